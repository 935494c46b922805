/*
 * Resolves image content for a request, letting a function stored in the settings extras override
 * a built-in factory. useCustom takes precedence over useSecondary, and the default branch runs
 * when neither is set. Each branch reads the extras entry keyed by its ImageSlot's string form and
 * uses it only when it has the expected arity. If the override is missing, has another arity or
 * returns null, the branch falls back to its own factory.
 */
package unnamed;

public final class ItemImageResolver implements Action {
    public final Settings settings;
    public final boolean useCustom;
    public final int index;
    public final ImageFallback secondary;
    public final ImageFallback fallback;
    public final IndexedFactory primary;
    public final boolean useSecondary;

    public ItemImageResolver(boolean useCustom, Settings settings,
            int index, IndexedFactory primary, boolean useSecondary, ImageFallback secondary, ImageFallback fallback) {
        this.useCustom = useCustom;
        this.settings = settings;
        this.index = index;
        this.primary = primary;
        this.useSecondary = useSecondary;
        this.secondary = secondary;
        this.fallback = fallback;
    }

    @Override
    public final Object apply(Object obj) {
        ImageRequest request = (ImageRequest) obj;
        BiAction custom = null;
        Action action = null;
        boolean useCustom = this.useCustom;
        Settings settings = this.settings;
        // Custom branch: the slot C override must take two arguments, the request and this
        // resolver's index.
        if (useCustom) {
            Object value = settings.extras().get(ImageSlot.C.toString());
            if (value == null) {
                value = null;
            }
            if (FunctionTypes.isFunctionOfArity(2, value)) {
                custom = (BiAction) value;
            }
            int customIndex = this.index;
            if (custom != null) {
                ImageContent content = (ImageContent) custom.invoke(request, customIndex);
                if (content != null) {
                    return content;
                }
            }
            // The fallback gets the same index, boxed, that the override would have received.
            Integer boxedIndex = customIndex;
            return (ImageContent) this.primary.invoke(request, boxedIndex);
        }
        // Example: with useCustom false and useSecondary true, a one-argument function stored
        // under B that returns null leads to secondary.apply(request).
        if (this.useSecondary) {
            ImageSlot slot = ImageSlot.B;
            Object value = settings.extras().get(slot.toString());
            if (value == null) {
                value = null;
            }
            if (FunctionTypes.isFunctionOfArity(1, value)) {
                action = (Action) value;
            }
            if (action != null) {
                ImageContent content = (ImageContent) action.apply(request);
                if (content != null) {
                    return content;
                }
            }
            return (ImageContent) this.secondary.apply(request);
        }
        // Neither flag set: the one-argument slot D override is tried first, then fallback.
        ImageSlot slot = ImageSlot.D;
        Object value = settings.extras().get(slot.toString());
        if (value == null) {
            value = null;
        }
        if (FunctionTypes.isFunctionOfArity(1, value)) {
            action = (Action) value;
        }
        if (action != null) {
            ImageContent content = (ImageContent) action.apply(request);
            if (content != null) {
                return content;
            }
        }
        return (ImageContent) this.fallback.apply(request);
    }
}
