/*
 * Builds single-path vector icons from a name and a path-data string, and holds five icons that
 * are built lazily from IconPathSource.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class IconFactory2 {
    public static final LazyValue PRIMARY_ICON = new LazyValue(new IconPathSource((byte)11));
    public static final LazyValue SECONDARY_ICON = new LazyValue(new IconPathSource((byte)12));
    public static final LazyValue TERTIARY_ICON = new LazyValue(new IconPathSource((byte)13));
    public static final LazyValue QUATERNARY_ICON = new LazyValue(new IconPathSource((byte)14));
    public static final LazyValue QUINARY_ICON = new LazyValue(new IconPathSource((byte)15));

    public static final IconVector buildIcon(String string2, String string3) {
        // All four size arguments are 24.0.
        IconBuilder builder = new IconBuilder(string2, 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        PathParser dataBuilder = new PathParser((byte)2);
        ArrayList arrayList = (ArrayList)dataBuilder.nodes;
        // A fresh parser may have no node list yet; otherwise the old nodes are cleared so none
        // from an earlier parse are mixed in.
        if (arrayList == null) {
            arrayList = new ArrayList();
            dataBuilder.nodes = arrayList;
        } else {
            arrayList.clear();
        }
        dataBuilder.parse(string3, arrayList);
        List<?> list = (ArrayList)dataBuilder.nodes;
        // Falls back to the shared empty list so addPath never receives null.
        if (list == null) {
            list = EmptyItems.INSTANCE;
        }
        IconBuilder.addPath(builder, list, new SolidFill(ColorValue.DEFAULT), 0.0f, 0, 0.0f, 16374);
        return builder.build();
    }
}
