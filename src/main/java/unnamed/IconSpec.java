/*
 * Immutable description of one icon group: name, translation, rotation, scale, pivot and children,
 * plus a new empty pathData list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class IconSpec {
    public final String name;
    public final float translateX;
    public final float translateY;
    public final float rotation;
    public final float scaleX;
    public final float scaleY;
    public final float pivotX;
    public final float pivotY;
    public final List children;
    public final ArrayList pathData;

    /**
     * Bit flags in n select defaults: bit 0 gives an empty name, bits 1 to 3 set translation and
     * rotation to 0, bits 4 and 5 set the scales to 1, bits 6 and 7 set the pivots to 0, and bit 8
     * gives the empty children list. Example: n = 0x30 resets only scaleX and scaleY to 1.0.
     */
    public IconSpec(String string2, float f, float f2, float f3, float f4, float f5, float f6, float f7, List list, int n) {
        if ((n & 1) != 0) {
            string2 = "";
        }
        if ((n & 2) != 0) {
            f = 0.0f;
        }
        if ((n & 4) != 0) {
            f2 = 0.0f;
        }
        if ((n & 8) != 0) {
            f3 = 0.0f;
        }
        if ((n & 16) != 0) {
            f4 = 1.0f;
        }
        if ((n & 0x20) != 0) {
            f5 = 1.0f;
        }
        if ((n & 0x40) != 0) {
            f6 = 0.0f;
        }
        if ((n & 0x80) != 0) {
            f7 = 0.0f;
        }
        if ((n & 0x100) != 0) {
            list = EmptyItems.INSTANCE;
        }
        ArrayList arrayList = new ArrayList();
        this.name = string2;
        this.translateX = f;
        this.translateY = f2;
        this.rotation = f3;
        this.scaleX = f4;
        this.scaleY = f5;
        this.pivotX = f6;
        this.pivotY = f7;
        this.children = list;
        this.pathData = arrayList;
    }
}
