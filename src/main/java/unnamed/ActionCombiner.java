/*
 * Runs one of three two-argument behaviours on a captured object, picked by mode. Mode 0 returns
 * whether both ScaleMode2 arguments are PostExit while the ConfigSource setting is disabled. Mode
 * 1 returns whether any rule of a RuleSet accepts the token in the context. Other modes render a
 * ContentHolder with the composer and return yj8.a.
 */
package unnamed;

import java.util.ArrayList;

// Two-argument callback whose behaviour is selected by mode
public final class ActionCombiner extends BaseAction implements jr2 {
    public final byte mode;
    public final Object $transition;

    /**
     * The int argument is not stored; this constructor always selects the render branch.
     */
    public ActionCombiner(ContentHolder holder, int i) {
        super(2);
        this.mode = 2;
        this.$transition = holder;
    }

    public ActionCombiner(Object obj, byte mode) {
        super(2);
        this.mode = mode;
        this.$transition = obj;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        boolean z = false;
        switch (mode) {
            case 0:
                ScaleMode2 from = (ScaleMode2) obj;
                ScaleMode2 to = (ScaleMode2) obj2;
                ScaleMode2 postExit = ScaleMode2.PostExit;
                if (from == postExit && to == postExit && !((ConfigSource) $transition).settings.enabled) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 1:
                ParseContext context = (ParseContext) obj;
                Token token = (Token) obj2;
                RuleSet ruleSet = (RuleSet) $transition;
                Token defaultToken = ruleSet.defaultToken;
                // Stops at the first accepting rule; an empty rule list yields false.
                for (Rule rule : (ArrayList<Rule>) ruleSet.rules) {
                    if (rule.accepts(token, context)) {
                        z = true;
                        break;
                    }
                    if (rule instanceof AngleBracketRule) {
                        // fails when no default token is set
                        defaultToken.getClass();
                    }
                }
                return z;
            default:
                ls2 composer = (ls2) obj;
                ((Number) obj2).intValue();
                // The Number argument is only unboxed, and render gets the fixed flags from
                // updateChangedFlags(7).
                ContentRenderer.render((ContentHolder) $transition, composer, ComposerCache.updateChangedFlags(7));
                return yj8.a;
        }
    }
}
