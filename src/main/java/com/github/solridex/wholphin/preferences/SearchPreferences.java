package com.github.solridex.wholphin.preferences;

import com.google.protobuf.GeneratedMessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.ByteString;
import unnamed.CodedInputStream;
import unnamed.ExtensionRegistryLite;
import unnamed.InvalidProtocolBufferException;
import unnamed.MessageLiteOrBuilder;
import unnamed.MethodToInvoke;
import unnamed.Parser;
import unnamed.ProtoMessageHolder;
import unnamed.SearchPreferencesBuilder;

public final class SearchPreferences extends GeneratedMessageLite implements MessageLiteOrBuilder {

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

    public static SearchPreferencesBuilder newBuilder() {
        return (SearchPreferencesBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SearchPreferencesBuilder newBuilder(SearchPreferences prototype) {
        return (SearchPreferencesBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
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
                return new SearchPreferencesBuilder(DEFAULT_INSTANCE);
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
                            parser = new ProtoMessageHolder(DEFAULT_INSTANCE);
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

}
