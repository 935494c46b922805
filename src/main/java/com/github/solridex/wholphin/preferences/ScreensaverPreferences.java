package com.github.solridex.wholphin.preferences;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ScreensaverPreferences extends GeneratedMessageLite<ScreensaverPreferences, ScreensaverPreferences.Builder> implements MessageLiteOrBuilder {

    public static final int START_DELAY_FIELD_NUMBER = 1;
    private long startDelay_;

    public static final int DURATION_FIELD_NUMBER = 2;
    private long duration_;

    public static final int ANIMATE_FIELD_NUMBER = 3;
    private boolean animate_;

    public static final int MAX_AGE_FILTER_FIELD_NUMBER = 4;
    private int maxAgeFilter_;

    public static final int ENABLED_FIELD_NUMBER = 5;
    private boolean enabled_;

    public static final int ITEM_TYPES_FIELD_NUMBER = 6;
    private Internal.ProtobufList<String> itemTypes_ = GeneratedMessageLite.emptyProtobufList();

    public static final int SHOW_CLOCK_FIELD_NUMBER = 7;
    private boolean showClock_;

    public static final int DIM_ENABLED_FIELD_NUMBER = 8;
    private boolean dimEnabled_;

    public static final int DIM_PERCENT_FIELD_NUMBER = 9;
    private int dimPercent_;

    private ScreensaverPreferences() {}

    // ===========================
    // Getters
    // ===========================

    public long getStartDelay() { return startDelay_; }
    public long getDuration() { return duration_; }
    public boolean getAnimate() { return animate_; }
    public int getMaxAgeFilter() { return maxAgeFilter_; }
    public boolean getEnabled() { return enabled_; }

    public List<String> getItemTypesList() {
        return itemTypes_;
    }

    public String getItemTypes(int index) {
        return itemTypes_.get(index);
    }

    public ByteString getItemTypesBytes(int index) {
        return ByteString.copyFromUtf8(itemTypes_.get(index));
    }

    public boolean getShowClock() { return showClock_; }
    public boolean getDimEnabled() { return dimEnabled_; }
    public int getDimPercent() { return dimPercent_; }

    public int getItemTypesCount() {
        return itemTypes_.size();
    }

    // ===========================
    // Setters
    // ===========================

    private void setStartDelay(long value) { startDelay_ = value; }
    private void setDuration(long value) { duration_ = value; }
    private void setAnimate(boolean value) { animate_ = value; }
    private void setMaxAgeFilter(int value) { maxAgeFilter_ = value; }
    private void setEnabled(boolean value) { enabled_ = value; }
    private void setShowClock(boolean value) { showClock_ = value; }
    private void setDimEnabled(boolean value) { dimEnabled_ = value; }
    private void setDimPercent(int value) { dimPercent_ = value; }

    private void setItemTypes(int index, String value) {
        Objects.requireNonNull(value);
        ensureItemTypesIsMutable();
        itemTypes_.set(index, value);
    }

    private void addItemTypes(String value) {
        Objects.requireNonNull(value);
        ensureItemTypesIsMutable();
        itemTypes_.add(value);
    }

    private void addAllItemTypes(Iterable<String> values) {
        ensureItemTypesIsMutable();
        AbstractMessageLite.addAll(values, itemTypes_);
    }

    private void clearItemTypes() {
        itemTypes_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addItemTypesBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureItemTypesIsMutable();
        itemTypes_.add(value.toStringUtf8());
    }

    private void ensureItemTypesIsMutable() {
        Internal.ProtobufList<String> tmp = itemTypes_;
        if (!tmp.isModifiable()) {
            itemTypes_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    // ===========================
    // Clear methods
    // ===========================

    private void clearStartDelay() { startDelay_ = 0L; }
    private void clearDuration() { duration_ = 0L; }
    private void clearAnimate() { animate_ = false; }
    private void clearMaxAgeFilter() { maxAgeFilter_ = 0; }
    private void clearEnabled() { enabled_ = false; }
    private void clearShowClock() { showClock_ = false; }
    private void clearDimEnabled() { dimEnabled_ = false; }
    private void clearDimPercent() { dimPercent_ = 0; }

    // ===========================
    // Builders
    // ===========================

    public static ScreensaverPreferences getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ScreensaverPreferences prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static void applyStartDelay(ScreensaverPreferences preferences, long startDelay) {
        preferences.setStartDelay(startDelay);
    }

    public static void applyDuration(ScreensaverPreferences preferences, long duration) {
        preferences.setDuration(duration);
    }

    public static void applyAnimate(ScreensaverPreferences preferences, boolean animate) {
        preferences.setAnimate(animate);
    }

    public static void applyMaxAgeFilter(ScreensaverPreferences preferences, int maxAgeFilter) {
        preferences.setMaxAgeFilter(maxAgeFilter);
    }

    public static void applyEnabled(ScreensaverPreferences preferences, boolean enabled) {
        preferences.setEnabled(enabled);
    }

    public static void addItemTypeFrom(ScreensaverPreferences preferences, String itemType) {
        preferences.addItemTypes(itemType);
    }

    public static void addAllItemTypesFrom(ScreensaverPreferences preferences, ArrayList<String> itemTypes) {
        preferences.addAllItemTypes(itemTypes);
    }

    public static void clearItemTypesFrom(ScreensaverPreferences preferences) {
        preferences.clearItemTypes();
    }

    public static void applyShowClock(ScreensaverPreferences preferences, boolean showClock) {
        preferences.setShowClock(showClock);
    }

    public static void applyDimEnabled(ScreensaverPreferences preferences, boolean dimEnabled) {
        preferences.setDimEnabled(dimEnabled);
    }

    public static void applyDimPercent(ScreensaverPreferences preferences, int dimPercent) {
        preferences.setDimPercent(dimPercent);
    }

    // ===========================
    // Parsing methods
    // ===========================

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ScreensaverPreferences parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ScreensaverPreferences parseFrom(CodedInputStream input, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensions);
    }

    public static ScreensaverPreferences parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ScreensaverPreferences parseFrom(ByteBuffer data, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensions);
    }

    public static ScreensaverPreferences parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ScreensaverPreferences parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ScreensaverPreferences parseFrom(ByteString data, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensions);
    }

    public static ScreensaverPreferences parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ScreensaverPreferences parseFrom(byte[] data, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensions);
    }

    public static ScreensaverPreferences parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ScreensaverPreferences parseFrom(InputStream input, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensions);
    }

    public static ScreensaverPreferences parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensions);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 3:
                return new ScreensaverPreferences();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 2:
                Object[] objs = new Object[]{"startDelay_","duration_","animate_","maxAgeFilter_","enabled_","itemTypes_","showClock_","dimEnabled_","dimPercent_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0001\u0000\u0001\u0002\u0002\u0002\u0003\u0007\u0004\u0004\u0005\u0007\u0006\u021a\u0007\u0007\b\u0007\t\u0004", objs);
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ScreensaverPreferences.class) {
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

    private static final ScreensaverPreferences DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ScreensaverPreferences();
        GeneratedMessageLite.registerDefaultInstance(ScreensaverPreferences.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ScreensaverPreferences, Builder> implements MessageLiteOrBuilder {

        private Builder(ScreensaverPreferences defaultInstance) {
            super(defaultInstance);
        }

        public long getStartDelay() {
            return instance.getStartDelay();
        }

        public Builder setStartDelay(long value) {
            copyOnWrite();
            instance.setStartDelay(value);
            return this;
        }

        public Builder clearStartDelay() {
            copyOnWrite();
            instance.clearStartDelay();
            return this;
        }

        public long getDuration() {
            return instance.getDuration();
        }

        public Builder setDuration(long value) {
            copyOnWrite();
            instance.setDuration(value);
            return this;
        }

        public Builder clearDuration() {
            copyOnWrite();
            instance.clearDuration();
            return this;
        }

        public boolean getAnimate() {
            return instance.getAnimate();
        }

        public Builder setAnimate(boolean value) {
            copyOnWrite();
            instance.setAnimate(value);
            return this;
        }

        public Builder clearAnimate() {
            copyOnWrite();
            instance.clearAnimate();
            return this;
        }

        public int getMaxAgeFilter() {
            return instance.getMaxAgeFilter();
        }

        public Builder setMaxAgeFilter(int value) {
            copyOnWrite();
            instance.setMaxAgeFilter(value);
            return this;
        }

        public Builder clearMaxAgeFilter() {
            copyOnWrite();
            instance.clearMaxAgeFilter();
            return this;
        }

        public boolean getEnabled() {
            return instance.getEnabled();
        }

        public Builder setEnabled(boolean value) {
            copyOnWrite();
            instance.setEnabled(value);
            return this;
        }

        public Builder clearEnabled() {
            copyOnWrite();
            instance.clearEnabled();
            return this;
        }

        public java.util.List<String> getItemTypesList() {
            return java.util.Collections.unmodifiableList(instance.getItemTypesList());
        }

        public int getItemTypesCount() {
            return instance.getItemTypesCount();
        }

        public String getItemTypes(int index) {
            return instance.getItemTypes(index);
        }

        public ByteString getItemTypesBytes(int index) {
            return instance.getItemTypesBytes(index);
        }

        public Builder setItemTypes(int index, String value) {
            copyOnWrite();
            instance.setItemTypes(index, value);
            return this;
        }

        public Builder addItemTypes(String value) {
            copyOnWrite();
            instance.addItemTypes(value);
            return this;
        }

        public Builder addAllItemTypes(Iterable<String> values) {
            copyOnWrite();
            instance.addAllItemTypes(values);
            return this;
        }

        public Builder clearItemTypes() {
            copyOnWrite();
            instance.clearItemTypes();
            return this;
        }

        public Builder addItemTypesBytes(ByteString value) {
            copyOnWrite();
            instance.addItemTypesBytes(value);
            return this;
        }

        public boolean getShowClock() {
            return instance.getShowClock();
        }

        public Builder setShowClock(boolean value) {
            copyOnWrite();
            instance.setShowClock(value);
            return this;
        }

        public Builder clearShowClock() {
            copyOnWrite();
            instance.clearShowClock();
            return this;
        }

        public boolean getDimEnabled() {
            return instance.getDimEnabled();
        }

        public Builder setDimEnabled(boolean value) {
            copyOnWrite();
            instance.setDimEnabled(value);
            return this;
        }

        public Builder clearDimEnabled() {
            copyOnWrite();
            instance.clearDimEnabled();
            return this;
        }

        public int getDimPercent() {
            return instance.getDimPercent();
        }

        public Builder setDimPercent(int value) {
            copyOnWrite();
            instance.setDimPercent(value);
            return this;
        }

        public Builder clearDimPercent() {
            copyOnWrite();
            instance.clearDimPercent();
            return this;
        }
    }
}
