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

public final class SearchPreferences extends GeneratedMessageLite<SearchPreferences, SearchPreferences.Builder> implements MessageLiteOrBuilder {

    public static final int COMBINED_SEARCH_RESULTS_FIELD_NUMBER = 1;
    private boolean combinedSearchResults_;

    public static final int SHOW_VOICE_SEARCH_BUTTON_FIELD_NUMBER = 2;
    private boolean showVoiceSearchButton_;

    private SearchPreferences() {}

    // ===========================
    // Getters
    // ===========================

    public boolean getCombinedSearchResults() {
        return combinedSearchResults_;
    }

    public boolean getShowVoiceSearchButton() {
        return showVoiceSearchButton_;
    }

    // ===========================
    // Setters
    // ===========================

    private void setCombinedSearchResults(boolean value) {
        combinedSearchResults_ = value;
    }

    private void setShowVoiceSearchButton(boolean value) {
        showVoiceSearchButton_ = value;
    }

    // ===========================
    // Clear methods
    // ===========================


    private void clearCombinedSearchResults() {
        combinedSearchResults_ = false;
    }

    private void clearShowVoiceSearchButton() {
        showVoiceSearchButton_ = false;
    }

    // ===========================
    // Builders
    // ===========================

    public static SearchPreferences getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SearchPreferences prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static void applyCombinedSearchResults(SearchPreferences preferences, boolean combinedSearchResults) {
        preferences.setCombinedSearchResults(combinedSearchResults);
    }

    public static void applyShowVoiceSearchButton(SearchPreferences preferences, boolean showVoiceSearchButton) {
        preferences.setShowVoiceSearchButton(showVoiceSearchButton);
    }

    // ===========================
    // Parsing methods
    // ===========================

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static SearchPreferences parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SearchPreferences parseFrom(CodedInputStream input, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensions);
    }

    public static SearchPreferences parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SearchPreferences parseFrom(ByteBuffer data, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensions);
    }

    public static SearchPreferences parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SearchPreferences parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SearchPreferences parseFrom(ByteString data, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensions);
    }

    public static SearchPreferences parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SearchPreferences parseFrom(byte[] data, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensions);
    }

    public static SearchPreferences parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SearchPreferences parseFrom(InputStream input, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensions);
    }

    public static SearchPreferences parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensions);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 3:
                return new SearchPreferences();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 2:
                Object[] objs = new Object[]{"combinedSearchResults_","showVoiceSearchButton_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\u0007", objs);
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SearchPreferences.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 0:
                return (byte) 1;
            default:
                throw null;
        }
    }

    private static volatile Parser PARSER;

    private static final SearchPreferences DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new SearchPreferences();
        GeneratedMessageLite.registerDefaultInstance(SearchPreferences.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SearchPreferences, Builder> implements MessageLiteOrBuilder {

        private Builder(SearchPreferences defaultInstance) {
            super(defaultInstance);
        }

        public boolean getCombinedSearchResults() {
            return instance.getCombinedSearchResults();
        }

        public Builder setCombinedSearchResults(boolean value) {
            copyOnWrite();
            instance.setCombinedSearchResults(value);
            return this;
        }

        public Builder clearCombinedSearchResults() {
            copyOnWrite();
            instance.clearCombinedSearchResults();
            return this;
        }

        public boolean getShowVoiceSearchButton() {
            return instance.getShowVoiceSearchButton();
        }

        public Builder setShowVoiceSearchButton(boolean value) {
            copyOnWrite();
            instance.setShowVoiceSearchButton(value);
            return this;
        }

        public Builder clearShowVoiceSearchButton() {
            copyOnWrite();
            instance.clearShowVoiceSearchButton();
            return this;
        }
    }
}
