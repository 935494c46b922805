/*
 * Applied to a semantics receiver, this writes the enabled flag under booleanStateKey and binds
 * onChange through SemanticsProperties.bind. It registers onRemove as an accessibility action
 * under CollectionInfoKeys.actionKey, and adds a unit flag only when not expanded.
 */
package unnamed;

public final class PlayerSettingsAction
        extends LambdaBase
        implements Action {

    public final boolean $enabled;

    public final boolean $expanded;

    public final ClickHandler2 $onChange;

    public final ClickHandler2 $onRemove;

    public PlayerSettingsAction(boolean enabled, boolean isExpanded, ClickHandler2 onChange, ClickHandler2 onRemove) {
        super(1);
        this.$enabled = enabled;
        this.$expanded = isExpanded;
        this.$onChange = onChange;
        this.$onRemove = onRemove;
    }

    @Override
    public final Object apply(Object scope) {
        ResultListener listener = (ResultListener) scope;
        ItemArray[] properties = SemanticsProperties.delegatedProperties;
        SemanticsPropertyKey key = SemanticsKeys.booleanStateKey;
        ItemArray property = SemanticsProperties.delegatedProperties[23];
        Boolean enabled = $enabled;
        key.getClass();
        listener.onResult(key, enabled);
        // onChange and onRemove are wrapped in OptionalBooleanProvider with the distinct tags 2
        // and 3.
        SemanticsProperties.bind(listener, new OptionalBooleanProvider($onChange, (byte) 2));

        OptionalBooleanProvider onClickProvider = new OptionalBooleanProvider($onRemove, (byte) 3);
        listener.onResult(CollectionInfoKeys.actionKey, new AccessibilityAction(null, onClickProvider));
        // The unit flag is added only while collapsed; in the expanded case the key is simply not
        // written.
        if (!$expanded) {
            listener.onResult(SemanticsKeys.unitFlagKey, Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
