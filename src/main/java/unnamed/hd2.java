package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.media3.exoplayer.ExoPlayer;

import com.github.solridex.wholphin.R;
import com.github.solridex.wholphin.preferences.PlaybackPreferences;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.jellyfin.sdk.model.api.BaseItemKind;
import org.jellyfin.sdk.model.api.CollectionType;

/**
 * Besides the static helpers the class declares one abstract method, A, returning an oa6; inside
 * y, the value from layer.d() has this class as its static type and is narrowed by instanceof to
 * zf5, ag5 or yf5.
 */
public abstract class hd2 {
    public static final int a = 0;

    /**
     * Returns the br0 that composer.k yields for gr0.a, cast without a check; other methods here
     * repeat the same lookup inline and call m(), b(), s() and f() on the result.
     */
    public static br0 B(ls2 composer) {
        return (br0) composer.k(gr0.a);
    }

    /**
     * A zero or negative preference returns null, so callers must treat null as no skip-back;
     * otherwise the seconds and l32.SECONDS go through hj6.V and the long it returns is wrapped in
     * an h32.
     */
    public static final h32 createSkipBackOnResume(PlaybackPreferences preferences) {
        if (preferences.getSkipBackOnResumeSeconds() > 0L) {
            em1 durationCompanion = h32.u;
            long duration = hj6.V(preferences.getSkipBackOnResumeSeconds(), l32.SECONDS);
            return new h32(duration);
        }
        return null;
    }

    /**
     * Returns the xh8 that composer.k yields for ai8.a; the methods below read its d, f and l
     * fields as k68 styles.
     */
    public static xh8 D(ls2 composer) {
        return (xh8) composer.k(ai8.a);
    }

    /**
     * Decides whether the text from startIndex to the end of the buffer is one marker character
     * ('*', '-' or '_') repeated at least three times, with up to three leading spaces and any
     * spaces or tabs between markers. The scan does not stop at a newline, so a newline after the
     * markers returns false.
     */
    public static boolean E(CharSequence contentBuffer, int startIndex) {
        int length = contentBuffer.length();
        Character markerChar = null;
        int leadingSpaces = 0;
        int markerCount = 1;
        for (int index = startIndex; index < length; index++) {
            char currentChar = contentBuffer.charAt(index);
            // Before the marker, at most three spaces may appear; a fourth space, a tab or any
            // other character returns false. Example: three spaces then *** passes, four spaces
            // then *** fails at the fourth space.
            if (markerChar == null) {
                if (currentChar == '*' || currentChar == '-' || currentChar == '_') {
                    markerChar = currentChar;
                } else if (leadingSpaces < 3 && currentChar == ' ') {
                    leadingSpaces++;
                } else {
                    return false;
                }
            } else {
                // Once the marker is fixed only that character counts, so *-* returns false at the
                // '-', while spaces and tabs are skipped.
                if (currentChar == markerChar.charValue()) {
                    markerCount++;
                } else if (currentChar != ' ' && currentChar != '\t') {
                    return false;
                }
            }
        }
        // markerCount starts at 1 because the character that fixed the marker is counted there: "-
        // -" gives 2 and fails, "- - -" gives 3 and passes; an empty or all-space range never
        // fixes a marker and fails.
        return markerCount >= 3;
    }

    /**
     * Returns false when node.C is null; otherwise true when the fv3 from u() is null or has a
     * null C, or when node.b0.b is set, so a node whose parent also has C reaches true only
     * through b0.b.
     */
    public static final boolean F(fv3 node) {
        if (node.C == null) {
            return false;
        }
        fv3 parent = node.u();
        if ((parent != null ? parent.C : null) == null || node.b0.b) {
            return true;
        }
        return false;
    }

    /**
     * An ExoPlayer is cast to ub2, I1() is called and then C0 is read; a CustomPlayer answers with
     * its ready field. Any other wu5 reaches jv.j with a message naming its class, and false is
     * returned if jv.j returns.
     */
    public static final boolean isPlayerReady(wu5 player) {
        if (player instanceof ExoPlayer) {
            ub2 exoPlayer = (ub2) (ExoPlayer) player;
            exoPlayer.I1();
            return exoPlayer.C0;
        }
        if (player instanceof CustomPlayer) {
            return ((CustomPlayer) player).ready;
        }
        jv.j(rq7.m("Unknown Player type: ", eb6.a(player.getClass()).b()));
        return false;
    }

    /**
     * Attaches two pieces to the modifier, one per gm2, each with an fd2 that carries the other
     * gm2: the piece on firstFocus gets secondFocus with byte 0 and the one on secondFocus gets
     * firstFocus with byte 1. The r31 from i09.u is created only when R() returns the value in
     * empty.
     */
    public static final dt4 focusRedirect(dt4 modifier, cz3 state, boolean flag, boolean applyFirst,
            boolean applySecond, gm2 firstFocus, gm2 secondFocus, ls2 composer, int changed) {
        Object cached = composer.R();
        xa0 empty = ov0.a;
        if (cached == empty) {
            cached = i09.u(composer);
            composer.o0(cached);
        }
        r31 scope = (r31) cached;
        at4 companion = at4.t;
        dt4 firstTarget = wi3.q(companion, firstFocus);
        // The non-short-circuit | makes h, i and g all run on every pass, whatever the earlier
        // ones return.
        boolean invalid = composer.h(flag) | composer.i(scope) | composer.g(state);
        boolean unchanged = false;
        // Group 0x380000 belongs to secondFocus, the seventh parameter. Example: a group of 0 XORs
        // to 1572864, above 1048576, so g(secondFocus) decides; 0x80000 XORs to exactly 1048576
        // and its masked value is not 1048576, so nothing forces a rebuild; 0x100000 satisfies the
        // second clause and forces one.
        boolean firstInvalid = invalid | ((changed & 0x380000 ^ 0x180000) > 1048576 && composer.g(secondFocus)
                || (changed & 0x180000) == 1048576);
        Object firstHandler = composer.R();
        // Otherwise the object read from R() is reused as the vq2 for f90.F.
        if (firstInvalid || firstHandler == empty) {
            fd2 handler = new fd2(flag, scope, state, secondFocus, (byte) 0);
            composer.o0(handler);
            firstHandler = handler;
        }
        dt4 withFirst = id2.Y(modifier, applyFirst, f90.F(firstTarget, (vq2) firstHandler));
        dt4 secondTarget = wi3.q(companion, secondFocus);
        // Same test with the groups swapped: 0x70000 is firstFocus's group, since this handler
        // carries firstFocus; as above, the && skips g(firstFocus) when the XOR test fails.
        boolean secondInvalid = composer.h(flag) | composer.i(scope) | composer.g(state)
                | ((changed & 0x70000 ^ 0x30000) > 131072 && composer.g(firstFocus) || (changed & 0x30000) == 131072
                        ? true
                        : unchanged);
        Object secondHandler = composer.R();
        if (secondInvalid || secondHandler == empty) {
            fd2 handler = new fd2(flag, scope, state, firstFocus, (byte) 1);
            composer.o0(handler);
            secondHandler = handler;
        }
        // The second piece is applied to the result of the first, so both appear in the returned
        // modifier, firstFocus's first.
        return id2.Y(withFirst, applySecond, f90.F(secondTarget, (vq2) secondHandler));
    }

    /**
     * Returns the index of the first character that is neither space nor tab, crossing at most one
     * newline and the blanks after it. Example: for a, two spaces, newline, two spaces, b,
     * starting at 1, it reaches the newline at 3 and returns 6, the index of b.
     */
    public static int I(CharSequence contentBuffer, int startIndex) {
        for (; startIndex < contentBuffer.length(); startIndex++) {
            char ch = contentBuffer.charAt(startIndex);
            if (ch != ' ' && ch != '\t') {
                break;
            }
        }
        // The do-while stops at the next non-blank even if it is a second newline; running off the
        // end returns length(), and a startIndex already past the end comes back unchanged.
        if (startIndex < contentBuffer.length() && contentBuffer.charAt(startIndex) == '\n') {
            char ch;
            do {
                if (++startIndex >= contentBuffer.length()) {
                    return startIndex;
                }
                ch = contentBuffer.charAt(startIndex);
            } while (ch == ' ' || ch == '\t');
        }
        return startIndex;
    }

    /**
     * Both branches build the same pd7 from fq0.p0(points), its b and fq0.f0(points, 1), so
     * operations only matter through getClass on its first element, which throws
     * NullPointerException when that element is null.
     */
    public static final jp6 J(List points, List operations, List extras) {
        int size = operations.size();
        int index = 0;
        jp6 result;
        if (size > 0) {
            ((qd7) operations.get(0)).getClass();
            result = new pd7(((r45) fq0.p0(points)).b, (r45) fq0.p0(points), fq0.f0(points, 1));
        } else {
            result = null;
        }
        if (result == null) {
            result = new pd7(((r45) fq0.p0(points)).b, (r45) fq0.p0(points), fq0.f0(points, 1));
        }
        // Extras are examined in order: a non-null one calls en4.f() and the method returns null;
        // a null one keeps result only if it is an fg5. An empty extras list returns the pd7 as
        // built.
        int extraCount = extras.size();
        for (; index < extraCount; index++) {
            if (extras.get(index) != null) {
                en4.f();
                return null;
            }
            if (result instanceof fg5) {
                result = (fg5) result;
            } else {
                result = null;
            }
            result.getClass();
        }
        return result;
    }

