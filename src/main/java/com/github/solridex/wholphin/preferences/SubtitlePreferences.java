package com.github.solridex.wholphin.preferences;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SubtitlePreferences extends GeneratedMessageLite<SubtitlePreferences, SubtitlePreferences.Builder> implements SubtitlePreferencesOrBuilder {
    public static final int BACKGROUND_COLOR_FIELD_NUMBER = 6;
    public static final int BACKGROUND_OPACITY_FIELD_NUMBER = 7;
    public static final int BACKGROUND_STYLE_FIELD_NUMBER = 8;
    private static final SubtitlePreferences DEFAULT_INSTANCE;
    public static final int EDGE_COLOR_FIELD_NUMBER = 4;
    public static final int EDGE_STYLE_FIELD_NUMBER = 5;
    public static final int EDGE_THICKNESS_FIELD_NUMBER = 12;
    public static final int FONT_BOLD_FIELD_NUMBER = 9;
    public static final int FONT_COLOR_FIELD_NUMBER = 2;
    public static final int FONT_ITALIC_FIELD_NUMBER = 10;
    public static final int FONT_OPACITY_FIELD_NUMBER = 3;
    public static final int FONT_SIZE_FIELD_NUMBER = 1;
    public static final int IMAGE_SUBTITLE_OPACITY_FIELD_NUMBER = 13;
    public static final int MARGIN_FIELD_NUMBER = 11;
    private static volatile Parser PARSER = null;
    public static final int USE_SEPARATE_HDR_FIELD_NUMBER = 14;
    private int backgroundColor_;
    private int backgroundOpacity_;
    private int backgroundStyle_;
    private int edgeColor_;
    private int edgeStyle_;
    private int edgeThickness_;
    private boolean fontBold_;
    private int fontColor_;
    private boolean fontItalic_;
    private int fontOpacity_;
    private int fontSize_;
    private int imageSubtitleOpacity_;
    private int margin_;
    private boolean useSeparateHdr_;

    static {
        SubtitlePreferences defaultInstance = new SubtitlePreferences();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SubtitlePreferences.class, defaultInstance);
    }

    private SubtitlePreferences() {
    }

    // Static entry points used by the builder to reach the private setters.
    public static void applyFontSize(SubtitlePreferences preferences, int value) {
        preferences.setFontSize(value);
    }

    public static void applyFontColor(SubtitlePreferences preferences, int value) {
        preferences.setFontColor(value);
    }

    public static void applyFontOpacity(SubtitlePreferences preferences, int value) {
        preferences.setFontOpacity(value);
    }

    public static void applyEdgeColor(SubtitlePreferences preferences, int value) {
        preferences.setEdgeColor(value);
    }

    public static void applyEdgeStyle(SubtitlePreferences preferences, EdgeStyle value) {
        preferences.setEdgeStyle(value);
    }

    public static void applyBackgroundColor(SubtitlePreferences preferences, int value) {
        preferences.setBackgroundColor(value);
    }

    public static void applyBackgroundOpacity(SubtitlePreferences preferences, int value) {
        preferences.setBackgroundOpacity(value);
    }

    public static void applyBackgroundStyle(SubtitlePreferences preferences, BackgroundStyle value) {
        preferences.setBackgroundStyle(value);
    }

    public static void applyFontBold(SubtitlePreferences preferences, boolean value) {
        preferences.setFontBold(value);
    }

    public static void applyFontItalic(SubtitlePreferences preferences, boolean value) {
        preferences.setFontItalic(value);
    }

    public static void applyMargin(SubtitlePreferences preferences, int value) {
        preferences.setMargin(value);
    }

    public static void applyEdgeThickness(SubtitlePreferences preferences, int value) {
        preferences.setEdgeThickness(value);
    }

    public static void applyImageSubtitleOpacity(SubtitlePreferences preferences, int value) {
        preferences.setImageSubtitleOpacity(value);
    }

    public static void applyUseSeparateHdr(SubtitlePreferences preferences, boolean value) {
        preferences.setUseSeparateHdr(value);
    }

    private void clearBackgroundColor() {
        this.backgroundColor_ = 0;
    }

    private void clearBackgroundOpacity() {
        this.backgroundOpacity_ = 0;
    }

    private void clearBackgroundStyle() {
        this.backgroundStyle_ = 0;
    }

    private void clearEdgeColor() {
        this.edgeColor_ = 0;
    }

    private void clearEdgeStyle() {
        this.edgeStyle_ = 0;
    }

    private void clearEdgeThickness() {
        this.edgeThickness_ = 0;
    }

    private void clearFontBold() {
        this.fontBold_ = false;
    }

    private void clearFontColor() {
        this.fontColor_ = 0;
    }

    private void clearFontItalic() {
        this.fontItalic_ = false;
    }

    private void clearFontOpacity() {
        this.fontOpacity_ = 0;
    }

    private void clearFontSize() {
        this.fontSize_ = 0;
    }

    private void clearImageSubtitleOpacity() {
        this.imageSubtitleOpacity_ = 0;
    }

    private void clearMargin() {
        this.margin_ = 0;
    }

    private void clearUseSeparateHdr() {
        this.useSeparateHdr_ = false;
    }

    public static SubtitlePreferences getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SubtitlePreferences parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SubtitlePreferences parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBackgroundColor(int value) {
        this.backgroundColor_ = value;
    }

    private void setBackgroundOpacity(int value) {
        this.backgroundOpacity_ = value;
    }

    private void setBackgroundStyle(BackgroundStyle value) {
        this.backgroundStyle_ = value.getNumber();
    }

    private void setBackgroundStyleValue(int value) {
        this.backgroundStyle_ = value;
    }

    private void setEdgeColor(int value) {
        this.edgeColor_ = value;
    }

    private void setEdgeStyle(EdgeStyle value) {
        this.edgeStyle_ = value.getNumber();
    }

    private void setEdgeStyleValue(int value) {
        this.edgeStyle_ = value;
    }

    private void setEdgeThickness(int value) {
        this.edgeThickness_ = value;
    }

    private void setFontBold(boolean value) {
        this.fontBold_ = value;
    }

    private void setFontColor(int value) {
        this.fontColor_ = value;
    }

    private void setFontItalic(boolean value) {
        this.fontItalic_ = value;
    }

    private void setFontOpacity(int value) {
        this.fontOpacity_ = value;
    }

    private void setFontSize(int value) {
        this.fontSize_ = value;
    }

    private void setImageSubtitleOpacity(int value) {
        this.imageSubtitleOpacity_ = value;
    }

    private void setMargin(int value) {
        this.margin_ = value;
    }

    private void setUseSeparateHdr(boolean value) {
        this.useSeparateHdr_ = value;
    }

    // Dispatches the runtime's requests by ordinal: 0 initialization flag, 2 message layout,
    // 3 new instance, 4 new builder, 5 default instance, 6 parser.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fields = new Object[]{"fontSize_", "fontColor_", "fontOpacity_", "edgeColor_", "edgeStyle_", "backgroundColor_", "backgroundOpacity_", "backgroundStyle_", "fontBold_", "fontItalic_", "margin_", "edgeThickness_", "imageSubtitleOpacity_", "useSeparateHdr_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000e\u0000\u0000\u0001\u000e\u000e\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\u0004\u0004\u0004\u0005\f\u0006\u0004\u0007\u0004\b\f\t\u0007\n\u0007\u000b\u0004\f\u0004\r\u0004\u000e\u0007", fields);
            case 3:
                return new SubtitlePreferences();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SubtitlePreferences.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                            return parser;
                        } else {
                            return parser;
                        }
                    }
                } else {
                    return parser;
                }
            default:
                throw null;
        }
    }

    public int getBackgroundColor() {
        return this.backgroundColor_;
    }

    public int getBackgroundOpacity() {
        return this.backgroundOpacity_;
    }

    public BackgroundStyle getBackgroundStyle() {
        BackgroundStyle style = BackgroundStyle.forNumber(this.backgroundStyle_);
        if (style == null) {
            style = BackgroundStyle.UNRECOGNIZED;
        }

        return style;
    }

    public int getBackgroundStyleValue() {
        return this.backgroundStyle_;
    }

    public int getEdgeColor() {
        return this.edgeColor_;
    }

    public EdgeStyle getEdgeStyle() {
        EdgeStyle style = EdgeStyle.forNumber(this.edgeStyle_);
        if (style == null) {
            style = EdgeStyle.UNRECOGNIZED;
        }

        return style;
    }

    public int getEdgeStyleValue() {
        return this.edgeStyle_;
    }

    public int getEdgeThickness() {
        return this.edgeThickness_;
    }

    public boolean getFontBold() {
        return this.fontBold_;
    }

    public int getFontColor() {
        return this.fontColor_;
    }

    public boolean getFontItalic() {
        return this.fontItalic_;
    }

    public int getFontOpacity() {
        return this.fontOpacity_;
    }

    public int getFontSize() {
        return this.fontSize_;
    }

    public int getImageSubtitleOpacity() {
        return this.imageSubtitleOpacity_;
    }

    public int getMargin() {
        return this.margin_;
    }

    public boolean getUseSeparateHdr() {
        return this.useSeparateHdr_;
    }

    public static Builder newBuilder(SubtitlePreferences prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SubtitlePreferences parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static SubtitlePreferences parseFrom(ByteBuffer data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static SubtitlePreferences parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SubtitlePreferences parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static SubtitlePreferences parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SubtitlePreferences parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static SubtitlePreferences parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SubtitlePreferences parseFrom(InputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static SubtitlePreferences parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SubtitlePreferences parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SubtitlePreferences, Builder> implements SubtitlePreferencesOrBuilder {

        private Builder(SubtitlePreferences defaultInstance) {
            super(defaultInstance);
        }

        public int getFontSize() {
            return instance.getFontSize();
        }

        public Builder setFontSize(int value) {
            copyOnWrite();
            instance.setFontSize(value);
            return this;
        }

        public Builder clearFontSize() {
            copyOnWrite();
            instance.clearFontSize();
            return this;
        }

        public int getFontColor() {
            return instance.getFontColor();
        }

        public Builder setFontColor(int value) {
            copyOnWrite();
            instance.setFontColor(value);
            return this;
        }

        public Builder clearFontColor() {
            copyOnWrite();
            instance.clearFontColor();
            return this;
        }

        public int getFontOpacity() {
            return instance.getFontOpacity();
        }

        public Builder setFontOpacity(int value) {
            copyOnWrite();
            instance.setFontOpacity(value);
            return this;
        }

        public Builder clearFontOpacity() {
            copyOnWrite();
            instance.clearFontOpacity();
            return this;
        }

        public int getEdgeColor() {
            return instance.getEdgeColor();
        }

        public Builder setEdgeColor(int value) {
            copyOnWrite();
            instance.setEdgeColor(value);
            return this;
        }

        public Builder clearEdgeColor() {
            copyOnWrite();
            instance.clearEdgeColor();
            return this;
        }

        public int getEdgeStyleValue() {
            return instance.getEdgeStyleValue();
        }

        public Builder setEdgeStyleValue(int value) {
            copyOnWrite();
            instance.setEdgeStyleValue(value);
            return this;
        }

        public EdgeStyle getEdgeStyle() {
            return instance.getEdgeStyle();
        }

        public Builder setEdgeStyle(EdgeStyle value) {
            copyOnWrite();
            instance.setEdgeStyle(value);
            return this;
        }

        public Builder clearEdgeStyle() {
            copyOnWrite();
            instance.clearEdgeStyle();
            return this;
        }

        public int getBackgroundColor() {
            return instance.getBackgroundColor();
        }

        public Builder setBackgroundColor(int value) {
            copyOnWrite();
            instance.setBackgroundColor(value);
            return this;
        }

        public Builder clearBackgroundColor() {
            copyOnWrite();
            instance.clearBackgroundColor();
            return this;
        }

        public int getBackgroundOpacity() {
            return instance.getBackgroundOpacity();
        }

        public Builder setBackgroundOpacity(int value) {
            copyOnWrite();
            instance.setBackgroundOpacity(value);
            return this;
        }

        public Builder clearBackgroundOpacity() {
            copyOnWrite();
            instance.clearBackgroundOpacity();
            return this;
        }

        public int getBackgroundStyleValue() {
            return instance.getBackgroundStyleValue();
        }

        public Builder setBackgroundStyleValue(int value) {
            copyOnWrite();
            instance.setBackgroundStyleValue(value);
            return this;
        }

        public BackgroundStyle getBackgroundStyle() {
            return instance.getBackgroundStyle();
        }

        public Builder setBackgroundStyle(BackgroundStyle value) {
            copyOnWrite();
            instance.setBackgroundStyle(value);
            return this;
        }

        public Builder clearBackgroundStyle() {
            copyOnWrite();
            instance.clearBackgroundStyle();
            return this;
        }

        public boolean getFontBold() {
            return instance.getFontBold();
        }

        public Builder setFontBold(boolean value) {
            copyOnWrite();
            instance.setFontBold(value);
            return this;
        }

        public Builder clearFontBold() {
            copyOnWrite();
            instance.clearFontBold();
            return this;
        }

        public boolean getFontItalic() {
            return instance.getFontItalic();
        }

        public Builder setFontItalic(boolean value) {
            copyOnWrite();
            instance.setFontItalic(value);
            return this;
        }

        public Builder clearFontItalic() {
            copyOnWrite();
            instance.clearFontItalic();
            return this;
        }

        public int getMargin() {
            return instance.getMargin();
        }

        public Builder setMargin(int value) {
            copyOnWrite();
            instance.setMargin(value);
            return this;
        }

        public Builder clearMargin() {
            copyOnWrite();
            instance.clearMargin();
            return this;
        }

        public int getEdgeThickness() {
            return instance.getEdgeThickness();
        }

        public Builder setEdgeThickness(int value) {
            copyOnWrite();
            instance.setEdgeThickness(value);
            return this;
        }

        public Builder clearEdgeThickness() {
            copyOnWrite();
            instance.clearEdgeThickness();
            return this;
        }

        public int getImageSubtitleOpacity() {
            return instance.getImageSubtitleOpacity();
        }

        public Builder setImageSubtitleOpacity(int value) {
            copyOnWrite();
            instance.setImageSubtitleOpacity(value);
            return this;
        }

        public Builder clearImageSubtitleOpacity() {
            copyOnWrite();
            instance.clearImageSubtitleOpacity();
            return this;
        }

        public boolean getUseSeparateHdr() {
            return instance.getUseSeparateHdr();
        }

        public Builder setUseSeparateHdr(boolean value) {
            copyOnWrite();
            instance.setUseSeparateHdr(value);
            return this;
        }

        public Builder clearUseSeparateHdr() {
            copyOnWrite();
            instance.clearUseSeparateHdr();
            return this;
        }
    }
}
