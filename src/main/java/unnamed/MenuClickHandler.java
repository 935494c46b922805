/*
 * Each kind maps to one value: 0 the speed menu, 1 the quality menu, 2 settings, 3 captions, 4 the
 * audio panel, and any other kind the more menu. The parent handler always runs first, and invoke
 * returns Unit.
 */
package unnamed;

/**
 * Click handler that first invokes a parent handler and then passes a menu action or panel type
 * to an {@link Action}.
 */
public final class MenuClickHandler implements ClickHandler2 {

    public final ClickHandler2 target;
    public final Action action;
    public final byte kind;

    /**
     * The kind byte is fixed at construction, so each instance always sends the same value.
     */
    public MenuClickHandler(ClickHandler2 target, Action action, byte kind) {
        this.kind = kind;
        this.target = target;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Action action = this.action;
        ClickHandler2 target = this.target;
        switch (kind) {
            case 0:
                target.invoke();
                action.apply(SpeedMenuAction.INSTANCE);
                return unit;
            case 1:
                target.invoke();
                action.apply(QualityMenuAction.INSTANCE);
                return unit;
            case 2:
                target.invoke();
                action.apply(PanelType.SETTINGS);
                return unit;
            case 3:
                target.invoke();
                action.apply(PanelType.CAPTIONS);
                return unit;
            case 4:
                target.invoke();
                action.apply(PanelType.AUDIO);
                return unit;
            // Any kind outside 0 to 4, including negative bytes, lands here.
            default:
                target.invoke();
                action.apply(MoreMenuAction.INSTANCE);
                return unit;
        }
    }
}
