/*
 * Answers questions about the device's video decoders by scanning the platform codec list, held in
 * one lazy value shared by every query. Each scan skips encoders and decoders that reject the MIME
 * type, then folds the rest into a maximum level, a maximum size or a yes/no answer. AVC and HEVC
 * level lookups take the highest raw level reported for a profile and map it through a fixed table
 * of pairs. The Dolby Vision checks test the API level before any codec is queried.
 */
package unnamed;

import android.content.Context;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;
import android.util.Range;
import android.util.Size;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Helpers to report video codec support.
 */
public final class VideoCodecSupport {

    /**
     * Lazily created holder; every method casts its value to MediaCodecList, so whatever it yields
     * must be that type.
     */
    public final LazyValue codecList = new LazyValue(new LazyInitializer((byte) 18));

    /**
     * Pairs of a raw level to match (key) and the number returned for it (value), searched from
     * the end by getMaxAvcLevel.
     */
    public final List avcLevelTable = CollectionUtils2.of(new LayoutSlot[]{
            new LayoutSlot(2, 9),
            new LayoutSlot(1, 10),
            new LayoutSlot(4, 11),
            new LayoutSlot(8, 12),
            new LayoutSlot(16, 13),
            new LayoutSlot(32, 20),
            new LayoutSlot(64, 21),
            new LayoutSlot(128, 22),
            new LayoutSlot(256, 30),
            new LayoutSlot(512, 31),
            new LayoutSlot(1024, 32),
            new LayoutSlot(2048, 40),
            new LayoutSlot(4096, 41),
            new LayoutSlot(8192, 42),
            new LayoutSlot(16384, 50),
            new LayoutSlot(32768, 51),
            new LayoutSlot(65536, 52)
    });

    /**
     * Same key/value layout as the AVC table, with keys rising from first to last, searched by
     * getMaxHevcLevel.
     */
    public final List hevcLevelTable = CollectionUtils2.of(new LayoutSlot[]{
            new LayoutSlot(2, 30),
            new LayoutSlot(4, 60),
            new LayoutSlot(8, 63),
            new LayoutSlot(64, 90),
            new LayoutSlot(256, 93),
            new LayoutSlot(1024, 120),
            new LayoutSlot(4096, 123),
            new LayoutSlot(16384, 150),
            new LayoutSlot(65536, 153),
            new LayoutSlot(262144, 156),
            new LayoutSlot(1048576, 180),
            new LayoutSlot(4194304, 183),
            new LayoutSlot(16777216, 186)
    });

    public VideoCodecSupport(Context context) {
    }

    /**
     * Returns the highest level any decoder reports for the given profile under this MIME type, or
     * 0 when no decoder reports that profile; levels listed for other profiles are ignored.
     */
    public final int getMaxProfileLevel(int profile, String mimeType) {
        MediaCodecList codecList = (MediaCodecList) this.codecList.getValue();
        MediaCodecInfo[] codecInfos = codecList.getCodecInfos();
        int maxLevel = 0;
        for (MediaCodecInfo info : codecInfos) {
            if (!info.isEncoder()) {
                try {
                    // getCapabilitiesForType throws IllegalArgumentException for a type the codec
                    // does not handle; the catch skips that codec instead of ending the whole
                    // scan.
                    MediaCodecInfo.CodecCapabilities capabilities = info.getCapabilitiesForType(mimeType);
                    MediaCodecInfo.CodecProfileLevel[] profileLevels = capabilities.profileLevels;
                    for (MediaCodecInfo.CodecProfileLevel pl : profileLevels) {
                        if (pl.profile == profile) {
                            maxLevel = Math.max(maxLevel, pl.level);
                        }
                    }
                } catch (IllegalArgumentException e) {}
            }
        }
        return maxLevel;
    }

