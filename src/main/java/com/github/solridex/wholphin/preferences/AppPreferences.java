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

public final class AppPreferences extends GeneratedMessageLite<AppPreferences, AppPreferences.Builder> implements AppPreferencesOrBuilder {
    private static final AppPreferences DEFAULT_INSTANCE;
    public static final int ADVANCED_PREFERENCES_FIELD_NUMBER = 10;
    public static final int AUTO_CHECK_FOR_UPDATES_FIELD_NUMBER = 6;
    public static final int CURRENT_SERVER_ID_FIELD_NUMBER = 1;
    public static final int CURRENT_USER_ID_FIELD_NUMBER = 2;
    public static final int DEBUG_LOGGING_FIELD_NUMBER = 9;
    public static final int EXPERIMENTAL_PREFERENCES_FIELD_NUMBER = 14;
    public static final int HOME_PAGE_PREFERENCES_FIELD_NUMBER = 4;
    public static final int INTERFACE_PREFERENCES_FIELD_NUMBER = 5;
    public static final int MUSIC_PREFERENCES_FIELD_NUMBER = 13;
    private static volatile Parser PARSER = null;
    public static final int PHOTO_PREFERENCES_FIELD_NUMBER = 12;
    public static final int PLAYBACK_PREFERENCES_FIELD_NUMBER = 3;
    public static final int SEND_CRASH_REPORTS_FIELD_NUMBER = 8;
    public static final int SIGN_IN_AUTOMATICALLY_FIELD_NUMBER = 11;
    public static final int UPDATE_URL_FIELD_NUMBER = 7;
    private AdvancedPreferences advancedPreferences_;
    private boolean autoCheckForUpdates_;
    private int bitField0_;
    private boolean debugLogging_;
    private ExperimentalPreferences experimentalPreferences_;
    private HomePagePreferences homePagePreferences_;
    private InterfacePreferences interfacePreferences_;
    private MusicPreferences musicPreferences_;
    private PhotoPreferences photoPreferences_;
    private PlaybackPreferences playbackPreferences_;
    private boolean sendCrashReports_;
    private boolean signInAutomatically_;
    private String currentServerId_ = "";
    private String currentUserId_ = "";
    private String updateUrl_ = "";

    static {
        AppPreferences appPreferences = new AppPreferences();
        DEFAULT_INSTANCE = appPreferences;
        GeneratedMessageLite.registerDefaultInstance(AppPreferences.class, appPreferences);
    }

    private AppPreferences() {
    }

    private void clearAdvancedPreferences() {
        this.advancedPreferences_ = null;
        this.bitField0_ &= -9;
    }

    private void clearAutoCheckForUpdates() {
        this.autoCheckForUpdates_ = false;
    }

    private void clearCurrentServerId() {
        this.currentServerId_ = getDefaultInstance().getCurrentServerId();
    }

    private void clearCurrentUserId() {
        this.currentUserId_ = getDefaultInstance().getCurrentUserId();
    }

    private void clearDebugLogging() {
        this.debugLogging_ = false;
    }

    private void clearExperimentalPreferences() {
        this.experimentalPreferences_ = null;
        this.bitField0_ &= -65;
    }

    private void clearHomePagePreferences() {
        this.homePagePreferences_ = null;
        this.bitField0_ &= -3;
    }

    private void clearInterfacePreferences() {
        this.interfacePreferences_ = null;
        this.bitField0_ &= -5;
    }

    private void clearMusicPreferences() {
        this.musicPreferences_ = null;
        this.bitField0_ &= -33;
    }

    private void clearPhotoPreferences() {
        this.photoPreferences_ = null;
        this.bitField0_ &= -17;
    }

    private void clearPlaybackPreferences() {
        this.playbackPreferences_ = null;
        this.bitField0_ &= -2;
    }

    private void clearSendCrashReports() {
        this.sendCrashReports_ = false;
    }

    private void clearSignInAutomatically() {
        this.signInAutomatically_ = false;
    }

    private void clearUpdateUrl() {
        this.updateUrl_ = getDefaultInstance().getUpdateUrl();
    }

    public static void applyAdvancedPreferences(AppPreferences appPreferences, AdvancedPreferences advancedPreferences) {
        appPreferences.setAdvancedPreferences(advancedPreferences);
    }

    public static AppPreferences getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void applyAutoCheckForUpdates(AppPreferences appPreferences, boolean value) {
        appPreferences.setAutoCheckForUpdates(value);
    }

    public static void resetCurrentServerId(AppPreferences appPreferences) {
        appPreferences.setCurrentServerId("");
    }

    public static void resetCurrentUserId(AppPreferences appPreferences) {
        appPreferences.setCurrentUserId("");
    }

    public static void applyDebugLogging(AppPreferences appPreferences, boolean value) {
        appPreferences.setDebugLogging(value);
    }

