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

public final class ExperimentalPreferences extends GeneratedMessageLite<ExperimentalPreferences, ExperimentalPreferences.Builder> implements MessageLiteOrBuilder {
    public static final int CONVERT_DOLBY_VISION_PROFILE_7_FIELD_NUMBER = 6;
    private static final ExperimentalPreferences DEFAULT_INSTANCE;
    public static final int DISABLE_AUDIO_OFFLOAD_FIELD_NUMBER = 4;
    public static final int ENABLED_FIELD_NUMBER = 1;
    private static volatile Parser PARSER = null;
    public static final int PREFER_AC3_SURROUND_FIELD_NUMBER = 3;
    public static final int PREFER_DOLBY_VISION_OVER_HDR10_PLUS_FIELD_NUMBER = 5;
    public static final int VIDEO_TUNNELING_ENABLED_FIELD_NUMBER = 2;
    private boolean convertDolbyVisionProfile7_;
    private boolean disableAudioOffload_;
    private boolean enabled_;
    private boolean preferAc3Surround_;
    private boolean preferDolbyVisionOverHdr10Plus_;
    private boolean videoTunnelingEnabled_;

    static {
        ExperimentalPreferences experimentalPreferences = new ExperimentalPreferences();
        DEFAULT_INSTANCE = experimentalPreferences;
        GeneratedMessageLite.registerDefaultInstance(ExperimentalPreferences.class, experimentalPreferences);
    }

    private ExperimentalPreferences() {
    }

    private void clearConvertDolbyVisionProfile7() {
        this.convertDolbyVisionProfile7_ = false;
    }

    private void clearDisableAudioOffload() {
        this.disableAudioOffload_ = false;
    }

    private void clearEnabled() {
        this.enabled_ = false;
    }

    private void clearPreferAc3Surround() {
        this.preferAc3Surround_ = false;
    }

    private void clearPreferDolbyVisionOverHdr10Plus() {
        this.preferDolbyVisionOverHdr10Plus_ = false;
    }

    private void clearVideoTunnelingEnabled() {
        this.videoTunnelingEnabled_ = false;
    }

    public static void applyConvertDolbyVisionProfile7(ExperimentalPreferences experimentalPreferences, boolean value) {
        experimentalPreferences.setConvertDolbyVisionProfile7(value);
    }

    public static ExperimentalPreferences getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void applyDisableAudioOffload(ExperimentalPreferences experimentalPreferences, boolean value) {
        experimentalPreferences.setDisableAudioOffload(value);
    }

    public static void applyEnabled(ExperimentalPreferences experimentalPreferences, boolean value) {
        experimentalPreferences.setEnabled(value);
    }

    public static void applyPreferAc3Surround(ExperimentalPreferences experimentalPreferences, boolean value) {
        experimentalPreferences.setPreferAc3Surround(value);
    }

    public static void applyPreferDolbyVisionOverHdr10Plus(ExperimentalPreferences experimentalPreferences, boolean value) {
        experimentalPreferences.setPreferDolbyVisionOverHdr10Plus(value);
    }

