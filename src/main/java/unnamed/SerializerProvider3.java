/*
 * Factory keyed by the kind byte fixed at construction; createSerializer builds its result anew on
 * each call. Kinds 1 to 21 return serializers for SDK and local types, either bare or wrapped in
 * SerializerWrapper with byte 0. Kinds 22 to 25 build HomeRowPresets from seven HomeRowViewOptions
 * each, and kinds 26 to 28 return a NamedHandler over an enum's values. Any other kind falls back
 * to the kind 26 result.
 */
package unnamed;

import org.jellyfin.sdk.model.api.BaseItemKind;
import org.jellyfin.sdk.model.api.HardwareAccelerationType;
import org.jellyfin.sdk.model.api.ItemSortBy;
import org.jellyfin.sdk.model.api.SortOrder;
import org.jellyfin.sdk.model.serializer.UUIDSerializer;

public final class SerializerProvider3 implements ClickHandler2 {
    /**
     * Set only by the constructor, so one instance always produces the same kind of result.
     */
    public final byte kind;

    @Override
    public final Object createSerializer() {
        switch (this.kind) {
            case 0:
                // Returned straight from HardwareAccelerationType.a(), without a wrapper.
                return HardwareAccelerationType.a();
            case 1:
                return new SerializerWrapper(ItemSortBy.Companion.serializer(), (byte) 0);
            case 2:
                // Kinds 2, 3, 5 and 11 all return a new UUIDSerializer inside a SerializerWrapper,
                // while kinds 6, 13 and 17 to 21 return it bare.
                return new SerializerWrapper(new UUIDSerializer(), (byte) 0);
            case 3:
                return new SerializerWrapper(new UUIDSerializer(), (byte) 0);
            case 4:
                return new SerializerWrapper(SortOrder.Companion.serializer(), (byte) 0);
            case 5:
                return new SerializerWrapper(new UUIDSerializer(), (byte) 0);
            case 6:
                return new UUIDSerializer();
            case 7:
                return new SerializerWrapper(BaseItemKind.Companion.serializer(), (byte) 0);
            case 8:
                // Kinds 8 and 9 both wrap the shared StringSerializer.INSTANCE, and kinds 14 and
                // 15 both wrap ValueSerializer.INSTANCE.
                return new SerializerWrapper(StringSerializer.INSTANCE, (byte) 0);
            case 9:
                return new SerializerWrapper(StringSerializer.INSTANCE, (byte) 0);
            case 10:
                return new SerializerWrapper(ObjectSerializer.INSTANCE, (byte) 0);
            case 11:
                return new SerializerWrapper(new UUIDSerializer(), (byte) 0);
            case 12:
                return new SerializerWrapper(SortField.Companion.serializer(), (byte) 0);
            case 13:
                return new UUIDSerializer();
            case 14:
                return new SerializerWrapper(ValueSerializer.INSTANCE, (byte) 0);
            case 15:
                return new SerializerWrapper(ValueSerializer.INSTANCE, (byte) 0);
            case 16:
                // Unlike kind 7, kind 16 returns the BaseItemKind serializer without the wrapper.
                return BaseItemKind.Companion.serializer();
            case 17:
                return new UUIDSerializer();
            case 18:
                return new UUIDSerializer();
            case 19:
                return new UUIDSerializer();
            case 20:
                return new UUIDSerializer();
            case 21:
                return new UUIDSerializer();
            case 22:
                Object presets = HomeRowPresets.posterPresetA;
                // Kind 22: the first three options are identical, with 0 as first argument and
                // nothing else supplied. The next four pair WIDE or SQUARE with no scale, then
                // WIDE with CROP and SQUARE with FIT.
                HomeRowViewOptions homeRowViewOptions = new HomeRowViewOptions(0, null, null, null, false, false, null, 1023);
                HomeRowViewOptions homeRowViewOptions2 = new HomeRowViewOptions(0, null, null, null, false, false, null, 1023);
                HomeRowViewOptions homeRowViewOptions3 = new HomeRowViewOptions(0, null, null, null, false, false, null, 1023);
                AspectRatio aspectRatio = AspectRatio.WIDE;
                HomeRowViewOptions homeRowViewOptions4 = new HomeRowViewOptions(0, null, aspectRatio, null, false, false, null, 1015);
                PrefContentScale prefContentScale = PrefContentScale.CROP;
                HomeRowViewOptions homeRowViewOptions5 = new HomeRowViewOptions(0, prefContentScale, aspectRatio, null, false, false, null, 1011);
                AspectRatio aspectRatio2 = AspectRatio.SQUARE;
                HomeRowViewOptions homeRowViewOptions6 = new HomeRowViewOptions(0, null, aspectRatio2, null, false, false, null, 1015);
                PrefContentScale prefContentScale2 = PrefContentScale.FIT;
                HomeRowViewOptions homeRowViewOptions7 = new HomeRowViewOptions(0, prefContentScale2, aspectRatio2, null, false, false, null, 1011);
                HomeRowViewOptions.Companion companion = HomeRowViewOptions.Companion;
                // Kind 22 passes LARGE.heightDp as the last argument, whereas kinds 23 to 25 pass
                // 100.
                return new HomeRowPresets(homeRowViewOptions, homeRowViewOptions2, homeRowViewOptions3, homeRowViewOptions4, homeRowViewOptions5, homeRowViewOptions6, homeRowViewOptions7, HomeRowViewOptions.MEDIUM, HomeRowViewOptions.LARGE.heightDp);
            case 23:
                Object presets2 = HomeRowPresets.posterPresetA;
                // Kind 23 keeps the layout of kind 22. The first three options use 148 as first
                // argument and the four aspect-ratio options use 100.
                HomeRowViewOptions homeRowViewOptions8 = new HomeRowViewOptions(148, null, null, null, false, false, null, 1022);
                HomeRowViewOptions homeRowViewOptions9 = new HomeRowViewOptions(148, null, null, null, false, false, null, 1022);
                HomeRowViewOptions homeRowViewOptions10 = new HomeRowViewOptions(148, null, null, null, false, false, null, 1022);
                AspectRatio aspectRatio3 = AspectRatio.WIDE;
                HomeRowViewOptions homeRowViewOptions11 = new HomeRowViewOptions(100, null, aspectRatio3, null, false, false, null, 1014);
                PrefContentScale prefContentScale3 = PrefContentScale.CROP;
                HomeRowViewOptions homeRowViewOptions12 = new HomeRowViewOptions(100, prefContentScale3, aspectRatio3, null, false, false, null, 1010);
                AspectRatio aspectRatio4 = AspectRatio.SQUARE;
                HomeRowViewOptions homeRowViewOptions13 = new HomeRowViewOptions(100, null, aspectRatio4, null, false, false, null, 1014);
                PrefContentScale prefContentScale4 = PrefContentScale.FIT;
                HomeRowViewOptions homeRowViewOptions14 = new HomeRowViewOptions(100, prefContentScale4, aspectRatio4, null, false, false, null, 1010);
                HomeRowViewOptions.Companion companion2 = HomeRowViewOptions.Companion;
                return new HomeRowPresets(homeRowViewOptions8, homeRowViewOptions9, homeRowViewOptions10, homeRowViewOptions11, homeRowViewOptions12, homeRowViewOptions13, homeRowViewOptions14, HomeRowViewOptions.MEDIUM, 100);
            case 24:
                Object presets3 = HomeRowPresets.posterPresetA;
                ViewOptionImageType viewOptionImageType = ViewOptionImageType.THUMB;
                HomeRowViewOptions.Companion companion3 = HomeRowViewOptions.Companion;
                AspectRatio aspectRatio5 = AspectRatio.WIDE;
                // Kind 24 differs from kind 23 only in its first option: WIDE aspect ratio, THUMB
                // as both image-type arguments, and the sixth argument true.
                HomeRowViewOptions homeRowViewOptions15 = new HomeRowViewOptions(100, null, aspectRatio5, viewOptionImageType, false, true, viewOptionImageType, 166);
                HomeRowViewOptions homeRowViewOptions16 = new HomeRowViewOptions(148, null, null, null, false, false, null, 1022);
                HomeRowViewOptions homeRowViewOptions17 = new HomeRowViewOptions(148, null, null, null, false, false, null, 1022);
                HomeRowViewOptions homeRowViewOptions18 = new HomeRowViewOptions(100, null, aspectRatio5, null, false, false, null, 1014);
                PrefContentScale prefContentScale5 = PrefContentScale.CROP;
                HomeRowViewOptions homeRowViewOptions19 = new HomeRowViewOptions(100, prefContentScale5, aspectRatio5, null, false, false, null, 1010);
                AspectRatio aspectRatio6 = AspectRatio.SQUARE;
                HomeRowViewOptions homeRowViewOptions20 = new HomeRowViewOptions(100, null, aspectRatio6, null, false, false, null, 1014);
                PrefContentScale prefContentScale6 = PrefContentScale.FIT;
                HomeRowViewOptions homeRowViewOptions21 = new HomeRowViewOptions(100, prefContentScale6, aspectRatio6, null, false, false, null, 1010);
                HomeRowViewOptions.Companion companion4 = HomeRowViewOptions.Companion;
                return new HomeRowPresets(homeRowViewOptions15, homeRowViewOptions16, homeRowViewOptions17, homeRowViewOptions18, homeRowViewOptions19, homeRowViewOptions20, homeRowViewOptions21, HomeRowViewOptions.MEDIUM, 100);
            case 25:
                Object presets4 = HomeRowPresets.posterPresetA;
                ViewOptionImageType viewOptionImageType3 = ViewOptionImageType.THUMB;
                ViewOptionImageType viewOptionImageType2 = ViewOptionImageType.PRIMARY;
                HomeRowViewOptions.Companion companion5 = HomeRowViewOptions.Companion;
                AspectRatio aspectRatio7 = AspectRatio.WIDE;
                // Kind 25 also changes only the first option: WIDE, THUMB as fourth argument,
                // PRIMARY as seventh, and the fifth argument true instead of the sixth.
                HomeRowViewOptions homeRowViewOptions22 = new HomeRowViewOptions(100, null, aspectRatio7, viewOptionImageType3, true, false, viewOptionImageType2, 134);
                HomeRowViewOptions homeRowViewOptions23 = new HomeRowViewOptions(148, null, null, null, false, false, null, 1022);
                HomeRowViewOptions homeRowViewOptions24 = new HomeRowViewOptions(148, null, null, null, false, false, null, 1022);
                HomeRowViewOptions homeRowViewOptions25 = new HomeRowViewOptions(100, null, aspectRatio7, null, false, false, null, 1014);
                PrefContentScale prefContentScale7 = PrefContentScale.CROP;
                HomeRowViewOptions homeRowViewOptions26 = new HomeRowViewOptions(100, prefContentScale7, aspectRatio7, null, false, false, null, 1010);
                AspectRatio aspectRatio8 = AspectRatio.SQUARE;
                HomeRowViewOptions homeRowViewOptions27 = new HomeRowViewOptions(100, null, aspectRatio8, null, false, false, null, 1014);
                PrefContentScale prefContentScale8 = PrefContentScale.FIT;
                HomeRowViewOptions homeRowViewOptions28 = new HomeRowViewOptions(100, prefContentScale8, aspectRatio8, null, false, false, null, 1010);
                HomeRowViewOptions.Companion companion6 = HomeRowViewOptions.Companion;
                return new HomeRowPresets(homeRowViewOptions22, homeRowViewOptions23, homeRowViewOptions24, homeRowViewOptions25, homeRowViewOptions26, homeRowViewOptions27, homeRowViewOptions28, HomeRowViewOptions.MEDIUM, 100);
            case 26:
                // values() returns a fresh copy of the enum constants on every call, so each
                // handler gets its own array, labelled with the enum's fully qualified class name.
                PrefContentScale[] values = PrefContentScale.values();
                values.getClass();
                return new NamedHandler("com.github.solridex.wholphin.preferences.PrefContentScale", values);
            case 27:
                AspectRatio[] values2 = AspectRatio.values();
                values2.getClass();
                return new NamedHandler("com.github.solridex.wholphin.ui.AspectRatio", values2);
            case 28:
                ViewOptionImageType[] values3 = ViewOptionImageType.values();
                values3.getClass();
                return new NamedHandler("com.github.solridex.wholphin.ui.components.ViewOptionImageType", values3);
            default:
                // Any kind above 28, or a negative byte, lands here and gets the same handler as
                // kind 26.
                PrefContentScale[] values4 = PrefContentScale.values();
                values4.getClass();
                return new NamedHandler("com.github.solridex.wholphin.preferences.PrefContentScale", values4);
        }
    }

    public SerializerProvider3(byte b) {
        this.kind = b;
    }
}
