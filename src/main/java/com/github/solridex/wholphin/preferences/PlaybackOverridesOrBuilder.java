package com.github.solridex.wholphin.preferences;

/**
 * Read-only view shared by PlaybackOverrides and its builder. directPlayAss is deprecated but
 * still readable. For the enum fields, the *Value getters keep the raw number and the typed
 * getters map unknown numbers to UNRECOGNIZED.
 */
public interface PlaybackOverridesOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.github.solridex.wholphin.preferences.PlaybackOverrides)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The ac3Supported.
   */
  boolean getAc3Supported();

  /**
   * @return The directPlayPgs.
   */
  boolean getDirectPlayPgs();

  /**
   * @return The directPlayAss.
   */
  @Deprecated
  boolean getDirectPlayAss();

  /**
   * @return The directPlayDolbyVisionEL.
   */
  boolean getDirectPlayDolbyVisionEL();

  /**
   * @return The enum numeric value on the wire for mediaExtensionsEnabled.
   */
  int getMediaExtensionsEnabledValue();
  /**
   * @return The mediaExtensionsEnabled.
   */
  MediaExtensionStatus getMediaExtensionsEnabled();

  /**
   * @return The decodeAv1.
   */
  boolean getDecodeAv1();

  /**
   * @return The downmixStereo.
   */
  boolean getDownmixStereo();

  /**
   * @return The enum numeric value on the wire for assPlaybackMode.
   */
  int getAssPlaybackModeValue();
  /**
   * @return The assPlaybackMode.
   */
  AssPlaybackMode getAssPlaybackMode();
}
