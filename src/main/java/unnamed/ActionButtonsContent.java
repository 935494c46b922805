/*
 * Emits one of three action controls, chosen by the mode byte, each time g receives a scope, a
 * composer and an int of flag bits. Modes 0 and 1 emit icon buttons through
 * ComposeHelpers3.IconButton, any other mode emits a menu item through ComposeHelpers3.MenuItem,
 * and each passes this.action through by0.t with at4.t.
 */
package unnamed;

import com.github.solridex.wholphin.R;

public final class ActionButtonsContent implements kr2 {
    /**
     * 0 selects the shuffle button, 1 the instant-mix button, and any other value the more item.
     */
    public final byte mode;
    public final vq2 action;
    public final ItemHandlers item;

    public ActionButtonsContent(ItemHandlers item, vq2 action, byte b) {
        this.mode = b;
        this.item = item;
        this.action = action;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        boolean z = false;
        switch (this.mode) {
            case 0:
                bx3 scope = (bx3) obj;
                ls2 composer = (ls2) obj2;
                int iIntValue = (Integer) obj3;
                scope.getClass();
                // W gets true as its second argument unless the flag bits masked with 17 equal 16:
                // flags of 16 give false, while 17 or 0 give true. When W returns false, only Z is
                // called.
                if (composer.W(iIntValue & 1, (iIntValue & 17) != 16 ? true : z)) {
                    boolean zChanged = composer.g(this.item);
                    Object objRememberedValue = composer.R();
                    // A new ShuffleHandler is built and passed to o0 only when composer.g(item) is
                    // true or the value read back equals ov0.a; otherwise the earlier value is
                    // reused.
                    if (zChanged || objRememberedValue == ov0.a) {
                        objRememberedValue = new ShuffleHandler(this.item, (byte) 27);
                        composer.o0(objRememberedValue);
                    }
                    ComposeHelpers3.IconButton(R.string.shuffle, R.string.fa_shuffle, (tq2) objRememberedValue, by0.t(at4.t, this.action), null, 0L, false, composer, 0, 112);
                } else {
                    composer.Z();
                }
                return yj8.a;
            case 1:
                bx3 scope2 = (bx3) obj;
                ls2 composer2 = (ls2) obj2;
                int iIntValue2 = (Integer) obj3;
                scope2.getClass();
                if (composer2.W(iIntValue2 & 1, (iIntValue2 & 17) != 16 ? true : z)) {
                    // This mode builds no handler of its own and passes item.instantMixHandler
                    // straight through.
                    ComposeHelpers3.IconButton(R.string.instant_mix, R.string.fa_compass, this.item.instantMixHandler, by0.t(at4.t, this.action), null, 0L, false, composer2, 0, 112);
                } else {
                    composer2.Z();
                }
                return yj8.a;
            default:
                bx3 scope3 = (bx3) obj;
                ls2 composer3 = (ls2) obj2;
                int iIntValue3 = (Integer) obj3;
                scope3.getClass();
                if (composer3.W(iIntValue3 & 1, (iIntValue3 & 17) != 16)) {
                    em1 iconSet = h32.u;
                    hd3 imageVectorMoreIcon = DbUtil.moreIcon();
                    boolean zChanged2 = composer3.g(this.item);
                    Object objRememberedValue2 = composer3.R();
                    if (zChanged2 || objRememberedValue2 == ov0.a) {
                        objRememberedValue2 = new MoreHandler(this.item, (byte) 0);
                        composer3.o0(objRememberedValue2);
                    }
                    ComposeHelpers3.MenuItem(R.string.more, 0L, imageVectorMoreIcon, (vq2) objRememberedValue2, by0.t(at4.t, this.action), null, false, false, composer3, 0, 224);
                } else {
                    composer3.Z();
                }
                return yj8.a;
        }
    }
}
