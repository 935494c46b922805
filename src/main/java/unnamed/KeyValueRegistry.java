/*
 * Keeps two string-keyed tables of lists: values handed in at construction, which lookup hands out
 * one at a time, and providers registered through open. entries merges both into a new map,
 * copying the stored lists as they are and calling the providers for fresh values, each checked
 * with the decoder through contains. A value that fails the check makes entries report an error
 * and return null instead of a partial map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class KeyValueRegistry implements KeyValueSource {
    /**
     * The predicate used by contains; apply must return a Boolean for any value passed in.
     */
    public final PlayAction decoder;
    /**
     * Providers per key; the table is created on the first open call and is null until then.
     */
    public ScatterTable dynamicTree;
    public final ScatterTable staticTree;

    /**
     * Copies the map into a fresh table; a null or empty map leaves staticTree null, so entries
     * and lookup skip it.
     */
    public KeyValueRegistry(Map items, PlayAction decoder) {
        this.decoder = decoder;
        ScatterTable entries;
        if (items != null && !items.isEmpty()) {
            ScatterTable copy = new ScatterTable(items.size());
            for (Map.Entry entry : (Set<Map.Entry>) items.entrySet()) {
                copy.put(entry.getKey(), entry.getValue());
            }
            entries = copy;
        } else {
            entries = null;
        }
        this.staticTree = entries;
    }

    @Override
    public final Map entries() {
        ScatterTable staticMap = this.staticTree;
        ScatterTable dynamicTree = this.dynamicTree;

        // With neither table present, the shared empty map is returned rather than a new one.
        if (staticMap == null && dynamicTree == null) {
            return EmptyMaps.EMPTY;
        }

        int initialCapacity = 0;
        if (staticMap != null) {
            initialCapacity = staticMap.size;
        }

        if (dynamicTree != null) {
            initialCapacity += dynamicTree.size;
        }

        HashMap<String, Object> entries = new HashMap<>(initialCapacity);

        if (staticMap != null) {
            Object[] keys = staticMap.keys;
            Object[] values = staticMap.values;
            long[] elements = staticMap.control;

            // Each control word describes eight slots, one byte per slot; groups 0 through length
            // minus 2 are scanned.
            int lastIndex = elements.length - 2;
            if (lastIndex >= 0) {
                int i = 0;
                while (true) {
                    long j = elements[i];

                    // The masked value equals the constant only when no byte in the group marks a
                    // full slot, so such groups are skipped whole.
                    if ((((~j) << 7) & j & -9187201950435737472L) != -9187201950435737472L) {
                        // The last group scans seven slots and the others scan eight: with
                        // lastIndex 3, i from 0 to 2 gives 8, and i of 3 gives 8 - 1 = 7.
                        int slots = 8 - ((~(i - lastIndex)) >>> 31);

                        for (int j2 = 0; j2 < slots; j2++) {
                            // A byte below 128 marks a full slot. Its entry sits at group times
                            // eight plus position, so group 2, position 5 is index 21, and
                            // shifting j right by 8 moves to the next byte.
                            if ((j & 255) < 128) {
                                int index = (i << 3) + j2;
                                String key = (String) keys[index];
                                List value = (List) values[index];

                                entries.put(key, value);
                            }
                            j >>= 8;
                        }

                        if (slots != 8) {
                            break;
                        }
                    }

                    if (i == lastIndex) {
                        break;
                    }
                    i++;
                }
            }
        }

        if (dynamicTree != null) {
            Object[] keys = dynamicTree.keys;
            Object[] values = dynamicTree.values;
            long[] elements = dynamicTree.control;

            int lastIndex = elements.length - 2;
            if (lastIndex >= 0) {
                int i = 0;
                while (true) {
                    long j = elements[i];

                    if ((((~j) << 7) & j & -9187201950435737472L) != -9187201950435737472L) {
                        int slots = 8 - ((~(i - lastIndex)) >>> 31);

                        for (int j2 = 0; j2 < slots; j2++) {
                            if ((j & 255) < 128) {
                                int index = (i << 3) + j2;
                                String key = (String) keys[index];
                                List<ClickHandler2> value = (List) values[index];

                                // A key with one provider stores that provider's result wrapped by
                                // CollectionUtils2.wrap, and the key is left out when the result
                                // is null.
                                if (value.size() == 1) {
                                    ClickHandler2 handler = value.get(0);

                                    Object result = handler.run();

                                    if (result != null) {
                                        if (!contains(result)) {
                                            ErrorLogger.report(ComposeHelpers3.saveableErrorMessage(result));
                                            return null;
                                        }
                                        entries.put(key, CollectionUtils2.wrap(result));
                                    }
                                } else {
                                    int size = value.size();

                                    // With several providers, every result, null included, is kept
                                    // in registration order, so positions line up with the
                                    // provider list.
                                    List list = new ArrayList(size);
                                    for (int k = 0; k < size; k++) {
                                        Object result = value.get(k).run();

                                        if (result != null && !contains(result)) {
                                            ErrorLogger.report(ComposeHelpers3.saveableErrorMessage(result));
                                            return null;
                                        }
                                        list.add(result);
                                    }
                                    entries.put(key, list);
                                }
                            }
                            j >>= 8;
                        }
                        if (slots != 8) {
                            break;
                        }
                    }

                    if (i == lastIndex) {
                        break;
                    }
                    i++;
                }
            }
        }
        return entries;
    }

    @Override
    public final Subscription open(String key, ClickHandler2 handler) {

        // A key with no non-whitespace character, including an empty key, is rejected with an
        // error and null is returned.
        boolean nonBlank = false;
        int length = key.length();
        for (int i = 0; i < length; i++) {
            if (!LangUtils.isWhitespace(key.charAt(i))) {
                nonBlank = true;
                break;
            }
        }
        if (!nonBlank) {
            Preconditions3.error("Registered key is empty or blank");
            return null;
        }

        ScatterTable values = this.dynamicTree;

        if (values == null) {
            long[] lArr = EmptyArrays.LONGS;
            ScatterTable scatterTable = new ScatterTable();

            this.dynamicTree = scatterTable;
            values = scatterTable;
        }

        // Handlers for a key accumulate in one list; the same handler may be added more than once
        // and gets an entry each time.
        List<ClickHandler2> list = (List) values.get(key);

        if (list == null) {
            list = new ArrayList();

            values.put(key, list);
        }

        List<ClickHandler2> list2 = list;
        list2.add(handler);

        return new SubscriptionHandle(values, key, handler, (byte) 12);
    }

    @Override
    public final boolean contains(Object value) {
        // Unboxes the decoder's answer, so a null or non-Boolean result throws.
        return ((Boolean) this.decoder.apply(value)).booleanValue();
    }

    /**
     * Each lookup removes the key, returns the first value and rebinds the key to the rest. A
     * single remaining value is consumed, so later lookups return null.
     */
    @Override
    public final Object lookup(String key) {
        ScatterTable staticMap = this.staticTree;
        // Because the list is removed first, a missing, null-valued or empty list yields null and
        // leaves nothing stored under the key.
        List list2 = staticMap != null ? (List) staticMap.remove(key) : null;
        if (list2 != null && !list2.isEmpty()) {
            if (list2.size() > 1) {
                if (staticMap != null) {
                    // Keep the remaining entries registered under the key
                    List subList = list2.subList(1, list2.size());
                    // A negative slot index becomes an insertion position by bitwise complement,
                    // so -6 becomes 5. The key and the sublist of remaining values are written at
                    // that position.
                    int index = staticMap.indexOf(key);
                    if (index < 0) {
                        index = ~index;
                    }
                    Object[] objArr = staticMap.values;
                    Object obj = objArr[index];
                    staticMap.keys[index] = key;
                    objArr[index] = subList;
                    List list3 = (List) obj;
                }
            }
            return list2.get(0);
        }
        return null;
    }
}
