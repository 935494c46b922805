/*
 * Builds a ColorStateList from a color-selector XML resource. parse skips to the first start tag
 * and hands it to parseSelector. parseSelector walks each direct item child and reads its color,
 * alpha and lStar attributes. It turns every other attribute of the item into a state spec,
 * optionally rescales the alpha or shifts the lightness, and collects color and spec pairs in
 * growing parallel arrays. An item whose color points at something other than a plain color is
 * resolved by calling parse again on that resource. The thread-local TypedValue lets lookups on
 * one thread share a single scratch instance.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import com.github.solridex.wholphin.R;

import java.io.IOException;
import java.lang.reflect.Array;

import org.xmlpull.v1.XmlPullParserException;

public abstract class ColorStateListParser {
    /**
     * Per-thread scratch TypedValue for resource lookups, created on first use by a thread and
     * reused for every later item; raw ThreadLocal, so it is cast at use.
     */
    public static final ThreadLocal resolverCache = new ThreadLocal();

    /**
     * The parser must be positioned before the root element; next() returns 2 for START_TAG and 1
     * for END_DOCUMENT, and any other event such as text or comments is skipped.
     */
    public static ColorStateList parse(Resources resources, XmlResourceParser xmlResourceParser, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        AttributeSet asAttributeSet = Xml.asAttributeSet(xmlResourceParser);
        while (true) {
            int next = xmlResourceParser.next();
            if (next == 2) {
                return parseSelector(resources, xmlResourceParser, asAttributeSet, theme);
            }
            if (next == 1) {
                throw new XmlPullParserException("No start tag found");
            }
        }
    }

    /**
     * The parser must sit on the root start tag, which must be selector or an
     * XmlPullParserException is thrown; entries appear in the result in document order.
     */
    public static ColorStateList parseSelector(Resources resources, XmlResourceParser xmlResourceParser, AttributeSet attributeSet,
            Resources.Theme theme) throws IOException, XmlPullParserException {
        String name = xmlResourceParser.getName();
        if (!name.equals("selector")) {
            throw new XmlPullParserException(xmlResourceParser.getPositionDescription() + ": invalid color state list tag " + name);
        }
        // Depth of the direct children: with selector at depth 1, items sit at depth 2, and
        // anything nested deeper fails the depth <= innerDepth test and is skipped.
        int innerDepth = xmlResourceParser.getDepth() + 1;
        // Both arrays start with room for 20 entries and are grown further down only when an item
        // would overflow them.
        Object[] stateSpecs = new int[20][];
        int[] colors = new int[20];
        int count = 0;
        while (true) {
            int next = xmlResourceParser.next();
            if (next == 1) {
                break;
            }
            int depth = xmlResourceParser.getDepth();
            // An END_TAG (3) shallower than the items is the closing selector tag, so parsing
            // stops there even if the document continues.
            if (depth < innerDepth && next == 3) {
                break;
            }
            // Only item start tags at child depth create an entry; other tags are passed over, and
            // their children lie deeper and are skipped as well.
            if (next == 2 && depth <= innerDepth && xmlResourceParser.getName().equals("item")) {
                int[] colorAttrs = StyleableIds.colorAttrs;
                TypedArray typedArray;
                // With a theme, attributes that point at theme attributes resolve through it;
                // without one, only plain resource values are read.
                if (theme == null) {
                    typedArray = resources.obtainAttributes(attributeSet, colorAttrs);
                } else {
                    typedArray = theme.obtainStyledAttributes(attributeSet, colorAttrs, 0, 0);
                }
                // Slot 0 holds the color; a resource id there means the color may be a reference
                // to another resource.
                int resourceId = typedArray.getResourceId(0, -1);
                int color;
                if (resourceId != -1) {
                    ThreadLocal threadLocal = resolverCache;
                    TypedValue typedValue = (TypedValue) threadLocal.get();
                    if (typedValue == null) {
                        typedValue = new TypedValue();
                        threadLocal.set(typedValue);
                    }
                    // resolveRefs is true, so chained references are followed to the final value
                    // before its type is checked.
                    resources.getValue(resourceId, typedValue, true);
                    int type = typedValue.type;
                    // a reference that is not a plain color value is read as a nested color state list
                    if (type < 28 || type > 31) {
                        try {
                            // A nested list contributes only its default color; if loading or
                            // parsing it fails for any reason, the attribute's own color is used
                            // instead, with a fixed fallback when none is set.
                            color = parse(resources, resources.getXml(resourceId), theme).getDefaultColor();
                        } catch (Exception e) {
                            color = typedArray.getColor(0, -65281);
                        }
                    } else {
                        color = typedArray.getColor(0, -65281);
                    }
                } else {
                    color = typedArray.getColor(0, -65281);
                }
                float alpha;
                // Alpha is taken from slot 1 first, then from slot 3, and 1.0 means the color's
                // own alpha is kept unchanged.
                if (typedArray.hasValue(1)) {
                    alpha = typedArray.getFloat(1, 1.0f);
                } else if (typedArray.hasValue(3)) {
                    alpha = typedArray.getFloat(3, 1.0f);
                } else {
                    alpha = 1.0f;
                }
                float lStar;
                // Slot 2 is read only from API 31 on; otherwise slot 4 is used, and the default -1
                // marks lStar as unset.
                if (Build.VERSION.SDK_INT >= 31 && typedArray.hasValue(2)) {
                    lStar = typedArray.getFloat(2, -1.0f);
                } else {
                    lStar = typedArray.getFloat(4, -1.0f);
                }
                // The typed array is recycled before the raw attributes are scanned and must not
                // be read after this point.
                typedArray.recycle();
                int attributeCount = attributeSet.getAttributeCount();
                int[] stateSpec = new int[attributeCount];
                int stateCount = 0;
                // Every attribute except color, the two alphas and lStar becomes a state: its id
                // when its value is true and the negated id when false. For example,
                // state_pressed="true" with state_enabled="false" gives [pressed, -enabled], while
                // an item with only a color gets an empty spec.
                for (int index = 0; index < attributeCount; index++) {
                    int attributeNameResource = attributeSet.getAttributeNameResource(index);
                    if (attributeNameResource != android.R.attr.color && attributeNameResource != android.R.attr.alpha
                            && attributeNameResource != R.attr.alpha && attributeNameResource != R.attr.lStar) {
                        stateSpec[stateCount] = attributeSet.getAttributeBooleanValue(index, false) ? attributeNameResource : -attributeNameResource;
                        stateCount++;
                    }
                }
                int[] trimStateSet = StateSet.trimStateSet(stateSpec, stateCount);
                // Only values from 0 to 100 count as a requested lightness, so the default of -1
                // leaves the color's lightness alone.
                boolean hasLStar = lStar >= 0.0f && lStar <= 100.0f;
                if (alpha != 1.0f || hasLStar) {
                    // The alpha channel is scaled and rounded: a channel of 255 with alpha 0.5
                    // gives (int)(127.5 + 0.5) = 128, and alpha 2.0 gives 510, which is clamped to
                    // 255.
                    int scaledAlpha = (int) (Color.alpha(color) * alpha + 0.5f);
                    int clampedAlpha;
                    if (scaledAlpha < 0) {
                        clampedAlpha = 0;
                    } else {
                        clampedAlpha = 255;
                        if (scaledAlpha <= 255) {
                            clampedAlpha = scaledAlpha;
                        }
                    }
                    lStarAdjust:
                    {
                        if (hasLStar) {
                            id0 cam = id0.a(color);
                            float hue = cam.a;
                            float highChroma = cam.b;
                            ViewingConditions conditions = ViewingConditions.DEFAULT;
                            // The search is skipped, and EqualityUtil.colorFromLStar is used, when
                            // the color has chroma below 1 or the rounded lStar sits at 0 or 100.
                            if (!(highChroma < 1.0) && !(Math.round(lStar) <= 0.0) && !(Math.round(lStar) >= 100.0)) {
                                float clampedHue;
                                if (hue < 0.0f) {
                                    clampedHue = 0.0f;
                                } else {
                                    // The hue is clamped into the 0 to 360 range before it is used
                                    // to build candidates.
                                    clampedHue = Math.min(360.0f, hue);
                                }
                                // bisects chroma, and for each chroma the lightness, to find a color with the
                                // requested L* that keeps the hue and as much chroma as possible
                                float lowChroma = 0.0f;
                                float chroma = highChroma;
                                boolean firstPass = true;
                                id0 best = null;
                                // The outer loop narrows the chroma interval until its bounds are
                                // less than 0.4 apart.
                                while (Math.abs(lowChroma - highChroma) >= 0.4f) {
                                    float bestLStarDiff = 1000.0f;
                                    float high = 100.0f;
                                    float low = 0.0f;
                                    float bestDistance = 1000.0f;
                                    id0 candidate = null;
                                    // The inner loop bisects the lightness argument over 0 to 100
                                    // until the interval is 0.01 wide. Each candidate's L* is
                                    // computed from the Y value that matrix row 1 gives for its
                                    // linearized RGB.
                                    while (Math.abs(low - high) > 0.01f) {
                                        float mid = (high - low) / 2.0f + low;
                                        int candidateColor = id0.b(mid, chroma, clampedHue).c(ViewingConditions.DEFAULT);
                                        float red = EqualityUtil.linearize(Color.red(candidateColor));
                                        float green = EqualityUtil.linearize(Color.green(candidateColor));
                                        float blue = EqualityUtil.linearize(Color.blue(candidateColor));
                                        float[] row = EqualityUtil.xyzMatrix[1];
                                        float redPart = red * row[0];
                                        float redGreenPart = green * row[1] + redPart;
                                        float y = (blue * row[2] + redGreenPart) / 100.0f;
                                        float candidateLStar;
                                        // The standard CIE lightness formula has a linear branch
                                        // for very dark Y and a cube-root branch otherwise; for
                                        // example Y = 0.18 gives 116 × 0.5646 − 16 ≈ 49.5.
                                        if (y <= 0.008856452f) {
                                            candidateLStar = y * 903.2963f;
                                        } else {
                                            candidateLStar = (float) Math.cbrt(y) * 116.0f - 16.0f;
                                        }
                                        float lStarDiff = Math.abs(lStar - candidateLStar);
                                        // A candidate within 0.2 of the requested L* is compared
                                        // with the same lightness and chroma at the requested hue.
                                        // It is accepted when 1.41 × distance^0.63 is at most 1,
                                        // and a later accepted candidate replaces an earlier one.
                                        if (lStarDiff < 0.2f) {
                                            id0 actual = id0.a(candidateColor);
                                            id0 target = id0.b(actual.c, actual.b, clampedHue);
                                            float diffJ = actual.d - target.d;
                                            float diffA = actual.e - target.e;
                                            float diffB = actual.f - target.f;
                                            float distance = (float) (Math.pow(Math.sqrt(diffB * diffB + (diffA * diffA + diffJ * diffJ)),
                                                    0.63) * 1.41);
                                            if (distance <= 1.0f) {
                                                bestDistance = distance;
                                                bestLStarDiff = lStarDiff;
                                                candidate = actual;
                                            }
                                        }
                                        // The loop leaves early only on an exact match of both the
                                        // lightness and the distance.
                                        if (bestLStarDiff == 0.0f && bestDistance == 0.0f) {
                                            break;
                                        }
                                        // The lightness interval is halved on the side where the
                                        // candidate's L* fell relative to the target.
                                        if (candidateLStar < lStar) {
                                            low = mid;
                                        } else {
                                            high = mid;
                                        }
                                    }
                                    // The first pass uses the color's own chroma and takes a hit
                                    // directly. After a miss, chroma bisection starts at the
                                    // midpoint of 0 and the original chroma.
                                    if (firstPass) {
                                        if (candidate != null) {
                                            color = candidate.c(conditions);
                                            break lStarAdjust;
                                        }
                                        chroma = (highChroma - lowChroma) / 2.0f + lowChroma;
                                        firstPass = false;
                                    } else {
                                        // On later passes, a miss lowers the upper chroma bound
                                        // and a hit is remembered and raises the lower bound, so
                                        // best moves toward the highest chroma that still reaches
                                        // the lightness.
                                        if (candidate == null) {
                                            highChroma = chroma;
                                        } else {
                                            best = candidate;
                                            lowChroma = chroma;
                                        }
                                        chroma = (highChroma - lowChroma) / 2.0f + lowChroma;
                                    }
                                }
                                // If no chroma produced an accepted candidate, the color falls
                                // back to one built from the lightness alone.
                                if (best == null) {
                                    color = EqualityUtil.colorFromLStar(lStar);
                                } else {
                                    color = best.c(conditions);
                                }
                            } else {
                                color = EqualityUtil.colorFromLStar(lStar);
                            }
                        }
                    }
                    // The RGB comes from the possibly shifted color and the alpha byte is replaced
                    // with clampedAlpha; for example 128 puts 0x80 in the top byte.
                    color = color & 0xffffff | clampedAlpha << 24;
                }
                int newCount = count + 1;
                int newSize = 8;
                // When growth is needed, an array becomes 8 long if count is at most 4 and twice
                // count otherwise; with the initial 20 slots the first growth takes them to 40.
                if (newCount > colors.length) {
                    int[] grownColors = new int[count <= 4 ? 8 : count << 1];
                    System.arraycopy(colors, 0, grownColors, 0, count);
                    colors = grownColors;
                }
                colors[count] = color;
                if (newCount > stateSpecs.length) {
                    // The grown spec array is created by reflection with the same component type
                    // as the current one, so it still holds int[] entries.
                    Class componentType = stateSpecs.getClass().getComponentType();
                    if (count > 4) {
                        newSize = count << 1;
                    }
                    Object[] grownSpecs = (Object[]) Array.newInstance(componentType, newSize);
                    System.arraycopy(stateSpecs, 0, grownSpecs, 0, count);
                    stateSpecs = grownSpecs;
                }
                stateSpecs[count] = trimStateSet;
                count = newCount;
            }
        }
        // Exactly count entries are copied into arrays of that size; a selector with no items
        // yields a list with empty arrays.
        int[] colorList = new int[count];
        int[][] stateSpecList = new int[count][];
        System.arraycopy(colors, 0, colorList, 0, count);
        System.arraycopy(stateSpecs, 0, stateSpecList, 0, count);
        return new ColorStateList(stateSpecList, colorList);
    }
}
