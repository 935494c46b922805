/*
 * Immutable, serializable display settings for a home row: height, spacing, and the scale, aspect
 * ratio and image type for items and for episodes, plus title and series switches. Two presets are
 * built at class load through the default-mask constructor. The seen-mask constructor fills absent
 * properties with defaults, and copy$default rebuilds an instance with chosen fields replaced.
 * equals, hashCode and toString cover all ten fields.
 */
package unnamed;

@ClassAnnotation
public final class HomeRowViewOptions {
    public static final HomeRowViewOptionsCompanion Companion = new HomeRowViewOptionsCompanion();
    /**
     * One slot per property in declaration order; the int and boolean slots are null, and the enum
     * slots hold serializers created lazily on first use.
     */
    public static final SerializerDescriptor[] childSerializers;
    public static final HomeRowViewOptions DEFAULT_WIDE;
    public static final HomeRowViewOptions DEFAULT_WIDE_FIT;
    public final int heightDp;
    public final int spacing;
    public final ContentScale contentScale;
    public final AspectRatio aspectRatio;
    public final ImageType imageType;
    public final boolean showTitles;
    public final boolean useSeries;
    public final ContentScale episodeContentScale;
    public final AspectRatio episodeAspectRatio;
    public final ImageType episodeImageType;

    static {
        LazyMode mode = LazyMode.PUBLICATION;
        childSerializers = new SerializerDescriptor[]{
                null,
                null,
                LazyFactory.create(mode, new LazySerializerSource((byte) 26)),
                LazyFactory.create(mode, new LazySerializerSource((byte) 27)),
                LazyFactory.create(mode, new LazySerializerSource((byte) 28)),
                null,
                null,
                LazyFactory.create(mode, new LazySerializerSource((byte) 29)),
                LazyFactory.create(mode, new LazyEpisodeSerializerSource((byte) 0)),
                LazyFactory.create(mode, new LazyEpisodeSerializerSource((byte) 1))
        };
        AspectRatio wide = AspectRatio.WIDE;
        // Mask 1014 leaves only heightDp and aspectRatio as given, so this is 128 dp, spacing 16,
        // FILL, WIDE, PRIMARY, titles off, series on, and FILL, TALL, PRIMARY for episodes.
        DEFAULT_WIDE = new HomeRowViewOptions(128, null, wide, null, false, false, null, 1014);
        // Mask 1010 also keeps contentScale, so this differs from DEFAULT_WIDE only in 96 dp and
        // FIT.
        DEFAULT_WIDE_FIT = new HomeRowViewOptions(96, ContentScale.FIT, wide, null, false, false, null, 1010);
    }

    // Each bit of seen marks a property that was present; missing ones take their defaults.
    public HomeRowViewOptions(int seen, int heightDp, int spacing, ContentScale contentScale, AspectRatio aspectRatio, ImageType imageType, boolean showTitles, boolean useSeries, ContentScale episodeContentScale, AspectRatio episodeAspectRatio, ImageType episodeImageType) {
        // Example: seen 1 with heightDp 200 keeps 200 and gives spacing 16, FILL, TALL, PRIMARY,
        // titles off, series on, and FILL, TALL, PRIMARY for episodes. No argument is null-checked
        // here.
        this.heightDp = (seen & 1) == 0 ? 172 : heightDp;
        this.spacing = (seen & 2) == 0 ? 16 : spacing;
        this.contentScale = (seen & 4) == 0 ? ContentScale.FILL : contentScale;
        this.aspectRatio = (seen & 8) == 0 ? AspectRatio.TALL : aspectRatio;
        this.imageType = (seen & 16) == 0 ? ImageType.PRIMARY : imageType;
        this.showTitles = (seen & 32) == 0 ? false : showTitles;
        this.useSeries = (seen & 64) == 0 ? true : useSeries;
        this.episodeContentScale = (seen & 128) == 0 ? ContentScale.FILL : episodeContentScale;
        this.episodeAspectRatio = (seen & 256) == 0 ? AspectRatio.TALL : episodeAspectRatio;
        this.episodeImageType = (seen & 512) == 0 ? ImageType.PRIMARY : episodeImageType;
    }

    public HomeRowViewOptions(int heightDp, int spacing, ContentScale contentScale, AspectRatio aspectRatio, ImageType imageType, boolean showTitles, boolean useSeries, ContentScale episodeContentScale, AspectRatio episodeAspectRatio, ImageType episodeImageType) {
        // Only the two image types are null-checked, by throwing NullPointerException; the scale
        // and ratio references are stored unchecked.
        imageType.getClass();
        episodeImageType.getClass();
        this.heightDp = heightDp;
        this.spacing = spacing;
        this.contentScale = contentScale;
        this.aspectRatio = aspectRatio;
        this.imageType = imageType;
        this.showTitles = showTitles;
        this.useSeries = useSeries;
        this.episodeContentScale = episodeContentScale;
        this.episodeAspectRatio = episodeAspectRatio;
        this.episodeImageType = episodeImageType;
    }

