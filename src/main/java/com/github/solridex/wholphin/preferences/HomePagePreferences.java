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

public final class HomePagePreferences extends GeneratedMessageLite<HomePagePreferences, HomePagePreferences.Builder> implements MessageLiteOrBuilder {
    public static final int CLICK_TO_PLAY_FIELD_NUMBER = 5;
    public static final int COMBINE_CONTINUE_NEXT_FIELD_NUMBER = 3;
    private static final HomePagePreferences DEFAULT_INSTANCE;
    public static final int ENABLE_REWATCHING_NEXT_UP_FIELD_NUMBER = 2;
    public static final int MAX_DAYS_NEXT_UP_FIELD_NUMBER = 4;
    public static final int MAX_ITEMS_PER_ROW_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private boolean clickToPlay_;
    private boolean combineContinueNext_;
    private boolean enableRewatchingNextUp_;
    private int maxDaysNextUp_;
    private int maxItemsPerRow_;

    static {
        HomePagePreferences homePagePreferences = new HomePagePreferences();
        DEFAULT_INSTANCE = homePagePreferences;
        GeneratedMessageLite.registerDefaultInstance(HomePagePreferences.class, homePagePreferences);
    }

    private HomePagePreferences() {
    }

    private void clearClickToPlay() {
        this.clickToPlay_ = false;
    }

    private void clearCombineContinueNext() {
        this.combineContinueNext_ = false;
    }

    private void clearEnableRewatchingNextUp() {
        this.enableRewatchingNextUp_ = false;
    }

    private void clearMaxDaysNextUp() {
        this.maxDaysNextUp_ = 0;
    }

    private void clearMaxItemsPerRow() {
        this.maxItemsPerRow_ = 0;
    }

    public static void applyClickToPlay(HomePagePreferences homePagePreferences, boolean value) {
        homePagePreferences.setClickToPlay(value);
    }

    public static HomePagePreferences getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void applyEnableRewatchingNextUp(HomePagePreferences homePagePreferences, boolean value) {
        homePagePreferences.setEnableRewatchingNextUp(value);
    }

    public static void applyMaxDaysNextUp(HomePagePreferences homePagePreferences, int value) {
        homePagePreferences.setMaxDaysNextUp(value);
    }

    public static void applyMaxItemsPerRow(HomePagePreferences homePagePreferences, int value) {
        homePagePreferences.setMaxItemsPerRow(value);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static HomePagePreferences parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HomePagePreferences parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setClickToPlay(boolean value) {
        this.clickToPlay_ = value;
    }

    private void setCombineContinueNext(boolean value) {
        this.combineContinueNext_ = value;
    }

    private void setEnableRewatchingNextUp(boolean value) {
        this.enableRewatchingNextUp_ = value;
    }

    private void setMaxDaysNextUp(int value) {
        this.maxDaysNextUp_ = value;
    }

    private void setMaxItemsPerRow(int value) {
        this.maxItemsPerRow_ = value;
    }

    // Answers the protobuf-lite runtime's requests, selected by the method's ordinal.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        int ordinal = method.ordinal();
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal != 6) {
                                throw null;
                            }
                            Parser currentParser = PARSER;
                            if (currentParser == null) {
                                Parser localParser;
                                synchronized (HomePagePreferences.class) {
                                    localParser = PARSER;
                                    if (localParser == null) {
                                        localParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                        PARSER = localParser;
                                    }
                                }
                                return localParser;
                            }
                            return currentParser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new Builder(DEFAULT_INSTANCE);
                }
                return new HomePagePreferences();
            }
            Object[] fieldNames = {"maxItemsPerRow_", "enableRewatchingNextUp_", "combineContinueNext_", "maxDaysNextUp_",
                    "clickToPlay_"};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                    "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u0004\u0002\u0007\u0003\u0007\u0004\u0004\u0005\u0007",
                    fieldNames);
        }
        return (byte) 1;
    }

    public boolean getClickToPlay() {
        return this.clickToPlay_;
    }

    @Deprecated
    public boolean getCombineContinueNext() {
        return this.combineContinueNext_;
    }

    public boolean getEnableRewatchingNextUp() {
        return this.enableRewatchingNextUp_;
    }

    public int getMaxDaysNextUp() {
        return this.maxDaysNextUp_;
    }

    public int getMaxItemsPerRow() {
        return this.maxItemsPerRow_;
    }

    public static Builder newBuilder(HomePagePreferences homePagePreferences) {
        return DEFAULT_INSTANCE.createBuilder(homePagePreferences);
    }

    public static HomePagePreferences parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HomePagePreferences parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static HomePagePreferences parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static HomePagePreferences parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static HomePagePreferences parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static HomePagePreferences parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static HomePagePreferences parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HomePagePreferences parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HomePagePreferences parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static HomePagePreferences parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HomePagePreferences, Builder> implements MessageLiteOrBuilder {

        private Builder(HomePagePreferences defaultInstance) {
            super(defaultInstance);
        }

        public int getMaxItemsPerRow() {
            return instance.getMaxItemsPerRow();
        }

        public Builder setMaxItemsPerRow(int value) {
            copyOnWrite();
            instance.setMaxItemsPerRow(value);
            return this;
        }

        public Builder clearMaxItemsPerRow() {
            copyOnWrite();
            instance.clearMaxItemsPerRow();
            return this;
        }

        public boolean getEnableRewatchingNextUp() {
            return instance.getEnableRewatchingNextUp();
        }

        public Builder setEnableRewatchingNextUp(boolean value) {
            copyOnWrite();
            instance.setEnableRewatchingNextUp(value);
            return this;
        }

        public Builder clearEnableRewatchingNextUp() {
            copyOnWrite();
            instance.clearEnableRewatchingNextUp();
            return this;
        }

        public boolean getCombineContinueNext() {
            return instance.getCombineContinueNext();
        }

        public Builder setCombineContinueNext(boolean value) {
            copyOnWrite();
            instance.setCombineContinueNext(value);
            return this;
        }

        public Builder clearCombineContinueNext() {
            copyOnWrite();
            instance.clearCombineContinueNext();
            return this;
        }

        public int getMaxDaysNextUp() {
            return instance.getMaxDaysNextUp();
        }

        public Builder setMaxDaysNextUp(int value) {
            copyOnWrite();
            instance.setMaxDaysNextUp(value);
            return this;
        }

        public Builder clearMaxDaysNextUp() {
            copyOnWrite();
            instance.clearMaxDaysNextUp();
            return this;
        }

        public boolean getClickToPlay() {
            return instance.getClickToPlay();
        }

        public Builder setClickToPlay(boolean value) {
            copyOnWrite();
            instance.setClickToPlay(value);
            return this;
        }

        public Builder clearClickToPlay() {
            copyOnWrite();
            instance.clearClickToPlay();
            return this;
        }
    }
}
