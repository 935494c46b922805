/*
 * Fills serial descriptor builders for a sealed serializer in two stages. Kind 0 adds a string
 * "type" element and a "value" element, whose nested descriptor is built by a kind 1 instance over
 * the same serializer. Kind 1 adds one element per registered subclass serializer.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SealedDescriptorAction implements Action {
    public final byte kind;
    public final SealedSerializer serializer;

    @Override
    public final Object apply(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        SealedSerializer sealedSerializer = this.serializer;
        SerialDescriptorBuilder serialDescriptorBuilder = (SerialDescriptorBuilder) obj;
        switch (kind) {
            case 0:
                serialDescriptorBuilder.getClass();
                serialDescriptorBuilder.addElement("type", StringSerializer.descriptor);
                // Example: a base class named Shape yields the name
                // kotlinx.serialization.Sealed<Shape>.
                String str = "kotlinx.serialization.Sealed<" + sealedSerializer.baseClass.getSimpleName() + ">";
                SerialDescriptor[] serialDescriptorArr = new SerialDescriptor[0];
                serialDescriptorBuilder.addElement("value", CircularProgressIndicator.buildDescriptor(str, EmptySerializer.INSTANCE, serialDescriptorArr, new SealedDescriptorAction(sealedSerializer, (byte) 1)));
                List list = sealedSerializer.annotations;
                list.getClass();
                // The builder takes the serializer's annotation list reference as is, replacing
                // whatever list it held.
                serialDescriptorBuilder.annotations = list;
                return unit;
            default:
                serialDescriptorBuilder.getClass();
                // Elements are added in the map's iteration order, each named by its map key.
                for (Map.Entry entry : (Set<Map.Entry>) sealedSerializer.serializers.entrySet()) {
                    serialDescriptorBuilder.addElement((String) entry.getKey(), ((NodeSerializer) entry.getValue()).getDescriptor());
                }
                return unit;
        }
    }

    public SealedDescriptorAction(SealedSerializer sealedSerializer, byte kind) {
        this.kind = kind;
        this.serializer = sealedSerializer;
    }
}
