package com.github.solridex.wholphin.preferences;

/**
 * Read-only view shared by PlaybackPreferences and its builder. Units are carried only by the
 * names. Fields ending in Seconds are seconds, fields ending in Ms are milliseconds, and
 * maxBitrate and seekBarSteps state no unit. Scalars have no presence, so an unset skipForwardMs
 * reads as 0, just like an explicit 0. Five skip* fields share SkipSegmentBehavior. The *Value
 * getters return the stored number even when the typed getter gives UNRECOGNIZED. Only overrides
 * and mpvOptions report presence, through has*.
 */
public interface PlaybackPreferencesOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.github.solridex.wholphin.preferences.PlaybackPreferences)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The autoPlayNext.
   */
  boolean getAutoPlayNext();

  /**
   * @return The skipBackOnResumeSeconds.
   */
  long getSkipBackOnResumeSeconds();

  /**
   * @return The resolutionSwitching.
   */
  boolean getResolutionSwitching();

  /**
   * @return The refreshRateSwitching.
   */
  boolean getRefreshRateSwitching();

  /**
   * @return The passOutProtectionMs.
   */
  long getPassOutProtectionMs();

  /**
   * @return The controllerTimeoutMs.
   */
  long getControllerTimeoutMs();

  /**
   * @return The skipBackMs.
   */
  long getSkipBackMs();

  /**
   * @return The skipForwardMs.
   */
  long getSkipForwardMs();

  /**
   * @return The enum numeric value on the wire for skipRecaps.
   */
  int getSkipRecapsValue();
  /**
   * @return The skipRecaps.
   */
  SkipSegmentBehavior getSkipRecaps();

  /**
   * @return The enum numeric value on the wire for skipIntros.
   */
  int getSkipIntrosValue();
  /**
   * @return The skipIntros.
   */
  SkipSegmentBehavior getSkipIntros();

  /**
   * @return The enum numeric value on the wire for skipOutros.
   */
  int getSkipOutrosValue();
  /**
   * @return The skipOutros.
   */
  SkipSegmentBehavior getSkipOutros();

  /**
   * @return The enum numeric value on the wire for showNextUpWhen.
   */
  int getShowNextUpWhenValue();
  /**
   * @return The showNextUpWhen.
   */
  ShowNextUpWhen getShowNextUpWhen();

  /**
   * @return The enum numeric value on the wire for globalContentScale.
   */
  int getGlobalContentScaleValue();
  /**
   * @return The globalContentScale.
   */
  PrefContentScale getGlobalContentScale();

  /**
   * @return The enum numeric value on the wire for skipPreviews.
   */
  int getSkipPreviewsValue();
  /**
   * @return The skipPreviews.
   */
  SkipSegmentBehavior getSkipPreviews();

  /**
   * @return The oneClickPause.
   */
  boolean getOneClickPause();

  /**
   * @return Whether the overrides field is set.
   */
  boolean hasOverrides();
  /**
   * @return The overrides.
   */
  PlaybackOverrides getOverrides();

  /**
   * @return The showDebugInfo.
   */
  boolean getShowDebugInfo();

  /**
   * @return The enum numeric value on the wire for playerBackend.
   */
  int getPlayerBackendValue();
  /**
   * @return The playerBackend.
   */
  PlayerBackend getPlayerBackend();

  /**
   * @return Whether the mpvOptions field is set.
   */
  boolean hasMpvOptions();
  /**
   * @return The mpvOptions.
   */
  MpvOptions getMpvOptions();

  /**
   * @return The cinemaMode.
   */
  boolean getCinemaMode();

  /**
   * @return The enum numeric value on the wire for skipCommercials.
   */
  int getSkipCommercialsValue();
  /**
   * @return The skipCommercials.
   */
  SkipSegmentBehavior getSkipCommercials();

  /**
   * @return The autoPlayNextDelaySeconds.
   */
  long getAutoPlayNextDelaySeconds();

  /**
   * @return The maxBitrate.
   */
  long getMaxBitrate();

  /**
   * @return The externalPlayer.
   */
  String getExternalPlayer();
  /**
   * @return The bytes for externalPlayer.
   */
  com.google.protobuf.ByteString
      getExternalPlayerBytes();

  /**
   * @return The seekBarSteps.
   */
  int getSeekBarSteps();
}