    public static void applyExperimentalPreferences(AppPreferences appPreferences, ExperimentalPreferences experimentalPreferences) {
        appPreferences.setExperimentalPreferences(experimentalPreferences);
    }

    public static void applyHomePagePreferences(AppPreferences appPreferences, HomePagePreferences homePagePreferences) {
        appPreferences.setHomePagePreferences(homePagePreferences);
    }

    private void mergeAdvancedPreferences(AdvancedPreferences advancedPreferences) {
        advancedPreferences.getClass();
        AdvancedPreferences advancedPreferences2 = this.advancedPreferences_;
        if (advancedPreferences2 == null || advancedPreferences2 == AdvancedPreferences.getDefaultInstance()) {
            this.advancedPreferences_ = advancedPreferences;
        } else {
            AdvancedPreferences.Builder builder = AdvancedPreferences.newBuilder(this.advancedPreferences_);
            builder.mergeFrom(advancedPreferences);
            this.advancedPreferences_ = builder.buildPartial();
        }
        this.bitField0_ |= 8;
    }

    private void mergeExperimentalPreferences(ExperimentalPreferences experimentalPreferences) {
        experimentalPreferences.getClass();
        ExperimentalPreferences experimentalPreferences2 = this.experimentalPreferences_;
        if (experimentalPreferences2 == null || experimentalPreferences2 == ExperimentalPreferences.getDefaultInstance()) {
            this.experimentalPreferences_ = experimentalPreferences;
        } else {
            ExperimentalPreferences.Builder builder = ExperimentalPreferences.newBuilder(this.experimentalPreferences_);
            builder.mergeFrom(experimentalPreferences);
            this.experimentalPreferences_ = builder.buildPartial();
        }
        this.bitField0_ |= 64;
    }

