/*
 * Captures the arguments of Mappers.render and replays them each time it is invoked with a
 * composer and an integer, returning yj8.a.
 */
package unnamed;

public final class ComposableInvoker implements jr2 {
    public final boolean $expanded;
    public final Modifier2 $modifier;
    public final boolean $currentSelections;
    public final CallbackSet $suggestions;
    public final int $nextSelections;

    public ComposableInvoker(boolean expanded, Modifier2 modifier, boolean currentSelections, CallbackSet suggestions, int nextSelections) {
        this.$expanded = expanded;
        this.$modifier = modifier;
        this.$currentSelections = currentSelections;
        this.$suggestions = suggestions;
        this.$nextSelections = nextSelections;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        ls2 composer = (ls2) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on before updateChangedFlags, so 6 becomes 7; the integer argument is
        // only checked by the cast, which throws if it is not an Integer.
        Mappers.render(this.$expanded, this.$modifier, this.$currentSelections, this.$suggestions, composer, ComposerCache.updateChangedFlags(this.$nextSelections | 1));
        return yj8.a;
    }
}
