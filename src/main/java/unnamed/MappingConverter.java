/*
 * Converts one input value to another in a single apply switch, choosing the branch by the variant
 * byte given at construction. Low variants rebuild value objects from a raw Integer or String, or
 * from a positional list whose entries pass through the mapper objects held in Converters and
 * Icons, so nested values come back already converted. Middle variants read screensaver settings
 * out of AppPreferences, or turn a list index produced by one case back into display text in its
 * partner case. The last variants unwrap a BoxedValue, box an Integer, or return fixed results.
 */
package unnamed;

import com.github.solridex.wholphin.R;
import com.github.solridex.wholphin.WholphinApplication;
import com.github.solridex.wholphin.preferences.AppPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jellyfin.sdk.model.api.BaseItemKind;

public final class MappingConverter implements PlayAction {
    /**
     * Selects the branch of apply and never changes after construction; any value without its own
     * case, including negative bytes, falls to the default branch.
     */
    public final byte variant;

    public MappingConverter(byte b) {
        this.variant = b;
    }

    @Override
    public final Object apply(Object obj) {
        // Each case casts obj to the type it expects, so the wrong input type for a variant throws
        // ClassCastException; most cases then call getClass() only to fail fast with
        // NullPointerException on null.
        switch (this.variant) {
            // Integer to IntHolder; variants 6, 7 and 9 follow the same shape for StyleValue,
            // DelayValue and MaxAgeValue.
            case 0:
                Integer num = (Integer) obj;
                num.getClass();
                return new IntHolder(num.intValue());
            // A null String reaches requireNonNull and throws NullPointerException; otherwise the
            // text is wrapped unchanged, and case 2 does the same for TextAnnotation.
            case 1:
                return new yp8(Objects.requireNonNull((String) (obj != null ? (String) obj : null)));
            case 2:
                return new TextAnnotation(Objects.requireNonNull((String) (obj != null ? (String) obj : null)));
            // Decodes an ImageParams from a list of at least nine positional entries, read from
            // index 0 to 8 in order. Entries 0, 1, 2 and 7 are required: a null entry leaves the
            // mapped value null and its getClass() throws. Entries 3, 4, 5 and 8 are optional:
            // null, or an entry that EqualityUtil.equal finds equal to Boolean.FALSE, yields a
            // null field.
            case 3:
                List list = (List) obj;
                list.getClass();
                Object obj2 = list.get(0);
                ChainedMapper chainedMapper = Converters.TEXT_TRANSFORM;
                Boolean bool = Boolean.FALSE;
                EqualityUtil.equal(obj2, bool);
                // Each entry goes to the mapper of its ChainedMapper and is cast to the expected
                // result type; of required results only the primitive value field is kept.
                TextTransform textTransform = obj2 != null ? (TextTransform) chainedMapper.mapper.apply(obj2) : null;
                textTransform.getClass();
                int i = textTransform.value;
                Object obj3 = list.get(1);
                ChainedMapper chainedMapper2 = Converters.ALIGN_MAPPER;
                EqualityUtil.equal(obj3, bool);
                TextAlignValue textAlignValue = obj3 != null ? (TextAlignValue) chainedMapper2.mapper.apply(obj3) : null;
                textAlignValue.getClass();
                int i2 = textAlignValue.value;
                Object obj4 = list.get(2);
                TimeUnitValue[] timeUnitValueArr = DurationValue.UNITS;
                ChainedMapper chainedMapper3 = Converters.DURATION_MAPPER;
                EqualityUtil.equal(obj4, bool);
                DurationValue durationValue = obj4 != null ? (DurationValue) chainedMapper3.mapper.apply(obj4) : null;
                durationValue.getClass();
                long j = durationValue.value;
                Object obj5 = list.get(3);
                b58 indentDefault = b58.c;
                b58 textIndent = EqualityUtil.equal(obj5, bool) ? null : obj5 != null ? (b58) ((PlayAction) Converters.TEXT_INDENT_MAPPER.mapper).apply(obj5) : null;
                Object obj6 = list.get(4);
                SettingsValue settingsValue = EqualityUtil.equal(obj6, bool) ? null : obj6 != null ? (SettingsValue) ((PlayAction) Icons.SETTINGS_MAPPER.mapper).apply(obj6) : null;
                Object obj7 = list.get(5);
                ImageSize imageSizeDefault = ImageSize.DEFAULT;
                ImageSize imageSize = EqualityUtil.equal(obj7, bool) ? null : obj7 != null ? (ImageSize) ((PlayAction) Converters.IMAGE_SIZE_MAPPER.mapper).apply(obj7) : null;
                Object obj8 = list.get(6);
                // Index 6 treats Boolean.FALSE like null, but the delay is required, so either one
                // ends at delayValue.getClass() with NullPointerException.
                DelayValue delayValue = EqualityUtil.equal(obj8, bool) ? null : obj8 != null ? (DelayValue) ((PlayAction) Icons.DELAY_MAPPER.mapper).apply(obj8) : null;
                delayValue.getClass();
                int i3 = delayValue.value;
                Object obj9 = list.get(7);
                ChainedMapper chainedMapper4 = Converters.COLOR_INDEX_MAPPER;
                EqualityUtil.equal(obj9, bool);
                ColorIndex colorIndex = obj9 != null ? (ColorIndex) chainedMapper4.mapper.apply(obj9) : null;
                colorIndex.getClass();
                int i4 = colorIndex.value;
                Object obj10 = list.get(8);
                MaxAgeFilter maxAgeFilter = EqualityUtil.equal(obj10, bool) ? null : obj10 != null ? (MaxAgeFilter) ((PlayAction) Icons.MAX_AGE_MAPPER.mapper).apply(obj10) : null;
                // Constructor arguments follow list indices 0 to 8, so a change to the list layout
                // means a matching change to this call.
                return new ImageParams(i, i2, j, textIndent, settingsValue, imageSize, i3, i4, maxAgeFilter);
            case 4:
                // Decodes an ImageOptions from a list of at least fourteen entries; index 5 is
                // never read, and the constructor gets null in that slot. Colors at 0 and 11 and
                // durations at 1 and 7 are required, index 6 is an optional String taken as is,
                // and every other entry is an optional mapper result that is null for null or
                // Boolean.FALSE.
                List list2 = (List) obj;
                list2.getClass();
                Object obj11 = list2.get(0);
                int colorIntValue = ColorValue.INT_VALUE;
                EqualityUtil.equal(obj11, Boolean.FALSE);
                // For colors, Boolean.FALSE means ColorValue.TRANSPARENT and any other entry must
                // be an Integer converted by hj6.e; only null is rejected, by the getClass() that
                // follows.
                ColorValue colorValue = obj11 != null ? obj11.equals(Boolean.FALSE) ? new ColorValue(ColorValue.TRANSPARENT) : new ColorValue(hj6.e((Integer) obj11)) : null;
                colorValue.getClass();
                long j2 = colorValue.packedValue;
                Object obj12 = list2.get(1);
                TimeUnitValue[] timeUnitValueArr2 = DurationValue.UNITS;
                // The duration mapper is read once and reused for both index 1 and index 7.
                PlayAction durationMapper = Converters.DURATION_MAPPER.mapper;
                EqualityUtil.equal(obj12, Boolean.FALSE);
                DurationValue durationValue2 = obj12 != null ? (DurationValue) durationMapper.apply(obj12) : null;
                durationValue2.getClass();
                long j3 = durationValue2.value;
                Object obj13 = list2.get(2);
                ColorSpec colorSpec = ColorSpec.DEFAULT;
                ColorSpec colorSpec2 = EqualityUtil.equal(obj13, Boolean.FALSE) ? null : obj13 != null ? (ColorSpec) ((PlayAction) Converters.COLOR_SPEC_MAPPER.mapper).apply(obj13) : null;
                Object obj14 = list2.get(3);
                zn2 fontStyle = EqualityUtil.equal(obj14, Boolean.FALSE) ? null : obj14 != null ? (zn2) ((PlayAction) Converters.FONT_STYLE_MAPPER.mapper).apply(obj14) : null;
                Object obj15 = list2.get(4);
                FontKey fontKey = EqualityUtil.equal(obj15, Boolean.FALSE) ? null : obj15 != null ? (FontKey) ((PlayAction) Converters.FONT_KEY_MAPPER.mapper).apply(obj15) : null;
                Object obj16 = list2.get(6);
                String text = obj16 != null ? (String) obj16 : null;
                Object obj17 = list2.get(7);
                EqualityUtil.equal(obj17, Boolean.FALSE);
                DurationValue durationValue3 = obj17 != null ? (DurationValue) durationMapper.apply(obj17) : null;
                durationValue3.getClass();
                long j4 = durationValue3.value;
                Object obj18 = list2.get(8);
                ImageCrop imageCrop = EqualityUtil.equal(obj18, Boolean.FALSE) ? null : obj18 != null ? (ImageCrop) ((PlayAction) Converters.IMAGE_CROP_MAPPER.mapper).apply(obj18) : null;
                Object obj19 = list2.get(9);
                ImageRatio imageRatio = EqualityUtil.equal(obj19, Boolean.FALSE) ? null : obj19 != null ? (ImageRatio) ((PlayAction) Converters.IMAGE_RATIO_MAPPER.mapper).apply(obj19) : null;
                Object obj20 = list2.get(10);
                ShapeValue shapeValue = ShapeValue.DEFAULT;
                ShapeValue shapeValue2 = EqualityUtil.equal(obj20, Boolean.FALSE) ? null : obj20 != null ? (ShapeValue) ((PlayAction) Converters.SHAPE_MAPPER.mapper).apply(obj20) : null;
                Object obj21 = list2.get(11);
                EqualityUtil.equal(obj21, Boolean.FALSE);
                ColorValue colorValue2 = obj21 != null ? obj21.equals(Boolean.FALSE) ? new ColorValue(ColorValue.TRANSPARENT) : new ColorValue(hj6.e((Integer) obj21)) : null;
                colorValue2.getClass();
                long j5 = colorValue2.packedValue;
                Object obj22 = list2.get(12);
                AnimationValue animationValue = EqualityUtil.equal(obj22, Boolean.FALSE) ? null : obj22 != null ? (AnimationValue) ((PlayAction) Converters.ANIMATION_MAPPER.mapper).apply(obj22) : null;
                Object obj23 = list2.get(13);
                n97 colorSchemeDefault = n97.d;
                n97 colorScheme = EqualityUtil.equal(obj23, Boolean.FALSE) ? null : obj23 != null ? (n97) ((PlayAction) Converters.COLOR_SCHEME_MAPPER.mapper).apply(obj23) : null;
                return new ImageOptions(j2, j3, colorSpec2, fontStyle, fontKey, null, text, j4, imageCrop, imageRatio, shapeValue2, j5, animationValue, colorScheme, 49184);
            case 5:
                // Decodes a SettingsValue from [Boolean, style]; both are required, and a
                // Boolean.FALSE style becomes null and fails at styleValue.getClass(). The
                // constructor takes the style int first and the flag second, the reverse of the
                // list order.
                List list3 = (List) obj;
                list3.getClass();
                Object obj24 = list3.get(0);
                Boolean bool2 = obj24 != null ? (Boolean) obj24 : null;
                bool2.getClass();
                boolean booleanValue = bool2.booleanValue();
                Object obj25 = list3.get(1);
                StyleValue styleValue = EqualityUtil.equal(obj25, Boolean.FALSE) ? null : obj25 != null ? (StyleValue) ((PlayAction) Icons.STYLE_MAPPER.mapper).apply(obj25) : null;
                styleValue.getClass();
                int i5 = styleValue.value;
                return new SettingsValue(i5, booleanValue);
            case 6:
                Integer num2 = (Integer) obj;
                num2.getClass();
                return new StyleValue(num2.intValue());
            case 7:
                Integer num3 = (Integer) obj;
                num3.getClass();
                return new DelayValue(num3.intValue());
            case 8:
                // Decodes a MaxAgeFilter from [max age, Boolean] through
                // Icons.MAX_AGE_VALUE_MAPPER; both entries are required, and a FALSE max-age entry
                // fails just like a null one.
                List list4 = (List) obj;
                list4.getClass();
                Object obj26 = list4.get(0);
                MaxAgeValue maxAgeValue = EqualityUtil.equal(obj26, Boolean.FALSE) ? null : obj26 != null ? (MaxAgeValue) ((PlayAction) Icons.MAX_AGE_VALUE_MAPPER.mapper).apply(obj26) : null;
                maxAgeValue.getClass();
                int i6 = maxAgeValue.value;
                Object obj27 = list4.get(1);
                Boolean bool3 = obj27 != null ? (Boolean) obj27 : null;
                bool3.getClass();
                return new MaxAgeFilter(i6, bool3.booleanValue());
            case 9:
                Integer num4 = (Integer) obj;
                num4.getClass();
                return new MaxAgeValue(num4.intValue());
            case 10:
                // Cases 10 to 22 read the screensaver section of the interface preferences, and
                // each needs a non-null AppPreferences.
                AppPreferences appPreferences = (AppPreferences) obj;
                appPreferences.getClass();
                return appPreferences.getInterfacePreferences().getScreensaverPreference().getEnabled();
            case 11:
                AppPreferences appPreferences2 = (AppPreferences) obj;
                appPreferences2.getClass();
                return Long.valueOf(appPreferences2.getInterfacePreferences().getScreensaverPreference().getDimPercent());
            // Appends a percent sign to the number, e.g. 40 gives "40%"; null input gives null
            // instead of text.
            case 12:
                Long l = (Long) obj;
                if (l != null) {
                    return l + "%";
                }
                return null;
            // Turns the stored start delay into its position in ScreensaverOptions.START_DELAYS,
            // boxed as Long; a delay not in the list gives -1 from List.indexOf. Case 14 maps the
            // position back to text.
            case 13:
                AppPreferences appPreferences3 = (AppPreferences) obj;
                appPreferences3.getClass();
                return Long.valueOf(ScreensaverOptions.START_DELAYS.indexOf(appPreferences3.getInterfacePreferences().getScreensaverPreference().getStartDelay()));
            // Narrows the index to int, looks it up in START_DELAYS and formats that many
            // milliseconds with Duration2.format; when the lookup yields null, 900000 ms (15
            // minutes) is formatted instead.
            case 14:
                Long l2 = (Long) obj;
                String format = null;
                if (l2 != null) {
                    Long l3 = (Long) CollectionUtils.getOrNull(ScreensaverOptions.START_DELAYS, (int) l2.longValue());
                    long longValue = l3 != null ? l3.longValue() : 900000L;
                    DurationCompanion durationCompanion = Duration2.INSTANCE;
                    TimeUnit2 timeUnit2 = TimeUnit2.MILLISECONDS;
                    format = Duration2.format(hj6.V(longValue, timeUnit2));
                }
                return format;
            case 15:
                AppPreferences appPreferences4 = (AppPreferences) obj;
                appPreferences4.getClass();
                return Long.valueOf(ScreensaverOptions.DURATIONS.indexOf(appPreferences4.getInterfacePreferences().getScreensaverPreference().getDuration()));
            // Same as case 14 but over ScreensaverOptions.DURATIONS, paired with case 15, with a
            // fallback of 30000 ms (30 seconds).
            case 16:
                Long l4 = (Long) obj;
                String format2 = null;
                if (l4 != null) {
                    Long l5 = (Long) CollectionUtils.getOrNull(ScreensaverOptions.DURATIONS, (int) l4.longValue());
                    long longValue2 = l5 != null ? l5.longValue() : 30000L;
                    DurationCompanion durationCompanion2 = Duration2.INSTANCE;
                    TimeUnit2 timeUnit22 = TimeUnit2.MILLISECONDS;
                    format2 = Duration2.format(hj6.V(longValue2, timeUnit22));
                }
                return format2;
            case 17:
                AppPreferences appPreferences5 = (AppPreferences) obj;
                appPreferences5.getClass();
                return appPreferences5.getInterfacePreferences().getScreensaverPreference().getAnimate();
            case 18:
                AppPreferences appPreferences6 = (AppPreferences) obj;
                appPreferences6.getClass();
                return appPreferences6.getInterfacePreferences().getScreensaverPreference().getShowClock();
            // A negative stored max age counts as no limit and selects the last index of
            // ScreensaverOptions.MAX_AGES; a non-negative age gives its index, or -1 if absent.
            // E.g. a stored -1 gives the last index, which case 20 shows as the no-maximum label.
            case 19:
                AppPreferences appPreferences7 = (AppPreferences) obj;
                appPreferences7.getClass();
                Integer valueOf = Integer.valueOf(appPreferences7.getInterfacePreferences().getScreensaverPreference().getMaxAgeFilter());
                if (valueOf.intValue() < 0) {
                    valueOf = null;
                }
                List list5 = ScreensaverOptions.MAX_AGES;
                return Long.valueOf(valueOf != null ? list5.indexOf(Integer.valueOf(valueOf.intValue())) : CollectionUtils2.lastIndex(list5));
            // The last-index test runs before the zero test, so with a one-element MAX_AGES index
            // 0 shows no_max rather than for_all_ages. Any other index formats the age at that
            // position into up_to_age, so it must be a valid position in the list.
            case 20:
                Long l6 = (Long) obj;
                String string = null;
                if (l6 != null) {
                    List list6 = ScreensaverOptions.MAX_AGES;
                    long lastIndex = CollectionUtils2.lastIndex(list6);
                    if (l6.longValue() == lastIndex) {
                        WholphinApplication application = WholphinApplication.instance;
                        string = ContextHolder.context().getString(R.string.no_max);
                    } else if (l6.longValue() == 0) {
                        WholphinApplication application = WholphinApplication.instance;
                        string = ContextHolder.context().getString(R.string.for_all_ages);
                    } else {
                        WholphinApplication application = WholphinApplication.instance;
                        string = ContextHolder.context().getString(R.string.up_to_age, String.valueOf(((Number) list6.get((int) l6.longValue())).intValue()));
                    }
                }
                return string;
            // Converts each stored item type name to a BaseItemKind with fromName, keeping the
            // stored order, into a presized list; a null name fails at str.getClass().
            case 21:
                AppPreferences appPreferences8 = (AppPreferences) obj;
                appPreferences8.getClass();
                Iterable<String> itemTypesList = appPreferences8.getInterfacePreferences().getScreensaverPreference().getItemTypesList();
                itemTypesList.getClass();
                ArrayList arrayList = new ArrayList(gq0.T(itemTypesList, 10));
                for (String str : itemTypesList) {
                    BaseItemKind.Companion companion = BaseItemKind.Companion;
                    str.getClass();
                    arrayList.add(companion.fromName(str));
                }
                return arrayList;
            case 22:
                AppPreferences appPreferences9 = (AppPreferences) obj;
                appPreferences9.getClass();
                return Boolean.valueOf(appPreferences9.getInterfacePreferences().getScreensaverPreference().getDimEnabled());
            case 23:
                // Case 23 returns the held value directly and case 24 asks the provider for a
                // value on every call; neither checks obj for null.
                return ((BoxedValue) obj).value;
            case 24:
                return ((BoxedValue) obj).provider.get();
            case 25:
                Integer num6 = (Integer) obj;
                // No explicit null check here: a null Integer throws NullPointerException when
                // unboxed by intValue().
                return new IntBox(num6.intValue());
            case 26:
                // Cases 26 to 28 only require a non-null argument and return the shared yj8.a
                // whatever its value.
                Boolean bool4 = (Boolean) obj;
                bool4.getClass();
                return yj8.a;
            case 27:
                Integer num7 = (Integer) obj;
                num7.getClass();
                return yj8.a;
            case 28:
                Integer num8 = (Integer) obj;
                num8.getClass();
                return yj8.a;
            default:
                // Every remaining variant requires a non-null Long, ignores its value and returns
                // 750.
                Long l7 = (Long) obj;
                l7.getClass();
                return 750L;
        }
    }
}
