package com.github.solridex.wholphin.preferences;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AdvancedPreferences extends GeneratedMessageLite<AdvancedPreferences, AdvancedPreferences.Builder> implements MessageLiteOrBuilder {
    public static final int IMAGE_DISK_CACHE_SIZE_BYTES_FIELD_NUMBER = 1;
    private static final AdvancedPreferences DEFAULT_INSTANCE = new AdvancedPreferences();
    private static volatile Parser PARSER = null;
    private long imageDiskCacheSizeBytes_;

    static {
        GeneratedMessageLite.registerDefaultInstance(AdvancedPreferences.class, DEFAULT_INSTANCE);
    }

    private AdvancedPreferences() {
    }

    private void clearImageDiskCacheSizeBytes() {
        this.imageDiskCacheSizeBytes_ = 0L;
    }

    // Lets the builder set the private field.
    public static void applyImageDiskCacheSizeBytes(AdvancedPreferences preferences, long value) {
        preferences.setImageDiskCacheSizeBytes(value);
    }

    public static AdvancedPreferences getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AdvancedPreferences parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AdvancedPreferences parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setImageDiskCacheSizeBytes(long j) {
        this.imageDiskCacheSizeBytes_ = j;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0002", new Object[]{"imageDiskCacheSizeBytes_"});
        }
        if (ordinal != 3) {
            if (ordinal == 4) {
                return new Builder(DEFAULT_INSTANCE);
            }
            if (ordinal != 5) {
                if (ordinal == 6) {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (AdvancedPreferences.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                throw null;
            }
            return DEFAULT_INSTANCE;
        }
        return new AdvancedPreferences();
    }

    public long getImageDiskCacheSizeBytes() {
        return this.imageDiskCacheSizeBytes_;
    }

    public static Builder newBuilder(AdvancedPreferences advancedPreferences) {
        return DEFAULT_INSTANCE.createBuilder(advancedPreferences);
    }

    public static AdvancedPreferences parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static AdvancedPreferences parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static AdvancedPreferences parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static AdvancedPreferences parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static AdvancedPreferences parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static AdvancedPreferences parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static AdvancedPreferences parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AdvancedPreferences parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static AdvancedPreferences parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static AdvancedPreferences parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AdvancedPreferences, Builder> implements MessageLiteOrBuilder {

        private Builder(AdvancedPreferences defaultInstance) {
            super(defaultInstance);
        }

        public long getImageDiskCacheSizeBytes() {
            return instance.getImageDiskCacheSizeBytes();
        }

        public Builder setImageDiskCacheSizeBytes(long value) {
            copyOnWrite();
            instance.setImageDiskCacheSizeBytes(value);
            return this;
        }

        public Builder clearImageDiskCacheSizeBytes() {
            copyOnWrite();
            instance.clearImageDiskCacheSizeBytes();
            return this;
        }
    }
}