    /**
     * Maps the highest AVC level for the profile through avcLevelTable; returns 0 when no entry
     * matches, which includes a raw level of 0 because every key is at least 1.
     */
    public final int getMaxAvcLevel(int profile) {
        int profileLevel = getMaxProfileLevel(profile, "video/avc");
        List list = this.avcLevelTable;
        Iterator iterator = new GroupList(list).iterator();
        Object next = null;
        while (true) {
            // The delegate is stepped backward with previous(), so entries are tested from the end
            // toward the front and the first key not above the raw level wins; a raw level of 4096
            // passes 65536, 32768, 16384 and 8192, then matches 4096 and yields 41.
            ListIterator it = (ListIterator) ((GroupIterator) iterator).delegate;
            if (!it.hasPrevious()) {
                next = null;
                break;
            }
            Object previous = it.previous();
            if (profileLevel >= ((Number) ((LayoutSlot) previous).key).intValue()) {
                next = previous;
                break;
            }
        }
        LayoutSlot pair = (LayoutSlot) next;
        return pair != null ? ((Number) pair.value).intValue() : 0;
    }

    /**
     * Same backward table search as getMaxAvcLevel over hevcLevelTable; a raw level of 300000
     * skips 16777216, 4194304 and 1048576, matches 262144 and yields 156.
     */
    public final int getMaxHevcLevel(int profile) {
        int profileLevel = getMaxProfileLevel(profile, "video/hevc");
        List list = this.hevcLevelTable;
        Iterator iterator = new GroupList(list).iterator();
        Object next = null;
        while (true) {
            ListIterator it = (ListIterator) ((GroupIterator) iterator).delegate;
            if (!it.hasPrevious()) {
                next = null;
                break;
            }
            Object previous = it.previous();
            if (profileLevel >= ((Number) ((LayoutSlot) previous).key).intValue()) {
                next = previous;
                break;
            }
        }
        LayoutSlot pair = (LayoutSlot) next;
        return pair != null ? ((Number) pair.value).intValue() : 0;
    }

    /**
     * Width and height are each maximised on their own, so they may come from different decoders:
     * 4096x2160 and 1920x4096 give 4096x4096. A decoder counts only when both upper bounds are
     * present; 0x0 means none did.
     */
    public final Size getMaxResolution(String mimeType) {
        MediaCodecList codecList = (MediaCodecList) this.codecList.getValue();
        MediaCodecInfo[] codecInfos = codecList.getCodecInfos();
        int maxWidth = 0;
        int maxHeight = 0;
        for (MediaCodecInfo info : codecInfos) {
            if (!info.isEncoder()) {
                try {
                    MediaCodecInfo.CodecCapabilities capabilities = info.getCapabilitiesForType(mimeType);
                    MediaCodecInfo.VideoCapabilities videoCapabilities = capabilities.getVideoCapabilities();
                    if (videoCapabilities != null) {
                        Range<Integer> supportedWidths = videoCapabilities.getSupportedWidths();
                        if (supportedWidths != null) {
                            Integer width = (Integer) supportedWidths.getUpper();
                            if (width != null) {
                                int width2 = width.intValue();
                                Range<Integer> supportedHeights = videoCapabilities.getSupportedHeights();
                                if (supportedHeights != null) {
                                    Integer height = (Integer) supportedHeights.getUpper();
                                    if (height != null) {
                                        maxWidth = Math.max(maxWidth, width2);
                                        maxHeight = Math.max(maxHeight, height.intValue());
                                    }
                                }
                            }
                        }
                    }
                } catch (IllegalArgumentException e) {}
            }
        }
        Log2.logger.debug("Computed max resolution for %s: %dx%d", mimeType, Integer.valueOf(maxWidth), Integer.valueOf(maxHeight));
        return new Size(maxWidth, maxHeight);
    }

