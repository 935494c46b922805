package com.github.solridex.wholphin.preferences;

/**
 * Read-only view shared by MusicPreferences and its builder. Each flag reads as false when unset.
 */
public interface MusicPreferencesOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.github.solridex.wholphin.preferences.MusicPreferences)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The showLyrics.
   */
  boolean getShowLyrics();

  /**
   * @return The showBackdrop.
   */
  boolean getShowBackdrop();

  /**
   * @return The showVisualizer.
   */
  boolean getShowVisualizer();

  /**
   * @return The showAlbumArt.
   */
  boolean getShowAlbumArt();
}
