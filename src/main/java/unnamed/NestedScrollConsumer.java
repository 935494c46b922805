/*
 * Splits a packed two-float scroll delta between overscroll edge effects and an outer scroll
 * dispatch. When the tracker is absent or disabled, or the container is empty, the whole delta
 * goes straight to dispatchScroll. Otherwise the delta first goes to any stretched edge lying in
 * its direction, and the rest is dispatched outward. Leftover from source 1 pulls the edges
 * further, and active edges get release handling. The tracker is invalidated whenever an edge
 * moved, and the method returns the edge-consumed part plus the dispatch result.
 */
package unnamed;

import android.widget.EdgeEffect;

public final class NestedScrollConsumer {
    public final OverscrollState overscroll;

    public NestedScrollConsumer(OverscrollState overscroll) {
        this.overscroll = overscroll;
    }

    /**
     * l holds x in the high 32 bits and y in the low 32 bits as raw float bits, and the returned
     * value uses the same layout.
     */
    public final long consumeNestedScroll(int pointerId, long l) {
        // The pointer id is kept as a byte on the shared overscroll state and read back below as
        // the source, so only its low 8 bits survive.
        this.overscroll.source = (byte) pointerId;
        EdgeTracker edgeTracker = this.overscroll.edgeTracker;
        if (edgeTracker == null || !this.overscroll.isEnabled()) {
            return this.overscroll.dispatchScroll(this.overscroll.scope, l, pointerId);
        }
        int source = this.overscroll.source;
        OverscrollState outerFactory = (OverscrollState) this.overscroll.outerRef.value;
        EdgeFlags edgeFlags = edgeTracker.edges;
        // With an empty container, no edge is touched and the outer state dispatches the full
        // delta with its own source.
        if (SizeMath.isEmpty(edgeTracker.containerSize)) {
            return new PackedValue(outerFactory.dispatchScroll(outerFactory.scope, l, outerFactory.source)).packed;
        }
        // On the first call after setup, every edge that is already stretched is pulled by zero
        // once; initialized then stops this from repeating.
        if (!edgeTracker.initialized) {
            if (EdgeFlags.isStretched(edgeFlags.leftEffect)) {
                edgeTracker.pullLeft(0L);
            }
            if (EdgeFlags.isStretched(edgeFlags.rightEffect)) {
                edgeTracker.pullRight(0L);
            }
            if (EdgeFlags.isStretched(edgeFlags.topEffect)) {
                edgeTracker.pullTop(0L);
            }
            if (EdgeFlags.isStretched(edgeFlags.bottomEffect)) {
                edgeTracker.pullBottom(0L);
            }
            edgeTracker.initialized = true;
        }
        int mode = EdgeConstants.DEFAULT;
        // Source 2 scales the delta by 4 before it reaches the edges, and every other source
        // scales it by 1.
        double d = (source == 2 ? 4 : 1);
        long scaled = PackedValue.scale(l, (float) d);

        // vertical part of the delta that pulls back a stretched top or bottom edge
        float fIntBitsToFloat = Float.intBitsToFloat((int) (l & 4294967295L));
        float consumedY;
        if (fIntBitsToFloat != 0.0f) {
            if (EdgeFlags.isStretched(edgeFlags.topEffect) && fIntBitsToFloat < 0.0f) {
                float pulled = edgeTracker.pullTop(scaled);
                if (!EdgeFlags.isStretched(edgeFlags.topEffect)) {
                    edgeFlags.top().finish();
                }
                // If the edge took the whole scaled amount, the unscaled y is consumed exactly;
                // otherwise the pulled amount is divided back by the scale. For example, with
                // source 2 and y = -10 the scaled y is -40: a returned -40 consumes -10, and a
                // returned -20 consumes -5.
                consumedY = pulled == Float.intBitsToFloat((int) (scaled & 4294967295L)) ? fIntBitsToFloat : pulled / ((float) d);
            } else if (EdgeFlags.isStretched(edgeFlags.bottomEffect) && fIntBitsToFloat > 0.0f) {
                float pulled = edgeTracker.pullBottom(scaled);
                if (!EdgeFlags.isStretched(edgeFlags.bottomEffect)) {
                    edgeFlags.bottom().finish();
                }
                consumedY = pulled == Float.intBitsToFloat((int) (scaled & 4294967295L)) ? fIntBitsToFloat : pulled / ((float) d);
            } else {
                consumedY = 0.0f;
            }
        } else {
            consumedY = 0.0f;
        }

        // horizontal part of the delta that pulls back a stretched left or right edge
        float fIntBitsToFloat2 = Float.intBitsToFloat((int) (l >> 32));
        float consumedX;
        if (fIntBitsToFloat2 != 0.0f) {
            if (EdgeFlags.isStretched(edgeFlags.leftEffect) && fIntBitsToFloat2 < 0.0f) {
                float pulled = edgeTracker.pullLeft(scaled);
                if (!EdgeFlags.isStretched(edgeFlags.leftEffect)) {
                    edgeFlags.left().finish();
                }
                consumedX = pulled == Float.intBitsToFloat((int) (scaled >> 32)) ? fIntBitsToFloat2 : pulled / ((float) d);
            } else if (EdgeFlags.isStretched(edgeFlags.rightEffect) && fIntBitsToFloat2 > 0.0f) {
                float pulled = edgeTracker.pullRight(scaled);
                if (!EdgeFlags.isStretched(edgeFlags.rightEffect)) {
                    edgeFlags.right().finish();
                }
                consumedX = pulled == Float.intBitsToFloat((int) (scaled >> 32)) ? fIntBitsToFloat2 : pulled / ((float) d);
            } else {
                consumedX = 0.0f;
            }
        } else {
            consumedX = 0.0f;
        }

        // Repacks the two consumed parts in the same x-high, y-low layout; a nonzero result means
        // an edge changed, so the tracker is invalidated.
        long consumed = ((long) Float.floatToRawIntBits(consumedX) << 32) | (Float.floatToRawIntBits(consumedY) & 4294967295L);
        if (!PackedValue.isEqual(consumed, 0L)) {
            edgeTracker.invalidate();
        }
        // Only what the edges did not take is offered to the outer dispatch; leftover is remaining
        // minus the dispatch result.
        long remaining = PackedValue.minus(l, consumed);
        long scrollOffset = outerFactory.dispatchScroll(outerFactory.scope, remaining, outerFactory.source);
        long pixelOffset = new PackedValue(scrollOffset).packed;
        long leftover = PackedValue.minus(remaining, pixelOffset);
        boolean z = false;
        boolean z2 = Float.intBitsToFloat((int) (remaining >> 32)) == 0.0f && Float.intBitsToFloat((int) (remaining & 4294967295L)) == 0.0f;
        boolean z3 = Float.intBitsToFloat((int) (pixelOffset >> 32)) == 0.0f && Float.intBitsToFloat((int) (pixelOffset & 4294967295L)) == 0.0f;
        // releaseEdges runs when part of the delta reached the outer dispatch, the dispatch
        // returned a nonzero value, and some edge is still stretched.
        if (!z2 && !z3 && (EdgeFlags.isStretched(edgeFlags.leftEffect) || EdgeFlags.isStretched(edgeFlags.topEffect) || EdgeFlags.isStretched(edgeFlags.rightEffect) || EdgeFlags.isStretched(edgeFlags.bottomEffect))) {
            edgeTracker.releaseEdges();
        }
        // Only source 1 turns leftover into new pull, and the 0.5 limit ignores small amounts: a
        // leftover x of 0.3 pulls nothing, while 0.7 pulls the left edge. Positive x pulls left,
        // negative x pulls right, positive y pulls top and negative y pulls bottom.
        if (source == 1) {
            if (Float.intBitsToFloat((int) (leftover >> 32)) > 0.5f) {
                edgeTracker.pullLeft(leftover);
                z = true;
            } else if (Float.intBitsToFloat((int) (leftover >> 32)) < -0.5f) {
                edgeTracker.pullRight(leftover);
                z = true;
            }
            if (Float.intBitsToFloat((int) (leftover & 4294967295L)) > 0.5f) {
                edgeTracker.pullTop(leftover);
                z = true;
            } else if (Float.intBitsToFloat((int) (leftover & 4294967295L)) < -0.5f) {
                edgeTracker.pullBottom(leftover);
                z = true;
            }
        }
        // Release handling runs only when some delta was left after the edges, and only for an
        // active edge that the original delta moves toward.
        if (!PackedValue.isEqual(remaining, 0L)) {
            boolean released;
            // threshold effects accumulate the pull and release only once past their threshold
            if (EdgeFlags.isActive(edgeFlags.leftEffect) && fIntBitsToFloat2 < 0.0f) {
                EdgeEffect effect = edgeFlags.left();
                if (effect instanceof ThresholdEdgeEffect) {
                    ThresholdEdgeEffect thresholdEffect = (ThresholdEdgeEffect) effect;
                    // Example: with releaseThreshold 30 and pullDistance 25, a further -10 makes
                    // it -35 and calls onRelease, while a further -3 only accumulates.
                    if (Math.abs(thresholdEffect.pullDistance += fIntBitsToFloat2) > thresholdEffect.releaseThreshold) {
                        thresholdEffect.onRelease();
                    }
                } else {
                    effect.onRelease();
                }
                // Records whether the left effect is still active after the release attempt; any
                // edge left active makes z true and forces an invalidate.
                released = EdgeFlags.isActive(edgeFlags.leftEffect);
            } else {
                released = false;
            }
            if (EdgeFlags.isActive(edgeFlags.rightEffect) && fIntBitsToFloat2 > 0.0f) {
                EdgeEffect effect = edgeFlags.right();
                if (effect instanceof ThresholdEdgeEffect) {
                    ThresholdEdgeEffect thresholdEffect = (ThresholdEdgeEffect) effect;
                    if (Math.abs(thresholdEffect.pullDistance += fIntBitsToFloat2) > thresholdEffect.releaseThreshold) {
                        thresholdEffect.onRelease();
                    }
                } else {
                    effect.onRelease();
                }
                released = released || EdgeFlags.isActive(edgeFlags.rightEffect);
            }
            if (EdgeFlags.isActive(edgeFlags.topEffect) && fIntBitsToFloat < 0.0f) {
                EdgeEffect effect = edgeFlags.top();
                if (effect instanceof ThresholdEdgeEffect) {
                    ThresholdEdgeEffect thresholdEffect = (ThresholdEdgeEffect) effect;
                    if (Math.abs(thresholdEffect.pullDistance += fIntBitsToFloat) > thresholdEffect.releaseThreshold) {
                        thresholdEffect.onRelease();
                    }
                } else {
                    effect.onRelease();
                }
                released = released || EdgeFlags.isActive(edgeFlags.topEffect);
            }
            if (EdgeFlags.isActive(edgeFlags.bottomEffect) && fIntBitsToFloat > 0.0f) {
                EdgeEffect effect = edgeFlags.bottom();
                if (effect instanceof ThresholdEdgeEffect) {
                    ThresholdEdgeEffect thresholdEffect = (ThresholdEdgeEffect) effect;
                    if (Math.abs(thresholdEffect.pullDistance += fIntBitsToFloat) > thresholdEffect.releaseThreshold) {
                        thresholdEffect.onRelease();
                    }
                } else {
                    effect.onRelease();
                }
                released = released || EdgeFlags.isActive(edgeFlags.bottomEffect);
            }
            z = released || z;
        }
        if (z) {
            edgeTracker.invalidate();
        }
        // Adds the edge-consumed delta to the raw dispatch result, not to leftover.
        return PackedValue.plus(consumed, scrollOffset);
    }
}