    // Each bit of defaults marks a parameter that takes its default value.
    public HomeRowViewOptions(int heightDp, ContentScale contentScale, AspectRatio aspectRatio, ImageType imageType, boolean showTitles, boolean useSeries, ImageType episodeImageType, int defaults) {
        // Bits 2 and 128 are not read, so spacing is always 16 and episodeContentScale always
        // FILL. Bit 256 works the other way from the rest: it chooses TALL when set and WIDE when
        // clear.
        this((defaults & 1) != 0 ? 172 : heightDp, 16, (defaults & 4) != 0 ? ContentScale.FILL : contentScale, (defaults & 8) != 0 ? AspectRatio.TALL : aspectRatio, (defaults & 16) != 0 ? ImageType.PRIMARY : imageType, (defaults & 32) != 0 ? false : showTitles, (defaults & 64) != 0 ? true : useSeries, ContentScale.FILL, (defaults & 256) == 0 ? AspectRatio.WIDE : AspectRatio.TALL, (defaults & 512) != 0 ? ImageType.PRIMARY : episodeImageType);
    }

    /**
     * Each set bit of i3 keeps this instance's field in place of the matching argument, in the bit
     * order of the seen-mask constructor. For example, i3 1022 with i 200 copies everything except
     * heightDp, which becomes 200.
     */
    public static HomeRowViewOptions copy$default(HomeRowViewOptions homeRowViewOptions, int i, int i2, ContentScale contentScale, AspectRatio aspectRatio, ImageType imageType, boolean z, boolean z2, ContentScale contentScale2, AspectRatio aspectRatio2, ImageType imageType2, int i3) {
        int i4 = (i3 & 1) != 0 ? homeRowViewOptions.heightDp : i;
        int i5 = (i3 & 2) != 0 ? homeRowViewOptions.spacing : i2;
        ContentScale contentScale3 = (i3 & 4) != 0 ? homeRowViewOptions.contentScale : contentScale;
        AspectRatio aspectRatio3 = (i3 & 8) != 0 ? homeRowViewOptions.aspectRatio : aspectRatio;
        ImageType imageType3 = (i3 & 16) != 0 ? homeRowViewOptions.imageType : imageType;
        boolean z3 = (i3 & 32) != 0 ? homeRowViewOptions.showTitles : z;
        boolean bl = (i3 & 64) != 0 ? homeRowViewOptions.useSeries : z2;
        ContentScale contentScale4 = (i3 & 128) != 0 ? homeRowViewOptions.episodeContentScale : contentScale2;
        AspectRatio aspectRatio4 = (i3 & 256) != 0 ? homeRowViewOptions.episodeAspectRatio : aspectRatio2;
        ImageType imageType4 = (i3 & 512) != 0 ? homeRowViewOptions.episodeImageType : imageType2;
        // After the fields are resolved, the source and every resolved reference are null-checked,
        // so a cleared bit with a null enum argument throws NullPointerException.
        homeRowViewOptions.getClass();
        imageType3.getClass();
        aspectRatio3.getClass();
        contentScale3.getClass();
        contentScale4.getClass();
        aspectRatio4.getClass();
        imageType4.getClass();
        return new HomeRowViewOptions(i4, i5, contentScale3, aspectRatio3, imageType3, z3, bl, contentScale4, aspectRatio4, imageType4);
    }

    @Override
    public final boolean equals(Object other) {
        // Enums are compared by identity, which matches value equality for them.
        if (this == other) return true;
        if (!(other instanceof HomeRowViewOptions)) return false;
        HomeRowViewOptions options = (HomeRowViewOptions) other;
        if (this.heightDp != options.heightDp) return false;
        if (this.spacing != options.spacing) return false;
        if (this.contentScale != options.contentScale) return false;
        if (this.aspectRatio != options.aspectRatio) return false;
        if (this.imageType != options.imageType) return false;
        if (this.showTitles != options.showTitles) return false;
        if (this.useSeries != options.useSeries) return false;
        if (this.episodeContentScale != options.episodeContentScale) return false;
        if (this.episodeAspectRatio != options.episodeAspectRatio) return false;
        return this.episodeImageType == options.episodeImageType;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, with booleans hashing to 1231
        // or 1237 as in Boolean.hashCode, so instances equal under equals hash the same.
        int result = (this.imageType.hashCode() + ((this.aspectRatio.hashCode() + ((this.contentScale.hashCode() + ((this.spacing + (this.heightDp * 31)) * 31)) * 31)) * 31)) * 31;
        return this.episodeImageType.hashCode() + ((this.episodeAspectRatio.hashCode() + ((this.episodeContentScale.hashCode() + (((((this.showTitles ? 1231 : 1237) + result) * 31) + (this.useSeries ? 1231 : 1237)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The helper gets the first two values and the three leading labels; the remaining fields
        // are appended in declaration order.
        StringBuilder sb = CommonUtils.buildStringBuilder(this.heightDp, this.spacing, "HomeRowViewOptions(heightDp=", ", spacing=", ", contentScale=");
        sb.append(this.contentScale);
        sb.append(", aspectRatio=");
        sb.append(this.aspectRatio);
        sb.append(", imageType=");
        sb.append(this.imageType);
        sb.append(", showTitles=");
        sb.append(this.showTitles);
        sb.append(", useSeries=");
        sb.append(this.useSeries);
        sb.append(", episodeContentScale=");
        sb.append(this.episodeContentScale);
        sb.append(", episodeAspectRatio=");
        sb.append(this.episodeAspectRatio);
        sb.append(", episodeImageType=");
        sb.append(this.episodeImageType);
        sb.append(")");
        return sb.toString();
    }
}
