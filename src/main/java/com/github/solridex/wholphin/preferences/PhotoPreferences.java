package com.github.solridex.wholphin.preferences;

import com.google.protobuf.GeneratedMessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.ByteString;
import unnamed.CodedInput;
import unnamed.ExtensionsRegistry;
import unnamed.InvalidMessageException;
import unnamed.MessageOrBuilder;
import unnamed.MethodToInvoke;
import unnamed.Parser;
import unnamed.PhotoPreferencesBuilder;
import unnamed.ProtoMessageHolder;

public final class PhotoPreferences extends GeneratedMessageLite implements MessageOrBuilder {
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

    public static PhotoPreferencesBuilder newBuilder() {
        return (PhotoPreferencesBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PhotoPreferences parseDelimitedFrom(InputStream input) throws InvalidMessageException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PhotoPreferences parseFrom(ByteBuffer data) throws InvalidMessageException {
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
                return new PhotoPreferencesBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PhotoPreferences.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoMessageHolder(DEFAULT_INSTANCE);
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

    public static PhotoPreferencesBuilder newBuilder(PhotoPreferences prototype) {
        return (PhotoPreferencesBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PhotoPreferences parseDelimitedFrom(InputStream input, ExtensionsRegistry extensionRegistry) throws InvalidMessageException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PhotoPreferences parseFrom(ByteBuffer data, ExtensionsRegistry extensionRegistry) throws InvalidMessageException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PhotoPreferences parseFrom(ByteString data) throws InvalidMessageException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PhotoPreferences parseFrom(ByteString data, ExtensionsRegistry extensionRegistry) throws InvalidMessageException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PhotoPreferences parseFrom(byte[] data) throws InvalidMessageException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PhotoPreferences parseFrom(byte[] data, ExtensionsRegistry extensionRegistry) throws InvalidMessageException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PhotoPreferences parseFrom(InputStream input) throws InvalidMessageException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PhotoPreferences parseFrom(InputStream input, ExtensionsRegistry extensionRegistry) throws InvalidMessageException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PhotoPreferences parseFrom(CodedInput input) throws InvalidMessageException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PhotoPreferences parseFrom(CodedInput input, ExtensionsRegistry extensionRegistry) throws InvalidMessageException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private PhotoPreferences() {
    }
}
