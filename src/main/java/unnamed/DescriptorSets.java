package unnamed;

import java.util.Set;

/** Descriptors of the unsigned number types. */
public abstract class DescriptorSets {
    public static final Set SUPPORTED_KINDS = SetFactory.setOf(
        new SerialDescriptor[]{UIntSerializer.descriptor, ULongSerializer.descriptor, UByteSerializer.descriptor, UShortSerializer.descriptor});

    /** Returns whether the descriptor is an inline one of an unsigned number type. */
    public static final boolean getSUPPORTED_KINDS(SerialDescriptor descriptor) {
        // isInline is checked first; a descriptor passes only if it also equals one of the four
        // unsigned descriptors.
        return descriptor.isInline() && SUPPORTED_KINDS.contains(descriptor);
    }
}
