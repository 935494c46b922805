/*
 * Builds pw3 entries for a measured list. c forwards to createMeasuredItem with the stored
 * itemCount. createMeasuredItem reads the key and content type for an index from itemProvider,
 * gets placeables through e, takes a main-axis size from the long j through bz0, and packs these
 * with the layout direction, spacing, padding and cacheKey.
 */
package unnamed;

import java.util.List;

public final class MeasuredItemFactory extends gv0 {
    public final gw3 itemProvider;
    public final yx3 measureScope;
    public final int itemCount;
    public final yw3 measurePolicy;
    public final int spacing;
    public final int padding;
    public final long cacheKey;
    public final yx3 lookaheadScope;

    public MeasuredItemFactory(gw3 itemProvider, yx3 layoutScope, int i, yw3 measurePolicy, int i2, int i3, long j) {
        super((byte) 1);
        this.itemProvider = itemProvider;
        this.measureScope = layoutScope;
        // measureScope and lookaheadScope both hold the same constructor argument.
        this.lookaheadScope = layoutScope;
        this.itemCount = i;
        this.measurePolicy = measurePolicy;
        this.spacing = i2;
        this.padding = i3;
        this.cacheKey = j;
    }

    @Override // unnamed.gv0
    public final zx3 c(int i, int i2, int i3, long j) {
        return createMeasuredItem(i, j, i2, i3, this.itemCount);
    }

    public final pw3 createMeasuredItem(int i, long j, int i2, int i3, int i4) {
        int mainAxisSize;
        gw3 itemProvider = this.itemProvider;
        Object key = itemProvider.b(i);
        Object contentType = itemProvider.b.C(i);
        List placeables = e(this.lookaheadScope, i, j);
        // When bz0.f(j) fails, bz0.e(j) must hold or ih3.a is called with the fixed-height
        // message, and only then is bz0.i(j) used.
        if (bz0.f(j)) {
            mainAxisSize = bz0.j(j);
        } else {
            if (!bz0.e(j)) {
                ih3.a("does not have fixed height");
            }
            mainAxisSize = bz0.i(j);
        }
        return new pw3(i, key, mainAxisSize, i4, this.measureScope.u.getLayoutDirection(), this.spacing, this.padding, placeables, this.cacheKey, contentType, this.measurePolicy.m, j, i2, i3);
    }
}
