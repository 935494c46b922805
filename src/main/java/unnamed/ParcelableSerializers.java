/*
 * Builds serial descriptors and ParcelCodec instances for Parcelable, CharSequence, Serializable
 * and IBinder values once, at class load. Descriptors come either from a ReflectClassSerializer
 * over the type's KClass or from the shared DefaultSerializers.PARCELABLE and
 * CharSequenceSerializers serializers. Each ParcelCodec pairs a descriptor with a byte flag: the
 * writer fields get 0 and the reader fields get 1. Every field is assigned in one static block, so
 * a failure anywhere in it leaves the whole class unusable.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Objects;

public abstract class ParcelableSerializers {
    public static final SerialDescriptor charSequenceDescriptor;
    public static final SerialDescriptor parcelableTypeDescriptor;
    public static final SerialDescriptor serializableDescriptor;
    public static final SerialDescriptor binderDescriptor;
    public static final ParcelCodec parcelableWriter;
    public static final ParcelCodec nullableParcelableWriter;
    public static final ParcelCodec parcelableReader;
    public static final ParcelCodec nullableParcelableReader;
    public static final ParcelCodec charSequenceWriter;
    public static final ParcelCodec nullableCharSequenceWriter;
    public static final ParcelCodec charSequenceReader;
    public static final ParcelCodec nullableCharSequenceReader;
    public static final SerialDescriptor parcelableSerializerDescriptor;
    public static final SerialDescriptor nullableParcelableSerializerDescriptor;
    public static final SerialDescriptor parcelableListSerializerDescriptor;

    static {
        // Each of these four descriptors comes from a fresh ReflectClassSerializer for one
        // platform type.
        charSequenceDescriptor = new ReflectClassSerializer(TypeReflection.getKClass(CharSequence.class)).getDescriptor();
        parcelableTypeDescriptor = new ReflectClassSerializer(TypeReflection.getKClass(Parcelable.class)).getDescriptor();
        serializableDescriptor = new ReflectClassSerializer(TypeReflection.getKClass(Serializable.class)).getDescriptor();
        binderDescriptor = new ReflectClassSerializer(TypeReflection.getKClass(IBinder.class)).getDescriptor();
        KSerializer parcelableSerializer = DefaultSerializers.PARCELABLE;
        // The KClass lookup result here is discarded; only the shared serializer's descriptor is
        // used below.
        TypeReflection.getKClass(Parcelable.class);

        // getClass here only forces a NullPointerException if the shared serializer is null.
        parcelableSerializer.getClass();
        parcelableWriter = new ParcelCodec(parcelableSerializer.getDescriptor(), (byte) 0);
        KSerializer nullableParcelable = new ReflectClassSerializer(TypeReflection.getKClass(Parcelable.class));
        TypeReflection.getKClass(Parcelable.class);
        // requireNonNull makes a null descriptor fail class initialization instead of producing a
        // codec.
        nullableParcelableWriter = new ParcelCodec(Objects.requireNonNull(nullableParcelable.getDescriptor()), (byte) 0);
        parcelableReader = new ParcelCodec(parcelableSerializer.getDescriptor(), (byte) 1);
        KSerializer nullableParcelableReader2 = new ReflectClassSerializer(TypeReflection.getKClass(Parcelable.class));
        nullableParcelableReader = new ParcelCodec(Objects.requireNonNull(nullableParcelableReader2.getDescriptor()), (byte) 1);
        KSerializer charSequenceSerializer = CharSequenceSerializers.SERIALIZER;
        TypeReflection.getKClass(CharSequence.class);

        charSequenceWriter = new ParcelCodec(Objects.requireNonNull(charSequenceSerializer.getDescriptor()), (byte) 0);
        KSerializer nullableCharSequence = new ReflectClassSerializer(TypeReflection.getKClass(CharSequence.class));
        TypeReflection.getKClass(CharSequence.class);
        nullableCharSequenceWriter = new ParcelCodec(Objects.requireNonNull(nullableCharSequence.getDescriptor()), (byte) 0);
        // The plain CharSequence reader takes CharSequenceSerializers.DESCRIPTOR directly rather
        // than asking the serializer for it.
        charSequenceReader = new ParcelCodec(Objects.requireNonNull(CharSequenceSerializers.DESCRIPTOR), (byte) 1);
        KSerializer nullableCharSequenceReader2 = new ReflectClassSerializer(TypeReflection.getKClass(CharSequence.class));
        nullableCharSequenceReader = new ParcelCodec(Objects.requireNonNull(nullableCharSequenceReader2.getDescriptor()), (byte) 1);
        SerializerFactory2 factory = SerializerFactory.Companion;
        // The last three descriptors come from the companion factory, applied to the shared
        // Parcelable serializer, to a reflection serializer, and to a reflection serializer passed
        // through wrapIfNotNullable.
        parcelableSerializerDescriptor = factory.serializer(parcelableSerializer).getDescriptor();
        KSerializer parcelableReflect = new ReflectClassSerializer(TypeReflection.getKClass(Parcelable.class));
        parcelableListSerializerDescriptor = factory.serializer(parcelableReflect).getDescriptor();
        nullableParcelableSerializerDescriptor = factory.serializer(ComposeUiHelpers.wrapIfNotNullable(new ReflectClassSerializer(TypeReflection.getKClass(Parcelable.class)))).getDescriptor();
    }
}
