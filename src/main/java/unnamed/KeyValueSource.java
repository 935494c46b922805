/*
 * Declares lookup, opening, whole-map and containment access to string-keyed values.
 */
package unnamed;

import java.util.Map;

public interface KeyValueSource {
    Object lookup(String str);

    ValueHandle open(String str, ClickHandler2 clickHandler2);

    Map entries();

    boolean contains(Object obj);
}
