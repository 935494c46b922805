/*
 * The read-only getters of the subtitle style fields, in protobuf's OrBuilder form shared by a
 * message and its builder.
 */
package com.github.solridex.wholphin.preferences;

public interface SubtitlePreferencesOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.github.solridex.wholphin.preferences.SubtitlePreferences)
    com.google.protobuf.MessageLiteOrBuilder {

  int getFontSize();

  int getFontColor();

  int getFontOpacity();

  int getEdgeColor();

  /**
   * The Value getter gives the stored number; the enum getter gives UNRECOGNIZED for an unlisted
   * number.
   */
  int getEdgeStyleValue();
  EdgeStyle getEdgeStyle();

  int getBackgroundColor();

  int getBackgroundOpacity();

  int getBackgroundStyleValue();
  BackgroundStyle getBackgroundStyle();

  boolean getFontBold();

  boolean getFontItalic();

  int getMargin();

  int getEdgeThickness();

  int getImageSubtitleOpacity();

  boolean getUseSeparateHdr();
}
