/*
 * Describes the serial form of a JSON array for the kotlinx.serialization descriptor interface.
 * The fixed answers say it is a non-nullable, non-inline list with one element slot and no
 * annotations. Questions about element names, indexes and descriptors go to an inner list
 * descriptor built around the JSON element descriptor.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class JsonArraySerializer implements SerialDescriptor {
    public static final JsonArraySerializer INSTANCE = new JsonArraySerializer();
    public static final String SERIAL_NAME = "kotlinx.serialization.json.JsonArray";
    public final ListDescriptor descriptor;

    public JsonArraySerializer() {
        JsonElementSerializer jsonElementSerializer = JsonElementSerializer.INSTANCE;
        // The inner list descriptor wraps the JSON element descriptor, so element lookups describe
        // JsonElement values; requireNonNull fails at construction if that descriptor is null.
        this.descriptor = new ListDescriptor(Objects.requireNonNull(jsonElementSerializer.getDescriptor()), (byte) 1);
    }

    @Override
    public String getSerialName() {
        return SERIAL_NAME;
    }

    @Override
    public boolean isNullable() {
        return false;
    }

    @Override
    public int getElementIndex(String name) {
        name.getClass();
        return this.descriptor.getElementIndex(name);
    }

    @Override
    public DbUtil getKind() {
        return ListKind.INSTANCE;
    }

    @Override
    public int getElementsCount() {
        // A list descriptor has a single element slot, so the count is fixed at 1.
        return 1;
    }

    @Override
    public String getElementName(int i) {
        return this.descriptor.getElementName(i);
    }

    @Override
    public List getAnnotations() {
        return Collections2.INSTANCE;
    }

    @Override
    public boolean isInline() {
        return false;
    }

    @Override
    public List getElementAnnotations(int i) {
        // The inner descriptor is still queried with i, but its answer is discarded and an empty
        // list is returned.
        this.descriptor.getElementAnnotations(i);
        return Collections2.INSTANCE;
    }

    @Override
    public SerialDescriptor getElementDescriptor(int i) {
        return this.descriptor.getElementDescriptor(i);
    }

    @Override
    public boolean isElementOptional(int i) {
        this.descriptor.isElementOptional(i);
        return false;
    }
}
