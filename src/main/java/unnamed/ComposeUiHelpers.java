/*
 * Collects static helpers for the app's UI, color and media code. The log methods pass their text
 * through formatMessage, which folds a throwable's stack trace into indented lines, and every one
 * of them synchronises on LOCK. The color code multiplies column-major 3x3 float matrices to build
 * chromatic adaptation transforms, which are used when an RGB space is moved to the D50 white
 * point. The arrange methods turn item sizes into start offsets along one axis, and parseBoxTree
 * probes the leading boxes of an MP4 stream. The screen functions share one pattern: per-parameter
 * change bits in int masks, objects reused through the composer's R and o0 calls, and an object
 * stored in the restart scope at the end.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.Shader;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.github.solridex.wholphin.R;
import com.github.solridex.wholphin.preferences.AppPreferences;
import com.github.solridex.wholphin.preferences.LiveTvPreferences;

import j$.time.LocalDateTime;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.acra.ErrorReporter;
import org.jellyfin.sdk.model.api.BaseItemDto;
import org.jellyfin.sdk.model.api.BaseItemKind;
import org.jellyfin.sdk.model.api.CollectionType;
import org.jellyfin.sdk.model.api.NameGuidPair;
import org.jellyfin.sdk.model.api.UserConfiguration;
import org.jellyfin.sdk.model.api.UserItemDataDto;
import org.jellyfin.sdk.model.api.UserPolicy;

public abstract class ComposeUiHelpers {
    public static Method cachedMethod;
    public static boolean flagEnabled;
    public static hd3 cachedIcon;
    public static hd3 cachedCloseIcon;
    public static final int UNSET = 0;
    public static final int NONE = 0;
    public static final ub8 DEFAULT_LOCK = new ub8((byte) 19);
    public static final pq typeFactoryB = new pq((byte) 5);
    public static final pq typeFactoryC = new pq((byte) 1);
    public static final pq typeFactoryD = new pq((byte) 4);
    public static final pq typeFactoryE = new pq((byte) 3);
    public static final pq typeFactoryF = new pq((byte) 2);
    /**
     * Fourteen vt0 values are built once when the class loads and shared by every caller. Each
     * wraps a content object, a fixed int and false; vt0 is also the type tvButton takes as its
     * content.
     */
    public static final vt0 ENTER_SPEC = new vt0(new du0((byte) 1), 1892854414, false);
    public static final vt0 EXIT_SPEC = new vt0(new du0((byte) 2), 1735145833, false);
    public static final vt0 POP_ENTER_SPEC = new vt0(new cu0((byte) 1), -1071445373, false);
    public static final vt0 POP_EXIT_SPEC = new vt0(new cu0((byte) 18), 2137870380, false);
    public static final vt0 SLIDE_IN_SPEC = new vt0(new cu0((byte) 19), -1319868884, false);
    public static final vt0 SLIDE_OUT_SPEC = new vt0(new cu0((byte) 20), 1032989357, false);
    public static final vt0 FADE_IN_SPEC = new vt0(new cu0((byte) 21), 606510511, false);
    public static final vt0 FADE_OUT_SPEC = new vt0(new cu0((byte) 22), 1443738543, false);
    public static final vt0 SCALE_IN_SPEC = new vt0(new lu0((byte) 0), 1846962534, false);
    public static final vt0 SCALE_OUT_SPEC = new vt0(new iu0((byte) 14), -855418711, false);
    public static final vt0 EXPAND_SPEC = new vt0(new iu0((byte) 15), -1725273638, false);
    public static final vt0 SHRINK_SPEC = new vt0(new nu0((byte) 3), -1698175226, false);
    public static final vt0 ROTATE_SPEC = new vt0(new lu0((byte) 6), 441180289, false);
    public static final vt0 MOTION_SPEC = new vt0(new lu0((byte) 7), 759695004, false);
    public static final be3 DEFAULT_PARAMS = new be3(false);
    /**
     * Chromaticity coordinates of reference white points. isSameWhitePoint compares such points
     * with a 0.001 tolerance, and adaptToD50 uses WHITE_POINT_D50 as its target.
     */
    public static final uw8 WHITE_POINT_C = new uw8(0.31006f, 0.31616f);
    public static final uw8 WHITE_POINT_D50 = new uw8(0.34567f, 0.3585f);
    public static final uw8 WHITE_POINT_D60 = new uw8(0.32168f, 0.33767f);
    public static final uw8 WHITE_POINT_D65 = new uw8(0.31271f, 0.32902f);
    /**
     * XYZ of the D50 white, with Y normalised to 1.0.
     */
    public static final float[] D50_XYZ_WHITE = {0.964212f, 1.0f, 0.825188f};
    /**
     * Shared by every log method and by formatMessage's cause walk. formatMessage takes this lock
     * again while the caller already holds it, which works because Java monitors are re-entrant.
     */
    public static final Object LOCK = new Object();
    public static final Object SYNC_LOCK = new Object();
    /**
     * The 29 accepted brand codes for parseBoxTree. Its search loops stop at the literal bound 29
     * rather than at the array length, so this count and that bound must change together.
     */
    public static final int[] SUPPORTED_BOX_TYPES = {1769172845, 1769172786, 1769172787, 1769172788, 1769172789, 1769172790, 1769172793, 1635148593, 1752589105, 1751479857, 1635135537, 1836069937, 1836069938, 862401121, 862401122, 862417462, 862417718, 862414134, 862414646, 1295275552, 1295270176, 1714714144, 1801741417, 1295275600, 1903435808, 1297305174, 1684175153, 1769172332, 1885955686};
    /**
     * Passed by liveTvGuide to f92.p as the c46 built from 240 and 120.
     */
    public static final c46 DEFAULT_SIZE = new c46(240.0f, 120.0f);

    /**
     * Turns the item's studio list into their names and skips studios whose name is null. A null
     * list gives j62.t. A present list gives a new ArrayList, which is empty when the list is
     * empty or every name is null, so callers can receive either object when there are no names.
     */
    public static final List getStudioNames(y00 item) {
        List<NameGuidPair> studios = item.a.getStudios();
        List<String> studioNames = null;
        if (studios != null) {
            ArrayList<String> names = new ArrayList<>();
            for (NameGuidPair pair : studios) {
                String name = pair.getName();
                if (name != null) {
                    names.add(name);
                }
            }
            studioNames = names;
        }
        return studioNames == null ? j62.t : studioNames;
    }

    /**
     * With no throwable, formatMessage hands back the message unchanged, so the text is logged at
     * info level exactly as given.
     */
    public static void logInfo(String tag, String message) {
        synchronized (LOCK) {
            Log.i(tag, formatMessage(message, null));
        }
    }

    /**
     * Inverts a column-major 3x3 matrix, where row r, column c sits at index c*3 + r, using the
     * adjugate. a0 to a2 are the cofactors of the first row, det expands along that row, and each
     * output is a cofactor divided by det. The output has m.length entries, so a longer input
     * gives trailing zeros. A singular matrix makes det zero, and because this is float division
     * the result fills with infinities or NaN rather than throwing.
     */
    public static final float[] invertMatrix3x3(float[] m) {
        float m00 = m[0];
        float m01 = m[3];
        float m02 = m[6];
        float m10 = m[1];
        float m11 = m[4];
        float m12 = m[7];
        float m20 = m[2];
        float m21 = m[5];
        float m22 = m[8];
        float a0 = (m11 * m22) - (m12 * m21);
        float a1 = (m12 * m20) - (m10 * m22);
        float a2 = (m10 * m21) - (m11 * m20);
        float det = (m02 * a2) + ((m01 * a1) + (m00 * a0));
        float[] inverse = new float[m.length];
        inverse[0] = a0 / det;
        inverse[1] = a1 / det;
        inverse[2] = a2 / det;
        inverse[3] = ((m02 * m21) - (m01 * m22)) / det;
        inverse[4] = ((m22 * m00) - (m02 * m20)) / det;
        inverse[5] = ((m20 * m01) - (m21 * m00)) / det;
        inverse[6] = ((m01 * m12) - (m02 * m11)) / det;
        inverse[7] = ((m02 * m10) - (m12 * m00)) / det;
        inverse[8] = ((m00 * m11) - (m01 * m10)) / det;
        return inverse;
    }

    /**
     * Returns lhs times rhs for column-major 3x3 matrices: result[c*3 + r] is row r of lhs
     * (indices r, r+3, r+6) dotted with column c of rhs. If either array is shorter than 9, a new
     * all-zero matrix comes back instead of an exception. Example: with lhs as the identity
     * {1,0,0, 0,1,0, 0,0,1}, the result equals rhs's first nine entries.
     */
    public static final float[] multiplyMatrices3x3(float[] lhs, float[] rhs) {
        float[] result = new float[9];
        if (lhs.length < 9 || rhs.length < 9) {
            return result;
        }
        result[0] = (lhs[6] * rhs[2]) + ((lhs[3] * rhs[1]) + (lhs[0] * rhs[0]));
        result[1] = (lhs[7] * rhs[2]) + ((rhs[1] * lhs[4]) + (lhs[1] * rhs[0]));
        result[2] = (rhs[2] * lhs[8]) + ((rhs[1] * lhs[5]) + (lhs[2] * rhs[0]));
        result[3] = (lhs[6] * rhs[5]) + ((lhs[3] * rhs[4]) + (rhs[3] * lhs[0]));
        result[4] = (lhs[7] * rhs[5]) + ((lhs[4] * rhs[4]) + (lhs[1] * rhs[3]));
        result[5] = (rhs[5] * lhs[8]) + ((lhs[5] * rhs[4]) + (rhs[3] * lhs[2]));
        result[6] = (lhs[6] * rhs[8]) + ((lhs[3] * rhs[7]) + (lhs[0] * rhs[6]));
        result[7] = (lhs[7] * rhs[8]) + ((lhs[4] * rhs[7]) + (lhs[1] * rhs[6]));
        result[8] = (lhs[8] * rhs[8]) + ((lhs[5] * rhs[7]) + (lhs[2] * rhs[6]));
        return result;
    }

    // Multiplies the vector in place by the 3x3 matrix.
    public static final float[] multiplyMatrixVector3(float[] m, float[] v) {
        // A short matrix or vector is handed back with no change, so the caller gets its own array
        // back in both cases.
        if (m.length < 9 || v.length < 3) {
            return v;
        }
        // The three components are copied out first because v is overwritten row by row, and later
        // rows still need the old x, y and z.
        float x = v[0];
        float y = v[1];
        float z = v[2];
        v[0] = (m[6] * z) + ((m[3] * y) + (m[0] * x));
        v[1] = (m[7] * z) + ((m[4] * y) + (m[1] * x));
        v[2] = (m[8] * z) + ((m[5] * y) + (m[2] * x));
        return v;
    }

    public static final dt4 withCallbackModifier(dt4 modifier, vq2 callback) {
        return modifier.z(new cd5(callback));
    }

    // Centers the items inside totalSize and writes their start offsets.
    public static void arrangeCenter(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        int index = 0;
        int consumedSize = 0;
        for (int size : sizes) {
            consumedSize += size;
        }
        // Half of the leftover space becomes the first offset, and it is negative when the items
        // overflow. Example: totalSize 100 and sizes {20, 30} give 25, so the positions are 25 and
        // 45.
        float current = (totalSize - consumedSize) / 2.0f;
        if (!reverseInput) {
            int length = sizes.length;
            int outIndex = 0;
            while (index < length) {
                int size = sizes[index];
                // Offsets accumulate in float and each one is rounded on its own, so rounding
                // error does not build up from item to item.
                outPositions[outIndex] = Math.round(current);
                current += (float) size;
                index++;
                outIndex++;
            }
        } else {
            // The reversed order walks from the last size back to the first but writes each offset
            // at that item's own index, so the last item takes the first slot. The same input
            // gives outPositions {55, 25}.
            for (int i = sizes.length - 1; -1 < i; i--) {
                int size = sizes[i];
                outPositions[i] = Math.round(current);
                current += (float) size;
            }
        }
    }

    /**
     * Packs items from offset 0 with no gaps, so totalSize is not needed. In the reversed branch,
     * index (still 0) serves as the running offset. Example: {10, 20} reversed writes
     * outPositions[1] = 0 and outPositions[0] = 20.
     */
    public static void arrangeStart(int[] sizes, int[] outPositions, boolean reverseInput) {
        int index = 0;
        if (!reverseInput) {
            int length = sizes.length;
            int outIndex = 0;
            int current = 0;
            while (index < length) {
                int size = sizes[index];
                outPositions[outIndex] = current;
                current += size;
                index++;
                outIndex++;
            }
        } else {
            for (int i = sizes.length - 1; -1 < i; i--) {
                int size = sizes[i];
                outPositions[i] = index;
                index += size;
            }
        }
    }

    /**
     * Packs items flush against the end, with integer arithmetic and no rounding. The first offset
     * is totalSize minus the sum of sizes. Example: totalSize 100 and {20, 30} give 50 and 70;
     * reversed, they give outPositions {80, 50}. An overflow makes the first offset negative.
     */
    public static void arrangeEnd(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        int index = 0;
        int consumedSize = 0;
        for (int size : sizes) {
            consumedSize += size;
        }
        int current = totalSize - consumedSize;
        if (!reverseInput) {
            int length = sizes.length;
            int outIndex = 0;
            while (index < length) {
                int size = sizes[index];
                outPositions[outIndex] = current;
                current += size;
                index++;
                outIndex++;
            }
        } else {
            for (int i = sizes.length - 1; -1 < i; i--) {
                int size = sizes[i];
                outPositions[i] = current;
                current += size;
            }
        }
    }

    /**
     * Gives every item an equal share of the free space. Half of a share goes before the first
     * item and half after the last, so neighbours sit one full share apart. Example: totalSize 100
     * and sizes {20, 20} give free space 60 and gap 30, starting at 15, so the positions are 15
     * and 65.
     */
    public static void arrangeSpaceAround(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        int index = 0;
        int consumedSize = 0;
        for (int size : sizes) {
            consumedSize += size;
        }
        float gap;
        // An empty array would divide by zero, so the gap is forced to 0; the loops then write
        // nothing.
        if (sizes.length == 0) {
            gap = 0.0f;
        } else {
            gap = (float) (totalSize - consumedSize) / sizes.length;
        }
        float current = gap / 2.0f;
        if (!reverseInput) {
            int length = sizes.length;
            int outIndex = 0;
            while (index < length) {
                int size = sizes[index];
                outPositions[outIndex] = Math.round(current);
                current += size + gap;
                index++;
                outIndex++;
            }
        } else {
            for (int i = sizes.length - 1; -1 < i; i--) {
                int size = sizes[i];
                outPositions[i] = Math.round(current);
                current += size + gap;
            }
        }
    }

    /**
     * Places the first item at 0 and spreads the free space evenly between neighbours, so with
     * several items the last one ends at totalSize. An empty array writes nothing. Example:
     * totalSize 100 and sizes {20, 20, 20} give free space 40 and gap 20, so the positions are 0,
     * 40 and 80.
     */
    public static void arrangeSpaceBetween(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        if (sizes.length != 0) {
            int index = 0;
            int consumedSize = 0;
            for (int size : sizes) {
                consumedSize += size;
            }
            // max(..., 1) keeps a single item from dividing by zero; in that case gap equals all
            // the free space.
            float gap = (float) (totalSize - consumedSize) / Math.max(sizes.length - 1, 1);
            float current;
            // A lone item sits at 0 in normal order but at gap, the far end, when reversed.
            // Example: totalSize 100 and {20} give 0 normally and 80 reversed.
            if (reverseInput && sizes.length == 1) {
                current = gap;
            } else {
                current = 0.0f;
            }
            if (!reverseInput) {
                int length = sizes.length;
                int outIndex = 0;
                while (index < length) {
                    int size = sizes[index];
                    outPositions[outIndex] = Math.round(current);
                    current += size + gap;
                    index++;
                    outIndex++;
                }
            } else {
                for (int i = sizes.length - 1; -1 < i; i--) {
                    int size = sizes[i];
                    outPositions[i] = Math.round(current);
                    current += size + gap;
                }
            }
        }
    }

    /**
     * Splits the free space into sizes.length + 1 equal gaps: one before each item and one after
     * the last. Example: totalSize 100 and sizes {20, 20} give free space 60 and gap 20, so the
     * positions are 20 and 60. Empty input divides by 1 and writes nothing. Both branches start
     * one gap in, so reversing only changes which index receives which offset.
     */
    public static void arrangeSpaceEvenly(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        int index = 0;
        int consumedSize = 0;
        for (int size : sizes) {
            consumedSize += size;
        }
        float gap = (float) (totalSize - consumedSize) / (sizes.length + 1);
        if (!reverseInput) {
            int length = sizes.length;
            float current = gap;
            int outIndex = 0;
            while (index < length) {
                int size = sizes[index];
                outPositions[outIndex] = Math.round(current);
                current += size + gap;
                index++;
                outIndex++;
            }
        } else {
            int i = sizes.length - 1;
            float current = gap;
            for (; -1 < i; i--) {
                int size = sizes[i];
                outPositions[i] = Math.round(current);
                current += size + gap;
            }
        }
    }

    // Walks the leading boxes of an MP4 stream to decide whether it can be read.
    public static uh7 parseBoxTree(vd2 input, boolean fragmented) throws IOException {
        long inputLength = input.getLength();
        // At most the first 4096 bytes are scanned, and fewer when the stream's known length is
        // shorter. A length of -1 means unknown and keeps the 4096 cap. Example: a 1000-byte input
        // scans 1000 bytes.
        int bytesToSearch = (int) (inputLength != -1L && inputLength <= 4096L ? inputLength : 4096L);
        pi5 buffer = new pi5(64);
        int bytesSearched = 0;
        int foundGoodFileType = 0;
        boolean isFragmented;
        // Each pass reads one box header. The loop ends by break when a header cannot be read, a
        // box does not fit the window, or a fragment box is seen. It returns early with a
        // rejection object for malformed boxes.
        while (true) {
            if (bytesSearched < bytesToSearch) {
                buffer.K(8);
                // When e returns false the 8 header bytes were not read, so control drops to the
                // end and the stream is treated as unfragmented.
                if (input.e(buffer.a, 0, 8, true)) {
                    long atomSize = buffer.C();
                    int atomType = buffer.m();
                    int headerSize;
                    // A 32-bit size of 1 means a 64-bit size follows the type. The code reads 8
                    // more bytes and counts the header as 16 bytes.
                    if (atomSize == 1L) {
                        input.q(buffer.a, 8, 8);
                        headerSize = 16;
                        buffer.M(16);
                        atomSize = buffer.u();
                    } else {
                        // A size of 0 means the box runs to the end of the stream. With a known
                        // length, the size becomes the remaining bytes plus the 8 header bytes
                        // already consumed. With an unknown length it stays 0 and is dealt with by
                        // the size check below.
                        if (atomSize == 0L) {
                            long endPosition = input.getLength();
                            if (endPosition != -1L) {
                                atomSize = endPosition - input.f() + 8L;
                            }
                        }
                        headerSize = 8;
                    }
                    long headerLength = headerSize;
                    // A box smaller than its own header is malformed and returns vu with the size,
                    // type and header size. The one type tested here is tolerated when it has an
                    // 8-byte header, and it is then treated as header-only.
                    if (atomSize < headerLength) {
                        if (atomType != 1718773093 || headerSize != 8) {
                            return new vu(atomSize, atomType, headerSize);
                        }
                        atomSize = headerLength;
                    }
                    // bytesSearched counts only the header here. The payload is added below only
                    // when it is read or skipped, so boxes that are entered are not counted twice.
                    bytesSearched += headerSize;
                    // These two types widen the window by their whole size, capped at the stream
                    // length, so that their contents can be reached. The type compared first is
                    // entered at once; the other goes on through the checks below like any other
                    // box.
                    if (atomType == 1836019574 || atomType == 1970628964) {
                        bytesToSearch += (int) atomSize;
                        if (inputLength != -1L && bytesToSearch > inputLength) {
                            bytesToSearch = (int) inputLength;
                        }
                        if (atomType == 1836019574) {
                            continue;
                        }
                    }
                    // Three container types are entered without touching their payload, so the
                    // next pass reads their first child header.
                    if (atomType == 1953653099 || atomType == 1835297121 || atomType == 1835626086) {
                        continue;
                    }
                    // Either of these types marks the stream as fragmented, and the scan ends at
                    // once.
                    if (atomType == 1836019558 || atomType == 1836475768) {
                        isFragmented = true;
                        break;
                    }
                    // This type on its own marks the file type as accepted, with no brand check.
                    if (atomType == 1835295092) {
                        foundGoodFileType = 1;
                    }
                    // The payload is consumed only if the whole box fits inside the window, and
                    // for one type only when it is at most 1,000,000 bytes. Otherwise the scan
                    // stops and the stream counts as unfragmented. Example: bytesSearched 32,
                    // atomSize 100 and header 8 against a window of 4096 give 124 < 4096, so 92
                    // payload bytes are taken.
                    if ((atomType != 1937007212 || atomSize <= 1000000L) && bytesSearched + atomSize - headerLength < bytesToSearch) {
                        int atomDataSize = (int) (atomSize - headerLength);
                        bytesSearched += atomDataSize;
                        // This brand-carrying box holds a major brand, 4 further bytes and then a
                        // run of 4-byte compatible brands. A payload under 8 bytes cannot hold the
                        // first two fields, so it returns vu.
                        if (atomType == 1718909296) {
                            if (atomDataSize < 8) {
                                return new vu(atomDataSize, atomType, 8);
                            }
                            buffer.K(atomDataSize);
                            input.q(buffer.a, 0, atomDataSize);
                            int majorBrand = buffer.m();
                            int[] brands = SUPPORTED_BOX_TYPES;
                            majorBrandCheck: {
                                // A brand is accepted when its top three bytes equal the fixed
                                // value tested here, or when it matches one of the 29 entries of
                                // SUPPORTED_BOX_TYPES.
                                if (majorBrand >>> 8 != 3368816) {
                                    int knownIndex = 0;
                                    while (true) {
                                        if (knownIndex >= 29) {
                                            break majorBrandCheck;
                                        }
                                        if (brands[knownIndex] == majorBrand) {
                                            break;
                                        }
                                        knownIndex++;
                                    }
                                }
                                foundGoodFileType = 1;
                            }
                            // After O(4), a() / 4 is taken as the number of compatible brands, so
                            // any remainder under 4 bytes is dropped by the integer division.
                            buffer.O(4);
                            int brandCount = buffer.a() / 4;
                            int[] compatibleBrands;
                            // Compatible brands are read only when the major brand was not
                            // accepted, and the loop stops at the first accepted one. If none is
                            // accepted, p81 receives the fully filled array, or null when there
                            // were no brands, along with the major brand.
                            if (foundGoodFileType == 0 && brandCount > 0) {
                                compatibleBrands = new int[brandCount];
                                int brandIndex = 0;
                                brandLoop: while (brandIndex < brandCount) {
                                    int brand = buffer.m();
                                    compatibleBrands[brandIndex] = brand;
                                    if (brand >>> 8 != 3368816) {
                                        int knownIndex = 0;
                                        while (true) {
                                            if (knownIndex >= 29) {
                                                brandIndex++;
                                                continue brandLoop;
                                            }
                                            if (brands[knownIndex] == brand) {
                                                break;
                                            }
                                            knownIndex++;
                                        }
                                    }
                                    foundGoodFileType = 1;
                                    break;
                                }
                            } else {
                                compatibleBrands = null;
                            }
                            if (foundGoodFileType == 0) {
                                return new p81(compatibleBrands, majorBrand);
                            }
                        } else if (atomDataSize != 0) {
                            input.h(atomDataSize);
                        }
                        continue;
                    }
                }
            }
            // Reached when a header read fails or a box does not fit the window.
            isFragmented = false;
            break;
        }
        // No accepted brand gives sp3.F. A fragmentation result that disagrees with the expected
        // flag gives of3.v when a fragment box was found but not expected, and of3.w when one was
        // expected but not found. Null means the stream passed every check.
        if (foundGoodFileType == 0) {
            return sp3.F;
        }
        if (fragmented != isFragmented) {
            if (isFragmented) {
                return of3.v;
            }
            return of3.w;
        }
        return null;
    }

    /**
     * Maps tile modes 0, 1 and 2 to CLAMP, REPEAT and MIRROR. Mode 3 gives rc.m() on API 31 and
     * later and CLAMP before that. Any other value also falls back to CLAMP instead of failing.
     */
    public static final Shader.TileMode toTileMode(int mode) {
        if (mode == 0) {
            return Shader.TileMode.CLAMP;
        }
        if (mode == 1) {
            return Shader.TileMode.REPEAT;
        }
        if (mode == 2) {
            return Shader.TileMode.MIRROR;
        }
        if (mode == 3) {
            if (Build.VERSION.SDK_INT >= 31) {
                return rc.m();
            }
            return Shader.TileMode.CLAMP;
        }
        return Shader.TileMode.CLAMP;
    }

    /**
     * Returns the readable name of a token code for error messages. Codes 1, 2, 4 to 10 and 127
     * each have their own text; every other code, including 0 and 3, reads as 'valid token'.
     */
    public static final String tokenDescription(byte token) {
        if (token == 1) {
            return "quotation mark '\"'";
        }
        if (token == 2) {
            return "string escape sequence '\\'";
        }
        if (token == 4) {
            return "comma ','";
        }
        if (token == 5) {
            return "colon ':'";
        }
        if (token == 6) {
            return "start of the object '{'";
        }
        if (token == 7) {
            return "end of the object '}'";
        }
        if (token == 8) {
            return "start of the array '['";
        }
        if (token == 9) {
            return "end of the array ']'";
        }
        if (token == 10) {
            return "end of the input";
        }
        if (token == 127) {
            return "invalid token";
        }
        return "valid token";
    }

    public static void logWarning(String tag, String message) {
        synchronized (LOCK) {
            Log.w(tag, formatMessage(message, null));
        }
    }

    /**
     * The throwable's details are appended through formatMessage before the text is logged at
     * warning level.
     */
    public static void logWarning(String tag, String message, Throwable error) {
        synchronized (LOCK) {
            Log.w(tag, formatMessage(message, error));
        }
    }

    /**
     * Draws a TV button by turning its grouped arguments into the per-state objects that lh7.a
     * takes. After bit 0, changed holds three bits per parameter in argument order, starting with
     * onClick at bits 1 to 3. A slot whose upper two bits are clear is filled from the composer's
     * g or i check. In defaults, bit 4 marks onLongClick, bit 8 shape, 0x10 colors and 0x40 border
     * as arguments to replace.
     */
    public static final void tvButton(tq2 onClick, dt4 modifier, tq2 onLongClick, jf0 shape, ge0 colors, if0 scale,
            fe0 border, ie0 glow, c05 contentPadding, vt0 content, ls2 composer, int changed, int defaults) {
        composer.g0(-991145394);
        int dirty;
        // Slot 0 (onClick) becomes 4 when i returns true and 2 otherwise; a slot the caller
        // already set is kept as is.
        if ((changed & 6) == 0) {
            dirty = (composer.i(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(modifier) ? 32 : 16;
        }
        // When onLongClick is defaulted, its slot is set to 0x180 without a check, because the
        // argument is replaced later.
        int longClickDefault = defaults & 4;
        tq2 currentLongClick;
        if (longClickDefault != 0) {
            dirty |= 0x180;
            currentLongClick = onLongClick;
        } else if ((changed & 0x180) == 0) {
            currentLongClick = onLongClick;
            dirty |= composer.i(onLongClick) ? 256 : 128;
        } else {
            currentLongClick = onLongClick;
        }
        jf0 currentShape;
        if ((changed & 0xc00) == 0) {
            int shapeFlag;
            if ((defaults & 8) == 0) {
                currentShape = shape;
                if (composer.g(shape)) {
                    shapeFlag = 2048;
                } else {
                    shapeFlag = 1024;
                }
            } else {
                currentShape = shape;
                shapeFlag = 1024;
            }
            dirty |= shapeFlag;
        } else {
            currentShape = shape;
        }
        ge0 currentColors;
        if ((changed & 0x6000) == 0) {
            int colorsFlag;
            if ((defaults & 0x10) == 0) {
                currentColors = colors;
                if (composer.g(colors)) {
                    colorsFlag = 16384;
                } else {
                    colorsFlag = 8192;
                }
            } else {
                currentColors = colors;
                colorsFlag = 8192;
            }
            dirty |= colorsFlag;
        } else {
            currentColors = colors;
        }
        // The scale slot here, and the glow slot below, are marked with a fixed value and get no
        // check.
        if ((0x30000 & changed) == 0) {
            dirty |= 0x10000;
        }
        fe0 currentBorder;
        if ((changed & 0x180000) == 0) {
            int borderFlag;
            if ((defaults & 0x40) == 0) {
                currentBorder = border;
                if (composer.g(border)) {
                    borderFlag = 1048576;
                } else {
                    borderFlag = 524288;
                }
            } else {
                currentBorder = border;
                borderFlag = 524288;
            }
            dirty |= borderFlag;
        } else {
            currentBorder = border;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= 0x400000;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.g(contentPadding) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composer.i(content) ? 536870912 : 268435456;
        }
        if0 currentScale;
        ie0 currentGlow;
        // 0x12492493 keeps bit 0 plus the lowest bit of each of the ten slots. Equality with
        // 0x12492492 means every slot has that bit set and bit 0 is clear. Only then, and only
        // when G() is true, is the body skipped with Z() and the arguments kept as given.
        if ((0x12492493 & dirty) == 306783378 && composer.G()) {
            composer.Z();
            currentScale = scale;
            currentGlow = glow;
        } else {
            composer.b0();
            int finalDirty;
            // When bit 0 of changed is set and D() is false, the given values are kept, and only
            // the slots of defaulted arguments are cleared.
            if ((changed & 1) != 0 && !composer.D()) {
                composer.Z();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                // Clears the scale slot, or the scale and border slots together when border is
                // defaulted. It then clears bits 22 to 24, the glow slot.
                finalDirty = ((defaults & 0x40) != 0 ? dirty & ~0x3f0000 : dirty & ~0x70000) & 0xfe3fffff;
                currentScale = scale;
                currentGlow = glow;
            } else {
                // In this branch defaults are filled in: he0 supplies shape, colors and border as
                // their bits ask. Scale and glow are replaced here even when the caller passed
                // them, scale with a new if0 and glow with lw2.b for all three states.
                if (longClickDefault != 0) {
                    currentLongClick = null;
                }
                if ((defaults & 8) != 0) {
                    rj6 buttonDefaults = he0.a;
                    currentShape = he0.c(null, 7);
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    rj6 buttonDefaults = he0.a;
                    currentColors = he0.b(1572864, 63, 0L, composer);
                    dirty &= ~0xe000;
                }
                rj6 buttonDefaults = he0.a;
                currentScale = new if0();
                int withoutScale = dirty & ~0x70000;
                if ((defaults & 0x40) != 0) {
                    rj6 borderDefaults = he0.a;
                    currentBorder = he0.a(null, composer, 7);
                    withoutScale = dirty & ~0x3f0000;
                }
                lw2 noGlow = lw2.b;
                currentGlow = new ie0(noGlow, noGlow, noGlow);
                finalDirty = withoutScale & 0xfe3fffff;
            }
            composer.s();
            // The three-state inputs are widened to five entries for lh7.a, and the last two
            // entries repeat the default shape, colors and border.
            q97 defaultShape = currentShape.a;
            rj6 focusedShape = currentShape.b;
            rj6 pressedShape = currentShape.c;
            kk0 shapes = new kk0(defaultShape, focusedShape, pressedShape, defaultShape, defaultShape);
            long containerColor = currentColors.a;
            long contentColor = currentColors.b;
            long focusedContainerColor = currentColors.c;
            long focusedContentColor = currentColors.d;
            long pressedContainerColor = currentColors.e;
            long pressedContentColor = currentColors.f;
            hk0 buttonColors = new hk0(containerColor, contentColor, focusedContainerColor, focusedContentColor,
                    pressedContainerColor, pressedContentColor, containerColor, contentColor);
            // The scale handed to lh7.a is fixed at 1.0, 1.1 and 1.0, whatever scale was passed
            // in.
            jk0 buttonScale = new jk0(1.0f, 1.1f, 1.0f);
            z50 defaultBorder = currentBorder.a;
            z50 focusedBorder = currentBorder.b;
            z50 pressedBorder = currentBorder.c;
            gk0 borders = new gk0(defaultBorder, focusedBorder, pressedBorder, defaultBorder, defaultBorder);
            lw2 defaultGlow = currentGlow.a;
            lw2 focusedGlow = currentGlow.b;
            lw2 pressedGlow = currentGlow.c;
            // finalDirty & 0x3fe passes slots 0 to 2 (onClick, modifier, onLongClick) unchanged,
            // since they keep their positions. The second mask shifts contentPadding's slot from
            // bits 25 to 27 down to bits 1 to 3 and ORs in 0x30.
            lh7.a(onClick, modifier, currentLongClick, false, shapes, buttonColors, buttonScale, borders,
                    new ik0(defaultGlow, focusedGlow, pressedGlow), contentPadding,
                    zl3.i0(1222576783, new hb7(content, (byte) 1), composer), composer, finalDirty & 0x3fe,
                    finalDirty >> 24 & 0xe | 0x30, 24);
        }
        // When v() returns a scope, it receives an hf0 that holds the resolved arguments and the
        // original changed and defaults values, not the computed dirty mask.
        da6 restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new hf0(onClick, modifier, currentLongClick, currentShape, currentColors, currentScale,
                    currentBorder, currentGlow, contentPadding, content, changed, defaults);
        }
    }

    /**
     * Shows the tab row for a library destination. Slots follow argument order, and for
     * preferences and destination a set top bit (8 and 0x40) makes the check use i instead of g.
     * The view model slot is marked without a check. When the default path runs, the go0 comes
     * from the current owner and the argument passed in is not used.
     */
    public static final void libraryTabsScreen(hm8 preferences, bo1 destination, dt4 modifier, go0 viewModel,
            ls2 composer, int changed) {
        composer.g0(783432244);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.g(preferences) : composer.i(preferences)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.g(destination) : composer.i(destination)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= 0x400;
        }
        go0 currentViewModel;
        // 0x493 holds bit 0 and the low bit of the four slots, and 1170 is that mask without bit
        // 0. The second argument to W is true when any of those low bits is clear or bit 0 is set.
        if (composer.W(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.b0();
            int adjustedDirty;
            if ((changed & 1) != 0 && !composer.D()) {
                composer.Z();
                adjustedDirty = dirty & ~0x1c00;
                currentViewModel = viewModel;
            } else {
                rs8 owner = o94.a(composer);
                // Without an owner no view model can be made, so jv.j is called and the function
                // returns before the restart scope is reached.
                if (owner == null) {
                    jv.j("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                os8 scope = de4.d0(bk7.m(owner), composer);
                j41 extras = bk7.l(owner);
                currentViewModel = (go0) wj7.o(eb6.a(go0.class), owner, null, scope, extras, composer);
                adjustedDirty = dirty & ~0x1c00;
            }
            composer.s();
            // The list of four string-resource tabs is built on the pass where R() gives the ov0.a
            // sentinel, and the same list is reused after that.
            Object tabsHolder = composer.R();
            xa0 empty = ov0.a;
            if (tabsHolder == empty) {
                tabsHolder = si5.F(new dy7[]{new dy7(R.string.recommended), new dy7(R.string.library),
                        new dy7(R.string.genres), new dy7(R.string.studios)});
                composer.o0(tabsHolder);
            }
            List tabs = (List) tabsHolder;
            Object onTabHolder = composer.R();
            if (onTabHolder == empty) {
                onTabHolder = new y(currentViewModel, (byte) 6);
                composer.o0(onTabHolder);
            }
            jr2 onTabSelected = (jr2) onTabHolder;
            Object[] noInputs = new Object[0];
            Object initHolder = composer.R();
            if (initHolder == empty) {
                initHolder = new sg0((byte) 26);
                composer.o0(initHolder);
            }
            // ld2.X receives no inputs and the sg0 initialiser; its value is read as a Boolean and
            // passed to zg7.d.
            g15 savedState = (g15) ld2.X(noInputs, (tq2) initHolder, composer, 48);
            String destinationKey = destination.c.toString();
            // adjustedDirty & 0x380 keeps modifier's slot in place, because modifier is also
            // zg7.d's third parameter; 0x30000 is added to that mask.
            zg7.d(destinationKey, tabs, modifier, (Boolean) savedState.getValue(), null,
                    zl3.i0(-74297673, new xn0(preferences, destination, savedState, onTabSelected, (byte) 3), composer),
                    composer, adjustedDirty & 0x380 | 0x30000);
        } else {
            composer.Z();
            currentViewModel = viewModel;
        }
        da6 restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new q6((byte) 5, changed, preferences, destination, modifier, currentViewModel);
        }
    }

    /**
     * Loads an item's details through x82 and shows an error, loading or content view, then layers
     * an item dialog, a source dialog and an overlay on top. On the default path both view models
     * are fetched from the current owner. The x82 gets extra parameters built from destination, so
     * a changed destination rebuilds them. Both view model slots are marked without checks.
     */
    public static final void itemDetailsScreen(hm8 preferences, bo1 destination, dt4 modifier, x82 viewModel,
            i6 preferencesViewModel, ls2 composer, int changed) {
        composer.g0(869149459);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.g(preferences) : composer.i(preferences)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.g(destination) : composer.i(destination)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= 0x400;
        }
        // The preferences view model slot gets 0x2000 when the caller left it open. 0x2493 and
        // 9362 extend the skip test to five slots.
        int fullDirty = (changed & 0x6000) == 0 ? dirty | 0x2000 : dirty;
        i6 currentPreferencesViewModel;
        x82 currentViewModel;
        if (composer.W(fullDirty & 1, (fullDirty & 0x2493) != 9362)) {
            composer.b0();
            xa0 empty = ov0.a;
            int adjustedDirty;
            i6 resolvedPreferencesViewModel;
            if ((changed & 1) != 0 && !composer.D()) {
                composer.Z();
                adjustedDirty = fullDirty & ~0xfc00;
                currentViewModel = viewModel;
                resolvedPreferencesViewModel = preferencesViewModel;
            } else {
                // Set to 1 when destination's slot reports a difference, or when its 0x40 bit is
                // set and i(destination) is true; the yn0 parameters are then rebuilt instead of
                // reused.
                int destinationChanged = (fullDirty & 0x70) != 32 && ((fullDirty & 0x40) == 0 || !composer.i(destination)) ? 0 : 1;
                Object parametersHolder = composer.R();
                if (destinationChanged != 0 || parametersHolder == empty) {
                    parametersHolder = new yn0(destination, (byte) 1);
                    composer.o0(parametersHolder);
                }
                vq2 parameters = (vq2) parametersHolder;
                rs8 owner = o94.a(composer);
                if (owner == null) {
                    jv.j("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                os8 scope = de4.d0(bk7.m(owner), composer);
                xz4 extras = aa2.f0(bk7.l(owner), parameters);
                currentViewModel = (x82) wj7.o(eb6.a(x82.class), owner, null, scope, extras, composer);
                rs8 preferencesOwner = o94.a(composer);
                if (preferencesOwner == null) {
                    jv.j("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                os8 preferencesScope = de4.d0(bk7.m(preferencesOwner), composer);
                j41 preferencesExtras = bk7.l(preferencesOwner);
                resolvedPreferencesViewModel = (i6) wj7.o(eb6.a(i6.class), preferencesOwner, null, preferencesScope,
                        preferencesExtras, composer);
                adjustedDirty = fullDirty & ~0xfc00;
            }
            composer.s();
            boolean viewModelChanged = composer.i(currentViewModel);
            Object loadEffectHolder = composer.R();
            // The g82 load effect is rebuilt when the view model changes, and aa2.i receives it
            // with yj8.a as its first argument.
            if (viewModelChanged || loadEffectHolder == empty) {
                loadEffectHolder = new g82(currentViewModel, (byte) 0);
                composer.o0(loadEffectHolder);
            }
            vq2 loadEffect = (vq2) loadEffectHolder;
            aa2.i(yj8.a, null, loadEffect, composer, 6);
            g15 state = lh7.f(currentViewModel.p, composer);
            // The three holders start as mh7.s values: the item dialog and the source dialog at
            // null, and the overlay at an empty bf5. Each is created on the sentinel pass and then
            // reused.
            Object itemDialogHolder = composer.R();
            if (itemDialogHolder == empty) {
                itemDialogHolder = mh7.s(null);
                composer.o0(itemDialogHolder);
            }
            g15 itemDialog = (g15) itemDialogHolder;
            Object sourceDialogHolder = composer.R();
            if (sourceDialogHolder == empty) {
                sourceDialogHolder = mh7.s(null);
                composer.o0(sourceDialogHolder);
            }
            g15 sourceDialogState = (g15) sourceDialogHolder;
            Object overlayHolder = composer.R();
            if (overlayHolder == empty) {
                overlayHolder = mh7.s(new bf5(null));
                composer.o0(overlayHolder);
            }
            g15 overlayState = (g15) overlayHolder;
            pm7 preferencesFlow = resolvedPreferencesViewModel.f;
            g15 preferencesState = lh7.e(preferencesFlow, preferencesFlow.getValue(), composer, 0, 0);
            g15 enabledState = lh7.f(currentViewModel.q, composer);
            lm7 userState = lh7.e(currentViewModel.e.g, null, composer, 48, 2);
            x67 user = (x67) userState.getValue();
            UserConfiguration configuration;
            String subtitleLanguagePreference;
            if (user != null && (configuration = user.d) != null) {
                subtitleLanguagePreference = configuration.getSubtitleLanguagePreference();
            } else {
                subtitleLanguagePreference = null;
            }
            Object actionsHolder = composer.R();
            // The action bundle is built only on the sentinel pass, so it captures the view models
            // present at that time. The three trailing nulls and 15360 fill its remaining
            // parameters.
            if (actionsHolder == empty) {
                n navigateTo = new n(1, currentViewModel, x82.class, "navigateTo",
                        "navigateTo(Lcom/github/solridex/wholphin/ui/nav/Destination;)V", 0, (byte) 25);
                tr setWatched = new tr(2, currentViewModel, x82.class, "setWatched",
                        "setWatched(Ljava/util/UUID;Z)Lkotlinx/coroutines/Job;", 8, (byte) 3);
                tr setFavorite = new tr(2, currentViewModel, x82.class, "setFavorite",
                        "setFavorite(Ljava/util/UUID;Z)Lkotlinx/coroutines/Job;", 8, (byte) 4);
                n sendMediaReport = new n(1, currentViewModel.h, k67.class, "sendMediaReportFor",
                        "sendMediaReportFor(Ljava/util/UUID;)V", 0, (byte) 26);
                n deleteItem = new n(1, currentViewModel, x82.class, "deleteItem",
                        "deleteItem(Lcom/github/solridex/wholphin/data/model/BaseItem;)V", 0, (byte) 27);
                actionsHolder = new w01(navigateTo, new rg(itemDialog, (byte) 21), setWatched, setFavorite,
                        new k8(resolvedPreferencesViewModel, overlayState, (byte) 5), sendMediaReport, deleteItem,
                        new y(currentViewModel, (byte) 19), new g82(currentViewModel, (byte) 1),
                        new g82(currentViewModel, (byte) 2), null, null, null, 15360);
                composer.o0(actionsHolder);
            }
            w01 actions = (w01) actionsHolder;
            f81 loadState = ((s82) state.getValue()).a;
            g15 sourceDialog;
            // Branch order matters: b81 shows f92.a, c81.a and d81.a show u76.m, e81 shows the
            // content, and any other state throws through yr2.w. Each branch opens with its own f0
            // key and closes with r(false), and these calls must stay paired.
            if (loadState instanceof b81) {
                composer.f0(-1523898275);
                // adjustedDirty >> 3 & 0x70 moves modifier from slot 2 to slot 1, its position in
                // f92.a, and 8 is added to that mask. For u76.m below, >> 6 & 0xe moves the same
                // slot to slot 0.
                f92.a((b81) loadState, modifier, composer, 8 | adjustedDirty >> 3 & 0x70, 0);
                composer.r(false);
                sourceDialog = sourceDialogState;
            } else if (!loadState.equals(c81.a) && !loadState.equals(d81.a)) {
                if (!(loadState instanceof e81)) {
                    throw yr2.w(composer, 2029052015, false);
                }
                composer.f0(-1523612703);
                y00 item = (y00) ((e81) loadState).a;
                // Each callback below is rebuilt when the item or the view model it captures
                // differs, and reused otherwise. The | operators make every check run even after
                // an earlier one is true.
                boolean itemChanged = composer.g(item) | composer.i(currentViewModel);
                Object itemEffectHolder = composer.R();
                if (itemChanged || itemEffectHolder == empty) {
                    itemEffectHolder = new h82(item, currentViewModel);
                    composer.o0(itemEffectHolder);
                }
                aa2.i(item, null, (vq2) itemEffectHolder, composer, 0);
                bj0 details = ((s82) state.getValue()).b;
                boolean enabled = (Boolean) enabledState.getValue();
                boolean personChanged = composer.i(currentViewModel) | composer.g(item);
                Object onClickPersonHolder = composer.R();
                if (personChanged || onClickPersonHolder == empty) {
                    onClickPersonHolder = new h82(currentViewModel, item);
                    composer.o0(onClickPersonHolder);
                }
                vq2 onClickPerson = (vq2) onClickPersonHolder;
                boolean dialogItemChanged = composer.g(item);
                Object onLongClickPersonHolder = composer.R();
                if (dialogItemChanged || onLongClickPersonHolder == empty) {
                    onLongClickPersonHolder = new i82(item, itemDialog, (byte) 0);
                    composer.o0(onLongClickPersonHolder);
                }
                tq2 onLongClickPerson = (tq2) onLongClickPersonHolder;
                boolean playChanged = composer.i(currentViewModel) | composer.g(item);
                Object onClickPlayHolder = composer.R();
                if (playChanged || onClickPlayHolder == empty) {
                    onClickPlayHolder = new k82(currentViewModel, item, (byte) 0);
                    composer.o0(onClickPlayHolder);
                }
                tq2 onClickPlay = (tq2) onClickPlayHolder;
                boolean longPlayChanged = composer.i(currentViewModel) | composer.g(item);
                Object onLongClickPlayHolder = composer.R();
                if (longPlayChanged || onLongClickPlayHolder == empty) {
                    onLongClickPlayHolder = new k82(currentViewModel, item, (byte) 1);
                    composer.o0(onLongClickPlayHolder);
                }
                tq2 onLongClickPlay = (tq2) onLongClickPlayHolder;
                boolean watchChanged = composer.g(item) | composer.g(state) | composer.g(enabledState) | composer.i(actions);
                Object onClickWatchHolder = composer.R();
                if (!watchChanged && onClickWatchHolder != empty) {
                    sourceDialog = sourceDialogState;
                } else {
                    // sourceDialog is assigned inside the constructor call, so it is set on both
                    // paths of this branch.
                    onClickWatchHolder = new g8(item, actions, state, enabledState, sourceDialog = sourceDialogState, (byte) 3);
                    composer.o0(onClickWatchHolder);
                }
                tq2 onClickWatch = (tq2) onClickWatchHolder;
                boolean longWatchChanged = composer.i(currentViewModel) | composer.g(item);
                Object onLongClickWatchHolder = composer.R();
                if (longWatchChanged || onLongClickWatchHolder == empty) {
                    onLongClickWatchHolder = new k82(currentViewModel, item, (byte) 2);
                    composer.o0(onLongClickWatchHolder);
                }
                tq2 onLongClickWatch = (tq2) onLongClickWatchHolder;
                boolean playOnClickChanged = composer.i(actions) | composer.g(item);
                Object playOnClickHolder = composer.R();
                if (playOnClickChanged || playOnClickHolder == empty) {
                    playOnClickHolder = new l(actions, item, (byte) 26);
                    composer.o0(playOnClickHolder);
                }
                vq2 playOnClick = (vq2) playOnClickHolder;
                int preferencesStability = hm8.c;
                // adjustedDirty & 0xe passes the preferences slot, and 0x200 sets the bit that
                // makes itemDetailsContent check details with i rather than g. Modifier's slot is
                // shifted into slot 1 of the second mask, where itemDetailsContent reads it.
                itemDetailsContent(preferences, item, details, onClickPerson, onLongClickPerson, onClickPlay,
                        onLongClickPlay, onClickWatch, enabled, onLongClickWatch, playOnClick, modifier, composer,
                        adjustedDirty & 0xe | 0x200, adjustedDirty >> 3 & 0x70);
                composer.r(false);
            } else {
                sourceDialog = sourceDialogState;
                composer.f0(-1523768478);
                u76.m(modifier, false, composer, adjustedDirty >> 6 & 0xe, 2);
                composer.r(false);
            }
            an3 dialogParams = (an3) itemDialog.getValue();
            if (dialogParams == null) {
                composer.f0(-1521657596);
                composer.r(false);
            } else {
                composer.f0(-1521657595);
                x67 currentUser = (x67) userState.getValue();
                UserPolicy policy;
                boolean isAdministrator;
                // The flag is true only when the user, its policy and the policy's administrator
                // flag are all present and true; a user not yet loaded gives false.
                if (currentUser != null && (policy = currentUser.e) != null && policy.isAdministrator()) {
                    isAdministrator = true;
                } else {
                    isAdministrator = false;
                }
                Object dismissHolder = composer.R();
                if (dismissHolder == empty) {
                    dismissHolder = new k11(itemDialog, (byte) 14);
                    composer.o0(dismissHolder);
                }
                he2.f(dialogParams, isAdministrator, (tq2) dismissHolder, composer, 392);
                composer.r(false);
            }
            v01 sourceChoice = (v01) sourceDialog.getValue();
            if (sourceChoice == null) {
                composer.f0(-1521370784);
                composer.r(false);
            } else {
                composer.f0(-1521370783);
                ho7 streamChoiceService = currentViewModel.g;
                boolean serviceChanged = composer.i(streamChoiceService);
                Object chooseSourceHolder = composer.R();
                if (serviceChanged || chooseSourceHolder == empty) {
                    // Built around the view model's g service and rebuilt only when that service
                    // changes.
                    chooseSourceHolder = new an0(2, streamChoiceService, ho7.class, "chooseSource",
                            "chooseSource(Lorg/jellyfin/sdk/model/api/BaseItemDto;Lcom/github/solridex/wholphin/data/model/ItemPlayback;)Lorg/jellyfin/sdk/model/api/MediaSourceInfo;",
                            0, (byte) 10);
                    composer.o0(chooseSourceHolder);
                }
                ur2 chooseSource = (ur2) chooseSourceHolder;
                Object dismissHolder = composer.R();
                if (dismissHolder == empty) {
                    dismissHolder = new k11(sourceDialog, (byte) 15);
                    composer.o0(dismissHolder);
                }
                wb1.f((tq2) dismissHolder, sourceChoice, (jr2) chooseSource, subtitleLanguagePreference, composer, 6);
                composer.r(false);
            }
            ((bf5) overlayState.getValue()).a(zl3.i0(531227477,
                    new i8(currentPreferencesViewModel = resolvedPreferencesViewModel, preferencesState, overlayState, (byte) 4),
                    composer), composer, 6);
        } else {
            // On the skip path both view models are kept as passed, and nothing is fetched.
            composer.Z();
            currentViewModel = viewModel;
            currentPreferencesViewModel = preferencesViewModel;
        }
        da6 restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new or(preferences, destination, modifier, currentViewModel, currentPreferencesViewModel,
                    changed, (byte) 4);
        }
    }

    /**
     * Lays out the item's detail rows in a vertical list. changed covers the first ten parameters,
     * and changed1 covers playOnClick and modifier in its slots 0 and 1. The j82 row builder
     * captures every input and is rebuilt whenever any slot test or composer check in its
     * condition is true.
     */
    public static final void itemDetailsContent(hm8 preferences, y00 item, bj0 details, vq2 onClickPerson,
            tq2 onLongClickPerson, tq2 onClickPlay, tq2 onLongClickPlay, tq2 onClickWatch, boolean enabled,
            tq2 onLongClickWatch, vq2 playOnClick, dt4 modifier, ls2 composer, int changed, int changed1) {
        composer.g0(901639682);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.g(preferences) : composer.i(preferences)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(item) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.g(details) : composer.i(details)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onClickPerson) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(onLongClickPerson) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.i(onClickPlay) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.i(onLongClickPlay) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.i(onClickWatch) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.h(enabled) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.i(onLongClickWatch) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.i(playOnClick) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.g(modifier) ? 32 : 16;
        }
        if (composer.W(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
            Context context = (Context) composer.k(mc.b);
            Object scopeHolder = composer.R();
            xa0 empty = ov0.a;
            if (scopeHolder == empty) {
                scopeHolder = i09.u(composer);
                composer.o0(scopeHolder);
            }
            r31 coroutineScope = (r31) scopeHolder;
            // focusedIndex starts at 0 and indexes focusRequesters, which holds a single gm2
            // created once. The requester found at that index is passed to id2.t.
            ei5 focusedIndex = id2.o0(0, composer, 6, 0);
            Object requestersHolder = composer.R();
            if (requestersHolder == empty) {
                ArrayList requesters = new ArrayList<>(1);
                requestersHolder = requesters;
                requesters.add(new gm2());
                composer.o0(requestersHolder);
            }
            List focusRequesters = (List) requestersHolder;
            BaseItemDto dto = item.a;
            UserItemDataDto userData = dto.getUserData();
            long playbackPosition;
            if (userData != null) {
                // Playback ticks times 100 are passed with NANOSECONDS, so one tick counts as 100
                // ns. Example: 600,000,000 ticks give 60,000,000,000 ns, which is one minute.
                // Without user data the position is 0.
                playbackPosition = hj6.V(userData.getPlaybackPositionTicks() * 100L, l32.NANOSECONDS);
            } else {
                em1 zeroDuration = h32.u;
                playbackPosition = 0L;
            }
            Object bringIntoViewHolder = composer.R();
            if (bringIntoViewHolder == empty) {
                bringIntoViewHolder = new t70();
                composer.o0(bringIntoViewHolder);
            }
            t70 bringIntoViewRequester = (t70) bringIntoViewHolder;
            id2.t((gm2) fq0.l0(focusRequesters, focusedIndex.h()), null, composer, 0, 2);
            xg4 measurePolicy = y60.c(j9.u, false);
            // The 64-bit key T is folded into an int by xoring its high and low halves. Example:
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            long compositeKey = composer.T;
            int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
            zk5 localMap = composer.m();
            dt4 materialized = hj6.M(composer, modifier);
            // i0 and the r(true) near the end bracket this block. Between them, S chooses
            // l(fv3.n0) or r0(), and lh7.C is handed the measure policy, the local map, the key
            // hash and the modifier in that order.
            composer.i0();
            if (composer.S) {
                composer.l(fv3.n0);
            } else {
                composer.r0();
            }
            lh7.C(j9.U, composer, measurePolicy);
            lh7.C(j9.T, composer, localMap);
            Integer hash = keyHash;
            lh7.C(j9.V, composer, hash);
            lh7.z(composer);
            lh7.C(j9.S, composer, materialized);
            rq spacing = new rq(16.0f, new bb((byte) 26));
            dh5 contentPadding = lc.b(0.0f, 0.0f, 8.0f, 7);
            dt4 fillWidth = ue7.d(at4.t, 1.0f);
            // All checks are joined with non-short-circuit |, so every composer call runs on every
            // pass. The mask comparisons test whether a slot reports a difference; for example,
            // (dirty & 0x70) == 32 tests the item slot.
            boolean invalid = composer.i(bringIntoViewRequester)
                    | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.i(preferences)) | (dirty & 0x70) == 32
                    | ((dirty & 0x380) == 256 || (dirty & 0x200) != 0 && composer.i(details))
                    | (0xe000 & dirty) == 16384 | composer.i(dto) | (dirty1 & 0xe) == 4 | composer.i(focusRequesters)
                    | composer.f(playbackPosition) | (0xe000000 & dirty) == 67108864 | composer.g(focusedIndex)
                    | (dirty & 0x1c00) == 2048 | (0x70000 & dirty) == 131072 | (0x380000 & dirty) == 1048576
                    | (0x1c00000 & dirty) == 8388608 | (dirty & 0x70000000) == 536870912 | composer.i(coroutineScope);
            Object contentHolder = composer.R();
            if (invalid || contentHolder == empty) {
                j82 rows = new j82(bringIntoViewRequester, preferences, item, details, onLongClickPerson, dto,
                        playOnClick, focusRequesters, playbackPosition, enabled, focusedIndex, onClickPerson,
                        onClickPlay, onLongClickPlay, onClickWatch, onLongClickWatch, coroutineScope);
                composer.o0(rows);
                contentHolder = rows;
            }
            jd2.a(fillWidth, null, contentPadding, spacing, null, null, false, null, (vq2) contentHolder, composer,
                    24966, 490);
            composer.r(true);
        } else {
            composer.Z();
        }
        da6 restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new l82(preferences, item, details, onClickPerson, onLongClickPerson, onClickPlay,
                    onLongClickPlay, onClickWatch, enabled, onLongClickWatch, playOnClick, modifier, changed, changed1);
        }
    }

    /**
     * Draws a horizontal line that fills the width at the given thickness and color. Only the
     * modifier slot comes from changed and bit 1 of defaults, while 0xb0 marks the other slots
     * without checks. On the default path, thickness becomes sy1.a and color comes from hr0.d with
     * u76.x, whatever the caller passed. The modifier falls back to at4.t when bit 1 is set.
     */
    public static final void horizontalDivider(float thickness, int changed, int defaults, long color, ls2 composer,
            dt4 modifier) {
        composer.g0(75144485);
        int modifierDefault = defaults & 1;
        int dirty = (modifierDefault != 0 ? changed | 6
                : (changed & 6) == 0 ? changed | (composer.g(modifier) ? 4 : 2) : changed) | 0xb0;
        dt4 currentModifier;
        if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
            composer.b0();
            if ((changed & 1) != 0 && !composer.D()) {
                composer.Z();
                currentModifier = modifier;
            } else {
                if (modifierDefault != 0) {
                    currentModifier = at4.t;
                } else {
                    currentModifier = modifier;
                }
                thickness = sy1.a;
                color = hr0.d(u76.x, composer);
            }
            composer.s();
            // The width fraction is set to 1.0 through ue7.f, then the height is set to thickness
            // through ue7.g.
            dt4 sized = ue7.g(ue7.f(currentModifier, 1.0f), thickness);
            boolean colorChanged = composer.f(color);
            Object drawHolder = composer.R();
            // The ty1 drawer is rebuilt only when f reports a color change or on the sentinel
            // pass; thickness is not part of that check.
            if (colorChanged || drawHolder == ov0.a) {
                drawHolder = new ty1(color, thickness);
                composer.o0(drawHolder);
            }
            yp7.I(0, (vq2) drawHolder, composer, sized);
        } else {
            composer.Z();
            currentModifier = modifier;
        }
        da6 restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new uy1(thickness, changed, defaults, color, currentModifier);
        }
    }

    /**
     * Shows the live TV guide for z64 as an error view, a loading view, or the guide with its
     * header, a program dialog, a preferences dialog and a channel options dialog. The dirty mask
     * runs the checks for preferences, callback and modifier even when changed already fills those
     * slots, and it marks the view model slot with 0x400.
     */
    public static final void liveTvGuideScreen(hm8 preferences, vq2 callback, dt4 modifier, z64 viewModel,
            ls2 composer, int changed) {
        composer.g0(-746548982);
        int dirty = changed | (composer.g(preferences) ? 4 : 2) | (composer.i(callback) ? 32 : 16)
                | (composer.g(modifier) ? 256 : 128) | 0x400;
        z64 currentViewModel;
        if (composer.W(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.b0();
            int adjustedDirty;
            if ((changed & 1) != 0 && !composer.D()) {
                composer.Z();
                adjustedDirty = dirty & ~0x1c00;
                currentViewModel = viewModel;
            } else {
                rs8 owner = o94.a(composer);
                if (owner == null) {
                    jv.j("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                os8 scope = de4.d0(bk7.m(owner), composer);
                j41 extras = bk7.l(owner);
                currentViewModel = (z64) wj7.o(eb6.a(z64.class), owner, null, scope, extras, composer);
                adjustedDirty = dirty & ~0x1c00;
            }
            composer.s();
            Object scopeHolder = composer.R();
            xa0 empty = ov0.a;
            if (scopeHolder == empty) {
                scopeHolder = i09.u(composer);
                composer.o0(scopeHolder);
            }
            r31 coroutineScope = (r31) scopeHolder;
            lm7 state = lh7.f(currentViewModel.m, composer);
            // appPreferences starts from preferences.a and follows the view model's preference
            // source. The live TV section is read from it again on each pass.
            lm7 appPreferences = lh7.e(currentViewModel.e.a(), preferences.a, composer, 0, 2);
            LiveTvPreferences liveTvPreferences = ((AppPreferences) appPreferences.getValue()).getInterfacePreferences()
                    .getLiveTvPreferences();
            Object showPreferencesHolder = composer.R();
            if (showPreferencesHolder == empty) {
                showPreferencesHolder = mh7.s(Boolean.FALSE);
                composer.o0(showPreferencesHolder);
            }
            g15 showPreferences = (g15) showPreferencesHolder;
            Object channelDialogHolder = composer.R();
            if (channelDialogHolder == empty) {
                channelDialogHolder = mh7.s(null);
                composer.o0(channelDialogHolder);
            }
            g15 channelDialog = (g15) channelDialogHolder;
            // v74 shows f92.b, x74.a shows u76.m, w74.a and y74.a show the guide, and any other
            // state throws through yr2.w.
            z74 loadingState = ((t64) state.getValue()).a;
            if (loadingState instanceof v74) {
                composer.f0(-1099422682);
                f92.b((v74) loadingState, modifier, composer, 8 | adjustedDirty >> 3 & 0x70, 0);
                composer.r(false);
            } else if (zl3.i(loadingState, x74.a)) {
                composer.f0(-1099330581);
                u76.m(modifier, false, composer, adjustedDirty >> 6 & 0xe, 2);
                composer.r(false);
            } else {
                if (!zl3.i(loadingState, w74.a) && !zl3.i(loadingState, y74.a)) {
                    throw yr2.w(composer, -174007729, false);
                }
                composer.f0(-1099007251);
                Context context = (Context) composer.k(mc.b);
                f81 programDetails = ((b46) lh7.f(currentViewModel.o, composer).getValue()).a;
                Object selectedProgramHolder = composer.R();
                if (selectedProgramHolder == empty) {
                    selectedProgramHolder = mh7.s(null);
                    composer.o0(selectedProgramHolder);
                }
                g15 selectedProgram = (g15) selectedProgramHolder;
                Object guideFocusHolder = composer.R();
                // Each focus requester is the object from R() when that is not the sentinel, and
                // dg0.y's result otherwise.
                gm2 guideFocusRequester = (gm2) (guideFocusHolder == empty ? dg0.y(composer) : guideFocusHolder);
                Object headerFocusHolder = composer.R();
                gm2 headerFocusRequester = (gm2) (headerFocusHolder == empty ? dg0.y(composer) : headerFocusHolder);
                Object focusEffectHolder = composer.R();
                if (focusEffectHolder == empty) {
                    focusEffectHolder = new o66(guideFocusRequester, null, (byte) 9);
                    composer.o0(focusEffectHolder);
                }
                // o66, built with guideFocusRequester, is handed to i09.i along with yj8.a.
                i09.i((jr2) focusEffectHolder, composer, yj8.a);
                lm7 focusedCell = id2.q0(0, 0, composer);
                // The focused program is recomputed when the focused cell changes. cell.a picks
                // the channel, that channel's id looks up its program list in the guide map, and
                // cell.b picks the program. A missing channel, list or program gives null.
                boolean cellChanged = composer.g((yj6) focusedCell.getValue());
                Object focusedProgramHolder = composer.R();
                if (cellChanged || focusedProgramHolder == empty) {
                    yj6 cell = (yj6) focusedCell.getValue();
                    ef8 channel = (ef8) fq0.l0(((t64) state.getValue()).d, cell.a);
                    UUID channelId = channel != null ? channel.a : null;
                    List programs = (List) ((t64) state.getValue()).f.c.get(channelId);
                    cg8 program;
                    if (programs != null) {
                        program = (cg8) fq0.l0(programs, cell.b);
                    } else {
                        program = null;
                    }
                    composer.o0(program);
                    focusedProgramHolder = program;
                }
                cg8 focusedProgram = (cg8) focusedProgramHolder;
                rr0 columnPolicy = pr0.a(new rq(4.0f, new bb((byte) 26)), j9.G, composer, 6);
                long compositeKey = composer.T;
                zk5 localMap = composer.m();
                int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
                dt4 materialized = hj6.M(composer, modifier);
                composer.i0();
                if (composer.S) {
                    composer.l(fv3.n0);
                } else {
                    composer.r0();
                }
                lh7.C(j9.U, composer, columnPolicy);
                lh7.C(j9.T, composer, localMap);
                Integer hash = keyHash;
                lh7.C(j9.V, composer, hash);
                lh7.z(composer);
                lh7.C(j9.S, composer, materialized);
                // An empty channel list replaces the whole guide with a fixed message.
                if (((t64) state.getValue()).d.isEmpty()) {
                    composer.f0(241490721);
                    f92.c("Live TV is enabled, but no channels were found.", null, null, null, composer, 54, 12);
                    composer.r(false);
                } else {
                    composer.f0(241718664);
                    // The first sz.d shows the h20 content for the focused program when
                    // getShowHeader() is true. The second is visible only while focusedCell.a is
                    // below 1.
                    sz.d(liveTvPreferences.getShowHeader(), null, l72.e(null, 15), l72.l(null, 15), null,
                            zl3.i0(-564121704, new h20(focusedProgram, (byte) 25), composer), composer, 1600518, 18);
                    sz.d(((yj6) focusedCell.getValue()).a < 1, null, l72.e(null, 15), l72.l(null, 15), null,
                            zl3.i0(906705857, new g38(headerFocusRequester, showPreferences, (byte) 1), composer),
                            composer, 1600518, 18);
                    boolean loading = ((t64) state.getValue()).b;
                    List channels = ((t64) state.getValue()).d;
                    vf2 programGuide = ((t64) state.getValue()).f;
                    Map timeOffsets = ((t64) state.getValue()).e;
                    List timeSlotStarts = ((t64) state.getValue()).c;
                    dt4 guideModifier = m60.r(ue7.d(at4.t, 1.0f), ((br0) composer.k(gr0.a)).a(), i09.n);
                    Object selectChannelHolder = composer.R();
                    if (selectChannelHolder == empty) {
                        selectChannelHolder = new cd(channelDialog, (byte) 23);
                        composer.o0(selectChannelHolder);
                    }
                    jr2 onSelectChannel = (jr2) selectChannelHolder;
                    boolean clickChanged = composer.i(currentViewModel) | composer.i(context);
                    Object clickProgramHolder = composer.R();
                    if (clickChanged || clickProgramHolder == empty) {
                        clickProgramHolder = new cf6(currentViewModel, context, selectedProgram, (byte) 13);
                        composer.o0(clickProgramHolder);
                    }
                    jr2 onClickProgram = (jr2) clickProgramHolder;
                    boolean focusChanged = composer.g(focusedCell) | (adjustedDirty & 0x70) == 32
                            | composer.i(currentViewModel);
                    Object focusHolder = composer.R();
                    if (focusChanged || focusHolder == empty) {
                        focusHolder = new g55(callback, currentViewModel, focusedCell, (byte) 26);
                        composer.o0(focusHolder);
                    }
                    liveTvGuide(liveTvPreferences, loading, channels, programGuide, timeOffsets, timeSlotStarts,
                            onSelectChannel, onClickProgram, (vq2) focusHolder, guideFocusRequester, guideModifier,
                            composer, 806883328);
                    composer.r(false);
                }
                composer.r(true);
                // selectedProgram holds an Integer, and a non-null value opens z82.q with
                // programDetails and callbacks built around dismiss.
                if ((Integer) selectedProgram.getValue() != null) {
                    composer.f0(-1094173731);
                    Object dismissHolder = composer.R();
                    if (dismissHolder == empty) {
                        dismissHolder = new oj7(selectedProgram, (byte) 10);
                        composer.o0(dismissHolder);
                    }
                    tq2 dismiss = (tq2) dismissHolder;
                    boolean watchChanged = composer.i(currentViewModel) | composer.i(context);
                    Object watchHolder = composer.R();
                    if (watchChanged || watchHolder == empty) {
                        watchHolder = new g55(dismiss, currentViewModel, context, (byte) 27);
                        composer.o0(watchHolder);
                    }
                    vq2 onWatch = (vq2) watchHolder;
                    boolean firstActionChanged = composer.i(currentViewModel);
                    Object firstActionHolder = composer.R();
                    if (firstActionChanged || firstActionHolder == empty) {
                        firstActionHolder = new yf8(currentViewModel, dismiss, (byte) 0);
                        composer.o0(firstActionHolder);
                    }
                    jr2 firstAction = (jr2) firstActionHolder;
                    boolean secondActionChanged = composer.i(currentViewModel);
                    Object secondActionHolder = composer.R();
                    if (secondActionChanged || secondActionHolder == empty) {
                        secondActionHolder = new yf8(currentViewModel, dismiss, (byte) 1);
                        composer.o0(secondActionHolder);
                    }
                    z82.q(programDetails, dismiss, onWatch, firstAction, (jr2) secondActionHolder, composer, 432);
                    composer.r(false);
                } else {
                    composer.f0(-1092579432);
                    composer.r(false);
                }
                composer.r(false);
            }
            // The preferences dialog receives the current preferences, the dismiss callback, and
            // an m47 built from the coroutine scope and view model.
            if ((Boolean) showPreferences.getValue()) {
                composer.f0(-1092526205);
                AppPreferences currentPreferences = (AppPreferences) appPreferences.getValue();
                Object dismissHolder = composer.R();
                if (dismissHolder == empty) {
                    dismissHolder = new oj7(showPreferences, (byte) 9);
                    composer.o0(dismissHolder);
                }
                tq2 dismiss = (tq2) dismissHolder;
                boolean saveChanged = composer.i(coroutineScope) | composer.i(currentViewModel);
                Object saveHolder = composer.R();
                if (saveChanged || saveHolder == empty) {
                    saveHolder = new m47(coroutineScope, currentViewModel, (byte) 24);
                    composer.o0(saveHolder);
                }
                ta2.f(currentPreferences, dismiss, (vq2) saveHolder, composer, 48);
                composer.r(false);
            } else {
                composer.f0(-1092167752);
                composer.r(false);
            }
            // channelDialog holds an lh5 whose t is the channel index and whose u is the channel.
            // A null channel name becomes an empty title.
            lh5 channelSelection = (lh5) channelDialog.getValue();
            if (channelSelection == null) {
                composer.f0(-1092102715);
                composer.r(false);
            } else {
                composer.f0(-1092102714);
                int channelIndex = ((Number) channelSelection.t).intValue();
                ef8 channel = (ef8) channelSelection.u;
                String watchLive = xi7.s(R.string.watch_live, composer);
                Object optionsHolder = composer.R();
                // The options are a watch-live entry and a favorite entry whose text and color
                // depend on channel.e. They are built only on the sentinel pass, so later passes
                // reuse the list made for the channel present then.
                if (optionsHolder == empty) {
                    boolean favorite;
                    optionsHolder = si5.F(new lq1[]{
                            new lq1(watchLive, kd2.v(), null, true, new hf7(currentViewModel, channel, (byte) 15), 4),
                            new lq1((favorite = channel.e) ? R.string.remove_favorite : R.string.add_favorite,
                                    R.string.fa_heart, favorite ? oq0.g : oq0.n, true,
                                    new ue0(currentViewModel, channelIndex, channel, (byte) 11))});
                    composer.o0(optionsHolder);
                }
                List options = (List) optionsHolder;
                String channelName = channel.c;
                pq1 dialogContent = new pq1(channelName == null ? "" : channelName, options);
                Object dismissHolder = composer.R();
                if (dismissHolder == empty) {
                    dismissHolder = new oj7(channelDialog, (byte) 12);
                    composer.o0(dismissHolder);
                }
                ig4.h(dialogContent, (tq2) dismissHolder, false, null, 3.0f, composer, 24632, 12);
                composer.r(false);
            }
        } else {
            composer.Z();
            currentViewModel = viewModel;
        }
        da6 restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new y6(preferences, callback, modifier, currentViewModel, changed, (byte) 27);
        }
    }

    /**
     * Lays out the program grid, keeps its focus and offset state, and shows an overlay while
     * loading. The dirty mask comes from direct checks on eight parameters; onSelectChannel and
     * channelFocusRequester keep whatever changed holds in their slots. gridState comes from ld2.Z
     * with the ge2.M saver, built from ps5 and dl5, and the m6 initialiser.
     */
    public static final void liveTvGuide(LiveTvPreferences preferences, boolean loading, List channels,
            vf2 programGuide, Map timeOffsets, List timeSlotStarts, jr2 onSelectChannel, jr2 onClickProgram,
            vq2 onFracWidthChange, gm2 channelFocusRequester, dt4 modifier, ls2 composer, int changed) {
        composer.g0(-1328435242);
        int dirty = changed | (composer.g(preferences) ? 4 : 2) | (composer.h(loading) ? 32 : 16)
                | (composer.g(channels) ? 256 : 128) | (composer.i(programGuide) ? 2048 : 1024)
                | (composer.g(timeOffsets) ? 16384 : 8192) | (composer.g(timeSlotStarts) ? 131072 : 65536)
                | (composer.i(onClickProgram) ? 8388608 : 4194304) | (composer.i(onFracWidthChange) ? 67108864 : 33554432);
        int dirty1 = composer.g(modifier) ? 4 : 2;
        if (composer.W(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2)) {
            Context context = (Context) composer.k(mc.b);
            composer.f0(1325626762);
            composer.f0(-922434936);
            Object factoryHolder = composer.R();
            xa0 empty = ov0.a;
            if (factoryHolder == empty) {
                factoryHolder = new ps5((byte) 15);
                composer.o0(factoryHolder);
            }
            vq2 stateFactory = (vq2) factoryHolder;
            composer.r(false);
            Object[] noInputs = new Object[0];
            dl5 restore = new dl5((byte) 16);
            dc5 saver = ge2.M(new ps5((byte) 14), restore);
            composer.f0(-922430851);
            boolean factoryChanged = composer.g(stateFactory);
            Object initHolder = composer.R();
            if (factoryChanged || initHolder == empty) {
                initHolder = new m6(stateFactory, (byte) 24);
                composer.o0(initHolder);
            }
            tq2 init = (tq2) initHolder;
            composer.r(false);
            o46 gridState = (o46) ld2.Z(noInputs, saver, init, composer, 0, 4);
            composer.r(false);
            Object scopeHolder = composer.R();
            if (scopeHolder == empty) {
                scopeHolder = i09.u(composer);
                composer.o0(scopeHolder);
            }
            r31 coroutineScope = (r31) scopeHolder;
            // start is the first time slot, taken through fq0.i0 and refreshed only when the
            // timeSlotStarts slot reports a difference.
            int timeSlotBits = 0x70000 & dirty;
            int timeSlotsChanged = timeSlotBits != 131072 ? 0 : 1;
            Object startHolder = composer.R();
            if (timeSlotsChanged != 0 || startHolder == empty) {
                startHolder = (LocalDateTime) fq0.i0(timeSlotStarts);
                composer.o0(startHolder);
            }
            LocalDateTime start = (LocalDateTime) startHolder;
            // focusedChannel starts at -1, focusedCell at (0, 0) and columnOffset at 0.
            ei5 focusedChannel = id2.o0(-1, composer, 6, 0);
            g15 focusedCell = id2.r0(new yj6(0, 0), composer, 0);
            ei5 columnOffset = id2.o0(0, composer, 6, 0);
            Integer offsetKey = columnOffset.h();
            int programGuideBits = dirty & 0x1c00;
            // The fi effect is rebuilt when the guide, channels, offsets, focused cell, fraction
            // callback or column offset changes. i09.j then receives it with onFracWidthChange and
            // the current column offset.
            boolean effectChanged = (programGuideBits == 2048 || composer.i(programGuide)) | composer.g(columnOffset);
            int channelsBits = dirty & 0x380;
            int offsetsBits = dirty & 0xe000;
            boolean effectChanged2 = effectChanged | channelsBits == 256 | offsetsBits == 16384 | composer.g(focusedCell);
            int fracBits = 0xe000000 & dirty;
            boolean effectChanged3 = effectChanged2 | fracBits == 67108864;
            Object effectHolder = composer.R();
            if (effectChanged3 || effectHolder == empty) {
                effectHolder = new fi(programGuide, channels, onFracWidthChange, columnOffset, timeOffsets, focusedCell, null);
                composer.o0(effectHolder);
            }
            i09.j(onFracWidthChange, offsetKey, (jr2) effectHolder, composer);
            Object headerFocusHolder = composer.R();
            gm2 headerFocusRequester = (gm2) (headerFocusHolder == empty ? dg0.y(composer) : headerFocusHolder);
            // hj6.c receives whether focusedCell.a is above 0 together with the z6 callback; the
            // next call receives whether focusedCell.b is above 0 together with vm0.
            boolean scrolledRight = ((yj6) focusedCell.getValue()).a > 0;
            boolean backChanged = composer.i(coroutineScope) | composer.g(columnOffset) | composer.g(gridState);
            Object backHolder = composer.R();
            if (backChanged || backHolder == empty) {
                backHolder = new z6(coroutineScope, gridState, headerFocusRequester, columnOffset, (byte) 21);
                composer.o0(backHolder);
            }
            hj6.c(scrolledRight, (tq2) backHolder, composer, 0);
            boolean scrolledDown = ((yj6) focusedCell.getValue()).b > 0;
            boolean upChanged = composer.i(coroutineScope) | composer.g(focusedCell) | channelsBits == 256
                    | offsetsBits == 16384 | composer.g(columnOffset) | composer.g(gridState);
            Object upHolder = composer.R();
            if (upChanged || upHolder == empty) {
                upHolder = new vm0(coroutineScope, gridState, headerFocusRequester, focusedCell, channels, timeOffsets,
                        columnOffset);
                composer.o0(upHolder);
            }
            hj6.c(scrolledDown, (tq2) upHolder, composer, 0);
            xg4 measurePolicy = y60.c(j9.u, false);
            long compositeKey = composer.T;
            int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
            zk5 localMap = composer.m();
            dt4 materialized = hj6.M(composer, modifier);
            composer.i0();
            if (composer.S) {
                composer.l(fv3.n0);
            } else {
                composer.r0();
            }
            lh7.C(j9.U, composer, measurePolicy);
            lh7.C(j9.T, composer, localMap);
            Integer hash = keyHash;
            lh7.C(j9.V, composer, hash);
            lh7.z(composer);
            lh7.C(j9.S, composer, materialized);
            at4 modifierCompanion = at4.t;
            dt4 fillWidth = ue7.d(modifierCompanion, 1.0f);
            // The zf8 grid content captures sixteen inputs and is rebuilt when any check in this
            // condition is true.
            boolean contentChanged = composer.i(start) | timeSlotBits == 131072 | composer.i(context)
                    | (programGuideBits == 2048 || composer.i(programGuide)) | channelsBits == 256
                    | (dirty & 0xe) == 4 | (dirty & 0x1c00000) == 8388608 | composer.g(columnOffset)
                    | composer.g(focusedChannel) | composer.i(coroutineScope) | composer.g(gridState)
                    | composer.g(focusedCell) | fracBits == 67108864;
            Object contentHolder = composer.R();
            if (contentChanged || contentHolder == empty) {
                contentHolder = new zf8(timeSlotStarts, programGuide, channels, start, context, preferences,
                        onClickProgram, headerFocusRequester, channelFocusRequester, focusedChannel, columnOffset,
                        coroutineScope, gridState, onSelectChannel, focusedCell, onFracWidthChange);
                composer.o0(contentHolder);
            }
            vq2 gridContent = (vq2) contentHolder;
            f92.p(fillWidth, gridState, DEFAULT_SIZE, null, gridContent, composer, 6);
            // While loading, u76.i is drawn in a box built from the background color at 0.5 alpha,
            // sj6.a, size 64 and padding 16, aligned to j9.C over the grid.
            if (loading) {
                composer.f0(-1377154131);
                dt4 indicatorModifier = lc.F(ue7.n(m60.r(modifierCompanion,
                        oq0.b(((br0) composer.k(gr0.a)).a(), 0.5f), sj6.a), 64.0f), 16.0f);
                b40 center = j9.C;
                u76.i(k70.a.a(indicatorModifier, center), composer, 0);
                composer.r(false);
            } else {
                composer.f0(-1376811054);
                composer.r(false);
            }
            composer.r(true);
        } else {
            composer.Z();
        }
        da6 restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new jm0(preferences, loading, channels, programGuide, timeOffsets, timeSlotStarts,
                    onSelectChannel, onClickProgram, onFracWidthChange, channelFocusRequester, modifier, changed);
        }
    }

    // Adapts an RGB color space to the D50 white point.
    public static ir0 adaptToD50(ir0 colorSpace) {
        b6 adaptation = b6.v;
        // Only a space whose model value b passes ch8.Y is treated as pi6 and adapted; any other
        // space is returned unchanged.
        if (ch8.Y(colorSpace.b, 12884901888L)) {
            pi6 rgb = (pi6) colorSpace;
            uw8 whitePoint = rgb.d;
            uw8 d50 = WHITE_POINT_D50;
            // A white point within 0.001 of D50 in both coordinates needs no adaptation.
            if (!isSameWhitePoint(whitePoint, d50)) {
                float[] d50Xyz = d50.a();
                // The adaptation from the old white to D50 is multiplied by rgb.i to give the new
                // space's matrix, and the other fields of rgb are carried over.
                // computeChromaticAdaptation overwrites the arrays it receives from whitePoint.a()
                // and d50.a().
                float[] transform = multiplyMatrices3x3(
                        computeChromaticAdaptation((float[]) adaptation.u, whitePoint.a(), d50Xyz), rgb.i);
                return new pi6(rgb.a, rgb.h, d50, transform, rgb.k, rgb.n, rgb.e, rgb.f, rgb.g, -1);
            }
        }
        return colorSpace;
    }

    public abstract int align(int size, int space, ou3 direction);

    /**
     * Appends a throwable's details to the message. It walks the cause chain, and if any cause is
     * an UnknownHostException the details are the fixed text 'UnknownHostException (no network)'.
     * Otherwise they are the stack trace of error, with tabs turned into four spaces. Each detail
     * line is indented by two spaces and a newline ends the result, so 'x' with details 'a\nb'
     * becomes 'x\n  a\n  b\n'. A null error, or empty details, returns the message unchanged.
     */
    public static String formatMessage(String message, Throwable error) {
        String details;
        if (error != null) {
            synchronized (LOCK) {
                Throwable cause = error;
                while (true) {
                    if (cause == null) {
                        details = Log.getStackTraceString(error).trim().replace("\t", "    ");
                        break;
                    }
                    if (cause instanceof UnknownHostException) {
                        details = "UnknownHostException (no network)";
                        break;
                    }
                    cause = cause.getCause();
                }
            }
        } else {
            details = null;
        }
        if (!TextUtils.isEmpty(details)) {
            return message + "\n  " + details.replace("\n", "\n  ") + "\n";
        }
        return message;
    }

    /**
     * Looks up a character's class in uh0.b for codes below '~' (126); '~' and above map to 0, so
     * the table needs entries for 0 through 125.
     */
    public static final byte charClassOf(char c) {
        if (c < '~') {
            return uh0.b[c];
        }
        return (byte) 0;
    }

    /**
     * Builds inverse(matrix) x D x matrix, where D is the diagonal of destination white divided by
     * source white after both are transformed by matrix. Both white-point arrays are overwritten
     * in place by that transform. The middle product scales row i of matrix by ratio[i]. Identical
     * white points give ratios of 1 and therefore the identity, up to rounding.
     */
    public static final float[] computeChromaticAdaptation(float[] matrix, float[] srcWhitePoint, float[] dstWhitePoint) {
        multiplyMatrixVector3(matrix, srcWhitePoint);
        multiplyMatrixVector3(matrix, dstWhitePoint);
        float[] ratio = {dstWhitePoint[0] / srcWhitePoint[0], dstWhitePoint[1] / srcWhitePoint[1],
                dstWhitePoint[2] / srcWhitePoint[2]};
        float[] inverse = invertMatrix3x3(matrix);
        float r0 = ratio[0];
        float r1 = ratio[1];
        float r2 = ratio[2];
        return multiplyMatrices3x3(inverse, new float[]{matrix[0] * r0, matrix[1] * r1, matrix[2] * r2,
                matrix[3] * r0, matrix[4] * r1, matrix[5] * r2, r0 * matrix[6], r1 * matrix[7], r2 * matrix[8]});
    }

    /**
     * Example: D65 at (0.31271, 0.32902) differs from D50 by about 0.033 in x, so the two are not
     * the same.
     */
    public static final boolean isSameWhitePoint(uw8 first, uw8 second) {
        if (first == second) {
            return true;
        }
        return Math.abs(first.a - second.a) < 0.001f && Math.abs(first.b - second.b) < 0.001f;
    }

    /**
     * Looks for an emoji font provider and returns a config wrapping a font request for it, or
     * null. Candidates are content providers answering the load-emoji-font intent; entries without
     * provider info are skipped, and the first whose application has flag bit 1 (FLAG_SYSTEM) is
     * chosen. te1 on API 28 and later, or xa0 before, reads the provider's signatures.
     */
    public static nn2 createEmojiConfig(Context context) {
        xa0 signatureHelper = Build.VERSION.SDK_INT >= 28 ? new te1((byte) 24) : new xa0((byte) 24);
        PackageManager packageManager = context.getPackageManager();
        mc2.w(packageManager, "Package manager required to locate emoji font provider");
        Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        int index = 0;
        Iterator<ResolveInfo> iterator = packageManager.queryIntentContentProviders(intent, 0).iterator();
        nn2 noConfig;
        ProviderInfo provider;
        // noConfig is reset to null on every pass and stays null. provider is forced to null once
        // the iterator is exhausted, so a non-system last entry is never picked.
        while (true) {
            boolean hasNext = iterator.hasNext();
            noConfig = null;
            if (!hasNext) {
                provider = null;
                break;
            }
            provider = iterator.next().providerInfo;
            if (provider == null) {
                continue;
            }
            ApplicationInfo applicationInfo = provider.applicationInfo;
            if (applicationInfo != null && (applicationInfo.flags & 1) == 1) {
                break;
            }
        }
        ln2 fontRequest;
        if (provider != null) {
            try {
                String authority = provider.authority;
                String packageName = provider.packageName;
                Signature[] signatures = signatureHelper.t(packageManager, packageName);
                ArrayList signatureBytes = new ArrayList<>();
                int length = signatures.length;
                for (; index < length; index++) {
                    signatureBytes.add(signatures[index].toByteArray());
                }
                // All signatures together form one certificate set, wrapped as a single-element
                // list.
                List certificates = Collections.singletonList(signatureBytes);
                fontRequest = new ln2(authority, packageName, "emojicompat-emoji-font", certificates, null, null);
            } catch (PackageManager.NameNotFoundException e) {
                Log.wtf("emoji2.text.DefaultEmojiConfig", e);
                fontRequest = null;
            }
        } else {
            fontRequest = null;
        }
        return fontRequest != null ? new nn2(new mn2(context, fontRequest)) : noConfig;
    }

    /**
     * Picks a transform between two color spaces. The same object on both sides gives cy0 with 1;
     * two spaces that both pass ch8.Y give dy0, treating them as pi6; any other pair gets ey0 with
     * 0.
     */
    public static final ey0 createColorTransform(ir0 source, ir0 destination) {
        if (source == destination) {
            return new cy0(source, source, 1);
        }
        if (ch8.Y(source.b, 12884901888L) && ch8.Y(destination.b, 12884901888L)) {
            return new dy0((pi6) source, (pi6) destination);
        }
        return new ey0(source, destination, 0);
    }

    /**
     * Builds a genre entry whose title joins itemName and genreName with a space through gr.c0 and
     * fq0.o0. The item id goes in su2's first slot with 7933, and the key is the genre id's text
     * followed by '_genres'.
     */
    public static final qn1 createGenreCollection(UUID itemId, String itemName, UUID genreId, String genreName,
            List list, CollectionType parentCollectionType) {
        return new qn1(genreId, BaseItemKind.GENRE,
                new dn0(fq0.o0(gr.c0(new String[]{itemName, genreName}), " ", null, null, null, 62),
                        new su2(si5.E(itemId), null, list, 7933), id2.F0(genreId).concat("_genres")),
                parentCollectionType);
    }

    /**
     * Has the same shape as createGenreCollection but for a studio. The item id goes in su2's
     * second slot with 7871, the key ends in '_studios', and the collection type is always
     * UNKNOWN.
     */
    public static final qn1 createStudioCollection(UUID itemId, String itemName, UUID studioId, String studioName,
            List list) {
        return new qn1(studioId, BaseItemKind.STUDIO,
                new dn0(fq0.o0(gr.c0(new String[]{itemName, studioName}), " ", null, null, null, 62),
                        new su2(null, si5.E(itemId), list, 7871), id2.F0(studioId).concat("_studios")),
                CollectionType.UNKNOWN);
    }

    public static void logDebug(String tag, String message) {
        synchronized (LOCK) {
            Log.d(tag, formatMessage(message, null));
        }
    }

    public static void logError(String tag, String message) {
        synchronized (LOCK) {
            Log.e(tag, formatMessage(message, null));
        }
    }

    /**
     * The throwable's details are appended through formatMessage before the text is logged at
     * error level.
     */
    public static void logError(String tag, String message, Throwable error) {
        synchronized (LOCK) {
            Log.e(tag, formatMessage(message, error));
        }
    }

    /**
     * Returns the first element of config.T, in list order, whose class is the given type or a
     * subtype; with no match it returns null.
     */
    public static final gx0 findConfiguration(i21 config, Class type) {
        ErrorReporter reporter = d.a;
        for (gx0 candidate : (List<gx0>) config.T) {
            ErrorReporter currentReporter = d.a;
            if (type.isAssignableFrom(candidate.getClass())) {
                return candidate;
            }
        }
        return null;
    }

    /**
     * Uses sortName first, then name, then the empty string, so the result is never null.
     */
    public static final String getSortName(BaseItemDto dto) {
        String sortName = dto.getSortName();
        if (sortName == null) {
            String name = dto.getName();
            return name == null ? "" : name;
        }
        return sortName;
    }

    /**
     * Builds the 24x24 close icon on first use and keeps it in cachedCloseIcon for later calls.
     * The path starts at (19, 6.41), moves through eleven more points and closes. This traces a
     * cross symmetric about (12, 12) whose inner corners sit 1.41 units from the center.
     */
    public static final hd3 getCloseIcon() {
        hd3 icon = cachedCloseIcon;
        if (icon != null) {
            return icon;
        }
        gd3 builder = new gd3("Filled.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultFillType = ep8.a;
        li7 fill = new li7(oq0.b);
        xp path = new xp((byte) 3);
        path.t(19.0f, 6.41f);
        path.r(17.59f, 5.0f);
        path.r(12.0f, 10.59f);
        path.r(6.41f, 5.0f);
        path.r(5.0f, 6.41f);
        path.r(10.59f, 12.0f);
        path.r(5.0f, 17.59f);
        path.r(6.41f, 19.0f);
        path.r(12.0f, 13.41f);
        path.r(17.59f, 19.0f);
        path.r(19.0f, 17.59f);
        path.r(13.41f, 12.0f);
        path.l();
        gd3.a(builder, path.b, fill, 1.0f, 2, 1.0f, 14336);
        return cachedCloseIcon = builder.b();
    }

    /**
     * Only a gb clipboard yields a ClipboardManager, through a.K(). Any other type calls jv.i with
     * a message naming its class, and null is returned if that call returns.
     */
    public static final ClipboardManager getNativeClipboard(tk0 clipboard) {
        if (clipboard instanceof gb) {
            return ((gb) clipboard).a.K();
        }
        jv.i(rq7.m("Extracting native reference is only supported from androidx.compose.ui.platform.AndroidClipboard instances but received ",
                eb6.a(clipboard.getClass()).b()));
        return null;
    }

    /**
     * Returns the serializer itself when its descriptor's c() is true, and otherwise wraps it in
     * ba5.
     */
    public static final js3 asNullable(js3 serializer) {
        if (serializer.getDescriptor().c()) {
            return serializer;
        }
        return new ba5(serializer);
    }

    /**
     * Works like findConfiguration, but a missing match is reported through jv.k with '<type name>
     * is no registered configuration'; if jv.k returns, null is returned.
     */
    public static final gx0 requireConfiguration(i21 config, Class type) {
        gx0 configuration = findConfiguration(config, type);
        if (configuration != null) {
            return configuration;
        }
        jv.k(type.getName().concat(" is no registered configuration"));
        return null;
    }
}
