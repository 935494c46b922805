package com.github.solridex.wholphin.preferences;

/**
 * Read-only view shared by AppPreferences and its builder, so code that only reads settings can
 * take either one. Only the sub-message fields such as playbackPreferences have has* methods,
 * because only their presence is tracked. An unset boolean reads as false and an unset string as
 * empty, and neither can be told apart from an explicit default. Get* on an unset sub-message
 * returns its default instance, never null.
 */
public interface AppPreferencesOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.github.solridex.wholphin.preferences.AppPreferences)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return Whether the interfacePreferences field is set.
   */
  boolean hasInterfacePreferences();
  /**
   * @return The interfacePreferences.
   */
  InterfacePreferences getInterfacePreferences();

  /**
   * @return Whether the playbackPreferences field is set.
   */
  boolean hasPlaybackPreferences();
  /**
   * @return The playbackPreferences.
   */
  PlaybackPreferences getPlaybackPreferences();

  /**
   * @return Whether the photoPreferences field is set.
   */
  boolean hasPhotoPreferences();
  /**
   * @return The photoPreferences.
   */
  PhotoPreferences getPhotoPreferences();

  /**
   * @return Whether the musicPreferences field is set.
   */
  boolean hasMusicPreferences();
  /**
   * @return The musicPreferences.
   */
  MusicPreferences getMusicPreferences();

  /**
   * @return Whether the homePagePreferences field is set.
   */
  boolean hasHomePagePreferences();
  /**
   * @return The homePagePreferences.
   */
  HomePagePreferences getHomePagePreferences();

  /**
   * @return The currentServerId.
   */
  String getCurrentServerId();
  /**
   * @return The bytes for currentServerId.
   */
  com.google.protobuf.ByteString
      getCurrentServerIdBytes();

  /**
   * @return The currentUserId.
   */
  String getCurrentUserId();
  /**
   * @return The bytes for currentUserId.
   */
  com.google.protobuf.ByteString
      getCurrentUserIdBytes();

  /**
   * @return The signInAutomatically.
   */
  boolean getSignInAutomatically();

  /**
   * @return The debugLogging.
   */
  boolean getDebugLogging();

  /**
   * @return Whether the advancedPreferences field is set.
   */
  boolean hasAdvancedPreferences();
  /**
   * @return The advancedPreferences.
   */
  AdvancedPreferences getAdvancedPreferences();

  /**
   * <pre>
   * Whether or not Wholphin should send crash reports
   * </pre>
   *
   * @return The sendCrashReports.
   */
  boolean getSendCrashReports();

  /**
   * <pre>
   * Whether or not Wholphin should automatically check for updates
   * </pre>
   *
   * @return The autoCheckForUpdates.
   */
  boolean getAutoCheckForUpdates();

  /**
   * <pre>
   * URL to check for updates
   * </pre>
   *
   * @return The updateUrl.
   */
  String getUpdateUrl();
  /**
   * <pre>
   * URL to check for updates
   * </pre>
   *
   * @return The bytes for updateUrl.
   */
  com.google.protobuf.ByteString
      getUpdateUrlBytes();
}