    /**
     * Returns true at the first decoder listing the MIME type; only the type name is matched, and
     * no capabilities are checked.
     */
    public final boolean hasDecoder(String mimeType, boolean hwOnly) {
        MediaCodecList codecList = (MediaCodecList) this.codecList.getValue();
        MediaCodecInfo[] codecInfos = codecList.getCodecInfos();
        for (MediaCodecInfo info : codecInfos) {
            // isHardwareAccelerated exists only from API 29, so below that the hardware filter is
            // dropped and any decoder may match even when hwOnly is true.
            if (!info.isEncoder() && (!hwOnly || 29 > Build.VERSION.SDK_INT || info.isHardwareAccelerated())) {
                String[] supportedTypes = info.getSupportedTypes();
                for (String supportedType : supportedTypes) {
                    // case-insensitive comparison
                    if (StringHelpers.equals(supportedType, mimeType, true)) {
                        Log2.logger.info("found codec %s for mime %s", info.getName(), mimeType);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * True as soon as any decoder lists the profile at a level numerically at least the requested
     * one; false if none does or no decoder supports the type.
     */
    public final boolean supportsProfileLevel(int profile, int level, String mimeType) {
        MediaCodecList codecList = (MediaCodecList) this.codecList.getValue();
        MediaCodecInfo[] codecInfos = codecList.getCodecInfos();
        for (MediaCodecInfo info : codecInfos) {
            if (!info.isEncoder()) {
                try {
                    MediaCodecInfo.CodecCapabilities capabilities = info.getCapabilitiesForType(mimeType);
                    MediaCodecInfo.CodecProfileLevel[] profileLevels = capabilities.profileLevels;
                    for (MediaCodecInfo.CodecProfileLevel pl : profileLevels) {
                        if (pl.profile == profile) {
                            // For 3GPP, an entry at level 16 is skipped when the request differs
                            // from it and is above 1: requesting 2 ignores a level-16 entry even
                            // though 16 is at least 2, while requesting 1 or 16 still accepts it.
                            if (mimeType.equalsIgnoreCase("video/3gpp")) {
                                int i = pl.level;
                                if (i != level && i == 16) {
                                    if (level > 1) {
                                        continue;
                                    }
                                }
                            }
                            if (pl.level >= level) {
                                return true;
                            }
                        }
                    }
                } catch (IllegalArgumentException e) {}
            }
        }
        return false;
    }

    /**
     * The SDK check runs first, so below API 24 no codec is queried; passing level 1 accepts any
     * listed level of 1 or more.
     */
    public final boolean supportsDolbyVision() {
        return Build.VERSION.SDK_INT >= 24 && supportsProfileLevel(((Number) ProfileConstants.dolbyVisionProfile.getValue()).intValue(), 1, "video/dolby-vision");
    }

    /**
     * Profile and level both come from lazily held constants, unboxed through Number on each call;
     * unlike the Dolby Vision checks, there is no API gate.
     */
    public final boolean supportsAv1() {
        return supportsProfileLevel(((Number) ProfileConstants.av1Profile.getValue()).intValue(), ((Number) ProfileConstants.av1Level.getValue()).intValue(), "video/av01");
    }

    /**
     * Needs the Dolby Vision profile check to pass on API 24 or later and, in addition, some HEVC
     * decoder that allows more than one concurrent instance; either one missing gives false.
     */
    public final boolean supportsDolbyVisionHevc() {
        if (Build.VERSION.SDK_INT < 24 || !supportsProfileLevel(((Number) HevcProfileConstants.dolbyVisionHevcProfile.getValue()).intValue(), 1, "video/dolby-vision")) {
            return false;
        }
        MediaCodecList codecList = (MediaCodecList) this.codecList.getValue();
        MediaCodecInfo[] codecInfos = codecList.getCodecInfos();
        for (MediaCodecInfo info : codecInfos) {
            if (!info.isEncoder()) {
                try {
                    String[] supportedTypes = info.getSupportedTypes();
                    // Checking the listed types first means getCapabilitiesForType is asked about
                    // HEVC only on codecs that declare it.
                    if (ArrayHelpers.contains(supportedTypes, "video/hevc")) {
                        MediaCodecInfo.CodecCapabilities capabilities = info.getCapabilitiesForType("video/hevc");
                        if (capabilities.getMaxSupportedInstances() > 1) {
                            return true;
                        }
                    }
                } catch (IllegalArgumentException e) {}
            }
        }
        return false;
    }

    /**
     * Same single-profile check as supportsDolbyVision, but with a different profile constant and
     * a higher API floor of 27.
     */
    public final boolean supportsDolbyVisionLegacy() {
        return 27 <= Build.VERSION.SDK_INT && supportsProfileLevel(((Number) HevcProfileConstants.dolbyVisionLegacyProfile.getValue()).intValue(), 1, "video/dolby-vision");
    }
}
