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

public final class LiveTvPreferences extends GeneratedMessageLite<LiveTvPreferences, LiveTvPreferences.Builder> implements MessageLiteOrBuilder {
    public static final int COLOR_CODE_PROGRAMS_FIELD_NUMBER = 4;
    private static final LiveTvPreferences DEFAULT_INSTANCE;
    public static final int FAVORITE_CHANNELS_AT_BEGINNING_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    public static final int SHOW_HEADER_FIELD_NUMBER = 1;
    public static final int SORT_BY_RECENTLY_WATCHED_FIELD_NUMBER = 3;
    private boolean colorCodePrograms_;
    private boolean favoriteChannelsAtBeginning_;
    private boolean showHeader_;
    private boolean sortByRecentlyWatched_;

    private LiveTvPreferences() {
    }

    private void clearColorCodePrograms() {
        this.colorCodePrograms_ = false;
    }

    private void clearFavoriteChannelsAtBeginning() {
        this.favoriteChannelsAtBeginning_ = false;
    }

    private void clearShowHeader() {
        this.showHeader_ = false;
    }

    private void clearSortByRecentlyWatched() {
        this.sortByRecentlyWatched_ = false;
    }

    public static void setColorCodePrograms2(LiveTvPreferences $result, boolean value) {
        $result.setColorCodePrograms(value);
    }

    public static LiveTvPreferences getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setFavoriteChannelsAtBeginning2(LiveTvPreferences $result, boolean value) {
        $result.setFavoriteChannelsAtBeginning(value);
    }

    public static void setShowHeader2(LiveTvPreferences $result, boolean value) {
        $result.setShowHeader(value);
    }

    public static void setSortByRecentlyWatched2(LiveTvPreferences $result, boolean value) {
        $result.setSortByRecentlyWatched(value);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static LiveTvPreferences parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LiveTvPreferences parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setColorCodePrograms(boolean value) {
        this.colorCodePrograms_ = value;
    }

    private void setFavoriteChannelsAtBeginning(boolean value) {
        this.favoriteChannelsAtBeginning_ = value;
    }

    private void setShowHeader(boolean value) {
        this.showHeader_ = value;
    }

    private void setSortByRecentlyWatched(boolean value) {
        this.sortByRecentlyWatched_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0007\u0002\u0007\u0003\u0007\u0004\u0007", new Object[]{"showHeader_", "favoriteChannelsAtBeginning_", "sortByRecentlyWatched_", "colorCodePrograms_"});
            case 3:
                return new LiveTvPreferences();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (LiveTvPreferences.class) {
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

    public boolean getColorCodePrograms() {
        return this.colorCodePrograms_;
    }

    public boolean getFavoriteChannelsAtBeginning() {
        return this.favoriteChannelsAtBeginning_;
    }

    public boolean getShowHeader() {
        return this.showHeader_;
    }

    public boolean getSortByRecentlyWatched() {
        return this.sortByRecentlyWatched_;
    }

    public static Builder newBuilder(LiveTvPreferences prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static LiveTvPreferences parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LiveTvPreferences parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LiveTvPreferences parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LiveTvPreferences parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LiveTvPreferences parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LiveTvPreferences parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LiveTvPreferences parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LiveTvPreferences parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LiveTvPreferences parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LiveTvPreferences parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        LiveTvPreferences liveTvPreferences = new LiveTvPreferences();
        DEFAULT_INSTANCE = liveTvPreferences;
        GeneratedMessageLite.registerDefaultInstance(LiveTvPreferences.class, liveTvPreferences);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<LiveTvPreferences, Builder> implements MessageLiteOrBuilder {

        private Builder(LiveTvPreferences defaultInstance) {
            super(defaultInstance);
        }

        public boolean getShowHeader() {
            return instance.getShowHeader();
        }

        public Builder setShowHeader(boolean value) {
            copyOnWrite();
            instance.setShowHeader(value);
            return this;
        }

        public Builder clearShowHeader() {
            copyOnWrite();
            instance.clearShowHeader();
            return this;
        }

        public boolean getFavoriteChannelsAtBeginning() {
            return instance.getFavoriteChannelsAtBeginning();
        }

        public Builder setFavoriteChannelsAtBeginning(boolean value) {
            copyOnWrite();
            instance.setFavoriteChannelsAtBeginning(value);
            return this;
        }

        public Builder clearFavoriteChannelsAtBeginning() {
            copyOnWrite();
            instance.clearFavoriteChannelsAtBeginning();
            return this;
        }

        public boolean getSortByRecentlyWatched() {
            return instance.getSortByRecentlyWatched();
        }

        public Builder setSortByRecentlyWatched(boolean value) {
            copyOnWrite();
            instance.setSortByRecentlyWatched(value);
            return this;
        }

        public Builder clearSortByRecentlyWatched() {
            copyOnWrite();
            instance.clearSortByRecentlyWatched();
            return this;
        }

        public boolean getColorCodePrograms() {
            return instance.getColorCodePrograms();
        }

        public Builder setColorCodePrograms(boolean value) {
            copyOnWrite();
            instance.setColorCodePrograms(value);
            return this;
        }

        public Builder clearColorCodePrograms() {
            copyOnWrite();
            instance.clearColorCodePrograms();
            return this;
        }
    }
}
