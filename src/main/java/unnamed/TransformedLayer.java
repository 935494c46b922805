/*
 * A graphics layer that builds a 4×4 transform from its render node's properties and records its
 * drawing into LayerParams. invalidate and setLayerSize register the layer in the owning view's
 * layer set through setAttached(true). While registered, draw refreshes the size from
 * transformOrigin, records with drawCallback, then unregisters. calculateMatrix rebuilds only
 * while isMatrixDirty is set, and getInverseMatrix returns that matrix or a cached copy, with NaN
 * in the cache's first entry meaning no usable matrix.
 */
package unnamed;

import android.os.Build;

public final class TransformedLayer implements qg5 {
    public int blendMode;
    /**
     * Allocated on first use in getInverseMatrix; a NaN first entry marks that no matrix is
     * available.
     */
    public float[] cachedMatrix;
    /**
     * True while the layer sits in the view's layer set awaiting draw; invalidate sets it and draw
     * clears it.
     */
    public boolean isAttached;
    public MediaUiHelpers outlineSize;
    public boolean isMatrixDirty;
    public boolean isInverseDirty;
    public boolean isHardwareLayerRequested;
    public boolean hasPendingUpdate;
    public LayerParams layerParams;
    public final GraphicsLayerContext layerManager;
    public final xb view;
    public jr2 drawBlock;
    public DensityProvider densityProvider;
    /**
     * Layer size stored as two 32-bit integers, x in the high half and y in the low half; read by
     * draw and calculateMatrix.
     */
    public long packedSize;
    public final float[] identityMatrix;
    public UnitConverter alphaState;
    public ou3 layoutDirection;
    public final be0 drawScope;
    public long transformOrigin;
    public boolean isInvertible;
    public final DrawRunnable drawCallback;

    public TransformedLayer(LayerParams layerParams, GraphicsLayerContext graphicsLayerContext, xb view, jr2 drawBlock, DensityProvider densityProvider) {
        this.layerParams = layerParams;
        this.layerManager = graphicsLayerContext;
        this.view = view;
        this.drawBlock = drawBlock;
        this.densityProvider = densityProvider;
        this.packedSize = 9223372034707292159L;
        this.identityMatrix = jg4.a();
        this.alphaState = wi3.d(1.0f);
        this.layoutDirection = ou3.Ltr;
        this.drawScope = new be0();
        this.transformOrigin = UnspecifiedKt.DEFAULT;
        this.isInvertible = true;
        this.drawCallback = new DrawRunnable(this, (byte) 10);
    }

    /**
     * Returns the transform array or null. With no pending change, it answers from the cache.
     * After a change, it recalculates: an invertible result returns the live array, otherwise the
     * cache is kept only if it already matches, else it is marked NaN.
     */
    public final float[] getInverseMatrix() {
        float[] fArr = this.cachedMatrix;
        if (fArr == null) {
            fArr = jg4.a();
            this.cachedMatrix = fArr;
        }
        if (!this.isInverseDirty) {
            if (Float.isNaN(fArr[0])) {
                return null;
            }
            return fArr;
        }
        this.isInverseDirty = false;
        float[] calculateMatrix = calculateMatrix();
        if (this.isInvertible) {
            return calculateMatrix;
        }
        if (!MatrixEqualsKt.contentEquals(calculateMatrix, fArr)) {
            fArr[0] = Float.NaN;
            return null;
        }
        return fArr;
    }

