/*
 * Stores String-keyed values in its own HashMap copy and compares them by value. equals and
 * hashCode compare Object[] values by content, so two maps holding separate but equal arrays
 * match. getString and hasString see only String values and treat any other type like an absent
 * key. EMPTY is one shared instance built from an empty map.
 */
package unnamed;

import j$.util.Objects;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class DataMap {
    public static final DataMap EMPTY;
    public final HashMap values;

    static {
        LinkedHashMap map = new LinkedHashMap();
        DataMap empty = new DataMap(map);
        wi3.G(empty);
        EMPTY = empty;
    }

    /**
     * Both constructors copy into a new HashMap, so later changes to the source map do not reach
     * this instance. A null dataMap throws NullPointerException at getClass().
     */
    public DataMap(DataMap dataMap) {
        dataMap.getClass();
        this.values = new HashMap(dataMap.values);
    }

    public DataMap(LinkedHashMap linkedHashMap) {
        this.values = new HashMap(linkedHashMap);
    }

    public final String getString(String key) {
        Object value = this.values.get(key);
        if (value instanceof String) {
            return (String) value;
        }
        return null;
    }

    public final boolean hasString(String key) {
        Object value = this.values.get(key);
        // Because String is final, isAssignableFrom gives the same answer as instanceof here: true
        // only for a non-null String.
        return (value == null || !String.class.isAssignableFrom(value.getClass())) ? false : true;
    }

    public final boolean equals(Object obj) {
        boolean result;
        if (this == obj) {
            result = true;
        } else if (obj == null || !DataMap.class.equals(obj.getClass())) {
            result = false;
        } else {
            HashMap otherValues = ((DataMap) obj).values;
            HashMap ownValues = this.values;
            Set keySet = ownValues.keySet();
            result = false;
            // The key sets must match first. Then each key's values are compared: null equals only
            // null, arrays go through gr.P rather than a reference check, and everything else uses
            // equals.
            if (zl3.i(keySet, otherValues.keySet())) {
                result = true;
                Iterator it = keySet.iterator();
                while (it.hasNext()) {
                    String key = (String) it.next();
                    Object ownValue = ownValues.get(key);
                    Object otherValue = otherValues.get(key);
                    boolean equal;
                    if (ownValue == null || otherValue == null) {
                        equal = ownValue == otherValue;
                    } else if ((ownValue instanceof Object[]) && (otherValue instanceof Object[])) {
                        equal = gr.P((Object[]) ownValue, (Object[]) otherValue);
                    } else {
                        equal = ownValue.equals(otherValue);
                    }
                    if (!equal) {
                        result = false;
                        break;
                    }
                }
            }
        }
        return result;
    }

    public final int hashCode() {
        int i = 0;
        for (Map.Entry entry : (Set<Map.Entry>) this.values.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Object[]) {
                // Arrays are hashed by content with deepHashCode, so maps that are equal under
                // equals also share a hash. Other entries use Map.Entry.hashCode, which is the key
                // hash XOR the value hash.
                i += Objects.hashCode(entry.getKey()) ^ Arrays.deepHashCode((Object[]) value);
            } else {
                i += entry.hashCode();
            }
        }
        // Summing the entry hashes makes the result independent of HashMap iteration order.
        return i * 31;
    }

    public final String toString() {
        return dg0.D(new StringBuilder("Data {"),
                fq0.o0((Iterable) this.values.entrySet(), null, null, null, new ProfileConfigurator((byte) 21), 31), "}");
    }
}