    private void mergeHomePagePreferences(HomePagePreferences homePagePreferences) {
        homePagePreferences.getClass();
        HomePagePreferences homePagePreferences2 = this.homePagePreferences_;
        if (homePagePreferences2 == null || homePagePreferences2 == HomePagePreferences.getDefaultInstance()) {
            this.homePagePreferences_ = homePagePreferences;
        } else {
            HomePagePreferences.Builder builder = HomePagePreferences.newBuilder(this.homePagePreferences_);
            builder.mergeFrom(homePagePreferences);
            this.homePagePreferences_ = builder.buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void mergeInterfacePreferences(InterfacePreferences interfacePreferences) {
        interfacePreferences.getClass();
        InterfacePreferences interfacePreferences2 = this.interfacePreferences_;
        if (interfacePreferences2 == null || interfacePreferences2 == InterfacePreferences.getDefaultInstance()) {
            this.interfacePreferences_ = interfacePreferences;
        } else {
            InterfacePreferences.Builder builder = InterfacePreferences.newBuilder(this.interfacePreferences_);
            builder.mergeFrom(interfacePreferences);
            this.interfacePreferences_ = builder.buildPartial();
        }
        this.bitField0_ |= 4;
    }

    private void mergeMusicPreferences(MusicPreferences musicPreferences) {
        musicPreferences.getClass();
        MusicPreferences musicPreferences2 = this.musicPreferences_;
        if (musicPreferences2 == null || musicPreferences2 == MusicPreferences.getDefaultInstance()) {
            this.musicPreferences_ = musicPreferences;
        } else {
            MusicPreferences.Builder builder = MusicPreferences.newBuilder(this.musicPreferences_);
            builder.mergeFrom(musicPreferences);
            this.musicPreferences_ = builder.buildPartial();
        }
        this.bitField0_ |= 32;
    }

    private void mergePhotoPreferences(PhotoPreferences photoPreferences) {
        photoPreferences.getClass();
        PhotoPreferences photoPreferences2 = this.photoPreferences_;
        if (photoPreferences2 == null || photoPreferences2 == PhotoPreferences.getDefaultInstance()) {
            this.photoPreferences_ = photoPreferences;
        } else {
            PhotoPreferences.Builder builder = PhotoPreferences.newBuilder(this.photoPreferences_);
            builder.mergeFrom(photoPreferences);
            this.photoPreferences_ = builder.buildPartial();
        }
        this.bitField0_ |= 16;
    }

    private void mergePlaybackPreferences(PlaybackPreferences playbackPreferences) {
        playbackPreferences.getClass();
        PlaybackPreferences playbackPreferences2 = this.playbackPreferences_;
        if (playbackPreferences2 == null || playbackPreferences2 == PlaybackPreferences.getDefaultInstance()) {
            this.playbackPreferences_ = playbackPreferences;
        } else {
            PlaybackPreferences.Builder builder = PlaybackPreferences.newBuilder(this.playbackPreferences_);
            builder.mergeFrom(playbackPreferences);
            this.playbackPreferences_ = builder.buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static void applyInterfacePreferences(AppPreferences appPreferences, InterfacePreferences interfacePreferences) {
        appPreferences.setInterfacePreferences(interfacePreferences);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void applyMusicPreferences(AppPreferences appPreferences, MusicPreferences musicPreferences) {
        appPreferences.setMusicPreferences(musicPreferences);
    }

    public static void applyPhotoPreferences(AppPreferences appPreferences, PhotoPreferences photoPreferences) {
        appPreferences.setPhotoPreferences(photoPreferences);
    }

    public static AppPreferences parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AppPreferences parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void applyPlaybackPreferences(AppPreferences appPreferences, PlaybackPreferences playbackPreferences) {
        appPreferences.setPlaybackPreferences(playbackPreferences);
    }

    public static void applySendCrashReports(AppPreferences appPreferences, boolean value) {
        appPreferences.setSendCrashReports(value);
    }

    public static void applySignInAutomatically(AppPreferences appPreferences, boolean value) {
        appPreferences.setSignInAutomatically(value);
    }

    private void setAdvancedPreferences(AdvancedPreferences advancedPreferences) {
        advancedPreferences.getClass();
        this.advancedPreferences_ = advancedPreferences;
        this.bitField0_ |= 8;
    }

    private void setAutoCheckForUpdates(boolean value) {
        this.autoCheckForUpdates_ = value;
    }

    private void setCurrentServerId(String str) {
        str.getClass();
        this.currentServerId_ = str;
    }

    private void setCurrentServerIdBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.currentServerId_ = bytes.toStringUtf8();
    }

    private void setCurrentUserId(String str) {
        str.getClass();
        this.currentUserId_ = str;
    }

    private void setCurrentUserIdBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.currentUserId_ = bytes.toStringUtf8();
    }

    private void setDebugLogging(boolean value) {
        this.debugLogging_ = value;
    }

    private void setExperimentalPreferences(ExperimentalPreferences experimentalPreferences) {
        experimentalPreferences.getClass();
        this.experimentalPreferences_ = experimentalPreferences;
        this.bitField0_ |= 64;
    }

    private void setHomePagePreferences(HomePagePreferences homePagePreferences) {
        homePagePreferences.getClass();
        this.homePagePreferences_ = homePagePreferences;
        this.bitField0_ |= 2;
    }

    private void setInterfacePreferences(InterfacePreferences interfacePreferences) {
        interfacePreferences.getClass();
        this.interfacePreferences_ = interfacePreferences;
        this.bitField0_ |= 4;
    }

    private void setMusicPreferences(MusicPreferences musicPreferences) {
        musicPreferences.getClass();
        this.musicPreferences_ = musicPreferences;
        this.bitField0_ |= 32;
    }

    private void setPhotoPreferences(PhotoPreferences photoPreferences) {
        photoPreferences.getClass();
        this.photoPreferences_ = photoPreferences;
        this.bitField0_ |= 16;
    }

    private void setPlaybackPreferences(PlaybackPreferences playbackPreferences) {
        playbackPreferences.getClass();
        this.playbackPreferences_ = playbackPreferences;
        this.bitField0_ |= 1;
    }

    private void setSendCrashReports(boolean value) {
        this.sendCrashReports_ = value;
    }

    private void setSignInAutomatically(boolean value) {
        this.signInAutomatically_ = value;
    }

    private void setUpdateUrl(String str) {
        str.getClass();
        this.updateUrl_ = str;
    }

    private void setUpdateUrlBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.updateUrl_ = bytes.toStringUtf8();
    }

    public static void applyUpdateUrl(AppPreferences appPreferences, String str) {
        appPreferences.setUpdateUrl(str);
    }

    // Dispatches on the ordinal of the requested operation; unhandled ordinals (including 1) throw.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u000e\0\u0001\u0001\u000e\u000e\0\0\0\u0001\u0208\u0002\u0208\u0003\u1009\0\u0004\u1009\u0001\u0005\u1009\u0002\u0006\u0007\u0007\u0208\b\u0007\t\u0007\n\u1009\u0003\u000b\u0007\f\u1009\u0004\r\u1009\u0005\u000e\u1009\u0006", new Object[]{"bitField0_", "currentServerId_", "currentUserId_", "playbackPreferences_", "homePagePreferences_", "interfacePreferences_", "autoCheckForUpdates_", "updateUrl_", "sendCrashReports_", "debugLogging_", "advancedPreferences_", "signInAutomatically_", "photoPreferences_", "musicPreferences_", "experimentalPreferences_"});
            case 3:
                return new AppPreferences();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily creates the shared parser with double-checked locking.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AppPreferences.class) {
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

    public AdvancedPreferences getAdvancedPreferences() {
        AdvancedPreferences advancedPreferences = this.advancedPreferences_;
        return advancedPreferences == null ? AdvancedPreferences.getDefaultInstance() : advancedPreferences;
    }

    public boolean getAutoCheckForUpdates() {
        return this.autoCheckForUpdates_;
    }

    @Deprecated
    public String getCurrentServerId() {
        return this.currentServerId_;
    }

    @Deprecated
    public ByteString getCurrentServerIdBytes() {
        return ByteString.copyFromUtf8(this.currentServerId_);
    }

    @Deprecated
    public String getCurrentUserId() {
        return this.currentUserId_;
    }

    @Deprecated
    public ByteString getCurrentUserIdBytes() {
        return ByteString.copyFromUtf8(this.currentUserId_);
    }

    public boolean getDebugLogging() {
        return this.debugLogging_;
    }

    public ExperimentalPreferences getExperimentalPreferences() {
        ExperimentalPreferences experimentalPreferences = this.experimentalPreferences_;
        return experimentalPreferences == null ? ExperimentalPreferences.getDefaultInstance() : experimentalPreferences;
    }

    public HomePagePreferences getHomePagePreferences() {
        HomePagePreferences homePagePreferences = this.homePagePreferences_;
        return homePagePreferences == null ? HomePagePreferences.getDefaultInstance() : homePagePreferences;
    }

    public InterfacePreferences getInterfacePreferences() {
        InterfacePreferences interfacePreferences = this.interfacePreferences_;
        return interfacePreferences == null ? InterfacePreferences.getDefaultInstance() : interfacePreferences;
    }

    public MusicPreferences getMusicPreferences() {
        MusicPreferences musicPreferences = this.musicPreferences_;
        return musicPreferences == null ? MusicPreferences.getDefaultInstance() : musicPreferences;
    }

    public PhotoPreferences getPhotoPreferences() {
        PhotoPreferences photoPreferences = this.photoPreferences_;
        return photoPreferences == null ? PhotoPreferences.getDefaultInstance() : photoPreferences;
    }

    public PlaybackPreferences getPlaybackPreferences() {
        PlaybackPreferences playbackPreferences = this.playbackPreferences_;
        return playbackPreferences == null ? PlaybackPreferences.getDefaultInstance() : playbackPreferences;
    }

    public boolean getSendCrashReports() {
        return this.sendCrashReports_;
    }

    public boolean getSignInAutomatically() {
        return this.signInAutomatically_;
    }

    public String getUpdateUrl() {
        return this.updateUrl_;
    }

    public ByteString getUpdateUrlBytes() {
        return ByteString.copyFromUtf8(this.updateUrl_);
    }

    public boolean hasAdvancedPreferences() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasExperimentalPreferences() {
        return (this.bitField0_ & 64) != 0;
    }

    public boolean hasHomePagePreferences() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasInterfacePreferences() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasMusicPreferences() {
        return (this.bitField0_ & 32) != 0;
    }

    public boolean hasPhotoPreferences() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasPlaybackPreferences() {
        return (this.bitField0_ & 1) != 0;
    }

    public static Builder newBuilder(AppPreferences appPreferences) {
        return DEFAULT_INSTANCE.createBuilder(appPreferences);
    }

    public static AppPreferences parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static AppPreferences parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static AppPreferences parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static AppPreferences parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static AppPreferences parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AppPreferences parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static AppPreferences parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AppPreferences parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static AppPreferences parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static AppPreferences parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AppPreferences, Builder> implements AppPreferencesOrBuilder {
        private PlaybackPreferences.Builder playbackPreferencesBuilder_;
        private HomePagePreferences.Builder homePagePreferencesBuilder_;
        private InterfacePreferences.Builder interfacePreferencesBuilder_;
        private AdvancedPreferences.Builder advancedPreferencesBuilder_;
        private PhotoPreferences.Builder photoPreferencesBuilder_;
        private MusicPreferences.Builder musicPreferencesBuilder_;
        private ExperimentalPreferences.Builder experimentalPreferencesBuilder_;

        private Builder(AppPreferences defaultInstance) {
            super(defaultInstance);
        }

        public String getCurrentServerId() {
            return instance.getCurrentServerId();
        }

        public ByteString getCurrentServerIdBytes() {
            return instance.getCurrentServerIdBytes();
        }

        public Builder setCurrentServerId(String value) {
            copyOnWrite();
            instance.setCurrentServerId(value);
            return this;
        }

        public Builder clearCurrentServerId() {
            copyOnWrite();
            instance.clearCurrentServerId();
            return this;
        }

        public Builder setCurrentServerIdBytes(ByteString value) {
            copyOnWrite();
            instance.setCurrentServerIdBytes(value);
            return this;
        }

        public String getCurrentUserId() {
            return instance.getCurrentUserId();
        }

        public ByteString getCurrentUserIdBytes() {
            return instance.getCurrentUserIdBytes();
        }

        public Builder setCurrentUserId(String value) {
            copyOnWrite();
            instance.setCurrentUserId(value);
            return this;
        }

        public Builder clearCurrentUserId() {
            copyOnWrite();
            instance.clearCurrentUserId();
            return this;
        }

        public Builder setCurrentUserIdBytes(ByteString value) {
            copyOnWrite();
            instance.setCurrentUserIdBytes(value);
            return this;
        }

        public boolean hasPlaybackPreferences() {
            dropClearedNestedBuilders();
            return playbackPreferencesBuilder_ != null || instance.hasPlaybackPreferences();
        }

        public PlaybackPreferences getPlaybackPreferences() {
            dropClearedNestedBuilders();
            return playbackPreferencesBuilder_ != null ? playbackPreferencesBuilder_.build() : instance.getPlaybackPreferences();
        }

        public Builder setPlaybackPreferences(PlaybackPreferences value) {
            playbackPreferencesBuilder_ = null;
            copyOnWrite();
            instance.setPlaybackPreferences(value);
            return this;
        }

        public Builder setPlaybackPreferences(PlaybackPreferences.Builder builderForValue) {
            return setPlaybackPreferences(builderForValue.build());
        }

        public Builder mergePlaybackPreferences(PlaybackPreferences value) {
            dropClearedNestedBuilders();
            if (playbackPreferencesBuilder_ != null) {
                playbackPreferencesBuilder_.mergeFrom(value);
            } else {
                copyOnWrite();
                instance.mergePlaybackPreferences(value);
            }
            return this;
        }

        public Builder clearPlaybackPreferences() {
            playbackPreferencesBuilder_ = null;
            copyOnWrite();
            instance.clearPlaybackPreferences();
            return this;
        }

        // Lite builders have no nested builders of their own. This one stays tied to this builder:
        // its changes are read back by getPlaybackPreferences() and copied in when this builder builds.
        public PlaybackPreferences.Builder getPlaybackPreferencesBuilder() {
            dropClearedNestedBuilders();
            if (playbackPreferencesBuilder_ == null) {
                copyOnWrite();
                instance.setPlaybackPreferences(instance.getPlaybackPreferences());
                playbackPreferencesBuilder_ = instance.getPlaybackPreferences().toBuilder();
            }
            return playbackPreferencesBuilder_;
        }

        public boolean hasHomePagePreferences() {
            dropClearedNestedBuilders();
            return homePagePreferencesBuilder_ != null || instance.hasHomePagePreferences();
        }

        public HomePagePreferences getHomePagePreferences() {
            dropClearedNestedBuilders();
            return homePagePreferencesBuilder_ != null ? homePagePreferencesBuilder_.build() : instance.getHomePagePreferences();
        }

        public Builder setHomePagePreferences(HomePagePreferences value) {
            homePagePreferencesBuilder_ = null;
            copyOnWrite();
            instance.setHomePagePreferences(value);
            return this;
        }

        public Builder setHomePagePreferences(HomePagePreferences.Builder builderForValue) {
            return setHomePagePreferences(builderForValue.build());
        }

        public Builder mergeHomePagePreferences(HomePagePreferences value) {
            dropClearedNestedBuilders();
            if (homePagePreferencesBuilder_ != null) {
                homePagePreferencesBuilder_.mergeFrom(value);
            } else {
                copyOnWrite();
                instance.mergeHomePagePreferences(value);
            }
            return this;
        }

        public Builder clearHomePagePreferences() {
            homePagePreferencesBuilder_ = null;
            copyOnWrite();
            instance.clearHomePagePreferences();
            return this;
        }

        // Lite builders have no nested builders of their own. This one stays tied to this builder:
        // its changes are read back by getHomePagePreferences() and copied in when this builder builds.
        public HomePagePreferences.Builder getHomePagePreferencesBuilder() {
            dropClearedNestedBuilders();
            if (homePagePreferencesBuilder_ == null) {
                copyOnWrite();
                instance.setHomePagePreferences(instance.getHomePagePreferences());
                homePagePreferencesBuilder_ = instance.getHomePagePreferences().toBuilder();
            }
            return homePagePreferencesBuilder_;
        }

        public boolean hasInterfacePreferences() {
            dropClearedNestedBuilders();
            return interfacePreferencesBuilder_ != null || instance.hasInterfacePreferences();
        }

        public InterfacePreferences getInterfacePreferences() {
            dropClearedNestedBuilders();
            return interfacePreferencesBuilder_ != null ? interfacePreferencesBuilder_.build() : instance.getInterfacePreferences();
        }

        public Builder setInterfacePreferences(InterfacePreferences value) {
            interfacePreferencesBuilder_ = null;
            copyOnWrite();
            instance.setInterfacePreferences(value);
            return this;
        }

        public Builder setInterfacePreferences(InterfacePreferences.Builder builderForValue) {
            return setInterfacePreferences(builderForValue.build());
        }

        public Builder mergeInterfacePreferences(InterfacePreferences value) {
            dropClearedNestedBuilders();
            if (interfacePreferencesBuilder_ != null) {
                interfacePreferencesBuilder_.mergeFrom(value);
            } else {
                copyOnWrite();
                instance.mergeInterfacePreferences(value);
            }
            return this;
        }

        public Builder clearInterfacePreferences() {
            interfacePreferencesBuilder_ = null;
            copyOnWrite();
            instance.clearInterfacePreferences();
            return this;
        }

        // Lite builders have no nested builders of their own. This one stays tied to this builder:
        // its changes are read back by getInterfacePreferences() and copied in when this builder builds.
        public InterfacePreferences.Builder getInterfacePreferencesBuilder() {
            dropClearedNestedBuilders();
            if (interfacePreferencesBuilder_ == null) {
                copyOnWrite();
                instance.setInterfacePreferences(instance.getInterfacePreferences());
                interfacePreferencesBuilder_ = instance.getInterfacePreferences().toBuilder();
            }
            return interfacePreferencesBuilder_;
        }

        public boolean getAutoCheckForUpdates() {
            return instance.getAutoCheckForUpdates();
        }

        public Builder setAutoCheckForUpdates(boolean value) {
            copyOnWrite();
            instance.setAutoCheckForUpdates(value);
            return this;
        }

        public Builder clearAutoCheckForUpdates() {
            copyOnWrite();
            instance.clearAutoCheckForUpdates();
            return this;
        }

        public String getUpdateUrl() {
            return instance.getUpdateUrl();
        }

        public ByteString getUpdateUrlBytes() {
            return instance.getUpdateUrlBytes();
        }

        public Builder setUpdateUrl(String value) {
            copyOnWrite();
            instance.setUpdateUrl(value);
            return this;
        }

        public Builder clearUpdateUrl() {
            copyOnWrite();
            instance.clearUpdateUrl();
            return this;
        }

        public Builder setUpdateUrlBytes(ByteString value) {
            copyOnWrite();
            instance.setUpdateUrlBytes(value);
            return this;
        }

        public boolean getSendCrashReports() {
            return instance.getSendCrashReports();
        }

        public Builder setSendCrashReports(boolean value) {
            copyOnWrite();
            instance.setSendCrashReports(value);
            return this;
        }

        public Builder clearSendCrashReports() {
            copyOnWrite();
            instance.clearSendCrashReports();
            return this;
        }

        public boolean getDebugLogging() {
            return instance.getDebugLogging();
        }

        public Builder setDebugLogging(boolean value) {
            copyOnWrite();
            instance.setDebugLogging(value);
            return this;
        }

        public Builder clearDebugLogging() {
            copyOnWrite();
            instance.clearDebugLogging();
            return this;
        }

        public boolean hasAdvancedPreferences() {
            dropClearedNestedBuilders();
            return advancedPreferencesBuilder_ != null || instance.hasAdvancedPreferences();
        }

        public AdvancedPreferences getAdvancedPreferences() {
            dropClearedNestedBuilders();
            return advancedPreferencesBuilder_ != null ? advancedPreferencesBuilder_.build() : instance.getAdvancedPreferences();
        }

        public Builder setAdvancedPreferences(AdvancedPreferences value) {
            advancedPreferencesBuilder_ = null;
            copyOnWrite();
            instance.setAdvancedPreferences(value);
            return this;
        }

        public Builder setAdvancedPreferences(AdvancedPreferences.Builder builderForValue) {
            return setAdvancedPreferences(builderForValue.build());
        }

        public Builder mergeAdvancedPreferences(AdvancedPreferences value) {
            dropClearedNestedBuilders();
            if (advancedPreferencesBuilder_ != null) {
                advancedPreferencesBuilder_.mergeFrom(value);
            } else {
                copyOnWrite();
                instance.mergeAdvancedPreferences(value);
            }
            return this;
        }

        public Builder clearAdvancedPreferences() {
            advancedPreferencesBuilder_ = null;
            copyOnWrite();
            instance.clearAdvancedPreferences();
            return this;
        }

        // Lite builders have no nested builders of their own. This one stays tied to this builder:
        // its changes are read back by getAdvancedPreferences() and copied in when this builder builds.
        public AdvancedPreferences.Builder getAdvancedPreferencesBuilder() {
            dropClearedNestedBuilders();
            if (advancedPreferencesBuilder_ == null) {
                copyOnWrite();
                instance.setAdvancedPreferences(instance.getAdvancedPreferences());
                advancedPreferencesBuilder_ = instance.getAdvancedPreferences().toBuilder();
            }
            return advancedPreferencesBuilder_;
        }

        public boolean getSignInAutomatically() {
            return instance.getSignInAutomatically();
        }

        public Builder setSignInAutomatically(boolean value) {
            copyOnWrite();
            instance.setSignInAutomatically(value);
            return this;
        }

        public Builder clearSignInAutomatically() {
            copyOnWrite();
            instance.clearSignInAutomatically();
            return this;
        }

        public boolean hasPhotoPreferences() {
            dropClearedNestedBuilders();
            return photoPreferencesBuilder_ != null || instance.hasPhotoPreferences();
        }

        public PhotoPreferences getPhotoPreferences() {
            dropClearedNestedBuilders();
            return photoPreferencesBuilder_ != null ? photoPreferencesBuilder_.build() : instance.getPhotoPreferences();
        }

        public Builder setPhotoPreferences(PhotoPreferences value) {
            photoPreferencesBuilder_ = null;
            copyOnWrite();
            instance.setPhotoPreferences(value);
            return this;
        }

        public Builder setPhotoPreferences(PhotoPreferences.Builder builderForValue) {
            return setPhotoPreferences(builderForValue.build());
        }

        public Builder mergePhotoPreferences(PhotoPreferences value) {
            dropClearedNestedBuilders();
            if (photoPreferencesBuilder_ != null) {
                photoPreferencesBuilder_.mergeFrom(value);
            } else {
                copyOnWrite();
                instance.mergePhotoPreferences(value);
            }
            return this;
        }

        public Builder clearPhotoPreferences() {
            photoPreferencesBuilder_ = null;
            copyOnWrite();
            instance.clearPhotoPreferences();
            return this;
        }

        // Lite builders have no nested builders of their own. This one stays tied to this builder:
        // its changes are read back by getPhotoPreferences() and copied in when this builder builds.
        public PhotoPreferences.Builder getPhotoPreferencesBuilder() {
            dropClearedNestedBuilders();
            if (photoPreferencesBuilder_ == null) {
                copyOnWrite();
                instance.setPhotoPreferences(instance.getPhotoPreferences());
                photoPreferencesBuilder_ = instance.getPhotoPreferences().toBuilder();
            }
            return photoPreferencesBuilder_;
        }

        public boolean hasMusicPreferences() {
            dropClearedNestedBuilders();
            return musicPreferencesBuilder_ != null || instance.hasMusicPreferences();
        }

        public MusicPreferences getMusicPreferences() {
            dropClearedNestedBuilders();
            return musicPreferencesBuilder_ != null ? musicPreferencesBuilder_.build() : instance.getMusicPreferences();
        }

        public Builder setMusicPreferences(MusicPreferences value) {
            musicPreferencesBuilder_ = null;
            copyOnWrite();
            instance.setMusicPreferences(value);
            return this;
        }

        public Builder setMusicPreferences(MusicPreferences.Builder builderForValue) {
            return setMusicPreferences(builderForValue.build());
        }

        public Builder mergeMusicPreferences(MusicPreferences value) {
            dropClearedNestedBuilders();
            if (musicPreferencesBuilder_ != null) {
                musicPreferencesBuilder_.mergeFrom(value);
            } else {
                copyOnWrite();
                instance.mergeMusicPreferences(value);
            }
            return this;
        }

        public Builder clearMusicPreferences() {
            musicPreferencesBuilder_ = null;
            copyOnWrite();
            instance.clearMusicPreferences();
            return this;
        }

        // Lite builders have no nested builders of their own. This one stays tied to this builder:
        // its changes are read back by getMusicPreferences() and copied in when this builder builds.
        public MusicPreferences.Builder getMusicPreferencesBuilder() {
            dropClearedNestedBuilders();
            if (musicPreferencesBuilder_ == null) {
                copyOnWrite();
                instance.setMusicPreferences(instance.getMusicPreferences());
                musicPreferencesBuilder_ = instance.getMusicPreferences().toBuilder();
            }
            return musicPreferencesBuilder_;
        }

        public boolean hasExperimentalPreferences() {
            dropClearedNestedBuilders();
            return experimentalPreferencesBuilder_ != null || instance.hasExperimentalPreferences();
        }

        public ExperimentalPreferences getExperimentalPreferences() {
            dropClearedNestedBuilders();
            return experimentalPreferencesBuilder_ != null ? experimentalPreferencesBuilder_.build() : instance.getExperimentalPreferences();
        }

        public Builder setExperimentalPreferences(ExperimentalPreferences value) {
            experimentalPreferencesBuilder_ = null;
            copyOnWrite();
            instance.setExperimentalPreferences(value);
            return this;
        }

        public Builder setExperimentalPreferences(ExperimentalPreferences.Builder builderForValue) {
            return setExperimentalPreferences(builderForValue.build());
        }

        public Builder mergeExperimentalPreferences(ExperimentalPreferences value) {
            dropClearedNestedBuilders();
            if (experimentalPreferencesBuilder_ != null) {
                experimentalPreferencesBuilder_.mergeFrom(value);
            } else {
                copyOnWrite();
                instance.mergeExperimentalPreferences(value);
            }
            return this;
        }

        public Builder clearExperimentalPreferences() {
            experimentalPreferencesBuilder_ = null;
            copyOnWrite();
            instance.clearExperimentalPreferences();
            return this;
        }

        // Lite builders have no nested builders of their own. This one stays tied to this builder:
        // its changes are read back by getExperimentalPreferences() and copied in when this builder builds.
        public ExperimentalPreferences.Builder getExperimentalPreferencesBuilder() {
            dropClearedNestedBuilders();
            if (experimentalPreferencesBuilder_ == null) {
                copyOnWrite();
                instance.setExperimentalPreferences(instance.getExperimentalPreferences());
                experimentalPreferencesBuilder_ = instance.getExperimentalPreferences().toBuilder();
            }
            return experimentalPreferencesBuilder_;
        }

        // clear() starts from a fresh instance, so nested builders made before it no longer apply.
        private void dropClearedNestedBuilders() {
            if (!instance.hasPlaybackPreferences()) {
                playbackPreferencesBuilder_ = null;
            }
            if (!instance.hasHomePagePreferences()) {
                homePagePreferencesBuilder_ = null;
            }
            if (!instance.hasInterfacePreferences()) {
                interfacePreferencesBuilder_ = null;
            }
            if (!instance.hasAdvancedPreferences()) {
                advancedPreferencesBuilder_ = null;
            }
            if (!instance.hasPhotoPreferences()) {
                photoPreferencesBuilder_ = null;
            }
            if (!instance.hasMusicPreferences()) {
                musicPreferencesBuilder_ = null;
            }
            if (!instance.hasExperimentalPreferences()) {
                experimentalPreferencesBuilder_ = null;
            }
        }

        @Override
        public Builder mergeFrom(AppPreferences message) {
            dropClearedNestedBuilders();
            if (playbackPreferencesBuilder_ != null && message.hasPlaybackPreferences()) {
                playbackPreferencesBuilder_.mergeFrom(message.getPlaybackPreferences());
            }
            if (homePagePreferencesBuilder_ != null && message.hasHomePagePreferences()) {
                homePagePreferencesBuilder_.mergeFrom(message.getHomePagePreferences());
            }
            if (interfacePreferencesBuilder_ != null && message.hasInterfacePreferences()) {
                interfacePreferencesBuilder_.mergeFrom(message.getInterfacePreferences());
            }
            if (advancedPreferencesBuilder_ != null && message.hasAdvancedPreferences()) {
                advancedPreferencesBuilder_.mergeFrom(message.getAdvancedPreferences());
            }
            if (photoPreferencesBuilder_ != null && message.hasPhotoPreferences()) {
                photoPreferencesBuilder_.mergeFrom(message.getPhotoPreferences());
            }
            if (musicPreferencesBuilder_ != null && message.hasMusicPreferences()) {
                musicPreferencesBuilder_.mergeFrom(message.getMusicPreferences());
            }
            if (experimentalPreferencesBuilder_ != null && message.hasExperimentalPreferences()) {
                experimentalPreferencesBuilder_.mergeFrom(message.getExperimentalPreferences());
            }
            return super.mergeFrom(message);
        }

        @Override
        public AppPreferences buildPartial() {
            dropClearedNestedBuilders();
            if (playbackPreferencesBuilder_ != null) {
                copyOnWrite();
                instance.setPlaybackPreferences(playbackPreferencesBuilder_.build());
            }
            if (homePagePreferencesBuilder_ != null) {
                copyOnWrite();
                instance.setHomePagePreferences(homePagePreferencesBuilder_.build());
            }
            if (interfacePreferencesBuilder_ != null) {
                copyOnWrite();
                instance.setInterfacePreferences(interfacePreferencesBuilder_.build());
            }
            if (advancedPreferencesBuilder_ != null) {
                copyOnWrite();
                instance.setAdvancedPreferences(advancedPreferencesBuilder_.build());
            }
            if (photoPreferencesBuilder_ != null) {
                copyOnWrite();
                instance.setPhotoPreferences(photoPreferencesBuilder_.build());
            }
            if (musicPreferencesBuilder_ != null) {
                copyOnWrite();
                instance.setMusicPreferences(musicPreferencesBuilder_.build());
            }
            if (experimentalPreferencesBuilder_ != null) {
                copyOnWrite();
                instance.setExperimentalPreferences(experimentalPreferencesBuilder_.build());
            }
            return super.buildPartial();
        }
    }
}
