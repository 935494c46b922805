package com.github.solridex.wholphin.preferences;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class PlaybackPreferences extends GeneratedMessageLite<PlaybackPreferences, PlaybackPreferences.Builder> implements PlaybackPreferencesOrBuilder {
    public static final int AUTO_PLAY_NEXT_DELAY_SECONDS_FIELD_NUMBER = 7;
    public static final int AUTO_PLAY_NEXT_FIELD_NUMBER = 6;
    public static final int CINEMA_MODE_FIELD_NUMBER = 25;
    public static final int CONTROLLER_TIMEOUT_MS_FIELD_NUMBER = 3;
    private static final PlaybackPreferences DEFAULT_INSTANCE;
    public static final int DPAD_SEEK_MODE_FIELD_NUMBER = 26;
    public static final int EXTERNAL_PLAYER_FIELD_NUMBER = 24;
    public static final int GLOBAL_CONTENT_SCALE_FIELD_NUMBER = 17;
    public static final int MAX_BITRATE_FIELD_NUMBER = 9;
    public static final int MPV_OPTIONS_FIELD_NUMBER = 21;
    public static final int ONE_CLICK_PAUSE_FIELD_NUMBER = 19;
    public static final int OVERRIDES_FIELD_NUMBER = 15;
    private static volatile Parser<PlaybackPreferences> PARSER = null;
    public static final int PASS_OUT_PROTECTION_MS_FIELD_NUMBER = 16;
    public static final int PLAYER_BACKEND_FIELD_NUMBER = 20;
    public static final int REFRESH_RATE_SWITCHING_FIELD_NUMBER = 22;
    public static final int RESOLUTION_SWITCHING_FIELD_NUMBER = 23;
    public static final int SEEK_BAR_STEPS_FIELD_NUMBER = 4;
    public static final int SHOW_DEBUG_INFO_FIELD_NUMBER = 5;
    public static final int SHOW_NEXT_UP_WHEN_FIELD_NUMBER = 18;
    public static final int SKIP_BACK_MS_FIELD_NUMBER = 2;
    public static final int SKIP_BACK_ON_RESUME_SECONDS_FIELD_NUMBER = 8;
    public static final int SKIP_COMMERCIALS_FIELD_NUMBER = 12;
    public static final int SKIP_FORWARD_MS_FIELD_NUMBER = 1;
    public static final int SKIP_INTROS_FIELD_NUMBER = 10;
    public static final int SKIP_OUTROS_FIELD_NUMBER = 11;
    public static final int SKIP_PREVIEWS_FIELD_NUMBER = 14;
    public static final int SKIP_RECAPS_FIELD_NUMBER = 13;
    private long autoPlayNextDelaySeconds_;
    private boolean autoPlayNext_;
    private int bitField0_;
    private boolean cinemaMode_;
    private long controllerTimeoutMs_;
    private int dpadSeekMode_;
    private String externalPlayer_;
    private int globalContentScale_;
    private long maxBitrate_;
    private MpvOptions mpvOptions_;
    private boolean oneClickPause_;
    private PlaybackOverrides overrides_;
    private long passOutProtectionMs_;
    private int playerBackend_;
    private boolean refreshRateSwitching_;
    private boolean resolutionSwitching_;
    private int seekBarSteps_;
    private boolean showDebugInfo_;
    private int showNextUpWhen_;
    private long skipBackMs_;
    private long skipBackOnResumeSeconds_;
    private int skipCommercials_;
    private long skipForwardMs_;
    private int skipIntros_;
    private int skipOutros_;
    private int skipPreviews_;
    private int skipRecaps_;

    private PlaybackPreferences() {
        externalPlayer_ = "";
    }

    private void clearAutoPlayNext() {
        this.autoPlayNext_ = false;
    }

    private void clearAutoPlayNextDelaySeconds() {
        this.autoPlayNextDelaySeconds_ = 0L;
    }

    private void clearCinemaMode() {
        this.cinemaMode_ = false;
    }

    private void clearControllerTimeoutMs() {
        this.controllerTimeoutMs_ = 0L;
    }

    private void clearDpadSeekMode() {
        this.dpadSeekMode_ = 0;
    }

    private void clearExternalPlayer() {
        this.externalPlayer_ = getDefaultInstance().getExternalPlayer();
    }

    private void clearGlobalContentScale() {
        this.globalContentScale_ = 0;
    }

    private void clearMaxBitrate() {
        this.maxBitrate_ = 0L;
    }

    private void clearMpvOptions() {
        this.mpvOptions_ = null;
        this.bitField0_ &= -3;
    }

    private void clearOneClickPause() {
        this.oneClickPause_ = false;
    }

    private void clearOverrides() {
        this.overrides_ = null;
        this.bitField0_ &= -2;
    }

    private void clearPassOutProtectionMs() {
        this.passOutProtectionMs_ = 0L;
    }

    private void clearPlayerBackend() {
        this.playerBackend_ = 0;
    }

    private void clearRefreshRateSwitching() {
        this.refreshRateSwitching_ = false;
    }

    private void clearResolutionSwitching() {
        this.resolutionSwitching_ = false;
    }

    private void clearSeekBarSteps() {
        this.seekBarSteps_ = 0;
    }

    private void clearShowDebugInfo() {
        this.showDebugInfo_ = false;
    }

    private void clearShowNextUpWhen() {
        this.showNextUpWhen_ = 0;
    }

    private void clearSkipBackMs() {
        this.skipBackMs_ = 0L;
    }

    private void clearSkipBackOnResumeSeconds() {
        this.skipBackOnResumeSeconds_ = 0L;
    }

    private void clearSkipCommercials() {
        this.skipCommercials_ = 0;
    }

    private void clearSkipForwardMs() {
        this.skipForwardMs_ = 0L;
    }

    private void clearSkipIntros() {
        this.skipIntros_ = 0;
    }

    private void clearSkipOutros() {
        this.skipOutros_ = 0;
    }

    private void clearSkipPreviews() {
        this.skipPreviews_ = 0;
    }

    private void clearSkipRecaps() {
        this.skipRecaps_ = 0;
    }

    public static PlaybackPreferences getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeMpvOptions(MpvOptions mpvOptions) {
        Objects.requireNonNull(mpvOptions);
        if (this.mpvOptions_ == null || this.mpvOptions_ == MpvOptions.getDefaultInstance()) {
            this.mpvOptions_ = mpvOptions;
        } else {
            MpvOptions.Builder newBuilder = MpvOptions.newBuilder(this.mpvOptions_);
            newBuilder.mergeFrom(mpvOptions);
            this.mpvOptions_ = newBuilder.build();
        }
        this.bitField0_ |= 2;
    }

    private void mergeOverrides(PlaybackOverrides playbackOverrides) {
        Objects.requireNonNull(playbackOverrides);
        if (this.overrides_ == null || this.overrides_ == PlaybackOverrides.getDefaultInstance()) {
            this.overrides_ = playbackOverrides;
        } else {
            PlaybackOverrides.Builder newBuilder = PlaybackOverrides.newBuilder(this.overrides_);
            newBuilder.mergeFrom(playbackOverrides);
            this.overrides_ = newBuilder.build();
        }
        this.bitField0_ |= 1;
    }

    private void setAutoPlayNext(boolean autoPlayNext) {
        this.autoPlayNext_ = autoPlayNext;
    }

    private void setAutoPlayNextDelaySeconds(long autoPlayNextDelaySeconds) {
        this.autoPlayNextDelaySeconds_ = autoPlayNextDelaySeconds;
    }

    private void setCinemaMode(boolean cinemaMode) {
        this.cinemaMode_ = cinemaMode;
    }

    private void setControllerTimeoutMs(long controllerTimeoutMs) {
        this.controllerTimeoutMs_ = controllerTimeoutMs;
    }

    private void setDpadSeekMode(DpadSeekMode dpadSeekMode) {
        this.dpadSeekMode_ = dpadSeekMode.getNumber();
    }

    private void setDpadSeekModeValue(int value) {
        this.dpadSeekMode_ = value;
    }

    private void setExternalPlayer(String externalPlayer) {
        Objects.requireNonNull(externalPlayer);
        this.externalPlayer_ = externalPlayer;
    }

    private void setExternalPlayerBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.externalPlayer_ = byteString.toStringUtf8();
    }

    private void setGlobalContentScale(PrefContentScale globalContentScale) {
        this.globalContentScale_ = globalContentScale.getNumber();
    }

    private void setGlobalContentScaleValue(int value) {
        this.globalContentScale_ = value;
    }

    private void setMaxBitrate(long maxBitrate) {
        this.maxBitrate_ = maxBitrate;
    }

    private void setMpvOptions(MpvOptions mpvOptions) {
        Objects.requireNonNull(mpvOptions);
        this.mpvOptions_ = mpvOptions;
        this.bitField0_ |= 2;
    }

    private void setOneClickPause(boolean oneClickPause) {
        this.oneClickPause_ = oneClickPause;
    }

    private void setOverrides(PlaybackOverrides playbackOverrides) {
        Objects.requireNonNull(playbackOverrides);
        this.overrides_ = playbackOverrides;
        this.bitField0_ |= 1;
    }

    private void setPassOutProtectionMs(long passOutProtectionMs) {
        this.passOutProtectionMs_ = passOutProtectionMs;
    }

    private void setPlayerBackend(PlayerBackend playerType) {
        this.playerBackend_ = playerType.getNumber();
    }

    private void setPlayerBackendValue(int value) {
        this.playerBackend_ = value;
    }

    private void setRefreshRateSwitching(boolean refreshRateSwitching) {
        this.refreshRateSwitching_ = refreshRateSwitching;
    }

    private void setResolutionSwitching(boolean resolutionSwitching) {
        this.resolutionSwitching_ = resolutionSwitching;
    }

    private void setSeekBarSteps(int seekBarSteps) {
        this.seekBarSteps_ = seekBarSteps;
    }

    private void setShowDebugInfo(boolean showDebugInfo) {
        this.showDebugInfo_ = showDebugInfo;
    }

    private void setShowNextUpWhen(ShowNextUpWhen postPlaybackAction) {
        this.showNextUpWhen_ = postPlaybackAction.getNumber();
    }

    private void setShowNextUpWhenValue(int value) {
        this.showNextUpWhen_ = value;
    }

    private void setSkipBackMs(long skipBackMs) {
        this.skipBackMs_ = skipBackMs;
    }

    private void setSkipBackOnResumeSeconds(long skipBackOnResumeSeconds) {
        this.skipBackOnResumeSeconds_ = skipBackOnResumeSeconds;
    }

    private void setSkipCommercials(SkipSegmentBehavior playbackMode) {
        this.skipCommercials_ = playbackMode.getNumber();
    }

    private void setSkipCommercialsValue(int value) {
        this.skipCommercials_ = value;
    }

    private void setSkipForwardMs(long skipForwardMs) {
        this.skipForwardMs_ = skipForwardMs;
    }

    private void setSkipIntros(SkipSegmentBehavior playbackMode) {
        this.skipIntros_ = playbackMode.getNumber();
    }

    private void setSkipIntrosValue(int value) {
        this.skipIntros_ = value;
    }

    private void setSkipOutros(SkipSegmentBehavior playbackMode) {
        this.skipOutros_ = playbackMode.getNumber();
    }

    private void setSkipOutrosValue(int value) {
        this.skipOutros_ = value;
    }

    private void setSkipPreviews(SkipSegmentBehavior playbackMode) {
        this.skipPreviews_ = playbackMode.getNumber();
    }

    private void setSkipPreviewsValue(int value) {
        this.skipPreviews_ = value;
    }

    private void setSkipRecaps(SkipSegmentBehavior playbackMode) {
        this.skipRecaps_ = playbackMode.getNumber();
    }

    private void setSkipRecapsValue(int value) {
        this.skipRecaps_ = value;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PlaybackPreferences playbackPreferences) {
        return DEFAULT_INSTANCE.createBuilder(playbackPreferences);
    }

    public static PlaybackPreferences parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PlaybackPreferences parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<PlaybackPreferences> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    // Static access to the private setters.
    public static void setSkipCommercials$(PlaybackPreferences playbackPreferences, SkipSegmentBehavior playbackMode) {
        playbackPreferences.setSkipCommercials(playbackMode);
    }

    public static void setSkipForwardMs$(PlaybackPreferences playbackPreferences, long skipForwardMs) {
        playbackPreferences.setSkipForwardMs(skipForwardMs);
    }

    public static void setSkipIntros$(PlaybackPreferences playbackPreferences, SkipSegmentBehavior playbackMode) {
        playbackPreferences.setSkipIntros(playbackMode);
    }

    public static void setSkipOutros$(PlaybackPreferences playbackPreferences, SkipSegmentBehavior playbackMode) {
        playbackPreferences.setSkipOutros(playbackMode);
    }

    public static void setSkipPreviews$(PlaybackPreferences playbackPreferences, SkipSegmentBehavior playbackMode) {
        playbackPreferences.setSkipPreviews(playbackMode);
    }

    public static void setSkipRecaps$(PlaybackPreferences playbackPreferences, SkipSegmentBehavior playbackMode) {
        playbackPreferences.setSkipRecaps(playbackMode);
    }

    public static void setAutoPlayNext$(PlaybackPreferences playbackPreferences, boolean autoPlayNext) {
        playbackPreferences.setAutoPlayNext(autoPlayNext);
    }

    public static void setAutoPlayNextDelaySeconds$(PlaybackPreferences playbackPreferences, long autoPlayNextDelaySeconds) {
        playbackPreferences.setAutoPlayNextDelaySeconds(autoPlayNextDelaySeconds);
    }

    public static void setCinemaMode$(PlaybackPreferences playbackPreferences, boolean cinemaMode) {
        playbackPreferences.setCinemaMode(cinemaMode);
    }

    public static void setControllerTimeoutMs$(PlaybackPreferences playbackPreferences, long controllerTimeoutMs) {
        playbackPreferences.setControllerTimeoutMs(controllerTimeoutMs);
    }

    public static void setDpadSeekMode$(PlaybackPreferences playbackPreferences, DpadSeekMode dpadSeekMode) {
        playbackPreferences.setDpadSeekMode(dpadSeekMode);
    }

    public static void setExternalPlayer$(PlaybackPreferences playbackPreferences, String externalPlayer) {
        playbackPreferences.setExternalPlayer(externalPlayer);
    }

    public static void setGlobalContentScale$(PlaybackPreferences playbackPreferences, PrefContentScale globalContentScale) {
        playbackPreferences.setGlobalContentScale(globalContentScale);
    }

    public static void setMaxBitrate$(PlaybackPreferences playbackPreferences, long maxBitrate) {
        playbackPreferences.setMaxBitrate(maxBitrate);
    }

    public static void setMpvOptions$(PlaybackPreferences playbackPreferences, MpvOptions mpvOptions) {
        playbackPreferences.setMpvOptions(mpvOptions);
    }

    public static void setOneClickPause$(PlaybackPreferences playbackPreferences, boolean oneClickPause) {
        playbackPreferences.setOneClickPause(oneClickPause);
    }

    public static void setOverrides$(PlaybackPreferences playbackPreferences, PlaybackOverrides playbackOverrides) {
        playbackPreferences.setOverrides(playbackOverrides);
    }

    public static void setPassOutProtectionMs$(PlaybackPreferences playbackPreferences, long passOutProtectionMs) {
        playbackPreferences.setPassOutProtectionMs(passOutProtectionMs);
    }

    public static void setPlayerBackend$(PlaybackPreferences playbackPreferences, PlayerBackend playerType) {
        playbackPreferences.setPlayerBackend(playerType);
    }

    public static void setRefreshRateSwitching$(PlaybackPreferences playbackPreferences, boolean refreshRateSwitching) {
        playbackPreferences.setRefreshRateSwitching(refreshRateSwitching);
    }

    public static void setResolutionSwitching$(PlaybackPreferences playbackPreferences, boolean resolutionSwitching) {
        playbackPreferences.setResolutionSwitching(resolutionSwitching);
    }

    public static void setSeekBarSteps$(PlaybackPreferences playbackPreferences, int seekBarSteps) {
        playbackPreferences.setSeekBarSteps(seekBarSteps);
    }

    public static void setShowDebugInfo$(PlaybackPreferences playbackPreferences, boolean showDebugInfo) {
        playbackPreferences.setShowDebugInfo(showDebugInfo);
    }

    public static void setShowNextUpWhen$(PlaybackPreferences playbackPreferences, ShowNextUpWhen postPlaybackAction) {
        playbackPreferences.setShowNextUpWhen(postPlaybackAction);
    }

    public static void setSkipBackMs$(PlaybackPreferences playbackPreferences, long skipBackMs) {
        playbackPreferences.setSkipBackMs(skipBackMs);
    }

    public static void setSkipBackOnResumeSeconds$(PlaybackPreferences playbackPreferences, long skipBackOnResumeSeconds) {
        playbackPreferences.setSkipBackOnResumeSeconds(skipBackOnResumeSeconds);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object firstArgument, Object secondArgument) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u001a\0\u0001\u0001\u001a\u001a\0\0\0\u0001\u0002\u0002\u0002\u0003\u0002\u0004\u0004\u0005\u0007\u0006\u0007\u0007\u0002\b\u0002\t\u0002\n\f\u000b\f\f\f\r\f\u000e\f\u000f\u1009\0\u0010\u0002\u0011\f\u0012\f\u0013\u0007\u0014\f\u0015\u1009\u0001\u0016\u0007\u0017\u0007\u0018\u0208\u0019\u0007\u001a\f", new Object[]{"bitField0_", "skipForwardMs_", "skipBackMs_", "controllerTimeoutMs_", "seekBarSteps_", "showDebugInfo_", "autoPlayNext_", "autoPlayNextDelaySeconds_", "skipBackOnResumeSeconds_", "maxBitrate_", "skipIntros_", "skipOutros_", "skipCommercials_", "skipRecaps_", "skipPreviews_", "overrides_", "passOutProtectionMs_", "globalContentScale_", "showNextUpWhen_", "oneClickPause_", "playerBackend_", "mpvOptions_", "refreshRateSwitching_", "resolutionSwitching_", "externalPlayer_", "cinemaMode_", "dpadSeekMode_"});
            case 3:
                return new PlaybackPreferences();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<PlaybackPreferences> parser = PARSER;
                if (parser == null) {
                    synchronized (PlaybackPreferences.class) {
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

    public boolean getAutoPlayNext() {
        return this.autoPlayNext_;
    }

    public long getAutoPlayNextDelaySeconds() {
        return this.autoPlayNextDelaySeconds_;
    }

    public boolean getCinemaMode() {
        return this.cinemaMode_;
    }

    public long getControllerTimeoutMs() {
        return this.controllerTimeoutMs_;
    }

    public DpadSeekMode getDpadSeekMode() {
        DpadSeekMode forNumber = DpadSeekMode.forNumber(this.dpadSeekMode_);
        return forNumber == null ? DpadSeekMode.UNRECOGNIZED : forNumber;
    }

    public int getDpadSeekModeValue() {
        return this.dpadSeekMode_;
    }

    public String getExternalPlayer() {
        return this.externalPlayer_;
    }

    public ByteString getExternalPlayerBytes() {
        return ByteString.copyFromUtf8(this.externalPlayer_);
    }

    public PrefContentScale getGlobalContentScale() {
        PrefContentScale forNumber = PrefContentScale.forNumber(this.globalContentScale_);
        return forNumber == null ? PrefContentScale.UNRECOGNIZED : forNumber;
    }

    public int getGlobalContentScaleValue() {
        return this.globalContentScale_;
    }

    public long getMaxBitrate() {
        return this.maxBitrate_;
    }

    public MpvOptions getMpvOptions() {
        MpvOptions mpvOptions = this.mpvOptions_;
        return mpvOptions == null ? MpvOptions.getDefaultInstance() : mpvOptions;
    }

    public boolean getOneClickPause() {
        return this.oneClickPause_;
    }

    public PlaybackOverrides getOverrides() {
        PlaybackOverrides playbackOverrides = this.overrides_;
        return playbackOverrides == null ? PlaybackOverrides.getDefaultInstance() : playbackOverrides;
    }

    public long getPassOutProtectionMs() {
        return this.passOutProtectionMs_;
    }

    public PlayerBackend getPlayerBackend() {
        PlayerBackend forNumber = PlayerBackend.forNumber(this.playerBackend_);
        return forNumber == null ? PlayerBackend.UNRECOGNIZED : forNumber;
    }

    public int getPlayerBackendValue() {
        return this.playerBackend_;
    }

    public boolean getRefreshRateSwitching() {
        return this.refreshRateSwitching_;
    }

    public boolean getResolutionSwitching() {
        return this.resolutionSwitching_;
    }

    public int getSeekBarSteps() {
        return this.seekBarSteps_;
    }

    public boolean getShowDebugInfo() {
        return this.showDebugInfo_;
    }

    public ShowNextUpWhen getShowNextUpWhen() {
        ShowNextUpWhen forNumber = ShowNextUpWhen.forNumber(this.showNextUpWhen_);
        return forNumber == null ? ShowNextUpWhen.UNRECOGNIZED : forNumber;
    }

    public int getShowNextUpWhenValue() {
        return this.showNextUpWhen_;
    }

    public long getSkipBackMs() {
        return this.skipBackMs_;
    }

    public long getSkipBackOnResumeSeconds() {
        return this.skipBackOnResumeSeconds_;
    }

    public SkipSegmentBehavior getSkipCommercials() {
        SkipSegmentBehavior forNumber = SkipSegmentBehavior.forNumber(this.skipCommercials_);
        return forNumber == null ? SkipSegmentBehavior.UNRECOGNIZED : forNumber;
    }

    public int getSkipCommercialsValue() {
        return this.skipCommercials_;
    }

    public long getSkipForwardMs() {
        return this.skipForwardMs_;
    }

    public SkipSegmentBehavior getSkipIntros() {
        SkipSegmentBehavior forNumber = SkipSegmentBehavior.forNumber(this.skipIntros_);
        return forNumber == null ? SkipSegmentBehavior.UNRECOGNIZED : forNumber;
    }

    public int getSkipIntrosValue() {
        return this.skipIntros_;
    }

    public SkipSegmentBehavior getSkipOutros() {
        SkipSegmentBehavior forNumber = SkipSegmentBehavior.forNumber(this.skipOutros_);
        return forNumber == null ? SkipSegmentBehavior.UNRECOGNIZED : forNumber;
    }

    public int getSkipOutrosValue() {
        return this.skipOutros_;
    }

    public SkipSegmentBehavior getSkipPreviews() {
        SkipSegmentBehavior forNumber = SkipSegmentBehavior.forNumber(this.skipPreviews_);
        return forNumber == null ? SkipSegmentBehavior.UNRECOGNIZED : forNumber;
    }

    public int getSkipPreviewsValue() {
        return this.skipPreviews_;
    }

    public SkipSegmentBehavior getSkipRecaps() {
        SkipSegmentBehavior forNumber = SkipSegmentBehavior.forNumber(this.skipRecaps_);
        return forNumber == null ? SkipSegmentBehavior.UNRECOGNIZED : forNumber;
    }

    public int getSkipRecapsValue() {
        return this.skipRecaps_;
    }

    public boolean hasMpvOptions() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasOverrides() {
        return (this.bitField0_ & 1) != 0;
    }

    public static PlaybackPreferences parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static PlaybackPreferences parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static PlaybackPreferences parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static PlaybackPreferences parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static PlaybackPreferences parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static PlaybackPreferences parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static PlaybackPreferences parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PlaybackPreferences parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static PlaybackPreferences parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static PlaybackPreferences parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    static {
        PlaybackPreferences playbackPreferences = new PlaybackPreferences();
        DEFAULT_INSTANCE = playbackPreferences;
        GeneratedMessageLite.registerDefaultInstance(PlaybackPreferences.class, playbackPreferences);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PlaybackPreferences, Builder> implements PlaybackPreferencesOrBuilder {
        private PlaybackOverrides.Builder overridesBuilder_;
        private MpvOptions.Builder mpvOptionsBuilder_;

        private Builder(PlaybackPreferences defaultInstance) {
            super(defaultInstance);
        }

        public long getSkipForwardMs() {
            return instance.getSkipForwardMs();
        }

        public Builder setSkipForwardMs(long value) {
            copyOnWrite();
            instance.setSkipForwardMs(value);
            return this;
        }

        public Builder clearSkipForwardMs() {
            copyOnWrite();
            instance.clearSkipForwardMs();
            return this;
        }

        public long getSkipBackMs() {
            return instance.getSkipBackMs();
        }

        public Builder setSkipBackMs(long value) {
            copyOnWrite();
            instance.setSkipBackMs(value);
            return this;
        }

        public Builder clearSkipBackMs() {
            copyOnWrite();
            instance.clearSkipBackMs();
            return this;
        }

        public long getControllerTimeoutMs() {
            return instance.getControllerTimeoutMs();
        }

        public Builder setControllerTimeoutMs(long value) {
            copyOnWrite();
            instance.setControllerTimeoutMs(value);
            return this;
        }

        public Builder clearControllerTimeoutMs() {
            copyOnWrite();
            instance.clearControllerTimeoutMs();
            return this;
        }

        public int getSeekBarSteps() {
            return instance.getSeekBarSteps();
        }

        public Builder setSeekBarSteps(int value) {
            copyOnWrite();
            instance.setSeekBarSteps(value);
            return this;
        }

        public Builder clearSeekBarSteps() {
            copyOnWrite();
            instance.clearSeekBarSteps();
            return this;
        }

        public boolean getShowDebugInfo() {
            return instance.getShowDebugInfo();
        }

        public Builder setShowDebugInfo(boolean value) {
            copyOnWrite();
            instance.setShowDebugInfo(value);
            return this;
        }

        public Builder clearShowDebugInfo() {
            copyOnWrite();
            instance.clearShowDebugInfo();
            return this;
        }

        public boolean getAutoPlayNext() {
            return instance.getAutoPlayNext();
        }

        public Builder setAutoPlayNext(boolean value) {
            copyOnWrite();
            instance.setAutoPlayNext(value);
            return this;
        }

        public Builder clearAutoPlayNext() {
            copyOnWrite();
            instance.clearAutoPlayNext();
            return this;
        }

        public long getAutoPlayNextDelaySeconds() {
            return instance.getAutoPlayNextDelaySeconds();
        }

        public Builder setAutoPlayNextDelaySeconds(long value) {
            copyOnWrite();
            instance.setAutoPlayNextDelaySeconds(value);
            return this;
        }

        public Builder clearAutoPlayNextDelaySeconds() {
            copyOnWrite();
            instance.clearAutoPlayNextDelaySeconds();
            return this;
        }

        public long getSkipBackOnResumeSeconds() {
            return instance.getSkipBackOnResumeSeconds();
        }

        public Builder setSkipBackOnResumeSeconds(long value) {
            copyOnWrite();
            instance.setSkipBackOnResumeSeconds(value);
            return this;
        }

        public Builder clearSkipBackOnResumeSeconds() {
            copyOnWrite();
            instance.clearSkipBackOnResumeSeconds();
            return this;
        }

        public long getMaxBitrate() {
            return instance.getMaxBitrate();
        }

        public Builder setMaxBitrate(long value) {
            copyOnWrite();
            instance.setMaxBitrate(value);
            return this;
        }

        public Builder clearMaxBitrate() {
            copyOnWrite();
            instance.clearMaxBitrate();
            return this;
        }

        public int getSkipIntrosValue() {
            return instance.getSkipIntrosValue();
        }

        public Builder setSkipIntrosValue(int value) {
            copyOnWrite();
            instance.setSkipIntrosValue(value);
            return this;
        }

        public SkipSegmentBehavior getSkipIntros() {
            return instance.getSkipIntros();
        }

        public Builder setSkipIntros(SkipSegmentBehavior value) {
            copyOnWrite();
            instance.setSkipIntros(value);
            return this;
        }

        public Builder clearSkipIntros() {
            copyOnWrite();
            instance.clearSkipIntros();
            return this;
        }

        public int getSkipOutrosValue() {
            return instance.getSkipOutrosValue();
        }

        public Builder setSkipOutrosValue(int value) {
            copyOnWrite();
            instance.setSkipOutrosValue(value);
            return this;
        }

        public SkipSegmentBehavior getSkipOutros() {
            return instance.getSkipOutros();
        }

        public Builder setSkipOutros(SkipSegmentBehavior value) {
            copyOnWrite();
            instance.setSkipOutros(value);
            return this;
        }

        public Builder clearSkipOutros() {
            copyOnWrite();
            instance.clearSkipOutros();
            return this;
        }

        public int getSkipCommercialsValue() {
            return instance.getSkipCommercialsValue();
        }

        public Builder setSkipCommercialsValue(int value) {
            copyOnWrite();
            instance.setSkipCommercialsValue(value);
            return this;
        }

        public SkipSegmentBehavior getSkipCommercials() {
            return instance.getSkipCommercials();
        }

        public Builder setSkipCommercials(SkipSegmentBehavior value) {
            copyOnWrite();
            instance.setSkipCommercials(value);
            return this;
        }

        public Builder clearSkipCommercials() {
            copyOnWrite();
            instance.clearSkipCommercials();
            return this;
        }

        public int getSkipRecapsValue() {
            return instance.getSkipRecapsValue();
        }

        public Builder setSkipRecapsValue(int value) {
            copyOnWrite();
            instance.setSkipRecapsValue(value);
            return this;
        }

        public SkipSegmentBehavior getSkipRecaps() {
            return instance.getSkipRecaps();
        }

        public Builder setSkipRecaps(SkipSegmentBehavior value) {
            copyOnWrite();
            instance.setSkipRecaps(value);
            return this;
        }

        public Builder clearSkipRecaps() {
            copyOnWrite();
            instance.clearSkipRecaps();
            return this;
        }

        public int getSkipPreviewsValue() {
            return instance.getSkipPreviewsValue();
        }

        public Builder setSkipPreviewsValue(int value) {
            copyOnWrite();
            instance.setSkipPreviewsValue(value);
            return this;
        }

        public SkipSegmentBehavior getSkipPreviews() {
            return instance.getSkipPreviews();
        }

        public Builder setSkipPreviews(SkipSegmentBehavior value) {
            copyOnWrite();
            instance.setSkipPreviews(value);
            return this;
        }

        public Builder clearSkipPreviews() {
            copyOnWrite();
            instance.clearSkipPreviews();
            return this;
        }

        public boolean hasOverrides() {
            dropClearedNestedBuilders();
            return overridesBuilder_ != null || instance.hasOverrides();
        }

        public PlaybackOverrides getOverrides() {
            dropClearedNestedBuilders();
            return overridesBuilder_ != null ? overridesBuilder_.build() : instance.getOverrides();
        }

        public Builder setOverrides(PlaybackOverrides value) {
            overridesBuilder_ = null;
            copyOnWrite();
            instance.setOverrides(value);
            return this;
        }

        public Builder setOverrides(PlaybackOverrides.Builder builderForValue) {
            return setOverrides(builderForValue.build());
        }

        public Builder mergeOverrides(PlaybackOverrides value) {
            dropClearedNestedBuilders();
            if (overridesBuilder_ != null) {
                overridesBuilder_.mergeFrom(value);
            } else {
                copyOnWrite();
                instance.mergeOverrides(value);
            }
            return this;
        }

        public Builder clearOverrides() {
            overridesBuilder_ = null;
            copyOnWrite();
            instance.clearOverrides();
            return this;
        }

        // Lite builders have no nested builders of their own. This one stays tied to this builder:
        // its changes are read back by getOverrides() and copied in when this builder builds.
        public PlaybackOverrides.Builder getOverridesBuilder() {
            dropClearedNestedBuilders();
            if (overridesBuilder_ == null) {
                copyOnWrite();
                instance.setOverrides(instance.getOverrides());
                overridesBuilder_ = instance.getOverrides().toBuilder();
            }
            return overridesBuilder_;
        }

        public long getPassOutProtectionMs() {
            return instance.getPassOutProtectionMs();
        }

        public Builder setPassOutProtectionMs(long value) {
            copyOnWrite();
            instance.setPassOutProtectionMs(value);
            return this;
        }

        public Builder clearPassOutProtectionMs() {
            copyOnWrite();
            instance.clearPassOutProtectionMs();
            return this;
        }

        public int getGlobalContentScaleValue() {
            return instance.getGlobalContentScaleValue();
        }

        public Builder setGlobalContentScaleValue(int value) {
            copyOnWrite();
            instance.setGlobalContentScaleValue(value);
            return this;
        }

        public PrefContentScale getGlobalContentScale() {
            return instance.getGlobalContentScale();
        }

        public Builder setGlobalContentScale(PrefContentScale value) {
            copyOnWrite();
            instance.setGlobalContentScale(value);
            return this;
        }

        public Builder clearGlobalContentScale() {
            copyOnWrite();
            instance.clearGlobalContentScale();
            return this;
        }

        public int getShowNextUpWhenValue() {
            return instance.getShowNextUpWhenValue();
        }

        public Builder setShowNextUpWhenValue(int value) {
            copyOnWrite();
            instance.setShowNextUpWhenValue(value);
            return this;
        }

        public ShowNextUpWhen getShowNextUpWhen() {
            return instance.getShowNextUpWhen();
        }

        public Builder setShowNextUpWhen(ShowNextUpWhen value) {
            copyOnWrite();
            instance.setShowNextUpWhen(value);
            return this;
        }

        public Builder clearShowNextUpWhen() {
            copyOnWrite();
            instance.clearShowNextUpWhen();
            return this;
        }

        public boolean getOneClickPause() {
            return instance.getOneClickPause();
        }

        public Builder setOneClickPause(boolean value) {
            copyOnWrite();
            instance.setOneClickPause(value);
            return this;
        }

        public Builder clearOneClickPause() {
            copyOnWrite();
            instance.clearOneClickPause();
            return this;
        }

        public int getPlayerBackendValue() {
            return instance.getPlayerBackendValue();
        }

        public Builder setPlayerBackendValue(int value) {
            copyOnWrite();
            instance.setPlayerBackendValue(value);
            return this;
        }

        public PlayerBackend getPlayerBackend() {
            return instance.getPlayerBackend();
        }

        public Builder setPlayerBackend(PlayerBackend value) {
            copyOnWrite();
            instance.setPlayerBackend(value);
            return this;
        }

        public Builder clearPlayerBackend() {
            copyOnWrite();
            instance.clearPlayerBackend();
            return this;
        }

        public boolean hasMpvOptions() {
            dropClearedNestedBuilders();
            return mpvOptionsBuilder_ != null || instance.hasMpvOptions();
        }

        public MpvOptions getMpvOptions() {
            dropClearedNestedBuilders();
            return mpvOptionsBuilder_ != null ? mpvOptionsBuilder_.build() : instance.getMpvOptions();
        }

        public Builder setMpvOptions(MpvOptions value) {
            mpvOptionsBuilder_ = null;
            copyOnWrite();
            instance.setMpvOptions(value);
            return this;
        }

        public Builder setMpvOptions(MpvOptions.Builder builderForValue) {
            return setMpvOptions(builderForValue.build());
        }

        public Builder mergeMpvOptions(MpvOptions value) {
            dropClearedNestedBuilders();
            if (mpvOptionsBuilder_ != null) {
                mpvOptionsBuilder_.mergeFrom(value);
            } else {
                copyOnWrite();
                instance.mergeMpvOptions(value);
            }
            return this;
        }

        public Builder clearMpvOptions() {
            mpvOptionsBuilder_ = null;
            copyOnWrite();
            instance.clearMpvOptions();
            return this;
        }

        // Lite builders have no nested builders of their own. This one stays tied to this builder:
        // its changes are read back by getMpvOptions() and copied in when this builder builds.
        public MpvOptions.Builder getMpvOptionsBuilder() {
            dropClearedNestedBuilders();
            if (mpvOptionsBuilder_ == null) {
                copyOnWrite();
                instance.setMpvOptions(instance.getMpvOptions());
                mpvOptionsBuilder_ = instance.getMpvOptions().toBuilder();
            }
            return mpvOptionsBuilder_;
        }

        public boolean getRefreshRateSwitching() {
            return instance.getRefreshRateSwitching();
        }

        public Builder setRefreshRateSwitching(boolean value) {
            copyOnWrite();
            instance.setRefreshRateSwitching(value);
            return this;
        }

        public Builder clearRefreshRateSwitching() {
            copyOnWrite();
            instance.clearRefreshRateSwitching();
            return this;
        }

        public boolean getResolutionSwitching() {
            return instance.getResolutionSwitching();
        }

        public Builder setResolutionSwitching(boolean value) {
            copyOnWrite();
            instance.setResolutionSwitching(value);
            return this;
        }

        public Builder clearResolutionSwitching() {
            copyOnWrite();
            instance.clearResolutionSwitching();
            return this;
        }

        public String getExternalPlayer() {
            return instance.getExternalPlayer();
        }

        public ByteString getExternalPlayerBytes() {
            return instance.getExternalPlayerBytes();
        }

        public Builder setExternalPlayer(String value) {
            copyOnWrite();
            instance.setExternalPlayer(value);
            return this;
        }

        public Builder clearExternalPlayer() {
            copyOnWrite();
            instance.clearExternalPlayer();
            return this;
        }

        public Builder setExternalPlayerBytes(ByteString value) {
            copyOnWrite();
            instance.setExternalPlayerBytes(value);
            return this;
        }

        public boolean getCinemaMode() {
            return instance.getCinemaMode();
        }

        public Builder setCinemaMode(boolean value) {
            copyOnWrite();
            instance.setCinemaMode(value);
            return this;
        }

        public Builder clearCinemaMode() {
            copyOnWrite();
            instance.clearCinemaMode();
            return this;
        }

        public int getDpadSeekModeValue() {
            return instance.getDpadSeekModeValue();
        }

        public Builder setDpadSeekModeValue(int value) {
            copyOnWrite();
            instance.setDpadSeekModeValue(value);
            return this;
        }

        public DpadSeekMode getDpadSeekMode() {
            return instance.getDpadSeekMode();
        }

        public Builder setDpadSeekMode(DpadSeekMode value) {
            copyOnWrite();
            instance.setDpadSeekMode(value);
            return this;
        }

        public Builder clearDpadSeekMode() {
            copyOnWrite();
            instance.clearDpadSeekMode();
            return this;
        }

        // clear() starts from a fresh instance, so nested builders made before it no longer apply.
        private void dropClearedNestedBuilders() {
            if (!instance.hasOverrides()) {
                overridesBuilder_ = null;
            }
            if (!instance.hasMpvOptions()) {
                mpvOptionsBuilder_ = null;
            }
        }

        @Override
        public Builder mergeFrom(PlaybackPreferences message) {
            dropClearedNestedBuilders();
            if (overridesBuilder_ != null && message.hasOverrides()) {
                overridesBuilder_.mergeFrom(message.getOverrides());
            }
            if (mpvOptionsBuilder_ != null && message.hasMpvOptions()) {
                mpvOptionsBuilder_.mergeFrom(message.getMpvOptions());
            }
            return super.mergeFrom(message);
        }

        @Override
        public PlaybackPreferences buildPartial() {
            dropClearedNestedBuilders();
            if (overridesBuilder_ != null) {
                copyOnWrite();
                instance.setOverrides(overridesBuilder_.build());
            }
            if (mpvOptionsBuilder_ != null) {
                copyOnWrite();
                instance.setMpvOptions(mpvOptionsBuilder_.build());
            }
            return super.buildPartial();
        }
    }
}
