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

public final class MpvOptions extends GeneratedMessageLite<MpvOptions, MpvOptions.Builder> implements MessageLiteOrBuilder {
    public static final int ENABLE_HARDWARE_DECODING_FIELD_NUMBER = 1;
    private static final MpvOptions DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public static final int USE_GPU_NEXT_FIELD_NUMBER = 2;
    private boolean enableHardwareDecoding_;
    private boolean useGpuNext_;

    private MpvOptions() {
    }

    private void clearEnableHardwareDecoding() {
        this.enableHardwareDecoding_ = false;
    }

    private void clearUseGpuNext() {
        this.useGpuNext_ = false;
    }

    public static void setEnableHardwareDecoding2(MpvOptions $result, boolean value) {
        $result.setEnableHardwareDecoding(value);
    }

    public static MpvOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setUseGpuNext2(MpvOptions $result, boolean value) {
        $result.setUseGpuNext(value);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MpvOptions parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MpvOptions parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setEnableHardwareDecoding(boolean value) {
        this.enableHardwareDecoding_ = value;
    }

    private void setUseGpuNext(boolean value) {
        this.useGpuNext_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\u0007", new Object[]{"enableHardwareDecoding_", "useGpuNext_"});
            case 3:
                return new MpvOptions();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (MpvOptions.class) {
                        parser = PARSER;
                        if (parser == null) {
                            DefaultInstanceBasedParser protoMessageHolder = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            parser = protoMessageHolder;
                            PARSER = protoMessageHolder;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public boolean getEnableHardwareDecoding() {
        return this.enableHardwareDecoding_;
    }

    public boolean getUseGpuNext() {
        return this.useGpuNext_;
    }

    public static Builder newBuilder(MpvOptions prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static MpvOptions parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MpvOptions parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MpvOptions parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MpvOptions parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MpvOptions parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MpvOptions parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MpvOptions parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MpvOptions parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MpvOptions parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MpvOptions parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        MpvOptions mpvOptions = new MpvOptions();
        DEFAULT_INSTANCE = mpvOptions;
        GeneratedMessageLite.registerDefaultInstance(MpvOptions.class, mpvOptions);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<MpvOptions, Builder> implements MessageLiteOrBuilder {

        private Builder(MpvOptions defaultInstance) {
            super(defaultInstance);
        }

        public boolean getEnableHardwareDecoding() {
            return instance.getEnableHardwareDecoding();
        }

        public Builder setEnableHardwareDecoding(boolean value) {
            copyOnWrite();
            instance.setEnableHardwareDecoding(value);
            return this;
        }

        public Builder clearEnableHardwareDecoding() {
            copyOnWrite();
            instance.clearEnableHardwareDecoding();
            return this;
        }

        public boolean getUseGpuNext() {
            return instance.getUseGpuNext();
        }

        public Builder setUseGpuNext(boolean value) {
            copyOnWrite();
            instance.setUseGpuNext(value);
            return this;
        }

        public Builder clearUseGpuNext() {
            copyOnWrite();
            instance.clearUseGpuNext();
            return this;
        }
    }
}
