/*
 * Static table from weight names and numeric strings to Integer weights, filled once when the
 * class loads.
 */
package unnamed;

import java.util.HashMap;

public abstract class FontWeights {
    public static final HashMap fontWeightsByName = new HashMap<>(13);

    static {
        // normal and 400 share this Integer, just as bold and 700 share the 700 one. The helper
        // calls receive the remaining keys and numbers.
        Integer normal = 400;
        fontWeightsByName.put("normal", normal);
        Integer bold = 700;
        fontWeightsByName.put("bold", bold);
        DensityProvider.putTwo(1, fontWeightsByName, "bolder", -1, "lighter");
        DensityProvider.putTwo(100, fontWeightsByName, "100", 200, "200");
        fontWeightsByName.put("300", 300);
        fontWeightsByName.put("400", normal);
        DensityProvider.putTwo(500, fontWeightsByName, "500", 600, "600");
        DensityProvider.putPair(fontWeightsByName, "700", bold, 800, "800");
        fontWeightsByName.put("900", 900);
    }
}
