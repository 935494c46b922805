/*
 * Parse rule that never accepts an opener. In findMatches it returns one AngleBracketToken when
 * the parser sits at the opener's clamped start, the current cursor differs from the opener, and
 * the current text ends with '>'. Otherwise it returns an empty list.
 */
package unnamed;

import java.util.List;

public final class AngleBracketRule implements ParseRule {
    @Override
    public boolean accepts(Cursor opener, ParserState state) {
        return false;
    }

    @Override
    public List findMatches(ParserState clock, ItemBuffer candidate, RuleContext context) {
        Cursor opener;
        context.getClass();
        opener = context.opening;
        Cursor current = context.current;
        if (clock.position == ComposeHelpers3.clampedStart(opener, clock.text) && !EqualityUtil.areEqual(current, opener)) {
            Character c = TextUtil.lastCharOrNull(current.text);
            if (c != null && c.charValue() == '>') {
                return CollectionUtils2.of(new AngleBracketToken(current, new ParseNode(candidate), (byte)0));
            }
        }
        return EmptyListHolder.EMPTY_LIST;
    }
}
