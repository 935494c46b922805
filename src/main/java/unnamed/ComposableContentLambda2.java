/*
 * Captures the arguments of one of two content calls so they can be run later from a two-argument
 * invoke. The kind byte chosen by the constructor decides how the shared first to fifth slots,
 * size, enabled, flags and changedFlags are cast back. It also decides whether
 * ActionContent.showActions or ProgressContent.showProgress receives them. invoke takes the
 * composer as its first argument and an Integer as its second, which is only null-checked.
 */
package unnamed;

public final class ComposableContentLambda2 implements TwoArgFunction {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int changedFlags;
    public final byte flags;
    public final boolean enabled;
    public final float size;

    /**
     * For kind 0 the slots hold the item card, two click handlers, the modifier and the info
     * handler; i2 is truncated to a byte, so only its low 8 bits survive.
     */
    public ComposableContentLambda2(ItemCard itemCard, ClickHandler2 clickHandler2, ClickHandler2 clickHandler22, Modifier2 modifier2, boolean z, ItemHandler infoHandler, float f, int i, int i2) {
        this.kind = (byte) 0;
        this.first = itemCard;
        this.second = clickHandler2;
        this.third = clickHandler22;
        this.fourth = modifier2;
        this.enabled = z;
        this.fifth = infoHandler;
        this.size = f;
        this.changedFlags = i;
        this.flags = (byte) i2;
    }

    public ComposableContentLambda2(String str, ImageSpec imageSpec, float f, Font2 font2, Alignment2 alignment2, int i, int i2, ProgressState progressState, int i3) {
        this.kind = (byte) 1;
        this.first = str;
        this.second = imageSpec;
        this.size = f;
        this.third = font2;
        this.fourth = alignment2;
        // The int argument is kept only as zero versus non-zero and is rebuilt as 1 or 0 when
        // showProgress is called, so any other non-zero value is passed on as 1.
        this.enabled = i != 0;
        this.flags = (byte) i2;
        this.fifth = progressState;
        this.changedFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unit;
        byte b = this.kind;
        Object obj3 = this.fifth;
        Object obj4 = this.fourth;
        Object obj5 = this.third;
        Object obj6 = this.second;
        Object obj7 = this.first;
        switch (b) {
            case 0:
                ItemCard itemCard = (ItemCard) obj7;
                ClickHandler2 clickHandler2 = (ClickHandler2) obj6;
                ClickHandler2 clickHandler22 = (ClickHandler2) obj5;
                Modifier2 modifier2 = (Modifier2) obj4;
                ItemHandler infoHandler = (ItemHandler) obj3;
                ComposeContext composer = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is set on the captured changedFlags before
                // ComposerCache.updateChangedFlags processes them; for example, captured flags of
                // 6 go in as 7.
                int updatedFlags = ComposerCache.updateChangedFlags(this.changedFlags | 1);
                ActionContent.showActions(itemCard, clickHandler2, clickHandler22, modifier2, this.enabled, infoHandler, this.size, composer, updatedFlags, this.flags);
                unit = UnitValue.INSTANCE;
                break;
            default:
                String str = (String) obj7;
                ImageSpec imageSpec = (ImageSpec) obj6;
                Font2 font2 = (Font2) obj5;
                Alignment2 alignment2 = (Alignment2) obj4;
                ProgressState progressState = (ProgressState) obj3;
                ComposeContext composer2 = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                int updatedFlags2 = ComposerCache.updateChangedFlags(this.changedFlags | 1);
                ProgressContent.showProgress(str, imageSpec, this.size, font2, alignment2, this.enabled ? 1 : 0, this.flags, progressState, composer2, updatedFlags2);
                unit = UnitValue.INSTANCE;
                break;
        }
        return unit;
    }
}