    /**
     * Rebuilds only while isMatrixDirty is set, then clears the flag and records invertibility;
     * otherwise the last result is returned unchanged.
     */
    public final float[] calculateMatrix() {
        boolean z = this.isMatrixDirty;
        float[] fArr = this.identityMatrix;
        if (z) {
            LayerParams layerParams = this.layerParams;
            long j = layerParams.size;
            uw2 renderNode = layerParams.node;
            // When the node's size equals the masked marker value, the size is taken from
            // packedSize instead.
            if ((0x7fffffff7fffffffL & j) == 9205357640488583168L) {
                j = SizeConversions.toSize(MediaUiHelpers.toIntSize(this.packedSize));
            }
            float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
            float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L));
            float translationX = renderNode.D();
            float cameraDistance = renderNode.w();
            float rotationZ = renderNode.G();
            float translationY = renderNode.o();
            float rotationY = renderNode.q();
            float scaleX = renderNode.c();
            float rotationX = renderNode.N();
            double d = rotationZ * 0.017453292519943295;
            float sin = (float) Math.sin(d);
            float cos = (float) Math.cos(d);
            float f5 = -sin;
            float f6 = cameraDistance * cos - 0.0f * sin;
            float f7 = 0.0f * cos + cameraDistance * sin;
            double d2 = translationY * 0.017453292519943295;
            float sin2 = (float) Math.sin(d2);
            float cos2 = (float) Math.cos(d2);
            float f8 = -sin2;
            float f9 = sin * sin2;
            float f10 = sin * cos2;
            float f11 = cos * sin2;
            float f12 = cos * cos2;
            float f13 = f7 * sin2 + translationX * cos2;
            float f14 = f7 * cos2 + -translationX * sin2;
            double d3 = rotationY * 0.017453292519943295;
            float sin3 = (float) Math.sin(d3);
            float cos3 = (float) Math.cos(d3);
            float f15 = -sin3;
            float f16 = (f9 * sin3 + cos2 * cos3) * scaleX;
            float f17 = sin3 * cos * scaleX;
            float f18 = (sin3 * f10 + cos3 * f8) * scaleX;
            float f19 = (cos3 * f9 + f15 * cos2) * rotationX;
            float f20 = cos * cos3 * rotationX;
            float f21 = (cos3 * f10 + f15 * f8) * rotationX;
            float f22 = f11 * 1.0f;
            float f23 = f5 * 1.0f;
            float f24 = f12 * 1.0f;
            // Entries 12–14 take the translation terms. With G(), o() and q() all 0, the matrix
            // scales by c() and N() about the point from the size. For example, size x 100 and c()
            // 2 give entry 12 = 100·(1 − 2) + D() = D() − 100.
            if (fArr.length >= 16) {
                fArr[0] = f16;
                fArr[1] = f17;
                fArr[2] = f18;
                fArr[3] = 0.0f;
                fArr[4] = f19;
                fArr[5] = f20;
                fArr[6] = f21;
                fArr[7] = 0.0f;
                fArr[8] = f22;
                fArr[9] = f23;
                fArr[10] = f24;
                fArr[11] = 0.0f;
                float f25 = -intBitsToFloat;
                fArr[12] = f16 * f25 - intBitsToFloat2 * f19 + f13 + intBitsToFloat;
                fArr[13] = f17 * f25 - intBitsToFloat2 * f20 + f6 + intBitsToFloat2;
                fArr[14] = f25 * f18 - intBitsToFloat2 * f21 + f14;
                fArr[15] = 1.0f;
            }
            this.isMatrixDirty = false;
            this.isInvertible = ItemUtils.isInvertible(fArr);
        }
        return fArr;
    }

    /**
     * Skips when the layer is already registered or an update is pending; otherwise asks the view
     * to redraw and registers the layer so the next draw records it.
     */
    public final void invalidate() {
        if (this.isAttached || this.hasPendingUpdate) {
            return;
        }
        this.view.invalidate();
        setAttached(true);
    }

    /**
     * Pushes a changed position to the render node, x from the high half and y from the low half.
     * It then triggers a redraw through sv.B on API 26 and above, or through plain invalidate
     * below that.
     */
    public final void updatePosition(long j) {
        if (xb.m()) {
            this.view.N(-4.0f);
        }
        LayerParams layerParams = this.layerParams;
        if (!rj3.b(layerParams.position, j)) {
            layerParams.position = j;
            layerParams.node.C(layerParams.pivot, (int) (j >> 32), (int) (j & 4294967295L));
        }
        if (Build.VERSION.SDK_INT >= 26) {
            sv.B(this.view);
        } else {
            this.view.invalidate();
        }
    }

    /**
     * Ignored when the size is unchanged; otherwise stores it and invalidates, so the next draw
     * records at the new size.
     */
    public final void setLayerSize(long j) {
        if (zj3.b(j, this.packedSize)) {
            return;
        }
        if (xb.m()) {
            this.view.N(-4.0f);
        }
        this.packedSize = j;
        invalidate();
    }

    /**
     * Registration follows the view's V flag. Adding goes to set T when V is false and to U
     * (created on demand) when V is true. Removal from T and U happens only while V is false.
     */
    public final void setAttached(boolean z) {
        if (z != this.isAttached) {
            this.isAttached = z;
            xb view = this.view;
            q05 layerSet = view.T;
            boolean z2 = view.V;
            if (!z) {
                if (!z2) {
                    layerSet.l(this);
                    q05 secondaryLayerSet = view.U;
                    if (secondaryLayerSet != null) {
                        secondaryLayerSet.l(this);
                    }
                }
            } else if (!z2) {
                layerSet.b(this);
            } else {
                q05 secondaryLayerSet = view.U;
                if (secondaryLayerSet == null) {
                    secondaryLayerSet = new q05();
                    view.U = secondaryLayerSet;
                }
                secondaryLayerSet.b(this);
            }
        }
    }

    public final void draw() {
        xb.m();
        if (this.isAttached) {
            // For example, transformOrigin (0.5, 0.5) with packedSize 200×100 gives (100, 50).
            // This is packed as float bits and pushed to the node only if it differs from the
            // stored size.
            if (!UnspecifiedKt.areEqual(this.transformOrigin, UnspecifiedKt.DEFAULT) && !zj3.b(this.layerParams.pivot, this.packedSize)) {
                LayerParams layerParams = this.layerParams;
                float intBitsToFloat = Float.intBitsToFloat((int) (this.transformOrigin >> 32)) * ((int) (this.packedSize >> 32));
                float intBitsToFloat2 = Float.intBitsToFloat((int) (this.transformOrigin & 4294967295L)) * ((int) (this.packedSize & 4294967295L));
                long j = ((long) Float.floatToRawIntBits(intBitsToFloat) << 32) | (Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L);
                if (!PackedValue.areEqual(layerParams.size, j)) {
                    layerParams.size = j;
                    layerParams.node.r(j);
                }
            }
            // Recording comes before setAttached(false), so the layer leaves the set only after
            // its content is captured; a later invalidate can register it again.
            this.layerParams.record(this.alphaState, this.layoutDirection, this.packedSize, this.drawCallback);
            setAttached(false);
        }
    }
}