    /**
     * Builds the text for a server from a URL line and a username line, plus optional managed and
     * error paragraphs; bit 8 of defaults marks error as omitted, and it is then forced to null.
     */
    public static final String buildServerInfoText(Server server, UserInfo info, boolean managed, Exception error,
            ls2 composer, int defaults) {
        AuthType authType = server.authType;
        if ((defaults & 8) != 0) {
            error = null;
        }
        // Ordinals 0 and 1 take the name from server.username, ordinal 2 uses the api_key string
        // instead of a name, and any other ordinal throws what yr2.w returns, so the switch below
        // only sees 0, 1 or 2.
        int ordinal = authType.ordinal();
        String username;
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal != 2) {
                throw yr2.w(composer, 34035201, false);
            }
            composer.f0(34041484);
            username = xi7.s(R.string.api_key, composer);
            composer.r(false);
        } else {
            // This path makes two f0 calls, 1055197253 and then one of 34039148 or 34038621, and
            // the two r(false) calls after the null check pair with them; every path here keeps
            // one r per f0.
            composer.f0(1055197253);
            username = server.username;
            if (username == null) {
                composer.f0(34039148);
                username = xi7.s(R.string.unknown, composer);
            } else {
                composer.f0(34038621);
            }
            composer.r(false);
            composer.r(false);
        }
        composer.f0(34050359);
        // Ordinal 0 picks seerr_local_user, 1 picks seerr_jellyfin_user and 2 picks 0, meaning no
        // suffix.
        int typeOrdinal = authType.ordinal();
        int userTypeRes;
        if (typeOrdinal != 0) {
            if (typeOrdinal != 1) {
                if (typeOrdinal != 2) {
                    nz0.d();
                    return null;
                }
                userTypeRes = 0;
            } else {
                userTypeRes = R.string.seerr_jellyfin_user;
            }
        } else {
            userTypeRes = R.string.seerr_local_user;
        }
        String errorText = "";
        String userTypeText;
        // A non-zero resource becomes the suffix " (" + text + ")" placed right after the
        // username.
        if (userTypeRes != 0) {
            composer.f0(1926643816);
            userTypeText = " (" + xi7.s(userTypeRes, composer) + ")";
            composer.r(false);
        } else {
            composer.f0(-403552848);
            composer.r(false);
            userTypeText = "";
        }
        composer.r(false);
        String urlLabel = xi7.s(R.string.url, composer);
        String url = info.url;
        String usernameLabel = xi7.s(R.string.username, composer);
        // Each line is preceded by a newline and eight spaces before mp7.y receives the result;
        // for ordinal 0 with username admin the builder holds the url label and url, then the
        // username label, admin and the local-user suffix, ending with a newline and indent.
        StringBuilder builder = dg0.H("\n        ", urlLabel, ": ", url, "\n        ");
        dg0.O(builder, usernameLabel, ": ", username, userTypeText);
        String details = mp7.y(builder.append("\n        ").toString());
        String managedText;
        // The managed and error parts each start with two newlines so they stand as separate
        // paragraphs; both are empty strings when absent.
        if (managed) {
            composer.f0(1055840131);
            managedText = "\n\n" + xi7.s(R.string.managed_by_server, composer);
            composer.r(false);
        } else {
            composer.f0(1055926900);
            composer.r(false);
            managedText = "";
        }
        if (error != null) {
            composer.f0(1055993271);
            // getLocalizedMessage may return null, and string concatenation then writes null after
            // the label.
            errorText = "\n\n" + xi7.s(R.string.error, composer) + ": " + error.getLocalizedMessage();
            composer.r(false);
        } else {
            composer.f0(1056091572);
            composer.r(false);
        }
        // When no part changed, the newly built text is dropped and the object from R() is what
        // gets returned, cast to String.
        Object text = tk4.t(details, managedText, errorText);
        // The text is remembered and rebuilt when any of its parts changes.
        boolean textInvalid = composer.g(details) | composer.g(managedText) | composer.g(errorText);
        Object remembered = composer.R();
        if (textInvalid || remembered == ov0.a) {
            composer.o0(text);
        } else {
            text = remembered;
        }
        return (String) text;
    }

    /**
     * Zero degrees returns the modifier itself; any other value, negative included, goes to si5.A
     * as its fifth float with the other arguments fixed and mask 1048319.
     */
    public static final dt4 L(dt4 modifier, float degrees) {
        if (degrees == 0.0F) {
            return modifier;
        }
        return si5.A(modifier, 0.0F, 0.0F, 0.0F, 0.0F, degrees, 0L, null, false, 0L, 0L, 0, 1048319);
    }

    /**
     * Reads the long as two floats, x in the high 32 bits and y in the low, rounds each with
     * Math.round and packs the ints back in the same layout; masking the low half stops a negative
     * int from sign-extending over the high half. Example: 2.6f and -1.5f become 3 and -1, packed
     * as 0x00000003FFFFFFFF; NaN rounds to 0.
     */
    public static final long M(long value) {
        return (long) Math.round(Float.intBitsToFloat((int) (value >> 32))) << 32
                | Math.round(Float.intBitsToFloat((int) (value & 0xffffffffL))) & 0xffffffffL;
    }

    /**
     * Opposite direction to M: each 32-bit half is read as an int, widened to float as it is
     * passed to floatToRawIntBits, and its float bits are packed back. Example: halves 3 and 4
     * give 0x4040000040800000; ints beyond 2^24 in magnitude lose precision.
     */
    public static final long N(long value) {
        return (long) Float.floatToRawIntBits((int) (value >> 32)) << 32
                | Float.floatToRawIntBits((int) (value & 0xffffffffL)) & 0xffffffffL;
    }

    /**
     * Both corners pass through coordinates.r: the top-left from bounds.f() and the bottom-right
     * packed from bounds.c and bounds.d with x high and y low, as w also expects; the results are
     * unpacked into a new oa6 as left, top, right, bottom.
     */
    public static final oa6 O(nu3 coordinates) {
        oa6 bounds = ta2.u(coordinates, true);
        long topLeft = coordinates.r(bounds.f());
        float right = bounds.c;
        float bottom = bounds.d;
        long bottomRight = coordinates
                .r((long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL);
        return new oa6(Float.intBitsToFloat((int) (topLeft >> 32)), Float.intBitsToFloat((int) (topLeft & 0xffffffffL)),
                Float.intBitsToFloat((int) (bottomRight >> 32)),
                Float.intBitsToFloat((int) (bottomRight & 0xffffffffL)));
    }

    /**
     * Integer average of p over layoutInfo.l plus layoutInfo.r, while an empty list gives 0
     * without r. Example: p values 100, 101 and 103 sum to 304, 304 / 3 = 101, and r of 8 gives
     * 109.
     */
    public static final int P(xy3 layoutInfo) {
        List items = layoutInfo.l;
        if (items.isEmpty()) {
            return 0;
        }
        int size = items.size();
        int sum = 0;
        for (int index = 0; index < size; index++) {
            sum += ((yy3) items.get(index)).p;
        }
        return sum / items.size() + layoutInfo.r;
    }

    /**
     * Passes yp7.I a zc built from tintColor and a modifier made from ue7.n(at4.t, 14.0F) with an
     * im0 built from rotation applied through si5.z.
     */
    public static final void DrawIconWithPadding(long tintColor, tq2 rotation, ls2 composer, int changed) {
        composer.g0(1818799797);
        // Groups hold 4 or 2 for tintColor, 32 or 16 for the constant 14.0F and 256 or 128 for
        // rotation. With changed 0 and all three checks false, dirty is 2 | 16 | 128 = 146, so W
        // receives false; any true check or bit 0 makes it differ.
        int dirty = (composer.f(tintColor) ? 4 : 2) | changed | (composer.d(14.0F) ? 32 : 16)
                | (composer.i(rotation) ? 256 : 128);
        int changedFlag = 1;
        if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
            dt4 sized = ue7.n(at4.t, 14.0F);
            // 256 in this group means i(rotation) returned true and changed added nothing there;
            // then, or when R() returns empty, a new im0 is passed to o0.
            int rotationChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object cached = composer.R();
            xa0 empty = ov0.a;
            if (rotationChanged != 0 || cached == empty) {
                cached = new im0(rotation, (byte) 16);
                composer.o0(cached);
            }
            dt4 rotated = si5.z(sized, (vq2) cached);
            // Same rule for the color: a first group of 4 rebuilds the zc.
            int colorChanged = (dirty & 0xe) != 4 ? 0 : changedFlag;
            Object drawCached = composer.R();
            if (colorChanged != 0 || drawCached == empty) {
                drawCached = new zc(tintColor, (byte) 5);
                composer.o0(drawCached);
            }
            yp7.I(0, (vq2) drawCached, composer, rotated);
        } else {
            composer.Z();
        }
        // The db6 receives the caller's changed, not dirty.
        da6 scope = composer.v();
        if (scope != null) {
            scope.d = new db6(tintColor, rotation, changed, (byte) 0);
        }
    }

    /**
     * Shows a FilterCountButton with the count of options that hold a value, then two ne.a calls:
     * the first gets the expanded g15's value, a qm0 and content ih2 with the count, callbacks,
     * filter, options and both g15 values; the second gets whether a selected option is non-null,
     * a k11 and content vx3 that receives onOptionChange and onFilterChange.
     */
    public static final void FilterMenuButton(List options, ItemFilter filter, vq2 onFilterChange,
            jr2 onOptionChange, dt4 modifier, ls2 composer, int changed) {
        composer.g0(-1379817554);
        // The sixth group comes from i(null), so it depends only on what i returns for null; the
        // click and dismiss handlers below test that group against 131072.
        int dirty = changed | (composer.g(options) ? 4 : 2) | (composer.g(filter) ? 32 : 16)
                | (composer.i(onFilterChange) ? 256 : 128) | (composer.g(onOptionChange) ? 2048 : 1024)
                | (composer.g(modifier) ? 16384 : 8192) | (composer.i(null) ? 131072 : 65536);
        if (composer.W(dirty & 1, (0x12493 & dirty) != 74898)) {
            Object cached = composer.R();
            xa0 empty = ov0.a;
            if (cached == empty) {
                // Both g15 values are made with mh7.s only when R() returns empty, FALSE for the
                // expanded flag and null for the selected option.
                cached = mh7.s(Boolean.FALSE);
                composer.o0(cached);
            }
            g15 expanded = (g15) cached;
            Object selectedCached = composer.R();
            if (selectedCached == empty) {
                selectedCached = mh7.s(null);
                composer.o0(selectedCached);
            }
            g15 selectedOption = (g15) selectedCached;
            // The count is recomputed when the filter group reads 32 or the options group reads 4;
            // otherwise the Integer from R() is reused.
            int countInvalid = ((dirty & 0x70) != 32 ? 0 : 1) | ((dirty & 0xe) != 4 ? 0 : 1);
            Object countCached = composer.R();
            if (countInvalid != 0 || countCached == empty) {
                // Number of options that have a value in the filter
                Iterator iterator = options.iterator();
                int active = 0;
                while (iterator.hasNext()) {
                    // Example: three options of which one returns non-null from get(filter) give a
                    // count of 1.
                    if (((ItemFilterOption) iterator.next()).get(filter) != null) {
                        active++;
                    }
                }
                countCached = active;
                composer.o0(countCached);
            }
            int activeCount = ((Number) countCached).intValue();
            xg4 measurePolicy = y60.c(j9.u, false);
            // T is folded to an int the same way Long.hashCode does, high half XOR low half;
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            long keyHash = composer.T;
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            zk5 locals = composer.m();
            dt4 materialized = hj6.M(composer, modifier);
            iv0.c.getClass();
            composer.i0();
            // S picks l(fv3.n0) or r0(); the four lh7.C calls then pass the measure policy, the
            // locals from m(), the folded key and the materialized modifier under j9.U, j9.T, j9.V
            // and j9.S, with lh7.z between the last two.
            if (composer.S) {
                composer.l(fv3.n0);
            } else {
                composer.r0();
            }
            lh7.C(j9.U, composer, measurePolicy);
            lh7.C(j9.T, composer, locals);
            Integer keyValue = compoundKey;
            lh7.C(j9.V, composer, keyValue);
            lh7.z(composer);
            lh7.C(j9.S, composer, materialized);
            int nullChanged = dirty & 0x70000;
            int clickInvalid = nullChanged == 131072 ? 1 : 0;
            Object clickCached = composer.R();
            if (clickInvalid != 0 || clickCached == empty) {
                clickCached = new k11(expanded, (byte) 16);
                composer.o0(clickCached);
            }
            // 384 fills the modifier group and 24 sets defaults bits 8 and 16, the fourth and
            // fifth parameters, so the null source and 0L color given here are not what
            // FilterCountButton uses.
            FilterCountButton(activeCount, (tq2) clickCached, at4.t, null, 0L, composer, 384, 24);
            boolean isExpanded = (Boolean) expanded.getValue();
            z32 colorSchemeLocal = gr0.a;
            // The menu and the selection overlay both take a color from gr0.e on the same br0,
            // with 3.0F and 5.0F.
            long menuColor = gr0.e((br0) composer.k(colorSchemeLocal), 3.0F);
            int dismissInvalid = nullChanged == 131072 ? 1 : 0;
            Object dismissCached = composer.R();
            if (dismissInvalid != 0 || dismissCached == empty) {
                dismissCached = new qm0(expanded, selectedOption, (byte) 1);
                composer.o0(dismissCached);
            }
            ne.a(isExpanded, (tq2) dismissCached, null, 0L, null, null, null, menuColor, 0.0F,
                    zl3.i0(1661063075,
                            new ih2(activeCount, onFilterChange, filter, options, expanded, selectedOption, (byte) 1),
                            composer),
                    composer, 0, 1916);
            // The second overlay depends on selectedOption alone, and its k11 handler is created
            // once with no input check.
            boolean hasSelection = (ItemFilterOption) selectedOption.getValue() != null;
            long dialogColor = gr0.e((br0) composer.k(colorSchemeLocal), 5.0F);
            Object closeCached = composer.R();
            if (closeCached == empty) {
                closeCached = new k11(selectedOption, (byte) 18);
                composer.o0(closeCached);
            }
            ne.a(hasSelection, (tq2) closeCached, null, 4800837203875856384L, null, null, null, dialogColor, 0.0F,
                    zl3.i0(-85190324, new vx3(selectedOption, filter, onOptionChange, onFilterChange, (byte) 6),
                            composer),
                    composer, 3120, 1908);
            composer.r(true);
        } else {
            composer.Z();
        }
        da6 scope = composer.v();
        if (scope != null) {
            // The s6 receives the caller's changed, not the computed dirty bits.
            scope.d = new s6(options, filter, onFilterChange, onOptionChange, modifier, changed, (byte) 4);
        }
    }

    /**
     * Calls ga0.a with onClick, the modifier passed through ue7.l with 40.0F values, the source
     * and content kh2 built from the count, the color and the Boolean from ta2.z; bit 4 of
     * defaults marks the modifier as omitted, and at4.t then replaces it.
     */
    public static final void FilterCountButton(int count, tq2 onClick, dt4 modifier, c05 interactionSource,
            long color, ls2 composer, int changed, int defaults) {
        composer.g0(283801377);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.e(count) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        dt4 actualModifier;
        if (modifierDefault != 0) {
            // A defaulted modifier fills its group with 0x180; a group the caller already filled
            // skips g(modifier).
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= composer.g(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        // 0x6c00 fills the interactionSource and color groups. With changed 384, as both callers
        // pass, (allDirty & 0x2493) equals 9362 = 2 + 16 + 128 + 1024 + 8192 only when e(count)
        // and i(onClick) were false and bit 0 is clear.
        int allDirty = dirty | 0x6c00;
        c05 source;
        if (composer.W(allDirty & 1, (allDirty & 0x2493) != 9362)) {
            if (modifierDefault != 0) {
                actualModifier = at4.t;
            }
            Object cached = composer.R();
            // The source is the object from R(), or dg0.z(composer) when R() returns ov0.a; the
            // interactionSource argument is used only when the body is skipped.
            source = (c05) (cached == ov0.a ? dg0.z(composer) : cached);
            // The caller's color is replaced with oq0.n here, and that value reaches both kh2 and
            // the lh2 object.
            color = oq0.n;
            boolean focused = (Boolean) ta2.z(source, composer, 6).getValue();
            // allDirty >> 3 & 0xe moves the onClick group into ga0.a's first group, where onClick
            // is passed; 32 becomes 4.
            ga0.a(onClick, ue7.l(actualModifier, 40.0F, 40.0F, 0.0F, 40.0F, 4), null, false, null, null, null, null,
                    null, new dh5(0.0F, 0.0F, 0.0F, 0.0F), 0.0F, source,
                    zl3.i0(549560464, new kh2(count, color, focused), composer), composer, allDirty >> 3 & 0xe, 3462,
                    3068);
        } else {
            composer.Z();
            source = interactionSource;
        }
        da6 scope = composer.v();
        if (scope != null) {
            scope.d = new lh2(count, onClick, actualModifier, source, color, changed, defaults);
        }
    }

    /**
     * Same structure as FilterMenuButton, but the click handler tt1 and the dismiss handler hh2
     * also receive onExpandedChange along with the expanded g15; bit 32 of defaults marks that
     * callback as omitted, and it is null inside the body.
     */
    public static final void LibraryFilterMenuButton(List options, LibraryFilter filter, vq2 onFilterChange,
            jr2 onOptionChange, dt4 modifier, vq2 onExpandedChange, ls2 composer, int changed, int defaults) {
        composer.g0(2011513158);
        int dirty = (composer.g(options) ? 4 : 2) | changed | (composer.g(filter) ? 32 : 16)
                | (composer.i(onFilterChange) ? 256 : 128) | (composer.g(onOptionChange) ? 2048 : 1024);
        // Only the modifier group is skipped when changed already fills it; the first four are
        // always checked.
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(modifier) ? 16384 : 8192;
        }
        int callbackDefault = defaults & 0x20;
        int allDirty;
        vq2 expandCallback;
        if (callbackDefault != 0) {
            // A defaulted callback fills its group with 0x30000, which never equals 131072 under
            // the 0x70000 mask, so the click and dismiss handlers are then rebuilt only when R()
            // returns empty.
            allDirty = dirty | 0x30000;
            expandCallback = onExpandedChange;
        } else {
            expandCallback = onExpandedChange;
            allDirty = dirty | (composer.i(onExpandedChange) ? 131072 : 65536);
        }
        if (composer.W(allDirty & 1, (0x12493 & allDirty) != 74898)) {
            if (callbackDefault != 0) {
                expandCallback = null;
            }
            Object cached = composer.R();
            xa0 empty = ov0.a;
            if (cached == empty) {
                cached = mh7.s(Boolean.FALSE);
                composer.o0(cached);
            }
            g15 expanded = (g15) cached;
            Object selectedCached = composer.R();
            if (selectedCached == empty) {
                selectedCached = mh7.s(null);
                composer.o0(selectedCached);
            }
            g15 selectedOption = (g15) selectedCached;
            // Same recount rule as in FilterMenuButton: filter group 32 or options group 4.
            int countInvalid = ((allDirty & 0x70) != 32 ? 0 : 1) | ((allDirty & 0xe) != 4 ? 0 : 1);
            Object countCached = composer.R();
            if (countInvalid != 0 || countCached == empty) {
                // Number of options that have a value in the filter
                Iterator iterator = options.iterator();
                int active = 0;
                while (iterator.hasNext()) {
                    if (((LibraryFilterOption) iterator.next()).get(filter) != null) {
                        active++;
                    }
                }
                countCached = active;
                composer.o0(countCached);
            }
            int activeCount = ((Number) countCached).intValue();
            xg4 measurePolicy = y60.c(j9.u, false);
            long keyHash = composer.T;
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            zk5 locals = composer.m();
            dt4 materialized = hj6.M(composer, modifier);
            iv0.c.getClass();
            composer.i0();
            if (composer.S) {
                composer.l(fv3.n0);
            } else {
                composer.r0();
            }
            lh7.C(j9.U, composer, measurePolicy);
            lh7.C(j9.T, composer, locals);
            Integer keyValue = compoundKey;
            lh7.C(j9.V, composer, keyValue);
            lh7.z(composer);
            lh7.C(j9.S, composer, materialized);
            int callbackChanged = allDirty & 0x70000;
            int clickInvalid = callbackChanged == 131072 ? 1 : 0;
            Object clickCached = composer.R();
            g15 expandedState;
            // expandedState and expanded name the same g15 on both paths; the assignment inside
            // the constructor call only adds the second name.
            if (clickInvalid == 0 && clickCached != empty) {
                expandedState = expanded;
            } else {
                clickCached = new tt1(expandCallback, expandedState = expanded, (byte) 4);
                composer.o0(clickCached);
            }
            FilterCountButton(activeCount, (tq2) clickCached, at4.t, null, 0L, composer, 384, 24);
            boolean isExpanded = (Boolean) expandedState.getValue();
            z32 colorSchemeLocal = gr0.a;
            long menuColor = gr0.e((br0) composer.k(colorSchemeLocal), 3.0F);
            int dismissInvalid = callbackChanged == 131072 ? 1 : 0;
            Object dismissCached = composer.R();
            if (dismissInvalid != 0 || dismissCached == empty) {
                dismissCached = new hh2(expandCallback, expandedState, selectedOption, (byte) 0);
                composer.o0(dismissCached);
            }
            g15 selectedState;
            ne.a(isExpanded, (tq2) dismissCached, null, 0L, null, null, null, menuColor, 0.0F,
                    zl3.i0(-296538565, new ih2(activeCount, onFilterChange, filter, options, expandedState,
                            selectedState = selectedOption, (byte) 0), composer),
                    composer, 0, 1916);
            boolean hasSelection = (LibraryFilterOption) selectedState.getValue() != null;
            long dialogColor = gr0.e((br0) composer.k(colorSchemeLocal), 5.0F);
            Object closeCached = composer.R();
            if (closeCached == empty) {
                closeCached = new k11(selectedState, (byte) 17);
                composer.o0(closeCached);
            }
            ne.a(hasSelection, (tq2) closeCached, null, 4800837203875856384L, null, null, null, dialogColor, 0.0F,
                    zl3.i0(1798451428, new vx3(selectedState, filter, onOptionChange, onFilterChange, (byte) 5),
                            composer),
                    composer, 3120, 1908);
            composer.r(true);
        } else {
            composer.Z();
        }
        da6 scope = composer.v();
        if (scope != null) {
            // jh2 receives expandCallback, null when it was defaulted, along with the original
            // changed and defaults.
            scope.d = new jh2(options, filter, onFilterChange, onOptionChange, modifier, expandCallback, changed,
                    defaults);
        }
    }

    /**
     * Places two slots in a column with 8.0F spacing inside a background passed through de7.a:
     * oq0.b of the scheme's b() with 0.25F while the Boolean from ta2.z is true, oq0.m otherwise.
     */
    public static final void ShowTwoSlotRow(vt0 first, vt0 second, dt4 modifier, ls2 composer, int changed) {
        composer.g0(-2076488795);
        // Both slots get 6 as their changed value whatever the caller passed.
        Integer slotChanged = 6;
        // Only the modifier is checked; the first two groups come from changed alone. Example:
        // ShowLabeledText passes 54, so with g(modifier) false dirty is 182 and 182 & 0x93 = 146,
        // letting W receive false; with g true it is 310 and the masked value is 18.
        int dirty = changed | (composer.g(modifier) ? 256 : 128);
        if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
            Object cached = composer.R();
            c05 interactionSource = (c05) (cached == ov0.a ? dg0.z(composer) : cached);
            long background;
            if ((Boolean) ta2.z(interactionSource, composer, 6).getValue()) {
                composer.f0(-263384974);
                background = oq0.b(((br0) composer.k(gr0.a)).b(), 0.25F);
                composer.r(false);
            } else {
                composer.f0(-263305676);
                composer.r(false);
                background = oq0.m;
            }
            lm7 animatedBackground = de7.a(background, null, null, composer, 0, 14);
            rq arrangement = new rq(8.0F, new bb((byte) 26));
            dt4 styled = lc.F(m60.r(zl3.v(lc.J(modifier, 8.0F, 0.0F, 0.0F, 0.0F, 14), false, interactionSource, 1),
                    ((oq0) animatedBackground.getValue()).a, sj6.b(8.0F)), 8.0F);
            rr0 columnPolicy = pr0.a(arrangement, j9.G, composer, 6);
            long keyHash = composer.T;
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            zk5 locals = composer.m();
            dt4 materialized = hj6.M(composer, styled);
            iv0.c.getClass();
            composer.i0();
            if (composer.S) {
                composer.l(fv3.n0);
            } else {
                composer.r0();
            }
            lh7.C(j9.U, composer, columnPolicy);
            lh7.C(j9.T, composer, locals);
            Integer keyValue = compoundKey;
            lh7.C(j9.V, composer, keyValue);
            lh7.z(composer);
            lh7.C(j9.S, composer, materialized);
            first.n(composer, slotChanged);
            second.n(composer, slotChanged);
            composer.r(true);
        } else {
            composer.Z();
        }
        da6 scope = composer.v();
        if (scope != null) {
            scope.d = new t6((byte) 12, changed, first, second, modifier);
        }
    }

    /**
     * Wraps label in ak0 and value in o21 as the slots of ShowTwoSlotRow; bit 8 of defaults makes
     * enabled false, which o21 receives with value, and 54 is passed in place of changed.
     */
    public static final void ShowLabeledText(String label, String value, dt4 modifier, ls2 composer, int changed,
            int defaults) {
        boolean enabled = (defaults & 8) == 0;
        ShowTwoSlotRow(zl3.i0(1361344097, new ak0(label, (byte) 11), composer),
                zl3.i0(476608290, new o21(enabled, value), composer), modifier, composer, 54);
    }

    /**
     * Shows the add_row_for title formatted with library.name and a list built by z82.g from j13,
     * which receives the LibraryRowType list chosen for the library, a gm2 and onSelect.
     */
    public static final void ShowAddRowDialog(MediaRef library, vq2 onSelect, dt4 modifier, gm2 focusRequester,
            ls2 composer, int changed) {
        composer.g0(1205030489);
        // 0xc00 fills the focusRequester group, so the body uses the gm2 from R() or dg0.y, and
        // the argument only reaches the y6 object when the body is skipped.
        int dirty = changed | (composer.g(library) ? 4 : 2) | (composer.i(onSelect) ? 32 : 16) | 0xc00;
        gm2 requester;
        if (composer.W(dirty & 1, (dirty & 0x493) != 1170)) {
            Object cached = composer.R();
            xa0 empty = ov0.a;
            requester = (gm2) (cached == empty ? dg0.y(composer) : cached);
            int libraryChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object rowsCached = composer.R();
            // The row list is rebuilt only when the library group reads 4 or R() returns empty, so
            // everything the branches below read must come from library.
            if (libraryChanged != 0 || rowsCached == empty) {
                CollectionType collectionType = library.collectionType;
                int mapped;
                if (collectionType == null) {
                    mapped = -1;
                } else {
                    mapped = qt7.$SwitchMap$org$jellyfin$sdk$model$api$CollectionType[collectionType.ordinal()];
                }
                // A null collection type maps to -1; hasItemKind is set only when the qt7 lookup
                // gives 1 or 2, which pick MOVIE or SERIES.
                int hasItemKind = (mapped != 1 ? mapped != 2 ? null : BaseItemKind.SERIES : BaseItemKind.MOVIE) != null
                        ? 1
                        : 0;
                boolean recordings = library.recordings;
                LibraryRowType genres = LibraryRowType.GENRES;
                // Order decides the list: recordings wins over any collection type, then LIVETV,
                // then TVSHOWS, which takes the five-row list whatever the qt7 lookup gives it.
                // Example: a null type without recordings falls through to recently added,
                // recently released and genres.
                if (recordings) {
                    rowsCached = si5.F(new LibraryRowType[]{LibraryRowType.RECENTLY_RECORDED, genres});
                } else if (collectionType == CollectionType.LIVETV) {
                    rowsCached = si5.F(new LibraryRowType[]{LibraryRowType.TV_CHANNELS, LibraryRowType.TV_PROGRAMS});
                } else {
                    CollectionType tvShows = CollectionType.TVSHOWS;
                    LibraryRowType suggestions = LibraryRowType.SUGGESTIONS;
                    LibraryRowType recentlyAdded = LibraryRowType.RECENTLY_ADDED;
                    LibraryRowType recentlyReleased = LibraryRowType.RECENTLY_RELEASED;
                    if (collectionType == tvShows) {
                        rowsCached = si5.F(new LibraryRowType[]{recentlyAdded, recentlyReleased, suggestions, genres,
                                LibraryRowType.STUDIOS});
                    } else if (hasItemKind != 0) {
                        rowsCached = si5.F(new LibraryRowType[]{recentlyAdded, recentlyReleased, suggestions, genres});
                    } else if (collectionType == CollectionType.BOXSETS) {
                        rowsCached = si5.F(new LibraryRowType[]{recentlyAdded, recentlyReleased, genres,
                                LibraryRowType.COLLECTION});
                    } else if (collectionType == CollectionType.PLAYLISTS) {
                        rowsCached = si5.F(new LibraryRowType[]{recentlyAdded, recentlyReleased, genres,
                                LibraryRowType.PLAYLIST});
                    } else {
                        rowsCached = si5.F(new LibraryRowType[]{recentlyAdded, recentlyReleased, genres});
                    }
                }
                composer.o0(rowsCached);
            }
            List rowTypes = (List) rowsCached;
            Object effectCached = composer.R();
            if (effectCached == empty) {
                // The oj0 built from the gm2 is created once and handed to i09.i with the fixed
                // key yj8.a.
                effectCached = new oj0(requester, null, (byte) 12);
                composer.o0(effectCached);
            }
            i09.i((jr2) effectCached, composer, yj8.a);
            rr0 columnPolicy = pr0.a(v29.b, j9.G, composer, 0);
            long keyHash = composer.T;
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            zk5 locals = composer.m();
            dt4 materialized = hj6.M(composer, modifier);
            iv0.c.getClass();
            composer.i0();
            if (composer.S) {
                composer.l(fv3.n0);
            } else {
                composer.r0();
            }
            lh7.C(j9.U, composer, columnPolicy);
            lh7.C(j9.T, composer, locals);
            Integer keyValue = compoundKey;
            lh7.C(j9.V, composer, keyValue);
            lh7.z(composer);
            lh7.C(j9.S, composer, materialized);
            k92.w(xi7.t(R.string.add_row_for, new Object[]{library.name}, composer), composer, 0);
            // The caller's modifier is used twice: on the column, and through ue7.c with 1.0F and
            // yl3.n with the gm2 on the list.
            dt4 listModifier = yl3.n(ue7.c(modifier, 1.0F), requester);
            // The list content is rebuilt when i(rowTypes) returns true or the onSelect group
            // reads 32.
            boolean listInvalid = composer.i(rowTypes) | (dirty & 0x70) == 32;
            Object contentCached = composer.R();
            if (listInvalid || contentCached == empty) {
                contentCached = new j13(rowTypes, requester, onSelect, (byte) 0);
                composer.o0(contentCached);
            }
            z82.g(listModifier, null, null, (vq2) contentCached, composer, 0, 14);
            composer.r(true);
        } else {
            composer.Z();
            requester = focusRequester;
        }
        da6 scope = composer.v();
        if (scope != null) {
            scope.d = new y6(library, onSelect, modifier, requester, changed, (byte) 6);
        }
    }

    /**
     * Passes onDismiss, a qq1 and content t6 holding onDismiss, the g15 from
     * lh7.f(viewModel.state) and the viewModel to ig4.a; the viewModel argument is kept only when
     * bit 1 of changed is set and D() is false, otherwise one is obtained for DialogViewModel from
     * the owner.
     */
    public static final void DialogWithViewModel(tq2 onDismiss, DialogViewModel viewModel, ls2 composer,
            int changed) {
        composer.g0(-122603297);
        // 0x10 fills the viewModel group, so (dirty & 0x13) equals 18 only when changed puts 2 in
        // the first group and leaves bit 0 clear.
        int dirty = changed | 0x10;
        if (composer.W(dirty & 1, (dirty & 0x13) != 18)) {
            composer.b0();
            if ((changed & 1) != 0 && !composer.D()) {
                composer.Z();
            } else {
                rs8 owner = o94.a(composer);
                // With no owner, jv.j gets the message and, if it returns, the method returns
                // before s() and v(), so no q94 is set on that pass.
                if (owner == null) {
                    jv.j("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // The factory from de4.d0 and the extras from bk7.l both come from the same owner
                // that wj7.o receives.
                os8 factory = de4.d0(bk7.m(owner), composer);
                j41 extras = bk7.l(owner);
                viewModel = (DialogViewModel) wj7.o(eb6.a(DialogViewModel.class), owner, null, factory, extras,
                        composer);
            }
            composer.s();
            g15 state = lh7.f(viewModel.state, composer);
            ig4.a(onDismiss, new qq1(7, false), 0.0F,
                    zl3.i0(-941337817, new t6(onDismiss, state, viewModel, (byte) 18), composer), composer, 3126, 4);
        } else {
            composer.Z();
        }
        da6 scope = composer.v();
        if (scope != null) {
            scope.d = new q94(onDismiss, viewModel, changed, (byte) 0);
        }
    }

    /**
     * Lays out node.a() in a column with the block padding, a he4 built from the indent and color,
     * and semantics from wy3. A child whose type matches sz.w calls this method again, a child
     * matching m60.p0 becomes a gap of the computed spacing, and every other child goes to he2.j;
     * gaps use the list padding's top and bottom.
     */
    public static final void i(String text, g node, k68 style, ls2 composer, int changed) {
        composer.g0(925655087);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(node) ? 32 : 16;
        }
        // Groups already filled in changed are kept; only empty ones are checked against text,
        // node and style.
        int allDirty = (changed & 0x180) == 0 ? dirty | (composer.g(style) ? 256 : 128) : dirty;
        if (composer.W(allDirty & 1, (allDirty & 0x93) != 146)) {
            composer.b0();
            if ((changed & 1) != 0 && !composer.D()) {
                composer.Z();
            }
            composer.s();
            // style.c() equal to 16L takes the color from the fg1 read for uu0.d; any other value
            // is used as is.
            long styleColor = style.c();
            ck7 spanStyle = style.a;
            xh5 paragraphStyle = style.b;
            long color;
            if (styleColor != 16L) {
                composer.f0(-1794126440);
                composer.r(false);
                color = style.c();
            } else {
                composer.f0(-1794093053);
                color = ((fg1) composer.k(uu0.d)).a;
                composer.r(false);
            }
            ((hg1) composer.k(uu0.g)).getClass();
            z32 paddingLocal = uu0.f;
            dh5 blockPadding = ((kg1) composer.k(paddingLocal)).c;
            dh5 listPadding = ((kg1) composer.k(paddingLocal)).d;
            float top = listPadding.b;
            float bottom = listPadding.d;
            ah5 indent = ((kg1) composer.k(paddingLocal)).e;
            gg1 components = (gg1) composer.k(uu0.m);
            ee4 annotator = (ee4) composer.k(uu0.o);
            boolean annotatorChanged = composer.g(annotator);
            Object cached = composer.R();
            xa0 empty = ov0.a;
            if (annotatorChanged || cached == empty) {
                cached = new wy3(annotator, (byte) 4);
                composer.o0(cached);
            }
            vq2 semantics = (vq2) cached;
            at4 companion = at4.t;
            dt4 semanticsModifier = h27.a(companion, false, semantics);
            // The he4 is rebuilt when d(2.0F), g(indent) or f(color) returns true, or R() returns
            // empty.
            boolean drawInvalid = composer.d(2.0F) | composer.g(indent) | composer.f(color);
            Object drawCached = composer.R();
            if (drawInvalid || drawCached == empty) {
                drawCached = new he4(indent, color, (byte) 1);
                composer.o0(drawCached);
            }
            dt4 padded = lc.E(yp7.a0(semanticsModifier, (vq2) drawCached), blockPadding);
            rr0 columnPolicy = pr0.a(v29.b, j9.G, composer, 0);
            long keyHash = composer.T;
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            zk5 locals = composer.m();
            dt4 materialized = hj6.M(composer, padded);
            iv0.c.getClass();
            composer.i0();
            if (composer.S) {
                composer.l(fv3.n0);
            } else {
                composer.r0();
            }
            lh7.C(j9.U, composer, columnPolicy);
            lh7.C(j9.T, composer, locals);
            Integer keyValue = compoundKey;
            lh7.C(j9.V, composer, keyValue);
            lh7.z(composer);
            lh7.C(j9.S, composer, materialized);
            uk1 density = (uk1) composer.k(pw0.h);
            // The mask keeps bits 32 to 39 and compares them with 1L << 32 (4294967296): the line
            // height passes first, then the font size, both through density.B, and otherwise
            // spacing is bottom + top of the list padding, so top 4 and bottom 6 give 10.
            long lineHeight = paragraphStyle.c;
            float spacing;
            if ((lineHeight & 0xff00000000L) == 4294967296L) {
                spacing = density.B(lineHeight);
            } else {
                long fontSize = spanStyle.b;
                spacing = (0xff00000000L & fontSize) == 4294967296L ? density.B(fontSize) : bottom + top;
            }
            composer.f0(-1311302828);
            Iterator iterator = node.a().iterator();
            int afterNested = 0;
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index starts at 0 and only grows, so this branch is reached only after int
                // overflow; si5.P() runs and throw null raises a NullPointerException.
                if (index < 0) {
                    si5.P();
                    throw null;
                }
                g child = (g) next;
                int childKey = child.b;
                pe4 type = child.a;
                // d0 receives a fixed key and child.b; the r(false) at the end of the loop body
                // pairs with it.
                composer.d0(-545951211, childKey);
                if (zl3.i(type, sz.w)) {
                    composer.f0(255444978);
                    // A recursive child gets a bottom-sized gap before it unless it is first or
                    // directly follows another recursive child, so consecutive ones sit without a
                    // gap.
                    if (afterNested == 0 && index != 0) {
                        composer.f0(-545944574);
                        bk7.e(composer, ue7.g(companion, bottom));
                    } else {
                        composer.f0(255648896);
                    }
                    composer.r(false);
                    // allDirty & 0x38e keeps the text group (0xe) and the style group (0x380) and
                    // clears the node group (0x70), since the call receives child instead of node.
                    i(text, child, style, composer, allDirty & 0x38e);
                    composer.r(false);
                    afterNested = 1;
                } else if (zl3.i(type, m60.p0)) {
                    composer.f0(255828262);
                    bk7.e(composer, ue7.g(companion, spacing));
                    composer.r(false);
                } else {
                    composer.f0(255942435);
                    // A plain child gets a top gap when first or after a recursive child, and a
                    // bottom gap after it when last. Trace for plain, recursive, plain: top,
                    // plain, bottom, recursive, top, plain, bottom.
                    if (index != 0 && afterNested == 0) {
                        composer.f0(256134976);
                    } else {
                        composer.f0(-545928801);
                        bk7.e(composer, ue7.g(companion, top));
                    }
                    composer.r(false);
                    // allDirty << 6 & 0x380 moves the text group into he2.j's third group, where
                    // text is passed, and 0xc00 fills the fourth for the constant false.
                    he2.j(child, components, text, false, composer, allDirty << 6 & 0x380 | 0xc00, 0);
                    if (index == si5.y(node.a())) {
                        composer.f0(-545913950);
                        bk7.e(composer, ue7.g(companion, bottom));
                    } else {
                        composer.f0(256598240);
                    }
                    composer.r(false);
                    composer.r(false);
                    afterNested = 0;
                }
                composer.r(false);
                index = nextIndex;
            }
            composer.r(false);
            composer.r(true);
        } else {
            composer.Z();
        }
        da6 scope = composer.v();
        if (scope != null) {
            scope.d = new vf((byte) 15, changed, text, node, style);
        }
    }

    /**
     * Calls jd2.b with the gm2 joined to the modifier through yl3.n, padding 8.0F, spacing 16.0F
     * and content ty4 built from enabled, isSelected, option, the gm2, onChange, value and label;
     * bit 64 of defaults marks enabled as omitted, and it becomes true.
     */
    public static final void ShowOptionToggle(String label, ToggleOption option, boolean value, boolean isSelected,
            vq2 onChange, dt4 modifier, boolean enabled, ls2 composer, int changed, int defaults) {
        composer.g0(1688148813);
        int dirty = (composer.g(label) ? 4 : 2) | changed | (composer.g(option) ? 32 : 16)
                | (composer.h(value) ? 256 : 128) | (composer.h(isSelected) ? 2048 : 1024);
        int allDirty = ((changed & 0x6000) == 0 ? dirty | (composer.i(onChange) ? 16384 : 8192) : dirty)
                | (composer.g(modifier) ? 131072 : 65536);
        // A defaulted enabled fills its group with 0x180000; otherwise h(enabled) is checked only
        // when changed left the group empty.
        int enabledDefault = defaults & 0x40;
        if (enabledDefault != 0) {
            allDirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            allDirty |= composer.h(enabled) ? 1048576 : 524288;
        }
        int none = 0;
        // 599186 is 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288, the low check bit of each of the
        // seven groups, so W receives false only when all are set and bit 0 is clear.
        if (composer.W(allDirty & 1, (allDirty & 0x92493) != 599186)) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            Object cached = composer.R();
            xa0 empty = ov0.a;
            gm2 focusRequester = (gm2) (cached == empty ? dg0.y(composer) : cached);
            rq arrangement = new rq(16.0F, new bb((byte) 26));
            dh5 padding = new dh5(8.0F, 8.0F, 8.0F, 8.0F);
            dt4 cardModifier = yl3.n(zl3.t(modifier), focusRequester);
            // ty4 is rebuilt when option, onChange, enabled, value, isSelected or label reads its
            // true value; the modifier group is left out since the modifier goes to jd2.b, not
            // into ty4.
            int contentInvalid = ((allDirty & 0x70) == 32 ? 1 : 0) | ((0xe000 & allDirty) == 16384 ? 1 : 0)
                    | ((0x380000 & allDirty) == 1048576 ? 1 : 0) | ((allDirty & 0x380) == 256 ? 1 : 0)
                    | ((allDirty & 0x1c00) == 2048 ? 1 : 0) | ((allDirty & 0xe) == 4 ? 1 : none);
            Object contentCached = composer.R();
            if (contentInvalid != 0 || contentCached == empty) {
                ty4 content = new ty4(enabled, isSelected, option, focusRequester, onChange, value, label);
                composer.o0(content);
                contentCached = content;
            }
            jd2.b(cardModifier, null, padding, arrangement, null, null, false, null, (vq2) contentCached, composer,
                    24960, 490);
        } else {
            composer.Z();
        }
        da6 scope = composer.v();
        if (scope != null) {
            scope.d = new vy4(label, option, value, isSelected, onChange, modifier, enabled, changed, defaults);
        }
    }

    /**
     * Places in a row, with 8.0F spacing and j9.E alignment, four glyph strings from the fa_arrow
     * resources in left, up, right, down order, then the pin_digits_hint text; each goes to m58.b
     * with the scheme's m() color and the typography's f style.
     */
    public static final void ShowArrowKeys(dt4 modifier, ls2 composer, int changed) {
        composer.g0(-996976105);
        int dirty = changed | (composer.g(modifier) ? 4 : 2);
        if (composer.W(dirty & 1, (dirty & 3) != 2)) {
            a40 centerVertically = j9.E;
            hk6 rowPolicy = bk6.a(new rq(8.0F, new bb((byte) 26)), centerVertically, composer, 54);
            long keyHash = composer.T;
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            zk5 locals = composer.m();
            dt4 materialized = hj6.M(composer, modifier);
            iv0.c.getClass();
            composer.i0();
            if (composer.S) {
                composer.l(fv3.n0);
            } else {
                composer.r0();
            }
            lh7.C(j9.U, composer, rowPolicy);
            lh7.C(j9.T, composer, locals);
            Integer keyValue = compoundKey;
            lh7.C(j9.V, composer, keyValue);
            lh7.z(composer);
            lh7.C(j9.S, composer, materialized);
            // Each glyph is a string resource passed to m58.b, inside the f0 and r(false) pair
            // around the loop.
            Iterable icons = si5.F(new Integer[]{R.string.fa_arrow_left_long, R.string.fa_arrow_up_long,
                    R.string.fa_arrow_right_long, R.string.fa_arrow_down_long});
            composer.f0(-1514373824);
            for (Number icon : (Iterable<Number>) icons) {
                String glyph = xi7.s(icon.intValue(), composer);
                long color = ((br0) composer.k(gr0.a)).m();
                k68 textStyle = ((xh8) composer.k(ai8.a)).f;
                m58.b(glyph, null, color, 0L, null, null, hj8.a, 0L, null, 0L, 0, false, 0, 0, null, textStyle,
                        composer, 0, 0, 65466);
            }
            composer.r(false);
            String hint = xi7.s(R.string.pin_digits_hint, composer);
            long hintColor = ((br0) composer.k(gr0.a)).m();
            k68 hintStyle = ((xh8) composer.k(ai8.a)).f;
            m58.b(hint, null, hintColor, 0L, null, do2.z, null, 0L, null, 0L, 0, false, 0, 0, null, hintStyle,
                    composer, 196608, 0, 65498);
            composer.r(true);
        } else {
            composer.Z();
        }
        da6 scope = composer.v();
        if (scope != null) {
            scope.d = new ls4(modifier, changed, (byte) 4);
        }
    }

    /**
     * Keeps the typed PIN in a g15 made with mh7.s("") once, and places the enter_pin title,
     * ShowArrowKeys, ShowPinDots and ga0.c for onDismiss in a column; the ff built from
     * onPinEntered and the PIN g15 goes onto ga0.c's modifier through f90.F.
     */
    public static final void ShowPinEntry(int changed, tq2 onDismiss, vq2 onPinEntered, ls2 composer,
            dt4 modifier) {
        composer.g0(1202433443);
        int dirty;
        // changed is the first parameter, yet the groups still run onPinEntered (0xe) then
        // onDismiss (0x70), as these checks show.
        if ((changed & 6) == 0) {
            dirty = (composer.i(onPinEntered) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onDismiss) ? 32 : 16;
        }
        if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
            Object cached = composer.R();
            xa0 empty = ov0.a;
            if (cached == empty) {
                cached = mh7.s("");
                composer.o0(cached);
            }
            lm7 pin = (g15) cached;
            rr0 columnPolicy = pr0.a(new rq(8.0F, new bb((byte) 26)), j9.G, composer, 6);
            long keyHash = composer.T;
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            zk5 locals = composer.m();
            dt4 materialized = hj6.M(composer, modifier);
            iv0.c.getClass();
            composer.i0();
            if (composer.S) {
                composer.l(fv3.n0);
            } else {
                composer.r0();
            }
            lh7.C(j9.U, composer, columnPolicy);
            lh7.C(j9.T, composer, locals);
            Integer keyValue = compoundKey;
            lh7.C(j9.V, composer, keyValue);
            lh7.z(composer);
            lh7.C(j9.S, composer, materialized);
            String title = xi7.s(R.string.enter_pin, composer);
            k68 titleStyle = ((xh8) composer.k(ai8.a)).d;
            long textColor = ((br0) composer.k(gr0.a)).m();
            z30 centerHorizontally = j9.H;
            m58.b(title, new x73(centerHorizontally), textColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, titleStyle, composer, 0, 0, 65528);
            ShowArrowKeys(new x73(centerHorizontally), composer, 0);
            // The dot count is the current PIN's length, so an empty PIN draws none.
            ShowPinDots(((String) pin.getValue()).length(), 0, composer, new x73(centerHorizontally));
            x73 buttonModifier = new x73(centerHorizontally);
            // The ff is rebuilt only when the onPinEntered group reads 4; the PIN g15 it captures
            // is the same object on every pass.
            int callbackChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object keyCached = composer.R();
            if (callbackChanged != 0 || keyCached == empty) {
                keyCached = new ff(onPinEntered, pin, (byte) 9);
                composer.o0(keyCached);
            }
            // dirty >> 3 & 0xe moves the onDismiss group into ga0.c's first group, where onDismiss
            // is passed; 32 becomes 4.
            ga0.c(onDismiss, f90.F(buttonModifier, (vq2) keyCached), null, false, u76.v, composer,
                    dirty >> 3 & 0xe | 0xc00000, 124);
            composer.r(true);
        } else {
            composer.Z();
        }
        da6 scope = composer.v();
        if (scope != null) {
            scope.d = new mn5(onPinEntered, onDismiss, modifier, changed);
        }
    }

    /**
     * Like ShowPinEntry, but the label comes from labelResId and a dq0 built from onConfirm,
     * onPinChange and the PIN g15 goes onto the outer modifier through f90.F before zl3.v; a
     * non-null onConfirm adds the press_enter_to_confirm text.
     */
    public static final void ShowPinEntryWithHint(int labelResId, vq2 onPinChange, vq2 onConfirm, dt4 modifier,
            ls2 composer, int changed) {
        composer.g0(1332536227);
        int dirty = (composer.e(labelResId) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onPinChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onConfirm) ? 256 : 128;
        }
        // The modifier is never checked, so the 0x400 bit of 1170 can only come from changed; with
        // changed 0, W always receives true.
        if (composer.W(dirty & 1, (dirty & 0x493) != 1170)) {
            Object cached = composer.R();
            xa0 empty = ov0.a;
            if (cached == empty) {
                cached = mh7.s("");
                composer.o0(cached);
            }
            lm7 pin = (g15) cached;
            rq arrangement = new rq(8.0F, new bb((byte) 26));
            // The dq0 is rebuilt when the onConfirm group reads 256 or the onPinChange group reads
            // 32.
            int keyInvalid = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object keyCached = composer.R();
            if (keyInvalid != 0 || keyCached == empty) {
                keyCached = new dq0(onConfirm, onPinChange, pin, (byte) 5);
                composer.o0(keyCached);
            }
            dt4 focusable = zl3.v(f90.F(modifier, (vq2) keyCached), false, null, 3);
            rr0 columnPolicy = pr0.a(arrangement, j9.G, composer, 6);
            long keyHash = composer.T;
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            zk5 locals = composer.m();
            dt4 materialized = hj6.M(composer, focusable);
            iv0.c.getClass();
            composer.i0();
            if (composer.S) {
                composer.l(fv3.n0);
            } else {
                composer.r0();
            }
            lh7.C(j9.U, composer, columnPolicy);
            lh7.C(j9.T, composer, locals);
            Integer keyValue = compoundKey;
            lh7.C(j9.V, composer, keyValue);
            lh7.z(composer);
            lh7.C(j9.S, composer, materialized);
            String label = xi7.s(labelResId, composer);
            z32 typographyLocal = ai8.a;
            k68 labelStyle = ((xh8) composer.k(typographyLocal)).d;
            z32 colorSchemeLocal = gr0.a;
            long textColor = ((br0) composer.k(colorSchemeLocal)).m();
            z30 centerHorizontally = j9.H;
            m58.b(label, new x73(centerHorizontally), textColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, labelStyle, composer, 0, 0, 65528);
            ShowArrowKeys(new x73(centerHorizontally), composer, 0);
            ShowPinDots(((String) pin.getValue()).length(), 0, composer, new x73(centerHorizontally));
            if (onConfirm != null) {
                composer.f0(-1735431628);
                String hint = xi7.s(R.string.press_enter_to_confirm, composer);
                k68 hintStyle = ((xh8) composer.k(typographyLocal)).f;
                long hintColor = ((br0) composer.k(colorSchemeLocal)).m();
                m58.b(hint, new x73(centerHorizontally), hintColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0,
                        0, null, hintStyle, composer, 0, 0, 65528);
                composer.r(false);
            } else {
                composer.f0(-1735143979);
                composer.r(false);
            }
            composer.r(true);
        } else {
            composer.Z();
        }
        da6 scope = composer.v();
        if (scope != null) {
            scope.d = new nn5(labelResId, onPinChange, onConfirm, modifier, changed);
        }
    }

    /**
     * Passes onDismiss and content ln5, built from onPinEntered and onCancel, to ig4.a. onDismiss
     * is not checked, so with changed 0 bit 2 is missing, (dirty & 0x93) can never be 146 and W
     * always receives true.
     */
    public static final void PinDialog(tq2 onDismiss, vq2 onPinEntered, tq2 onCancel, ls2 composer, int changed) {
        composer.g0(-1315419550);
        int dirty = changed | (composer.i(onPinEntered) ? 32 : 16) | (composer.i(onCancel) ? 256 : 128);
        if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
            ig4.a(onDismiss, null, 0.0F, zl3.i0(316164778, new ln5(onPinEntered, onCancel), composer), composer,
                    3078, 6);
        } else {
            composer.Z();
        }
        da6 scope = composer.v();
        if (scope != null) {
            scope.d = new t6((byte) 24, changed, onDismiss, onPinEntered, onCancel);
        }
    }

    /**
     * Lays out a row with 2.0F spacing on a modifier made from ue7.a with 180.0F and 40.0F and
     * oq0.b of the scheme's s() with 0.8F, placing pinLength y60.a items, each sized by ue7.n with
     * 8.0F and colored from the scheme's m().
     */
    public static final void ShowPinDots(int pinLength, int changed, ls2 composer, dt4 modifier) {
        composer.g0(1174089431);
        int dirty = (composer.e(pinLength) ? 4 : 2) | changed | (composer.g(modifier) ? 32 : 16);
        if (composer.W(dirty & 1, (dirty & 0x13) != 18)) {
            rq arrangement = new rq(2.0F, new bb((byte) 26));
            dt4 box = lc.H(m60.r(ue7.a(modifier, 180.0F, 40.0F), oq0.b(((br0) composer.k(gr0.a)).s(), 0.8F),
                    sj6.a), 0.0F, 16.0F, 1);
            hk6 rowPolicy = bk6.a(arrangement, j9.D, composer, 6);
            long keyHash = composer.T;
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            zk5 locals = composer.m();
            dt4 materialized = hj6.M(composer, box);
            iv0.c.getClass();
            composer.i0();
            if (composer.S) {
                composer.l(fv3.n0);
            } else {
                composer.r0();
            }
            lh7.C(j9.U, composer, rowPolicy);
            lh7.C(j9.T, composer, locals);
            Integer keyValue = compoundKey;
            lh7.C(j9.V, composer, keyValue);
            lh7.z(composer);
            lh7.C(j9.S, composer, materialized);
            composer.f0(-1844838463);
            // One dot per entered digit
            for (int dot = 0; dot < pinLength; dot++) {
                // Zero or a negative pinLength skips the loop and leaves the row empty.
                y60.a(ue7.n(m60.r(ch8.K(lc.H(at4.t, 8.0F, 0.0F, 2), sj6.a),
                        oq0.b(((br0) composer.k(gr0.a)).m(), 1.0F), i09.n), 8.0F), composer, 0);
            }
            composer.r(false);
            composer.r(true);
        } else {
            composer.Z();
        }
        da6 scope = composer.v();
        if (scope != null) {
            scope.d = new y14(pinLength, changed, modifier);
        }
    }

    /**
     * Passes onDismiss, a qq1 and content jf4 to wi3.e; jf4 gets 3.0F, the z6 submit handler and
     * the text g15, error g15 and ps5 validator, each created once with mh7.s("") , mh7.s(FALSE)
     * and new ps5.
     */
    public static final void TextEntryDialog(vq2 onSubmit, tq2 onDismiss, float spacing, ls2 composer,
            int changed) {
        composer.g0(-1702745165);
        // 0x180 fills the spacing group, so spacing is never checked; the body sets it to 3.0F,
        // and only the skipped branch hands the caller's value to ca0.
        int dirty = changed | (composer.i(onSubmit) ? 4 : 2) | (composer.i(onDismiss) ? 32 : 16) | 0x180;
        int changedFlag = 1;
        if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
            Object cached = composer.R();
            xa0 empty = ov0.a;
            if (cached == empty) {
                cached = mh7.s("");
                composer.o0(cached);
            }
            g15 text = (g15) cached;
            Object errorCached = composer.R();
            if (errorCached == empty) {
                errorCached = mh7.s(Boolean.FALSE);
                composer.o0(errorCached);
            }
            g15 error = (g15) errorCached;
            Object validatorCached = composer.R();
            if (validatorCached == empty) {
                validatorCached = new ps5((byte) 18);
                composer.o0(validatorCached);
            }
            vq2 validator = (vq2) validatorCached;
            // z6 is rebuilt when the onSubmit group reads 4; the g15 values and validator it
            // captures are the same objects every pass.
            int submitChanged = (dirty & 0xe) != 4 ? 0 : changedFlag;
            Object submitCached = composer.R();
            if (submitChanged != 0 || submitCached == empty) {
                submitCached = new z6(validator, onSubmit, text, error);
                composer.o0(submitCached);
            }
            tq2 submit = (tq2) submitCached;
            // dirty >> 3 & 0xe puts the onDismiss group first for wi3.e, and 0x1b0 fills its
            // second and third groups.
            wi3.e(onDismiss, new qq1(3, false),
                    zl3.i0(1956870588, new jf4(3.0F, submit, text, error, validator), composer), composer,
                    dirty >> 3 & 0xe | 0x1b0, 0);
            spacing = 3.0F;
        } else {
            composer.Z();
        }
        da6 scope = composer.v();
        if (scope != null) {
            scope.d = new ca0(onSubmit, onDismiss, spacing, changed, (byte) 2);
        }
    }

    /**
     * Builds a header for a row: an outer column that gets onClick through ig4.x, a title row with
     * a dot, the title, an optional subtitle and DrawIconWithPadding, and an optional detail line
     * with text from t87.r and the first tag's name.
     */
    public static final void ExpandableRowHeader(RowHeaderInfo row, boolean expanded, tq2 onClick,
            RowHeaderVariant variant, RowHeaderConfig config, RowHeaderStyle style, dt4 modifier, ls2 composer,
            int changed) {
        RowHeaderTextStyles textStyles = style.textStyles;
        RowHeaderDimensions dimensions = style.dimensions;
        composer.g0(964769586);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(row) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(expanded) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.e(variant.ordinal()) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(config) ? 16384 : 8192;
        }
        // 0x180000 fills the modifier group; the body uses at4.t instead of the modifier argument,
        // and cb6 receives at4.t on that path.
        int allDirty = ((0x30000 & changed) == 0 ? dirty | (composer.g(style) ? 131072 : 65536) : dirty) | 0x180000;
        dt4 usedModifier;
        if (composer.W(allDirty & 1, (0x92493 & allDirty) != 599186)) {
            RowHeaderColors colors = style.colors;
            Set tags = row.tags;
            boolean tagsChanged = composer.g(tags);
            Object cached = composer.R();
            xa0 empty = ov0.a;
            if (tagsChanged || cached == empty) {
                // firstTag is the RowTag from fq0.j0(tags), recomputed only when g(tags) returns
                // true.
                cached = (RowTag) fq0.j0((Iterable) tags);
                composer.o0(cached);
            }
            RowTag firstTag = (RowTag) cached;
            TagColors tagColors = colors.tagColors;
            boolean colorInvalid = composer.g(tags) | composer.g(tagColors);
            Object colorCached = composer.R();
            if (colorInvalid || colorCached == empty) {
                // Color by the tag's color key, falling back to its name
                String colorKey;
                oq0 keyColor;
                // colorKey is tried first; if the tag, its colorKey or colorFor(colorKey) is null,
                // the tag's name is tried, and a tag with neither gives null. Example: no colorKey
                // but a name means colorFor(name) decides.
                if (firstTag == null || (colorKey = firstTag.colorKey) == null
                        || (keyColor = tagColors.colorFor(colorKey)) == null) {
                    if (firstTag != null) {
                        String tagName = firstTag.name;
                        if (tagName != null) {
                            keyColor = tagColors.colorFor(tagName);
                            colorCached = keyColor;
                        } else {
                            colorCached = null;
                        }
                    } else {
                        colorCached = null;
                    }
                } else {
                    colorCached = keyColor;
                }
                composer.o0(colorCached);
            }
            oq0 tagColor = (oq0) colorCached;
            long background;
            // id2.k0 receives the expanded or collapsed background with oq0.m, and the result goes
            // through de7.a labeled rowBackground.
            if (expanded) {
                background = id2.k0(colors.expandedBackground, oq0.m);
            } else {
                background = id2.k0(colors.background, oq0.m);
            }
            // The background and the angle, 180 when expanded and 0 otherwise, both use m60.X(200,
            // 0, null, 6); the angle reaches DrawIconWithPadding through bb6.
            lm7 animatedBackground = de7.a(background, m60.X(200, 0, null, 6), "rowBackground", composer, 432, 8);
            lm7 rotation = gi.b(expanded ? 180.0F : 0.0F, m60.X(200, 0, null, 6), null, composer, 48, 28);
            long titleColor = id2.k0(colors.titleColor, oq0.b);
            long secondaryColor = id2.k0(colors.secondaryColor, oq0.b(titleColor, 0.6F));
            ou3 layoutDirection = (ou3) composer.k(pw0.n);
            RowHeaderPaddings paddings = style.paddings;
            paddings.getClass();
            // Only ordinals 0 and 1 are handled; others call nz0.d() and return before v(), so no
            // cb6 is set on that pass.
            int ordinal = variant.ordinal();
            bh5 padding;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    nz0.d();
                    return;
                }
                padding = paddings.alternatePadding;
            } else {
                padding = paddings.defaultPadding;
            }
            dimensions.getClass();
            boolean startInvalid = composer.g(padding) | composer.e(layoutDirection.ordinal()) | composer.d(8.0F);
            Object startCached = composer.R();
            if (startInvalid || startCached == empty) {
                // The detail line's start is the lc.f value plus 8.0F and 10.0F, the sizes given
                // to the dot and the gap after it in the title row; an lc.f of 16 gives 34. It is
                // recomputed when g(padding), e(direction ordinal) or d(8.0F) returns true.
                float start = lc.f(padding, layoutDirection) + 8.0F + 10.0F;
                pz1 dp = new pz1(start);
                composer.o0(dp);
                startCached = dp;
            }
            float startInset = ((pz1) startCached).t;
            boolean endInvalid = composer.g(padding) | composer.e(layoutDirection.ordinal());
            Object endCached = composer.R();
            if (endInvalid || endCached == empty) {
                float end = lc.e(padding, layoutDirection);
                pz1 dp = new pz1(end);
                composer.o0(dp);
                endCached = dp;
            }
            float endInset = ((pz1) endCached).t;
            at4 companion = at4.t;
            dt4 fullWidth = ue7.f(companion, 1.0F);
            boolean backgroundChanged = composer.g(animatedBackground);
            Object drawCached = composer.R();
            if (backgroundChanged || drawCached == empty) {
                drawCached = new q35(animatedBackground, (byte) 1);
                composer.o0(drawCached);
            }
            // q35 is rebuilt whenever g returns true for the background value; onClick reaches
            // ig4.x on the outer column, which holds both the title row and the detail line.
            dt4 clickable = ig4.x(yp7.a0(fullWidth, (vq2) drawCached), false, null, null, onClick, 15);
            rr0 columnPolicy = pr0.a(v29.b, j9.G, composer, 0);
            long keyHash = composer.T;
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            zk5 locals = composer.m();
            dt4 materialized = hj6.M(composer, clickable);
            iv0.c.getClass();
            composer.i0();
            boolean inserting = composer.S;
            pm3 nodeFactory = fv3.n0;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            lu0 setMeasurePolicy = j9.U;
            lh7.C(setMeasurePolicy, composer, columnPolicy);
            lu0 setLocals = j9.T;
            lh7.C(setLocals, composer, locals);
            Integer keyValue = compoundKey;
            lu0 setKeyHash = j9.V;
            lh7.C(setKeyHash, composer, keyValue);
            lh7.z(composer);
            lu0 setModifier = j9.S;
            lh7.C(setModifier, composer, materialized);
            dt4 titleRow = lc.E(ue7.f(companion, 1.0F), padding);
            a40 centerVertically = j9.E;
            ub8 startArrangement = v29.a;
            hk6 titlePolicy = bk6.a(startArrangement, centerVertically, composer, 48);
            long titleKeyHash = composer.T;
            int titleKey = (int) (titleKeyHash ^ titleKeyHash >>> 32);
            zk5 titleLocals = composer.m();
            dt4 titleMaterialized = hj6.M(composer, titleRow);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            lh7.C(setMeasurePolicy, composer, titlePolicy);
            lh7.C(setLocals, composer, titleLocals);
            dg0.I(titleKey, composer, setKeyHash, composer);
            lh7.C(setModifier, composer, titleMaterialized);
            // The dot uses the tag color when one was found, otherwise oq0.b(secondaryColor,
            // 0.4F).
            dt4 dotModifier = ch8.K(ue7.n(companion, 8.0F), sj6.a);
            long dotColor;
            if (tagColor != null) {
                dotColor = tagColor.a;
            } else {
                dotColor = oq0.b(secondaryColor, 0.4F);
            }
            y60.a(m60.r(dotModifier, dotColor, i09.n), composer, 0);
            bk7.e(composer, ue7.q(companion, 10.0F));
            String title = row.title;
            dt4 titleWeight = tk4.E(1.0F);
            k68 titleStyle = textStyles.title;
            k68 detailStyle = textStyles.detail;
            f90.d(title, titleWeight, k68.a(titleStyle, titleColor, 0L, null, null, 0L, 0L, 0L, null, null, 16777214),
                    null, 2, false, 1, 0, null, composer, 1597440, 936);
            String subtitle = row.subtitle;
            // The subtitle and its 8.0F gap appear only when it is non-null and lp7.a0 returns
            // false for it.
            if (subtitle != null && !lp7.a0(subtitle)) {
                composer.f0(-1507394426);
                bk7.e(composer, ue7.q(companion, 8.0F));
                f90.d(subtitle, null,
                        k68.a(textStyles.subtitle, secondaryColor, 0L, null, bn2.w, 0L, 0L, 0L, null, null, 16777182),
                        null, 0, false, 1, 0, null, composer, 1572864, 954);
                composer.r(false);
            } else {
                composer.f0(-1507083062);
                composer.r(false);
            }
            bk7.e(composer, ue7.q(companion, 8.0F));
            boolean rotationChanged = composer.g(rotation);
            Object rotationCached = composer.R();
            if (rotationChanged || rotationCached == empty) {
                rotationCached = new bb6(rotation, (byte) 0);
                composer.o0(rotationCached);
            }
            DrawIconWithPadding(secondaryColor, (tq2) rotationCached, composer, 0);
            composer.r(true);
            // The detail counts as absent when lp7.a0 holds and the tag name when the tag or its
            // name is null; the detail line is drawn when at least one is present.
            String detail = t87.r(row);
            if (lp7.a0(detail)) {
                detail = null;
            }
            String tagName;
            if (firstTag == null || (tagName = firstTag.name) == null) {
                tagName = null;
            }
            if (detail == null && tagName == null) {
                composer.f0(1594785478);
                composer.r(false);
            } else {
                composer.f0(1593576540);
                dt4 detailRow = lc.J(ue7.f(companion, 1.0F), startInset, 0.0F, endInset, 8.0F, 2);
                hk6 detailPolicy = bk6.a(startArrangement, centerVertically, composer, 48);
                long detailKeyHash = composer.T;
                int detailKey = (int) (detailKeyHash ^ detailKeyHash >>> 32);
                zk5 detailLocals = composer.m();
                dt4 detailMaterialized = hj6.M(composer, detailRow);
                composer.i0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                lh7.C(setMeasurePolicy, composer, detailPolicy);
                lh7.C(setLocals, composer, detailLocals);
                dg0.I(detailKey, composer, setKeyHash, composer);
                lh7.C(setModifier, composer, detailMaterialized);
                if (detail != null) {
                    composer.f0(2032641021);
                    if (!(1.0F > 0.0)) {
                        dh3.a("invalid weight; must be greater than zero");
                    }
                    f90.d(detail, new vv3(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, false),
                            k68.a(detailStyle, secondaryColor, 0L, null, null, 0L, 0L, 0L, null, null, 16777214), null,
                            2, false, 1, 0, null, composer, 1597440, 936);
                    composer.r(false);
                    // The separator string is drawn only between a detail and a tag name; both
                    // paths without a separator open and close an f0 with the same key 2033251845.
                    if (tagName != null) {
                        composer.f0(2033044269);
                        f90.d(" \u00b7 ", null,
                                k68.a(detailStyle, oq0.b(secondaryColor, 0.5F), 0L, null, null, 0L, 0L, 0L, null,
                                        null, 16777214),
                                null, 0, false, 0, 0, null, composer, 6, 1018);
                        composer.r(false);
                    } else {
                        composer.f0(2033251845);
                        composer.r(false);
                    }
                } else {
                    composer.f0(2032974085);
                    composer.r(false);
                    composer.f0(2033251845);
                    composer.r(false);
                }
                // The tag name uses the tag color when found, otherwise the secondary color.
                if (tagName != null) {
                    composer.f0(2033301445);
                    f90.d(tagName, null,
                            k68.a(textStyles.tag, tagColor != null ? tagColor.a : secondaryColor, 0L, null, null, 0L,
                                    0L, 0L, null, null, 16777214),
                            null, 0, false, 1, 0, null, composer, 1572864, 954);
                    composer.r(false);
                } else {
                    composer.f0(2033547461);
                    composer.r(false);
                }
                composer.r(true);
                composer.r(false);
            }
            composer.r(true);
            usedModifier = companion;
        } else {
            composer.Z();
            usedModifier = modifier;
        }
        da6 scope = composer.v();
        if (scope != null) {
            scope.d = new cb6(row, expanded, onClick, variant, config, style, usedModifier, changed, (byte) 0);
        }
    }

    /**
     * Calls u76.e with the current PinStep and content k87 built from onDismiss, currentPin,
     * onDone, the Context from mc.b, onPinChange and the entered-PIN and step g15 values.
     */
    public static final void PinSetupDialog(String currentPin, vq2 onPinChange, tq2 onDone, tq2 onDismiss,
            ls2 composer, int changed) {
        composer.g0(-1881279824);
        int dirty = (composer.g(currentPin) ? 4 : 2) | changed | (composer.i(onPinChange) ? 32 : 16)
                | (composer.i(onDone) ? 256 : 128);
        // onDismiss is not checked, so the 0x400 bit of 1170 can only come from changed.
        if (composer.W(dirty & 1, (dirty & 0x493) != 1170)) {
            Context context = (Context) composer.k(mc.b);
            Object cached = composer.R();
            xa0 empty = ov0.a;
            if (cached == empty) {
                // The first step is chosen only when R() returns empty: a non-null currentPin for
                // which lp7.a0 is false starts at ENTER_PIN_TO_REMOVE, anything else at ENTER_PIN;
                // this method never resets it later.
                cached = mh7.s(currentPin != null && !lp7.a0(currentPin) ? PinStep.ENTER_PIN_TO_REMOVE
                        : PinStep.ENTER_PIN);
                composer.o0(cached);
            }
            g15 step = (g15) cached;
            Object pinCached = composer.R();
            if (pinCached == empty) {
                pinCached = mh7.s("");
                composer.o0(pinCached);
            }
            g15 enteredPin = (g15) pinCached;
            u76.e((PinStep) step.getValue(), null, null, null, null, null,
                    zl3.i0(875283849, new k87(onDismiss, currentPin, onDone, context, onPinChange, enteredPin, step),
                            composer),
                    composer, 1572864, 62);
        } else {
            composer.Z();
        }
        da6 scope = composer.v();
        if (scope != null) {
            scope.d = new y6((byte) 24, changed, currentPin, onPinChange, onDone, onDismiss);
        }
    }

    /**
     * Draws a column with the title, a text from o27, and a row holding nc2.l with spec.min,
     * spec.max and spec.step followed by the description. While the Boolean from ta2.z is true the
     * background is the scheme's f(), otherwise oq0.n, and gr0.a derives the content color from
     * it.
     */
    public static final void ShowInfoCard(SliderSpec spec, String title, String description, long value,
            vq2 onValueChange, dt4 modifier, c05 interactionSource, ls2 composer, int changed) {
        composer.g0(-2042787870);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of changed selects g or i for checking spec; either way a true result puts 4
            // in the first group.
            dirty = (((changed & 8) == 0 ? composer.g(spec) : composer.i(spec)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(description) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(value) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(onValueChange) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.g(modifier) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.g(interactionSource) ? 1048576 : 524288;
        }
        // The eighth group checks the constant false and 0x6000000 fills the ninth; 38347922 is
        // 0x2492492, the low check bit of all nine groups.
        int allDirty = ((0xc00000 & changed) == 0 ? dirty | (composer.h(false) ? 8388608 : 4194304) : dirty)
                | 0x6000000;
        if (composer.W(allDirty & 1, (0x2492493 & allDirty) != 38347922)) {
            long background;
            // allDirty >> 18 & 0xe moves the interactionSource group (0x380000) into ta2.z's first
            // group.
            if ((Boolean) ta2.z(interactionSource, composer, allDirty >> 18 & 0xe).getValue()) {
                composer.f0(-1301326112);
                background = ((br0) composer.k(gr0.a)).f();
                composer.r(false);
            } else {
                composer.f0(-1301257385);
                composer.r(false);
                background = oq0.n;
            }
            long contentColor = gr0.a(background, composer);
            pq spaceBetween = v29.d_2;
            dt4 card = lc.E(m60.r(ue7.f(ue7.b(modifier, 0.0F, 72.0F, 1), 1.0F), background, sj6.b(8.0F)),
                    new dh5(16.0F, 12.0F, 16.0F, 12.0F));
            rr0 columnPolicy = pr0.a(spaceBetween, j9.G, composer, 6);
            long keyHash = composer.T;
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            zk5 locals = composer.m();
            dt4 materialized = hj6.M(composer, card);
            iv0.c.getClass();
            composer.i0();
            boolean inserting = composer.S;
            pm3 nodeFactory = fv3.n0;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            lu0 setMeasurePolicy = j9.U;
            lh7.C(setMeasurePolicy, composer, columnPolicy);
            lu0 setLocals = j9.T;
            lh7.C(setLocals, composer, locals);
            Integer keyValue = compoundKey;
            lu0 setKeyHash = j9.V;
            lh7.C(setKeyHash, composer, keyValue);
            lh7.z(composer);
            lu0 setModifier = j9.S;
            lh7.C(setModifier, composer, materialized);
            at4 companion = at4.t;
            dt4 titlePadding = lc.J(companion, 0.0F, 0.0F, 0.0F, 8.0F, 7);
            int shifted = allDirty >> 3;
            // shifted & 0xe is the title group (0x70 >> 3), placed first for ig4.n, with 0x30
            // filling the padding group.
            ig4.n(title, titlePadding, contentColor, composer, shifted & 0xe | 0x30, 0);
            m58.a(k68.a(((xh8) composer.k(ai8.a)).l, contentColor, 0L, null, null, 0L, 0L, 0L, null, null, 16777214),
                    zl3.i0(1333065755, new o27((byte) 17), composer), composer, 48);
            rq rowArrangement = new rq(16.0F, new bb((byte) 26));
            a40 centerVertically = j9.E;
            dt4 rowModifier = ue7.d(companion, 1.0F);
            hk6 rowPolicy = bk6.a(rowArrangement, centerVertically, composer, 54);
            long rowKeyHash = composer.T;
            int rowKey = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            zk5 rowLocals = composer.m();
            dt4 rowMaterialized = hj6.M(composer, rowModifier);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            lh7.C(setMeasurePolicy, composer, rowPolicy);
            lh7.C(setLocals, composer, rowLocals);
            dg0.I(rowKey, composer, setKeyHash, composer);
            lh7.C(setModifier, composer, rowMaterialized);
            long min = spec.min;
            long max = spec.max;
            short step = spec.step;
            // allDirty >> 9 & 0xe moves value (0x1c00) to nc2.l's first group, shifted & 0x1c00
            // moves onValueChange (0xe000) to its fourth, allDirty & 0x380000 keeps
            // interactionSource in the seventh, and 0x6000 fills the fifth for the constant false,
            // matching where nc2.l receives each.
            nc2.l(value, min, max, onValueChange, false, new vv3(1.0F, true), interactionSource, step, null, composer,
                    allDirty >> 9 & 0xe | 0x6000 | shifted & 0x1c00 | allDirty & 0x380000, 256);
            composer.f0(-2133098006);
            // allDirty >> 6 & 0xe moves the description group (0x380) into ig4.m's first group.
            ig4.m(description, null, contentColor, composer, allDirty >> 6 & 0xe, 2);
            composer.r(false);
            composer.r(true);
            composer.f0(-73402602);
            composer.r(false);
            composer.r(true);
        } else {
            composer.Z();
        }
        da6 scope = composer.v();
        if (scope != null) {
            scope.d = new kf7(spec, title, description, value, onValueChange, modifier, interactionSource, changed);
        }
    }

    /**
     * An e22 gives back the Drawable in its a field, a v40 gets a new BitmapDrawable over its
     * bitmap using resources, and any other nb3 is wrapped in an f4.
     */
    public static final Drawable t(nb3 image, Resources resources) {
        if (image instanceof e22) {
            return ((e22) image).a;
        }
        if (image instanceof v40) {
            Bitmap bitmap = ((v40) image).a;
            BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
            return drawable;
        }
        return new f4(image, (byte) 1);
    }

    /**
     * Opposite of t: a BitmapDrawable becomes a v40 of its bitmap and anything else an e22.
     * Through u then t a non-bitmap drawable comes back as the same object, a bitmap one as a new
     * BitmapDrawable.
     */
    public static final nb3 u(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            return new v40(bitmap);
        }
        return new e22(drawable);
    }

    // Step grows with the runtime and with the number of items.
    public static final int stepCount(int count, long durationMs) {
        // Non-positive inputs return 1, as do counts below 3, where count / 3 is 0; bands of under
        // 30, 90 and 150 minutes and beyond each have their own thresholds. Example: 90 items over
        // 45 minutes give 30, below 50 in the second band, so 2; 200 items over 120 minutes give
        // 66, at least 60 in the third band, so 6.
        if (count > 0 && durationMs > 0L) {
            int third = count / 3;
            if (third <= 0) {
                return 1;
            }
            long minutes = durationMs / 60000L;
            if (minutes < 30L) {
                if (third < 30) {
                    return 1;
                }
                return 2;
            }
            if (minutes < 90L) {
                if (third < 13) {
                    return 1;
                }
                if (third < 50) {
                    return 2;
                }
                if (third < 75) {
                    return 3;
                }
                return 4;
            }
            if (minutes < 150L) {
                if (third < 20) {
                    return 1;
                }
                if (third < 40) {
                    return 2;
                }
                if (third < 60) {
                    return 4;
                }
                return 6;
            }
            if (third < 20) {
                return 1;
            }
            if (third < 40) {
                return 3;
            }
            if (third < 60) {
                return 6;
            }
            return 10;
        }
        return 1;
    }

    /**
     * Tests x against a and c, then y against b and d, inclusive on every edge; a NaN coordinate
     * fails each comparison and returns false. Example: point (5, 5) in a rect of 0, 0, 5, 10
     * returns true.
     */
    public static final boolean w(long point, oa6 rect) {
        float left = rect.a;
        float right = rect.c;
        float x = Float.intBitsToFloat((int) (point >> 32));
        if (left <= x && x <= right) {
            float top = rect.b;
            float bottom = rect.d;
            float y = Float.intBitsToFloat((int) (point & 0xffffffffL));
            if (top <= y && y <= bottom) {
                return true;
            }
        }
        return false;
    }

    /**
     * Decodes one value from stream: a char array from dr3.c.d(16384) feeds an x80 built with
     * json.a, and a qo7 in OBJ mode calls h with the deserializer.
     */
    public static final Object x(cr3 json, js3 deserializer, vg7 stream) {
        char[] buffer = dr3.c.d(16384);
        qq3 configuration = json.a;
        x80 reader = new x80(stream, buffer, configuration);
        Object result;
        try {
            result = new qo7(json, zz3.OBJ, reader, deserializer.getDescriptor(), null).h(deserializer);
            // r() is reached only after h returns, while H() in finally runs on success and
            // failure alike.
            reader.r();
        } finally {
            reader.H();
        }
        return result;
    }

    /**
     * Draws a layer on the draw scope's canvas and returns at once when layer.s is set. Without
     * hardware acceleration it wraps the drawing in a native save or saveLayer, a translate and
     * the layer's matrix; it then records the layer under the scope's parent layer, draws through
     * layer.c or impl.k, and undoes each step in reverse.
     */
    public static final void y(y12 drawScope, sw2 layer) {
        zd0 canvas = drawScope.i0().C();
        sw2 parentLayer = (sw2) drawScope.i0().v;
        uw2 impl = layer.a;
        if (layer.s) {
            return;
        }
        long savedOffset = layer.h;
        Canvas nativeCanvas = eb.a(canvas);
        boolean hardwareAccelerated = nativeCanvas.isHardwareAccelerated();
        // The saveLayer bounds widen the integer top-left t and size u by v, w on the start side
        // and x, y on the end side. Example: t (10, 20), u (100, 50), v 2, w 3, x 4, y 5 give 8,
        // 17, 114, 75.
        if (!hardwareAccelerated) {
            long topLeft = layer.t;
            float left = (int) (topLeft >> 32);
            float layerLeft = left - layer.v;
            float top = (int) (topLeft & 0xffffffffL);
            float layerTop = top - layer.w;
            long size = layer.u;
            float layerRight = left + (int) (size >> 32) + layer.x;
            float layerBottom = top + (int) (size & 0xffffffffL) + layer.y;
            float alpha = impl.a();
            tq0 colorFilter = impl.m();
            int blendMode = impl.P();
            // A plain save is used only when alpha is at least 1, blendMode is 3, colorFilter is
            // null and l() is not 1; otherwise a paint, made once with cg0.j() and kept in
            // layer.p, takes alpha, blendMode and colorFilter into saveLayer.
            if (!(alpha < 1.0F) && blendMode == 3 && colorFilter == null && impl.l() != 1) {
                nativeCanvas.save();
            } else {
                pe paint = layer.p;
                if (paint == null) {
                    paint = cg0.j();
                    layer.p = paint;
                }
                paint.d(alpha);
                paint.e(blendMode);
                paint.g(colorFilter);
                nativeCanvas.saveLayer(layerLeft, layerTop, layerRight, layerBottom, cg0.R(paint));
            }
            nativeCanvas.translate(layerLeft, layerTop);
            Matrix matrix = impl.K();
            // The matrix is pre-translated by v, w to offset the canvas origin moved to left - v,
            // top - w, and layer.h is shifted by the same v, w through xa5.g until it is restored
            // at the end.
            matrix.preTranslate(layer.v, layer.w);
            nativeCanvas.concat(matrix);
            long offset = layer.h;
            float offsetX = layer.v;
            float offsetY = layer.w;
            layer.h = xa5.g(offset, (long) Float.floatToRawIntBits(offsetX) << 32
                    | Float.floatToRawIntBits(offsetY) & 0xffffffffL);
        }
        layer.a();
        // B is called with b, c, the layer and e only while impl.p() is false.
        if (!impl.p()) {
            try {
                layer.a.B(layer.b, layer.c, layer, layer.e);
            } catch (Throwable ignored) {
                // Drawing errors are swallowed.
            }
        }
        int elevated;
        // A positive M() brackets the rest between canvas.t() and canvas.k(), closed after the
        // clip.
        if (impl.M() > 0.0F) {
            elevated = 1;
        } else {
            elevated = 0;
        }
        if (elevated != 0) {
            canvas.t();
        }
        int clip;
        // Clipping applies only without hardware acceleration and with layer.A set; the outline is
        // a zf5, an ag5 whose path is kept in layer.m and cleared with e() before reuse, or a yf5,
        // and anything else reaches nz0.d().
        if (!hardwareAccelerated && layer.A) {
            clip = 1;
        } else {
            clip = 0;
        }
        if (clip != 0) {
            canvas.h();
            hd2 outline = layer.d();
            if (outline instanceof zf5) {
                canvas.r(((zf5) outline).b);
            } else if (outline instanceof ag5) {
                xe path = layer.m;
                if (path != null) {
                    path.e();
                } else {
                    path = af.a();
                    layer.m = path;
                }
                tk4.g(path, ((ag5) outline).b);
                canvas.n(path);
            } else {
                if (!(outline instanceof yf5)) {
                    nz0.d();
                    return;
                }
                canvas.n(((yf5) outline).b);
            }
        }
        // The parent's tracker must have its a flag set; otherwise eh3.a receives the message.
        if (parentLayer != null) {
            p90 tracker = parentLayer.r;
            if (!tracker.a) {
                eh3.a("Only add dependencies during a tracking");
            }
            // b holds a first dependency alone; the second moves both into a new a15 in d and
            // clears b, and later ones go straight into d.
            a15 dependencies = (a15) tracker.d;
            if (dependencies != null) {
                dependencies.a(layer);
            } else if ((sw2) tracker.b != null) {
                a15 emptySet = hp6.a;
                a15 newSet = new a15();
                sw2 previous = (sw2) tracker.b;
                previous.getClass();
                newSet.a(previous);
                newSet.a(layer);
                tracker.d = newSet;
                tracker.b = null;
            } else {
                tracker.b = layer;
            }
            // added is true when e exists and e.l(layer) returns false, or when there is no e and
            // c is not this layer; if c is this layer it is cleared instead. Each added
            // registration increments layer.q.
            a15 oldDependencies = (a15) tracker.e;
            boolean added;
            if (oldDependencies != null) {
                added = !oldDependencies.l(layer);
            } else if ((sw2) tracker.c != layer) {
                added = true;
            } else {
                tracker.c = null;
                added = false;
            }
            if (added) {
                layer.q++;
            }
        }
        // The software path saves density, direction, canvas, size and the v layer from the
        // context, sets the layer's own, calls layer.c, and restores all five in finally so an
        // exception leaves the context as it was.
        if (!((db) canvas).a.isHardwareAccelerated()) {
            be0 layerScope = layer.o;
            if (layerScope == null) {
                layerScope = new be0();
                layer.o = layerScope;
            }
            uo context = layerScope.u;
            uk1 density = layer.b;
            ou3 direction = layer.c;
            // N turns the integer size in u into the packed float form passed to j0.
            long size = N(layer.u);
            uk1 previousDensity = context.G();
            ou3 previousDirection = context.I();
            zd0 previousCanvas = context.C();
            long previousSize = context.K();
            sw2 previousLayer = (sw2) context.v;
            context.h0(density);
            context.i0(direction);
            context.g0(canvas);
            context.j0(size);
            context.v = layer;
            canvas.h();
            try {
                layer.c(layerScope);
            } finally {
                // q() pairs with the h() before the try and runs even when layer.c throws.
                canvas.q();
                context.h0(previousDensity);
                context.i0(previousDirection);
                context.g0(previousCanvas);
                context.j0(previousSize);
                context.v = previousLayer;
            }
        } else {
            impl.k(canvas);
        }
        if (clip != 0) {
            canvas.q();
        }
        if (elevated != 0) {
            canvas.k();
        }
        // The native restore pairs with the save or saveLayer above, and layer.h goes back to
        // savedOffset so the v, w shift does not outlast the call.
        if (!hardwareAccelerated) {
            nativeCanvas.restore();
        }
        layer.h = savedOffset;
    }

    /**
     * Encodes value with serializer into writer through an m90 and a ro7 in OBJ mode; modeCache
     * has as many slots as zz3.A.c() returns and is handed to that ro7.
     */
    public static final void z(jq3 json, hl3 writer, js3 serializer, Object value) {
        ro7[] modeCache = new ro7[zz3.A.c()];
        m90 output = new m90(writer);
        zz3 mode = zz3.OBJ;
        new ro7(output, json, mode, modeCache).f(serializer, value);
    }

    public abstract oa6 A();
}
