package com.github.solridex.wholphin.preferences;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class MusicPreferences extends GeneratedMessageLite<MusicPreferences, MusicPreferences.Builder> implements MusicPreferencesOrBuilder {
    private static final MusicPreferences DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int SHOW_ALBUM_ART_FIELD_NUMBER = 3;
    public static final int SHOW_BACKDROP_FIELD_NUMBER = 4;
    public static final int SHOW_LYRICS_FIELD_NUMBER = 1;
    public static final int SHOW_VISUALIZER_FIELD_NUMBER = 2;
    private boolean showAlbumArt_;
    private boolean showBackdrop_;
    private boolean showLyrics_;
    private boolean showVisualizer_;

    private MusicPreferences() {
    }

    private void clearShowAlbumArt() {
        this.showAlbumArt_ = false;
    }

    private void clearShowBackdrop() {
        this.showBackdrop_ = false;
    }

    private void clearShowLyrics() {
        this.showLyrics_ = false;
    }

    private void clearShowVisualizer() {
        this.showVisualizer_ = false;
    }

    public static void setShowAlbumArt2(MusicPreferences $result, boolean value) {
        $result.setShowAlbumArt(value);
    }

    public static MusicPreferences getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setShowBackdrop2(MusicPreferences $result, boolean value) {
        $result.setShowBackdrop(value);
    }

    public static void setShowLyrics2(MusicPreferences $result, boolean value) {
        $result.setShowLyrics(value);
    }

    public static void setShowVisualizer2(MusicPreferences $result, boolean value) {
        $result.setShowVisualizer(value);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MusicPreferences parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MusicPreferences parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setShowAlbumArt(boolean value) {
        this.showAlbumArt_ = value;
    }

    private void setShowBackdrop(boolean value) {
        this.showBackdrop_ = value;
    }

    private void setShowLyrics(boolean value) {
        this.showLyrics_ = value;
    }

    private void setShowVisualizer(boolean value) {
        this.showVisualizer_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0007\u0002\u0007\u0003\u0007\u0004\u0007", new Object[]{"showLyrics_", "showVisualizer_", "showAlbumArt_", "showBackdrop_"});
            case 3:
                return new MusicPreferences();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (MusicPreferences.class) {
                        parser = PARSER;
                        if (parser == null) {
                            DefaultInstanceBasedParser protoMessageHolder = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            parser = protoMessageHolder;
                            PARSER = protoMessageHolder;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public boolean getShowAlbumArt() {
        return this.showAlbumArt_;
    }

    public boolean getShowBackdrop() {
        return this.showBackdrop_;
    }

    public boolean getShowLyrics() {
        return this.showLyrics_;
    }

    public boolean getShowVisualizer() {
        return this.showVisualizer_;
    }

    public static Builder newBuilder(MusicPreferences prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static MusicPreferences parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MusicPreferences parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MusicPreferences parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MusicPreferences parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MusicPreferences parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MusicPreferences parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MusicPreferences parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MusicPreferences parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MusicPreferences parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MusicPreferences parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        MusicPreferences musicPreferences = new MusicPreferences();
        DEFAULT_INSTANCE = musicPreferences;
        GeneratedMessageLite.registerDefaultInstance(MusicPreferences.class, musicPreferences);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<MusicPreferences, Builder> implements MusicPreferencesOrBuilder {

        private Builder(MusicPreferences defaultInstance) {
            super(defaultInstance);
        }

        public boolean getShowLyrics() {
            return instance.getShowLyrics();
        }

        public Builder setShowLyrics(boolean value) {
            copyOnWrite();
            instance.setShowLyrics(value);
            return this;
        }

        public Builder clearShowLyrics() {
            copyOnWrite();
            instance.clearShowLyrics();
            return this;
        }

        public boolean getShowVisualizer() {
            return instance.getShowVisualizer();
        }

        public Builder setShowVisualizer(boolean value) {
            copyOnWrite();
            instance.setShowVisualizer(value);
            return this;
        }

        public Builder clearShowVisualizer() {
            copyOnWrite();
            instance.clearShowVisualizer();
            return this;
        }

        public boolean getShowAlbumArt() {
            return instance.getShowAlbumArt();
        }

        public Builder setShowAlbumArt(boolean value) {
            copyOnWrite();
            instance.setShowAlbumArt(value);
            return this;
        }

        public Builder clearShowAlbumArt() {
            copyOnWrite();
            instance.clearShowAlbumArt();
            return this;
        }

        public boolean getShowBackdrop() {
            return instance.getShowBackdrop();
        }

        public Builder setShowBackdrop(boolean value) {
            copyOnWrite();
            instance.setShowBackdrop(value);
            return this;
        }

        public Builder clearShowBackdrop() {
            copyOnWrite();
            instance.clearShowBackdrop();
            return this;
        }
    }
}
