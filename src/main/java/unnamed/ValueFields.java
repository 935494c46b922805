/*
 * Builds one static FieldInfo that pairs a string field type with a message field whose default is
 * the protobuf Value default instance.
 */
package unnamed;

import com.google.protobuf.Value;

public abstract class ValueFields {
    public static final FieldInfo valueField;

    static {
        StringFieldType fieldType = FieldTypes.STRING;
        MessageFieldType fieldType2 = FieldTypes.MESSAGE;
        Value defaultInstance = Value.getDefaultInstance();
        valueField = new FieldInfo(fieldType, fieldType2, defaultInstance);
    }
}