    public static void applyVideoTunnelingEnabled(ExperimentalPreferences experimentalPreferences, boolean value) {
        experimentalPreferences.setVideoTunnelingEnabled(value);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ExperimentalPreferences parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ExperimentalPreferences parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setConvertDolbyVisionProfile7(boolean value) {
        this.convertDolbyVisionProfile7_ = value;
    }

    private void setDisableAudioOffload(boolean value) {
        this.disableAudioOffload_ = value;
    }

    private void setEnabled(boolean value) {
        this.enabled_ = value;
    }

    private void setPreferAc3Surround(boolean value) {
        this.preferAc3Surround_ = value;
    }

    private void setPreferDolbyVisionOverHdr10Plus(boolean value) {
        this.preferDolbyVisionOverHdr10Plus_ = value;
    }

    private void setVideoTunnelingEnabled(boolean value) {
        this.videoTunnelingEnabled_ = value;
    }

    // Answers the protobuf-lite runtime's requests, selected by the method's ordinal.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        int ordinal = method.ordinal();
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal != 6) {
                                throw null;
                            }
                            Parser currentParser = PARSER;
                            if (currentParser == null) {
                                Parser localParser;
                                synchronized (ExperimentalPreferences.class) {
                                    localParser = PARSER;
                                    if (localParser == null) {
                                        localParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                        PARSER = localParser;
                                    }
                                }
                                return localParser;
                            }
                            return currentParser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new Builder(DEFAULT_INSTANCE);
                }
                return new ExperimentalPreferences();
            }
            Object[] fieldNames = {"enabled_", "videoTunnelingEnabled_", "preferAc3Surround_", "disableAudioOffload_",
                    "preferDolbyVisionOverHdr10Plus_", "convertDolbyVisionProfile7_"};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                    "\0\u0006\0\0\u0001\u0006\u0006\0\0\0\u0001\u0007\u0002\u0007\u0003\u0007\u0004\u0007\u0005\u0007\u0006\u0007",
                    fieldNames);
        }
        return (byte) 1;
    }

    public boolean getConvertDolbyVisionProfile7() {
        return this.convertDolbyVisionProfile7_;
    }

    public boolean getDisableAudioOffload() {
        return this.disableAudioOffload_;
    }

    public boolean getEnabled() {
        return this.enabled_;
    }

    public boolean getPreferAc3Surround() {
        return this.preferAc3Surround_;
    }

    public boolean getPreferDolbyVisionOverHdr10Plus() {
        return this.preferDolbyVisionOverHdr10Plus_;
    }

    public boolean getVideoTunnelingEnabled() {
        return this.videoTunnelingEnabled_;
    }

    public static Builder newBuilder(ExperimentalPreferences experimentalPreferences) {
        return DEFAULT_INSTANCE.createBuilder(experimentalPreferences);
    }

    public static ExperimentalPreferences parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ExperimentalPreferences parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static ExperimentalPreferences parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ExperimentalPreferences parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ExperimentalPreferences parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static ExperimentalPreferences parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static ExperimentalPreferences parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ExperimentalPreferences parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ExperimentalPreferences parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ExperimentalPreferences parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ExperimentalPreferences, Builder> implements MessageLiteOrBuilder {

        private Builder(ExperimentalPreferences defaultInstance) {
            super(defaultInstance);
        }

        public boolean getEnabled() {
            return instance.getEnabled();
        }

        public Builder setEnabled(boolean value) {
            copyOnWrite();
            instance.setEnabled(value);
            return this;
        }

        public Builder clearEnabled() {
            copyOnWrite();
            instance.clearEnabled();
            return this;
        }

        public boolean getVideoTunnelingEnabled() {
            return instance.getVideoTunnelingEnabled();
        }

        public Builder setVideoTunnelingEnabled(boolean value) {
            copyOnWrite();
            instance.setVideoTunnelingEnabled(value);
            return this;
        }

        public Builder clearVideoTunnelingEnabled() {
            copyOnWrite();
            instance.clearVideoTunnelingEnabled();
            return this;
        }

        public boolean getPreferAc3Surround() {
            return instance.getPreferAc3Surround();
        }

        public Builder setPreferAc3Surround(boolean value) {
            copyOnWrite();
            instance.setPreferAc3Surround(value);
            return this;
        }

        public Builder clearPreferAc3Surround() {
            copyOnWrite();
            instance.clearPreferAc3Surround();
            return this;
        }

        public boolean getDisableAudioOffload() {
            return instance.getDisableAudioOffload();
        }

        public Builder setDisableAudioOffload(boolean value) {
            copyOnWrite();
            instance.setDisableAudioOffload(value);
            return this;
        }

        public Builder clearDisableAudioOffload() {
            copyOnWrite();
            instance.clearDisableAudioOffload();
            return this;
        }

        public boolean getPreferDolbyVisionOverHdr10Plus() {
            return instance.getPreferDolbyVisionOverHdr10Plus();
        }

        public Builder setPreferDolbyVisionOverHdr10Plus(boolean value) {
            copyOnWrite();
            instance.setPreferDolbyVisionOverHdr10Plus(value);
            return this;
        }

        public Builder clearPreferDolbyVisionOverHdr10Plus() {
            copyOnWrite();
            instance.clearPreferDolbyVisionOverHdr10Plus();
            return this;
        }

        public boolean getConvertDolbyVisionProfile7() {
            return instance.getConvertDolbyVisionProfile7();
        }

        public Builder setConvertDolbyVisionProfile7(boolean value) {
            copyOnWrite();
            instance.setConvertDolbyVisionProfile7(value);
            return this;
        }

        public Builder clearConvertDolbyVisionProfile7() {
            copyOnWrite();
            instance.clearConvertDolbyVisionProfile7();
            return this;
        }
    }
}
