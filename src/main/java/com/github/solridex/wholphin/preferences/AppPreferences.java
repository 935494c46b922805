package com.github.solridex.wholphin.preferences;

import com.google.protobuf.GeneratedMessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.AppPreferencesBuilder;
import unnamed.AppPreferencesOrBuilder;
import unnamed.ct2;
import unnamed.eb0;
import unnamed.jm3;
import unnamed.ui5;
import unnamed.ul0;
import unnamed.v1;
import unnamed.vc2;
import unnamed.ws2;
import unnamed.ys2;

public final class AppPreferences extends GeneratedMessageLite implements AppPreferencesOrBuilder {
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
    private static volatile ui5 PARSER = null;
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
            ws2 builder = AdvancedPreferences.newBuilder(this.advancedPreferences_);
            builder.g(advancedPreferences);
            this.advancedPreferences_ = (AdvancedPreferences) builder.c();
        }
        this.bitField0_ |= 8;
    }

    private void mergeExperimentalPreferences(ExperimentalPreferences experimentalPreferences) {
        experimentalPreferences.getClass();
        ExperimentalPreferences experimentalPreferences2 = this.experimentalPreferences_;
        if (experimentalPreferences2 == null || experimentalPreferences2 == ExperimentalPreferences.getDefaultInstance()) {
            this.experimentalPreferences_ = experimentalPreferences;
        } else {
            ws2 builder = ExperimentalPreferences.newBuilder(this.experimentalPreferences_);
            builder.g(experimentalPreferences);
            this.experimentalPreferences_ = (ExperimentalPreferences) builder.c();
        }
        this.bitField0_ |= 64;
    }

    private void mergeHomePagePreferences(HomePagePreferences homePagePreferences) {
        homePagePreferences.getClass();
        HomePagePreferences homePagePreferences2 = this.homePagePreferences_;
        if (homePagePreferences2 == null || homePagePreferences2 == HomePagePreferences.getDefaultInstance()) {
            this.homePagePreferences_ = homePagePreferences;
        } else {
            ws2 builder = HomePagePreferences.newBuilder(this.homePagePreferences_);
            builder.g(homePagePreferences);
            this.homePagePreferences_ = (HomePagePreferences) builder.c();
        }
        this.bitField0_ |= 2;
    }

    private void mergeInterfacePreferences(InterfacePreferences interfacePreferences) {
        interfacePreferences.getClass();
        InterfacePreferences interfacePreferences2 = this.interfacePreferences_;
        if (interfacePreferences2 == null || interfacePreferences2 == InterfacePreferences.getDefaultInstance()) {
            this.interfacePreferences_ = interfacePreferences;
        } else {
            ws2 builder = InterfacePreferences.newBuilder(this.interfacePreferences_);
            builder.g(interfacePreferences);
            this.interfacePreferences_ = (InterfacePreferences) builder.c();
        }
        this.bitField0_ |= 4;
    }

    private void mergeMusicPreferences(MusicPreferences musicPreferences) {
        musicPreferences.getClass();
        MusicPreferences musicPreferences2 = this.musicPreferences_;
        if (musicPreferences2 == null || musicPreferences2 == MusicPreferences.getDefaultInstance()) {
            this.musicPreferences_ = musicPreferences;
        } else {
            ws2 builder = MusicPreferences.newBuilder(this.musicPreferences_);
            builder.g(musicPreferences);
            this.musicPreferences_ = (MusicPreferences) builder.c();
        }
        this.bitField0_ |= 32;
    }

    private void mergePhotoPreferences(PhotoPreferences photoPreferences) {
        photoPreferences.getClass();
        PhotoPreferences photoPreferences2 = this.photoPreferences_;
        if (photoPreferences2 == null || photoPreferences2 == PhotoPreferences.getDefaultInstance()) {
            this.photoPreferences_ = photoPreferences;
        } else {
            ws2 builder = PhotoPreferences.newBuilder(this.photoPreferences_);
            builder.g(photoPreferences);
            this.photoPreferences_ = (PhotoPreferences) builder.c();
        }
        this.bitField0_ |= 16;
    }

    private void mergePlaybackPreferences(PlaybackPreferences playbackPreferences) {
        playbackPreferences.getClass();
        PlaybackPreferences playbackPreferences2 = this.playbackPreferences_;
        if (playbackPreferences2 == null || playbackPreferences2 == PlaybackPreferences.getDefaultInstance()) {
            this.playbackPreferences_ = playbackPreferences;
        } else {
            ws2 builder = PlaybackPreferences.newBuilder(this.playbackPreferences_);
            builder.g(playbackPreferences);
            this.playbackPreferences_ = (PlaybackPreferences) builder.c();
        }
        this.bitField0_ |= 1;
    }

    public static void applyInterfacePreferences(AppPreferences appPreferences, InterfacePreferences interfacePreferences) {
        appPreferences.setInterfacePreferences(interfacePreferences);
    }

    public static AppPreferencesBuilder newBuilder() {
        return (AppPreferencesBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void applyMusicPreferences(AppPreferences appPreferences, MusicPreferences musicPreferences) {
        appPreferences.setMusicPreferences(musicPreferences);
    }

    public static void applyPhotoPreferences(AppPreferences appPreferences, PhotoPreferences photoPreferences) {
        appPreferences.setPhotoPreferences(photoPreferences);
    }

    public static AppPreferences parseDelimitedFrom(InputStream inputStream) throws jm3 {
        return (AppPreferences) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AppPreferences parseFrom(ByteBuffer byteBuffer) throws jm3 {
        return (AppPreferences) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ui5 parser() {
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

    private void setCurrentServerIdBytes(eb0 bytes) {
        v1.checkByteStringIsUtf8(bytes);
        this.currentServerId_ = bytes.r();
    }

    private void setCurrentUserId(String str) {
        str.getClass();
        this.currentUserId_ = str;
    }

    private void setCurrentUserIdBytes(eb0 bytes) {
        v1.checkByteStringIsUtf8(bytes);
        this.currentUserId_ = bytes.r();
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

    private void setUpdateUrlBytes(eb0 bytes) {
        v1.checkByteStringIsUtf8(bytes);
        this.updateUrl_ = bytes.r();
    }

    public static void applyUpdateUrl(AppPreferences appPreferences, String str) {
        appPreferences.setUpdateUrl(str);
    }

    // Dispatches on the ordinal of the requested operation; unhandled ordinals (including 1) throw.
    @Override
    public final Object dynamicMethod(ct2 method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u000e\0\u0001\u0001\u000e\u000e\0\0\0\u0001\u0208\u0002\u0208\u0003\u1009\0\u0004\u1009\u0001\u0005\u1009\u0002\u0006\u0007\u0007\u0208\b\u0007\t\u0007\n\u1009\u0003\u000b\u0007\f\u1009\u0004\r\u1009\u0005\u000e\u1009\u0006", new Object[]{"bitField0_", "currentServerId_", "currentUserId_", "playbackPreferences_", "homePagePreferences_", "interfacePreferences_", "autoCheckForUpdates_", "updateUrl_", "sendCrashReports_", "debugLogging_", "advancedPreferences_", "signInAutomatically_", "photoPreferences_", "musicPreferences_", "experimentalPreferences_"});
            case 3:
                return new AppPreferences();
            case 4:
                return new AppPreferencesBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily creates the shared parser with double-checked locking.
                ui5 parser = PARSER;
                if (parser == null) {
                    synchronized (AppPreferences.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ys2(DEFAULT_INSTANCE);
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
    public eb0 getCurrentServerIdBytes() {
        return eb0.h(this.currentServerId_);
    }

    @Deprecated
    public String getCurrentUserId() {
        return this.currentUserId_;
    }

    @Deprecated
    public eb0 getCurrentUserIdBytes() {
        return eb0.h(this.currentUserId_);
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

    public eb0 getUpdateUrlBytes() {
        return eb0.h(this.updateUrl_);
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

    public static AppPreferencesBuilder newBuilder(AppPreferences appPreferences) {
        return (AppPreferencesBuilder) DEFAULT_INSTANCE.createBuilder(appPreferences);
    }

    public static AppPreferences parseDelimitedFrom(InputStream inputStream, vc2 extensionRegistryLite) throws jm3 {
        return (AppPreferences) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static AppPreferences parseFrom(ByteBuffer byteBuffer, vc2 extensionRegistryLite) throws jm3 {
        return (AppPreferences) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static AppPreferences parseFrom(eb0 bytes) throws jm3 {
        return (AppPreferences) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static AppPreferences parseFrom(eb0 bytes, vc2 extensionRegistryLite) throws jm3 {
        return (AppPreferences) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static AppPreferences parseFrom(byte[] data) throws jm3 {
        return (AppPreferences) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AppPreferences parseFrom(byte[] data, vc2 extensionRegistryLite) throws jm3 {
        return (AppPreferences) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static AppPreferences parseFrom(InputStream inputStream) throws jm3 {
        return (AppPreferences) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AppPreferences parseFrom(InputStream inputStream, vc2 extensionRegistryLite) throws jm3 {
        return (AppPreferences) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static AppPreferences parseFrom(ul0 codedInputStream) throws jm3 {
        return (AppPreferences) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static AppPreferences parseFrom(ul0 codedInputStream, vc2 extensionRegistryLite) throws jm3 {
        return (AppPreferences) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
