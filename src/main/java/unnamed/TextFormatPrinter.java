/*
 * Renders a dt2 message as indented text by reflection. appendMessage discovers getters,
 * has-methods and setters on the message's class, decides which fields to print, and hands each
 * value to appendField, which writes one line per value, recursing into lists, maps, map entries
 * and nested dt2 messages with two extra spaces of indent. appendIndent supplies the leading
 * spaces from the shared 80-character spaces array, which the static block fills once at class
 * load. Unknown fields stored on the message are printed last, under their numeric field numbers.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class TextFormatPrinter {
    public static final char[] spaces = new char[80];

    static {
        Arrays.fill(spaces, ' ');
    }

    public static void appendIndent(int i, StringBuilder stringBuilder) {
        int n;
        // Writes i spaces in chunks of at most 80 taken from spaces, e.g. i = 170 appends 80, 80
        // and 10; zero or negative i writes nothing.
        for (; i > 0; i -= n) {
            n = i > 80 ? 80 : i;
            stringBuilder.append(spaces, 0, n);
        }
    }

    public static void appendField(StringBuilder stringBuilder, int n, String string, Object object) {
        Iterator iterator;
        // A list prints as the same field name repeated once per element, each at the same indent;
        // an empty list writes nothing at all.
        if (object instanceof List) {
            iterator = ((List) object).iterator();
            while (iterator.hasNext()) {
                Object e = iterator.next();
                TextFormatPrinter.appendField(stringBuilder, n, string, e);
            }
            return;
        }
        if (object instanceof Map) {
            // Map entries are printed one by one; each then reaches the Map.Entry branch below as
            // a block with key and value fields.
            for (Map.Entry e : (Set<Map.Entry>) ((Map) object).entrySet()) {
                TextFormatPrinter.appendField(stringBuilder, n, string, e);
            }
            return;
        }
        stringBuilder.append('\n');
        TextFormatPrinter.appendIndent(n, stringBuilder);
        // camelCase field names are printed as snake_case
        if (!string.isEmpty()) {
            StringBuilder stringBuilder2 = new StringBuilder();
            stringBuilder2.append(Character.toLowerCase(string.charAt(0)));
            int n2 = 1;
            // For example fooBarBaz becomes foo_bar_baz, and a leading capital is lowered without
            // an underscore, so Id becomes id.
            while (n2 < string.length()) {
                char c = string.charAt(n2);
                if (Character.isUpperCase(c)) {
                    stringBuilder2.append("_");
                }
                stringBuilder2.append(Character.toLowerCase(c));
                ++n2;
            }
            string = stringBuilder2.toString();
        }
        stringBuilder.append(string);
        // Strings are turned into bytes with fl3.a, wrapped in a db0 and written through mh7.l
        // between double quotes, the same path db0 values take directly.
        if (object instanceof String) {
            stringBuilder.append(": \"");
            String text = (String) object;
            byte[] byArray = text.getBytes(fl3.a);
            object = db0.v;
            object = new db0(byArray);
            stringBuilder.append(mh7.l((db0) object));
            stringBuilder.append('\"');
            return;
        }
        if (object instanceof db0) {
            stringBuilder.append(": \"");
            stringBuilder.append(mh7.l((db0) object));
            stringBuilder.append('\"');
            return;
        }
        if (object instanceof dt2) {
            stringBuilder.append(" {");
            // Nested messages open a brace on the field's line, print their fields two spaces
            // deeper and close the brace on its own line at the original indent.
            TextFormatPrinter.appendMessage((dt2) object, stringBuilder, n + 2);
            stringBuilder.append("\n");
            TextFormatPrinter.appendIndent(n, stringBuilder);
            stringBuilder.append("}");
            return;
        }
        if (object instanceof Map.Entry) {
            stringBuilder.append(" {");
            Map.Entry entry = (Map.Entry) object;
            int n3 = n + 2;
            TextFormatPrinter.appendField(stringBuilder, n3, "key", entry.getKey());
            TextFormatPrinter.appendField(stringBuilder, n3, "value", entry.getValue());
            stringBuilder.append("\n");
            TextFormatPrinter.appendIndent(n, stringBuilder);
            stringBuilder.append("}");
            return;
        }
        // Any other value, including null, is written after a colon through String.valueOf, so
        // null shows as null.
        stringBuilder.append(": ");
        stringBuilder.append(object);
    }

    public static void appendMessage(dt2 message, StringBuilder stringBuilder, int n) {
        HashSet<String> hashSet = new HashSet<>();
        HashMap<String, Method> hashMap = new HashMap<>();
        // TreeMap keeps the getters sorted by name, which fixes the printing order: fields appear
        // alphabetically by getter name, not in declaration order.
        TreeMap<String, Method> treeMap = new TreeMap<>();
        Method[] methodArray = message.getClass().getDeclaredMethods();
        int n2 = methodArray.length;
        for (int i = 0; i < n2; ++i) {
            Method method = methodArray[i];
            // skip static methods (modifier bit 8) and too short names
            if ((method.getModifiers() & 8) != 0 || method.getName().length() < 3) continue;
            // Setter names are kept only to test existence later; setters skip the public and
            // parameter checks below.
            if (method.getName().startsWith("set")) {
                hashSet.add(method.getName());
                continue;
            }
            // only public (modifier bit 1) getters without parameters
            if ((method.getModifiers() & 1) == 0 || method.getParameterTypes().length != 0) continue;
            if (method.getName().startsWith("has")) {
                hashMap.put(method.getName(), method);
                continue;
            }
            if (!method.getName().startsWith("get")) continue;
            treeMap.put(method.getName(), method);
        }
        for (Map.Entry<String, Method> entry : treeMap.entrySet()) {
            String string = entry.getKey().substring(3);
            // Repeated fields: getTagsList returning a List prints as tags; names ending in
            // OrBuilderList and a bare getList are excluded.
            if (string.endsWith("List") && !string.endsWith("OrBuilderList") && !string.equals("List")) {
                Method method = entry.getValue();
                if (method != null && method.getReturnType().equals(List.class)) {
                    TextFormatPrinter.appendField(stringBuilder, n, string.substring(0, string.length() - 4), dt2.e(method, message));
                    continue;
                }
            }
            // Map fields: getLabelsMap returning a public, non-deprecated Map prints as labels,
            // each entry as its own block.
            if (string.endsWith("Map") && !string.equals("Map")) {
                Method method = entry.getValue();
                if (method != null && method.getReturnType().equals(Map.class)
                        && !method.isAnnotationPresent(Deprecated.class) && (method.getModifiers() & 1) != 0) {
                    TextFormatPrinter.appendField(stringBuilder, n, string.substring(0, string.length() - 3), dt2.e(method, message));
                    continue;
                }
            }
            // Plain fields need a matching setter; a Bytes getter is skipped when the same name
            // without Bytes also has a getter, e.g. getNameBytes is dropped next to getName.
            if (hashSet.contains("set".concat(string))
                    && (!string.endsWith("Bytes") || !treeMap.containsKey("get".concat(string.substring(0, string.length() - 5))))) {
                Method method = entry.getValue();
                Method hasMethod = hashMap.get("has".concat(string));
                if (method != null) {
                    Object object = dt2.e(method, message);
                    boolean present;
                    if (hasMethod == null) {
                        // without a has-method the field is printed only when it differs from its default
                        present = true;
                        boolean isDefault;
                        if (object instanceof Boolean) {
                            isDefault = !(Boolean) object;
                        } else if (object instanceof Integer) {
                            isDefault = ((Integer) object).intValue() == 0;
                        } else if (object instanceof Float) {
                            // Raw bits are compared so only positive zero counts as default; -0.0
                            // and NaN are printed, and the Double case below works the same way.
                            isDefault = Float.floatToRawIntBits(((Float) object).floatValue()) == 0;
                        } else if (object instanceof Double) {
                            isDefault = Double.doubleToRawLongBits(((Double) object).doubleValue()) == 0L;
                        } else if (object instanceof String) {
                            isDefault = object.equals("");
                        } else if (object instanceof db0) {
                            isDefault = object.equals(db0.v);
                        } else if (object instanceof LazyMessage) {
                            isDefault = object == (dt2) ((dt2) object).c(6);
                        } else if (object instanceof Enum) {
                            isDefault = ((Enum) object).ordinal() == 0;
                        } else {
                            // Types not listed here, such as Long, never count as default and are
                            // always printed when no has-method exists.
                            isDefault = false;
                        }
                        if (isDefault) {
                            present = false;
                        }
                    } else {
                        present = (Boolean) dt2.e(hasMethod, message);
                    }
                    if (present) {
                        TextFormatPrinter.appendField(stringBuilder, n, string, object);
                    }
                }
            }
        }
        UnknownFieldData unknownFields = message.unknownFields;
        if (unknownFields != null) {
            for (int i = 0; i < unknownFields.count; i++) {
                // The tag is shifted right by three to drop its low bits, e.g. tag 26 prints as
                // field 3; each value then goes through appendField like any other.
                String string3 = String.valueOf(unknownFields.tags[i] >>> 3);
                TextFormatPrinter.appendField(stringBuilder, n, string3, unknownFields.values[i]);
            }
        }
    }
}
