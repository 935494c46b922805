package com.github.solridex.wholphin.preferences;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PhotoPreferences extends GeneratedMessageLite<PhotoPreferences, PhotoPreferences.Builder> implements MessageLiteOrBuilder {
    private static final PhotoPreferences DEFAULT_INSTANCE = new PhotoPreferences();
    private static volatile Parser PARSER;

    public static final int SLIDESHOW_DURATION_FIELD_NUMBER = 1;
    private long slideshowDuration_;

    public static final int SLIDESHOW_PLAY_VIDEOS_FIELD_NUMBER = 2;
    private boolean slideshowPlayVideos_;

    static {
        GeneratedMessageLite.registerDefaultInstance(PhotoPreferences.class, DEFAULT_INSTANCE);
    }

    private void clearSlideshowDuration() {
        this.slideshowDuration_ = 0L;
    }

    private void clearSlideshowPlayVideos() {
        this.slideshowPlayVideos_ = false;
    }

    // Static accessors used by the builder to reach the private setters.
    public static void applySlideshowDuration(PhotoPreferences preferences, long value) {
        preferences.setSlideshowDuration(value);
    }

    public static PhotoPreferences getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void applySlideshowPlayVideos(PhotoPreferences preferences, boolean value) {
        preferences.setSlideshowPlayVideos(value);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PhotoPreferences parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PhotoPreferences parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setSlideshowDuration(long value) {
        this.slideshowDuration_ = value;
    }

    private void setSlideshowPlayVideos(boolean value) {
        this.slideshowPlayVideos_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002\u0007", new Object[]{"slideshowDuration_", "slideshowPlayVideos_"});
            case 3:
                return new PhotoPreferences();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PhotoPreferences.class) {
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

    public long getSlideshowDuration() {
        return this.slideshowDuration_;
    }

    public boolean getSlideshowPlayVideos() {
        return this.slideshowPlayVideos_;
    }

    public static Builder newBuilder(PhotoPreferences prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PhotoPreferences parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PhotoPreferences parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PhotoPreferences parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PhotoPreferences parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PhotoPreferences parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PhotoPreferences parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PhotoPreferences parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PhotoPreferences parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PhotoPreferences parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PhotoPreferences parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private PhotoPreferences() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PhotoPreferences, Builder> implements MessageLiteOrBuilder {

        private Builder(PhotoPreferences defaultInstance) {
            super(defaultInstance);
        }

        public long getSlideshowDuration() {
            return instance.getSlideshowDuration();
        }

        public Builder setSlideshowDuration(long value) {
            copyOnWrite();
            instance.setSlideshowDuration(value);
            return this;
        }

        public Builder clearSlideshowDuration() {
            copyOnWrite();
            instance.clearSlideshowDuration();
            return this;
        }

        public boolean getSlideshowPlayVideos() {
            return instance.getSlideshowPlayVideos();
        }

        public Builder setSlideshowPlayVideos(boolean value) {
            copyOnWrite();
            instance.setSlideshowPlayVideos(value);
            return this;
        }

        public Builder clearSlideshowPlayVideos() {
            copyOnWrite();
            instance.clearSlideshowPlayVideos();
            return this;
        }
    }
}
