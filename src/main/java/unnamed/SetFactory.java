/*
 * Exposes BackgroundModifier.intArraySet() as a static factory for int-array sets.
 */
package unnamed;

import java.util.Set;

public abstract class SetFactory {
    public static Set<int[]> emptyIntArraySet() {
        return BackgroundModifier.intArraySet();
    }
}
