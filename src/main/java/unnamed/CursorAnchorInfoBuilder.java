/*
 * Builds an Android CursorAnchorInfo for an input method from a text field's TextLayoutState.
 * buildCursorAnchorInfo reads the start, end and cursor handles and the layout result, and returns
 * null unless all four are present and every handle passes its n() check. It then resets one
 * reused CursorAnchorInfo.Builder and fills in the matrix, the selection range, the insertion
 * marker and per-character bounds of the composing text. On API 33 and 34 it can add more data
 * through s3.w and k3.c. The four boolean fields choose which optional parts are written, so
 * callers set them before building.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.inputmethod.CursorAnchorInfo;

public final class CursorAnchorInfoBuilder {
    public rl7 lastRequest;
    public boolean showInsertion;
    public boolean showComposing;
    public boolean includeBounds;
    public boolean showCharacterBounds;
    public final tc8 value;
    public final TextLayoutState layoutState;
    public final uo offsetMapper;
    public final r31 matrixProvider;
    public final CursorAnchorInfo.Builder infoBuilder;
    /**
     * Scratch array and Matrix are reused on every build; the array is reset before the start
     * handle writes into it.
     */
    public final float[] matrixValues;
    public final Matrix matrix;

    public CursorAnchorInfoBuilder(tc8 value, TextLayoutState layoutState, uo offsetMapper, r31 matrixProvider) {
        this.value = value;
        this.layoutState = layoutState;
        this.offsetMapper = offsetMapper;
        this.matrixProvider = matrixProvider;
        this.infoBuilder = new CursorAnchorInfo.Builder();
        this.matrixValues = jg4.a();
        this.matrix = new Matrix();
    }

    public final CursorAnchorInfo buildCursorAnchorInfo() {
        TextLayoutState layoutState = this.layoutState;
        nu3 startCoordinates = layoutState.getStartHandle();
        // A handle counts as missing when it is null or when its n() returns false; any missing
        // piece makes the method fall through to return null.
        if(startCoordinates != null) {
            if(!startCoordinates.n()) {
                startCoordinates = null;
            }

            if(startCoordinates != null) {
                nu3 endCoordinates = (nu3)layoutState.endHandle.getValue();
                if(endCoordinates != null) {
                    if(!endCoordinates.n()) {
                        endCoordinates = null;
                    }

                    if(endCoordinates != null) {
                        nu3 cursorCoordinates = layoutState.getCursorHandle();
                        if(cursorCoordinates != null) {
                            if(!cursorCoordinates.n()) {
                                cursorCoordinates = null;
                            }

                            if(cursorCoordinates != null) {
                                q58 layoutResult = layoutState.getLayoutResult();
                                if(layoutResult != null) {
                                    i18 text = this.value.d();
                                    float[] matrixValues = this.matrixValues;
                                    // Order matters: jg4.d resets the array, startCoordinates.h
                                    // fills it, and ig4.b0 copies it into the Matrix passed to
                                    // setMatrix.
                                    jg4.d(matrixValues);
                                    startCoordinates.h(matrixValues);
                                    Matrix matrix = this.matrix;
                                    ig4.b0(matrix, matrixValues);
                                    // Each rectangle is hd2.O of a handle, passed through k with
                                    // what startCoordinates.D returns for that handle.
                                    // visibleBounds later decides which cursor and character
                                    // corners count as visible.
                                    oa6 visibleBounds = hd2.O(endCoordinates).k(startCoordinates.D(endCoordinates, 0L));
                                    oa6 editorBounds = hd2.O(cursorCoordinates).k(startCoordinates.D(cursorCoordinates, 0L));
                                    long selection = text.w;
                                    b68 composition = text.x;
                                    boolean showInsertion = this.showInsertion;
                                    boolean showComposing = this.showComposing;
                                    boolean includeBounds = this.includeBounds;
                                    boolean showCharacterBounds = this.showCharacterBounds;
                                    CursorAnchorInfo.Builder builder = this.infoBuilder;
                                    // The builder is shared across calls, so reset drops
                                    // everything written by the previous build.
                                    builder.reset();
                                    builder.setMatrix(matrix);
                                    // selection packs both ends into one long, and b68.g and b68.f
                                    // read the start and the end.
                                    int selectionStart = b68.g(selection);
                                    builder.setSelectionRange(selectionStart, b68.f(selection));
                                    xg6 rtlDirection = xg6.Rtl;
                                    // A negative selection start skips the insertion marker
                                    // entirely.
                                    if(showInsertion && selectionStart >= 0) {
                                        oa6 cursorRect = layoutResult.c(selectionStart);
                                        float x = jd2.r(cursorRect.a, 0.0F, (int)(layoutResult.c >> 32));
                                        boolean topVisible = t87.m(visibleBounds, x, cursorRect.b);
                                        boolean bottomVisible = t87.m(visibleBounds, x, cursorRect.d);
                                        int isRtl = layoutResult.a(selectionStart) == rtlDirection ? 1 : 0;
                                        int flags;
                                        // Flags follow CursorAnchorInfo: 1
                                        // (FLAG_HAS_VISIBLE_REGION) when the cursor's top or
                                        // bottom point lies in visibleBounds, and 2
                                        // (FLAG_HAS_INVISIBLE_REGION) when either does not. 4
                                        // (FLAG_IS_RTL) is added below for right-to-left text, so
                                        // a half-visible cursor gets 1|2 = 3.
                                        if(!topVisible && !bottomVisible) {
                                            flags = 0;
                                        } else {
                                            flags = 1;
                                        }

                                        if(!topVisible || !bottomVisible) {
                                            flags |= 2;
                                        }

                                        int markerFlags = isRtl != 0 ? flags | 4 : flags;
                                        float bottom;
                                        // The cursor rectangle's bottom is passed both as the
                                        // baseline and as the bottom.
                                        builder.setInsertionMarkerLocation(x, cursorRect.b, bottom = cursorRect.d, bottom, markerFlags);
                                    }

                                    if(showComposing) {
                                        int compositionEnd;
                                        int compositionStart;
                                        // With no composition both ends are -1, so the range check
                                        // below fails and no composing text is sent.
                                        if(composition != null) {
                                            long range = composition.a;
                                            compositionStart = b68.g(range);
                                            compositionEnd = b68.f(range);
                                        } else {
                                            compositionStart = -1;
                                            compositionEnd = -1;
                                        }

                                        if(compositionStart >= 0 && compositionStart < compositionEnd) {
                                            builder.setComposingText(compositionStart, text.v.subSequence(compositionStart, compositionEnd));
                                            // The count of characters is shifted left by two. A
                                            // composition spanning 5..8 gives 3 << 2 = 12 floats,
                                            // filled by layoutResult.b.a for the range packed by
                                            // pj7.g.
                                            float[] bounds = new float[compositionEnd - compositionStart << 2];
                                            layoutResult.b.a(pj7.g(compositionStart, compositionEnd), bounds);
                                            for(int index = compositionStart; index < compositionEnd; index++) {
                                                // Each character occupies four floats: left, top, right, bottom.
                                                int offset = index - compositionStart << 2;
                                                float left = bounds[offset];
                                                float top = bounds[offset + 1];
                                                float right = bounds[offset + 2];
                                                float charBottom = bounds[offset + 3];
                                                // Bit 1 is the bitwise AND of four 0/1 tests, set
                                                // only when the character's rectangle overlaps
                                                // visibleBounds on both axes. Bit 2 is added when
                                                // the top-left or bottom-right corner falls outside,
                                                // so a character cut by the edge carries 3.
                                                int charFlags = (visibleBounds.a < right ? 1 : 0) & (left < visibleBounds.c ? 1 : 0) & (visibleBounds.b < charBottom ? 1 : 0) & (top < visibleBounds.d ? 1 : 0);
                                                if(!t87.m(visibleBounds, left, top) || !t87.m(visibleBounds, right, charBottom)) {
                                                    charFlags |= 2;
                                                }

                                                // Direction is checked per character, so in mixed
                                                // text only the right-to-left characters get 4.
                                                if(layoutResult.a(index) == rtlDirection) {
                                                    charFlags |= 4;
                                                }

                                                builder.addCharacterBounds(index, left, top, right, charBottom, charFlags);
                                            }
                                        }
                                    }

                                    int sdkInt = Build.VERSION.SDK_INT;
                                    // Both extras need the platform API level as well as their
                                    // flag, so older devices skip them even when the flag is set.
                                    if(sdkInt >= 33 && includeBounds) {
                                        s3.w(builder, editorBounds);
                                    }

                                    if(sdkInt >= 34 && showCharacterBounds) {
                                        k3.c(builder, layoutResult, visibleBounds);
                                    }

                                    return builder.build();
                                }
                            }
                        }
                    }
                }
            }
        }

        return null;
    }
}
