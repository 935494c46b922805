/*
 * Passes an item only when no rule in `rules` matches it. An empty list passes every item, and a
 * null list throws on iteration.
 */
package unnamed;

import java.util.List;

public final class NotRule implements ItemPredicate {

	public List rules;

	@Override
	public final boolean test(Item value) {
		for (Rule rule : (List<Rule>) rules) {
			if (RuleMatcher.matches(rule, value))
				return false;
		}

		return true;
	}

	@Override
	public final String toString() {
		return "not(" + rules + ")";
	}
}
