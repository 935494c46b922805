package com.github.solridex.wholphin.preferences;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PlaybackOverrides extends GeneratedMessageLite<PlaybackOverrides, PlaybackOverrides.Builder> implements PlaybackOverridesOrBuilder {
    public static final int AC3_SUPPORTED_FIELD_NUMBER = 1;
    private boolean ac3Supported_;

    public static final int ASS_PLAYBACK_MODE_FIELD_NUMBER = 8;
    private int assPlaybackMode_;

    public static final int DECODE_AV1_FIELD_NUMBER = 7;
    private boolean decodeAv1_;

    public static final int DIRECT_PLAY_ASS_FIELD_NUMBER = 3;
    private boolean directPlayAss_;

    public static final int DIRECT_PLAY_DOLBY_VISION_E_L_FIELD_NUMBER = 6;
    private boolean directPlayDolbyVisionEL_;

    public static final int DIRECT_PLAY_PGS_FIELD_NUMBER = 4;
    private boolean directPlayPgs_;

    public static final int DOVI_PROFILE_5_OVERRIDE_FIELD_NUMBER = 10;
    private int doviProfile5Override_;

    public static final int DOVI_PROFILE_7_OVERRIDE_FIELD_NUMBER = 11;
    private int doviProfile7Override_;

    public static final int DOVI_PROFILE_8_OVERRIDE_FIELD_NUMBER = 12;
    private int doviProfile8Override_;

    public static final int DOWNMIX_STEREO_FIELD_NUMBER = 2;
    private boolean downmixStereo_;

    public static final int HDR10_OVERRIDE_FIELD_NUMBER = 13;
    private int hdr10Override_;

    public static final int HDR10_PLUS_OVERRIDE_FIELD_NUMBER = 14;
    private int hdr10PlusOverride_;

    public static final int MAX_RESOLUTION_FIELD_NUMBER = 9;
    private int maxResolution_;

    public static final int MEDIA_EXTENSIONS_ENABLED_FIELD_NUMBER = 5;
    private int mediaExtensionsEnabled_;
    private static final PlaybackOverrides DEFAULT_INSTANCE = new PlaybackOverrides();
    private static volatile Parser PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(PlaybackOverrides.class, DEFAULT_INSTANCE);
    }

    private void clearAc3Supported() {
        this.ac3Supported_ = false;
    }

    private void clearAssPlaybackMode() {
        this.assPlaybackMode_ = 0;
    }

    private void clearDecodeAv1() {
        this.decodeAv1_ = false;
    }

    private void clearDirectPlayAss() {
        this.directPlayAss_ = false;
    }

    private void clearDirectPlayDolbyVisionEL() {
        this.directPlayDolbyVisionEL_ = false;
    }

    private void clearDirectPlayPgs() {
        this.directPlayPgs_ = false;
    }

    private void clearDoviProfile5Override() {
        this.doviProfile5Override_ = 0;
    }

    private void clearDoviProfile7Override() {
        this.doviProfile7Override_ = 0;
    }

    private void clearDoviProfile8Override() {
        this.doviProfile8Override_ = 0;
    }

    private void clearDownmixStereo() {
        this.downmixStereo_ = false;
    }

    private void clearHdr10Override() {
        this.hdr10Override_ = 0;
    }

    private void clearHdr10PlusOverride() {
        this.hdr10PlusOverride_ = 0;
    }

    private void clearMaxResolution() {
        this.maxResolution_ = 0;
    }

    private void clearMediaExtensionsEnabled() {
        this.mediaExtensionsEnabled_ = 0;
    }

    // Static accessors used by the builder to reach the private setters.
    public static void applyAc3Supported(PlaybackOverrides overrides, boolean value) {
        overrides.setAc3Supported(value);
    }

    public static PlaybackOverrides getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void applyAssPlaybackMode(PlaybackOverrides overrides, AssPlaybackMode value) {
        overrides.setAssPlaybackMode(value);
    }

    public static void applyDecodeAv1(PlaybackOverrides overrides, boolean value) {
        overrides.setDecodeAv1(value);
    }

    public static void disableDirectPlayDolbyVisionEL(PlaybackOverrides overrides) {
        overrides.setDirectPlayDolbyVisionEL(false);
    }

    public static void applyDirectPlayPgs(PlaybackOverrides overrides, boolean value) {
        overrides.setDirectPlayPgs(value);
    }

    public static void applyDoviProfile5Override(PlaybackOverrides overrides, HdrOverride value) {
        overrides.setDoviProfile5Override(value);
    }

    public static void applyDoviProfile7Override(PlaybackOverrides overrides, HdrOverride value) {
        overrides.setDoviProfile7Override(value);
    }

    public static void applyDoviProfile8Override(PlaybackOverrides overrides, HdrOverride value) {
        overrides.setDoviProfile8Override(value);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void applyDownmixStereo(PlaybackOverrides overrides, boolean value) {
        overrides.setDownmixStereo(value);
    }

    public static void applyHdr10Override(PlaybackOverrides overrides, HdrOverride value) {
        overrides.setHdr10Override(value);
    }

    public static PlaybackOverrides parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PlaybackOverrides parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void applyHdr10PlusOverride(PlaybackOverrides overrides, HdrOverride value) {
        overrides.setHdr10PlusOverride(value);
    }

    public static void applyMaxResolution(PlaybackOverrides overrides, int value) {
        overrides.setMaxResolution(value);
    }

    public static void applyMediaExtensionsEnabled(PlaybackOverrides overrides, MediaExtensionStatus value) {
        overrides.setMediaExtensionsEnabled(value);
    }

    private void setAc3Supported(boolean value) {
        this.ac3Supported_ = value;
    }

    private void setAssPlaybackMode(AssPlaybackMode value) {
        this.assPlaybackMode_ = value.getNumber();
    }

    private void setAssPlaybackModeValue(int value) {
        this.assPlaybackMode_ = value;
    }

    private void setDecodeAv1(boolean value) {
        this.decodeAv1_ = value;
    }

    private void setDirectPlayAss(boolean value) {
        this.directPlayAss_ = value;
    }

    private void setDirectPlayDolbyVisionEL(boolean value) {
        this.directPlayDolbyVisionEL_ = value;
    }

    private void setDirectPlayPgs(boolean value) {
        this.directPlayPgs_ = value;
    }

    private void setDoviProfile5Override(HdrOverride value) {
        this.doviProfile5Override_ = value.getNumber();
    }

    private void setDoviProfile5OverrideValue(int value) {
        this.doviProfile5Override_ = value;
    }

    private void setDoviProfile7Override(HdrOverride value) {
        this.doviProfile7Override_ = value.getNumber();
    }

    private void setDoviProfile7OverrideValue(int value) {
        this.doviProfile7Override_ = value;
    }

    private void setDoviProfile8Override(HdrOverride value) {
        this.doviProfile8Override_ = value.getNumber();
    }

    private void setDoviProfile8OverrideValue(int value) {
        this.doviProfile8Override_ = value;
    }

    private void setDownmixStereo(boolean value) {
        this.downmixStereo_ = value;
    }

    private void setHdr10Override(HdrOverride value) {
        this.hdr10Override_ = value.getNumber();
    }

    private void setHdr10OverrideValue(int value) {
        this.hdr10Override_ = value;
    }

    private void setHdr10PlusOverride(HdrOverride value) {
        this.hdr10PlusOverride_ = value.getNumber();
    }

    private void setHdr10PlusOverrideValue(int value) {
        this.hdr10PlusOverride_ = value;
    }

    private void setMaxResolution(int value) {
        this.maxResolution_ = value;
    }

    private void setMediaExtensionsEnabled(MediaExtensionStatus value) {
        this.mediaExtensionsEnabled_ = value.getNumber();
    }

    private void setMediaExtensionsEnabledValue(int value) {
        this.mediaExtensionsEnabled_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000e\u0000\u0000\u0001\u000e\u000e\u0000\u0000\u0000\u0001\u0007\u0002\u0007\u0003\u0007\u0004\u0007\u0005\f\u0006\u0007\u0007\u0007\b\f\t\u0004\n\f\u000b\f\f\f\r\f\u000e\f", new Object[]{"ac3Supported_", "downmixStereo_", "directPlayAss_", "directPlayPgs_", "mediaExtensionsEnabled_", "directPlayDolbyVisionEL_", "decodeAv1_", "assPlaybackMode_", "maxResolution_", "doviProfile5Override_", "doviProfile7Override_", "doviProfile8Override_", "hdr10Override_", "hdr10PlusOverride_"});
            case 3:
                return new PlaybackOverrides();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PlaybackOverrides.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public boolean getAc3Supported() {
        return this.ac3Supported_;
    }

    public AssPlaybackMode getAssPlaybackMode() {
        AssPlaybackMode assRenderModeForNumber = AssPlaybackMode.forNumber(this.assPlaybackMode_);
        return assRenderModeForNumber == null ? AssPlaybackMode.UNRECOGNIZED : assRenderModeForNumber;
    }

    public int getAssPlaybackModeValue() {
        return this.assPlaybackMode_;
    }

    public boolean getDecodeAv1() {
        return this.decodeAv1_;
    }

    @Deprecated
    public boolean getDirectPlayAss() {
        return this.directPlayAss_;
    }

    @Deprecated
    public boolean getDirectPlayDolbyVisionEL() {
        return this.directPlayDolbyVisionEL_;
    }

    public boolean getDirectPlayPgs() {
        return this.directPlayPgs_;
    }

    public HdrOverride getDoviProfile5Override() {
        HdrOverride hdrOverrideForNumber = HdrOverride.forNumber(this.doviProfile5Override_);
        return hdrOverrideForNumber == null ? HdrOverride.UNRECOGNIZED : hdrOverrideForNumber;
    }

    public int getDoviProfile5OverrideValue() {
        return this.doviProfile5Override_;
    }

    public HdrOverride getDoviProfile7Override() {
        HdrOverride hdrOverrideForNumber = HdrOverride.forNumber(this.doviProfile7Override_);
        return hdrOverrideForNumber == null ? HdrOverride.UNRECOGNIZED : hdrOverrideForNumber;
    }

    public int getDoviProfile7OverrideValue() {
        return this.doviProfile7Override_;
    }

    public HdrOverride getDoviProfile8Override() {
        HdrOverride hdrOverrideForNumber = HdrOverride.forNumber(this.doviProfile8Override_);
        return hdrOverrideForNumber == null ? HdrOverride.UNRECOGNIZED : hdrOverrideForNumber;
    }

    public int getDoviProfile8OverrideValue() {
        return this.doviProfile8Override_;
    }

    public boolean getDownmixStereo() {
        return this.downmixStereo_;
    }

    public HdrOverride getHdr10Override() {
        HdrOverride hdrOverrideForNumber = HdrOverride.forNumber(this.hdr10Override_);
        return hdrOverrideForNumber == null ? HdrOverride.UNRECOGNIZED : hdrOverrideForNumber;
    }

    public int getHdr10OverrideValue() {
        return this.hdr10Override_;
    }

    public HdrOverride getHdr10PlusOverride() {
        HdrOverride hdrOverrideForNumber = HdrOverride.forNumber(this.hdr10PlusOverride_);
        return hdrOverrideForNumber == null ? HdrOverride.UNRECOGNIZED : hdrOverrideForNumber;
    }

    public int getHdr10PlusOverrideValue() {
        return this.hdr10PlusOverride_;
    }

    public int getMaxResolution() {
        return this.maxResolution_;
    }

    public MediaExtensionStatus getMediaExtensionsEnabled() {
        MediaExtensionStatus mediaExtensionsModeForNumber = MediaExtensionStatus.forNumber(this.mediaExtensionsEnabled_);
        return mediaExtensionsModeForNumber == null ? MediaExtensionStatus.UNRECOGNIZED : mediaExtensionsModeForNumber;
    }

    public int getMediaExtensionsEnabledValue() {
        return this.mediaExtensionsEnabled_;
    }

    public static Builder newBuilder(PlaybackOverrides prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PlaybackOverrides parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PlaybackOverrides parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PlaybackOverrides parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PlaybackOverrides parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PlaybackOverrides parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PlaybackOverrides parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PlaybackOverrides parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PlaybackOverrides parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PlaybackOverrides parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PlaybackOverrides parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private PlaybackOverrides() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PlaybackOverrides, Builder> implements PlaybackOverridesOrBuilder {

        private Builder(PlaybackOverrides defaultInstance) {
            super(defaultInstance);
        }

        public boolean getAc3Supported() {
            return instance.getAc3Supported();
        }

        public Builder setAc3Supported(boolean value) {
            copyOnWrite();
            instance.setAc3Supported(value);
            return this;
        }

        public Builder clearAc3Supported() {
            copyOnWrite();
            instance.clearAc3Supported();
            return this;
        }

        public boolean getDownmixStereo() {
            return instance.getDownmixStereo();
        }

        public Builder setDownmixStereo(boolean value) {
            copyOnWrite();
            instance.setDownmixStereo(value);
            return this;
        }

        public Builder clearDownmixStereo() {
            copyOnWrite();
            instance.clearDownmixStereo();
            return this;
        }

        public boolean getDirectPlayAss() {
            return instance.getDirectPlayAss();
        }

        public Builder setDirectPlayAss(boolean value) {
            copyOnWrite();
            instance.setDirectPlayAss(value);
            return this;
        }

        public Builder clearDirectPlayAss() {
            copyOnWrite();
            instance.clearDirectPlayAss();
            return this;
        }

        public boolean getDirectPlayPgs() {
            return instance.getDirectPlayPgs();
        }

        public Builder setDirectPlayPgs(boolean value) {
            copyOnWrite();
            instance.setDirectPlayPgs(value);
            return this;
        }

        public Builder clearDirectPlayPgs() {
            copyOnWrite();
            instance.clearDirectPlayPgs();
            return this;
        }

        public int getMediaExtensionsEnabledValue() {
            return instance.getMediaExtensionsEnabledValue();
        }

        public Builder setMediaExtensionsEnabledValue(int value) {
            copyOnWrite();
            instance.setMediaExtensionsEnabledValue(value);
            return this;
        }

        public MediaExtensionStatus getMediaExtensionsEnabled() {
            return instance.getMediaExtensionsEnabled();
        }

        public Builder setMediaExtensionsEnabled(MediaExtensionStatus value) {
            copyOnWrite();
            instance.setMediaExtensionsEnabled(value);
            return this;
        }

        public Builder clearMediaExtensionsEnabled() {
            copyOnWrite();
            instance.clearMediaExtensionsEnabled();
            return this;
        }

        public boolean getDirectPlayDolbyVisionEL() {
            return instance.getDirectPlayDolbyVisionEL();
        }

        public Builder setDirectPlayDolbyVisionEL(boolean value) {
            copyOnWrite();
            instance.setDirectPlayDolbyVisionEL(value);
            return this;
        }

        public Builder clearDirectPlayDolbyVisionEL() {
            copyOnWrite();
            instance.clearDirectPlayDolbyVisionEL();
            return this;
        }

        public boolean getDecodeAv1() {
            return instance.getDecodeAv1();
        }

        public Builder setDecodeAv1(boolean value) {
            copyOnWrite();
            instance.setDecodeAv1(value);
            return this;
        }

        public Builder clearDecodeAv1() {
            copyOnWrite();
            instance.clearDecodeAv1();
            return this;
        }

        public int getAssPlaybackModeValue() {
            return instance.getAssPlaybackModeValue();
        }

        public Builder setAssPlaybackModeValue(int value) {
            copyOnWrite();
            instance.setAssPlaybackModeValue(value);
            return this;
        }

        public AssPlaybackMode getAssPlaybackMode() {
            return instance.getAssPlaybackMode();
        }

        public Builder setAssPlaybackMode(AssPlaybackMode value) {
            copyOnWrite();
            instance.setAssPlaybackMode(value);
            return this;
        }

        public Builder clearAssPlaybackMode() {
            copyOnWrite();
            instance.clearAssPlaybackMode();
            return this;
        }

        public int getMaxResolution() {
            return instance.getMaxResolution();
        }

        public Builder setMaxResolution(int value) {
            copyOnWrite();
            instance.setMaxResolution(value);
            return this;
        }

        public Builder clearMaxResolution() {
            copyOnWrite();
            instance.clearMaxResolution();
            return this;
        }

        public int getDoviProfile5OverrideValue() {
            return instance.getDoviProfile5OverrideValue();
        }

        public Builder setDoviProfile5OverrideValue(int value) {
            copyOnWrite();
            instance.setDoviProfile5OverrideValue(value);
            return this;
        }

        public HdrOverride getDoviProfile5Override() {
            return instance.getDoviProfile5Override();
        }

        public Builder setDoviProfile5Override(HdrOverride value) {
            copyOnWrite();
            instance.setDoviProfile5Override(value);
            return this;
        }

        public Builder clearDoviProfile5Override() {
            copyOnWrite();
            instance.clearDoviProfile5Override();
            return this;
        }

        public int getDoviProfile7OverrideValue() {
            return instance.getDoviProfile7OverrideValue();
        }

        public Builder setDoviProfile7OverrideValue(int value) {
            copyOnWrite();
            instance.setDoviProfile7OverrideValue(value);
            return this;
        }

        public HdrOverride getDoviProfile7Override() {
            return instance.getDoviProfile7Override();
        }

        public Builder setDoviProfile7Override(HdrOverride value) {
            copyOnWrite();
            instance.setDoviProfile7Override(value);
            return this;
        }

        public Builder clearDoviProfile7Override() {
            copyOnWrite();
            instance.clearDoviProfile7Override();
            return this;
        }

        public int getDoviProfile8OverrideValue() {
            return instance.getDoviProfile8OverrideValue();
        }

        public Builder setDoviProfile8OverrideValue(int value) {
            copyOnWrite();
            instance.setDoviProfile8OverrideValue(value);
            return this;
        }

        public HdrOverride getDoviProfile8Override() {
            return instance.getDoviProfile8Override();
        }

        public Builder setDoviProfile8Override(HdrOverride value) {
            copyOnWrite();
            instance.setDoviProfile8Override(value);
            return this;
        }

        public Builder clearDoviProfile8Override() {
            copyOnWrite();
            instance.clearDoviProfile8Override();
            return this;
        }

        public int getHdr10OverrideValue() {
            return instance.getHdr10OverrideValue();
        }

        public Builder setHdr10OverrideValue(int value) {
            copyOnWrite();
            instance.setHdr10OverrideValue(value);
            return this;
        }

        public HdrOverride getHdr10Override() {
            return instance.getHdr10Override();
        }

        public Builder setHdr10Override(HdrOverride value) {
            copyOnWrite();
            instance.setHdr10Override(value);
            return this;
        }

        public Builder clearHdr10Override() {
            copyOnWrite();
            instance.clearHdr10Override();
            return this;
        }

        public int getHdr10PlusOverrideValue() {
            return instance.getHdr10PlusOverrideValue();
        }

        public Builder setHdr10PlusOverrideValue(int value) {
            copyOnWrite();
            instance.setHdr10PlusOverrideValue(value);
            return this;
        }

        public HdrOverride getHdr10PlusOverride() {
            return instance.getHdr10PlusOverride();
        }

        public Builder setHdr10PlusOverride(HdrOverride value) {
            copyOnWrite();
            instance.setHdr10PlusOverride(value);
            return this;
        }

        public Builder clearHdr10PlusOverride() {
            copyOnWrite();
            instance.clearHdr10PlusOverride();
            return this;
        }
    }
}
