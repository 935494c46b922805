/*
 * Measures and places its child Q through a measure modifier (measureNode), or, when that
 * modifier's node has flag bit 512, through an approachModifier whose ea7 measures via R0. A
 * lookahead delegate, made in the constructor or later by J0, supplies lookahead sizes, positions
 * and alignment values. q decides whether current constraints match the lookahead ones, and
 * placeApproach then raises the child's O flag so the child reuses its lookahead position. When
 * the owner shows layout bounds, e1 outlines the node after the child draws.
 */
package unnamed;

public final class LayoutBoundsNode extends s75 {
    public static final pe LAYOUT_BOUNDS_PAINT = Mappers.j();
    public xu3 lookaheadDelegate;
    public bz0 lookaheadConstraints;
    public kq approachModifier;
    public SampleStreamReader measureNode;

    static {
        LAYOUT_BOUNDS_PAINT.f(ColorAlphaOps.i);
        LAYOUT_BOUNDS_PAINT.m(1.0f);
        LAYOUT_BOUNDS_PAINT.n(1);
    }

    public LayoutBoundsNode(ComposerRoot composerRoot, SampleStreamReader sampleStreamReader) {
        super(composerRoot);
        this.measureNode = sampleStreamReader;
        // A lookahead delegate exists from the start only when composerRoot.C is set; otherwise J0
        // can create it later.
        this.lookaheadDelegate = composerRoot.C != null ? new xu3(this) : null;
        // Bit 512 of the modifier node's t.v decides whether an approachModifier is built;
        // setModifier applies the same test whenever the modifier changes.
        if ((((ModifierNode) sampleStreamReader).t.v & 512) != 0) {
            this.approachModifier = new kq(this, (ea7) sampleStreamReader);
        }
    }

    @Override
    public final void J0() {
        if (this.lookaheadDelegate == null) {
            this.lookaheadDelegate = new xu3(this);
        }
    }

    @Override
    public final int K(int i) {
        kq kqVar = this.approachModifier;
        if (kqVar != null) {
            ea7 ea7Var = kqVar.u;
            tg4 tg4Var = this.Q;
            tg4Var.getClass();
            s75 s75Var = ea7Var.t.A;
            s75Var.getClass();
            qb4 qb4Var = s75Var.M0();
            qb4Var.getClass();
            if (qb4Var.m0()) {
                mf1 mf1Var = new mf1(tg4Var, v75.Min, w75.Height, (byte) 2);
                return ea7Var.R0(new hq(kqVar, kqVar.getLayoutDirection()), mf1Var, ConstraintMath.b(0, i, 0, 0, 13)).a();
            }
            return tg4Var.K(i);
        }
        SampleStreamReader sampleStreamReader = this.measureNode;
        s75 s75Var2 = this.Q;
        s75Var2.getClass();
        return sampleStreamReader.f(this, s75Var2, i);
    }

    @Override
    public final qb4 M0() {
        return this.lookaheadDelegate;
    }

    @Override
    public final ModifierNode O0() {
        return ((ModifierNode) this.measureNode).t;
    }

    @Override
    public final void R(long j, float f, PlayAction playAction) {
        // O on this node is raised by its parent's placeApproach; while it is true, the lookahead
        // delegate's stored position O replaces the incoming j.
        if (this.O) {
            qb4 qb4Var = M0();
            qb4Var.getClass();
            f1(qb4Var.O, f, playAction, null);
        } else {
            f1(j, f, playAction, null);
        }
        placeApproach();
    }

    @Override
    public final void S(long j, float f, LayerParams graphicsLayerScope) {
        if (this.O) {
            qb4 qb4Var = M0();
            qb4Var.getClass();
            f1(qb4Var.O, f, null, graphicsLayerScope);
        } else {
            f1(j, f, null, graphicsLayerScope);
        }
        placeApproach();
    }

    @Override
    public final int a(int i) {
        kq kqVar = this.approachModifier;
        if (kqVar != null) {
            ea7 ea7Var = kqVar.u;
            tg4 tg4Var = this.Q;
            tg4Var.getClass();
            s75 s75Var = ea7Var.t.A;
            s75Var.getClass();
            qb4 qb4Var = s75Var.M0();
            qb4Var.getClass();
            if (qb4Var.m0()) {
                mf1 mf1Var = new mf1(tg4Var, v75.Max, w75.Height, (byte) 2);
                return ea7Var.R0(new hq(kqVar, kqVar.getLayoutDirection()), mf1Var, ConstraintMath.b(0, i, 0, 0, 13)).a();
            }
            return tg4Var.a(i);
        }
        SampleStreamReader sampleStreamReader = this.measureNode;
        s75 s75Var2 = this.Q;
        s75Var2.getClass();
        return sampleStreamReader.e(this, s75Var2, i);
    }

    @Override
    public final int c0(DataSourceHolder m) {
        // With a lookahead delegate the value comes from its S table: d gives an index, and a
        // negative index yields Integer.MIN_VALUE; without a delegate mc2.v computes it.
        qb4 qb4Var = this.lookaheadDelegate;
        if (qb4Var != null) {
            m05 m05Var = qb4Var.S;
            int d = m05Var.d(m);
            return d >= 0 ? m05Var.c[d] : Integer.MIN_VALUE;
        }
        return mc2.v(this, m);
    }

    @Override
    public final void e1(zd0 zd0Var, LayerParams layerParams) {
        s75 s75Var = this.Q;
        s75Var.getClass();
        s75Var.H0(zd0Var, layerParams);
        if (((xb) LayoutUtils.ownerOf(this.N)).getShowLayoutBounds()) {
            s75 s75Var2 = this.Q;
            if (s75Var2 != null) {
                // Skips the outline when zj3.b holds for this node's and the child's packed sizes
                // and rj3.b holds for the child's a0 against 0L.
                if (zj3.b(this.v, s75Var2.v) && rj3.b(s75Var2.a0, 0L)) {
                    return;
                }
                long j = this.v;
                // The packed size keeps width in the high 32 bits and height in the low 32; size
                // (100L << 32) | 50 gives a rectangle from (0.5, 0.5) to (99.5, 49.5), inset half
                // a pixel on each side.
                zd0Var.l(0.5f, 0.5f, ((int) (j >> 32)) - 0.5f, ((int) (j & 4294967295L)) - 0.5f, LAYOUT_BOUNDS_PAINT);
            }
        }
    }

    @Override
    public final int l(int i) {
        kq kqVar = this.approachModifier;
        if (kqVar != null) {
            ea7 ea7Var = kqVar.u;
            tg4 tg4Var = this.Q;
            tg4Var.getClass();
            s75 s75Var = ea7Var.t.A;
            s75Var.getClass();
            qb4 qb4Var = s75Var.M0();
            qb4Var.getClass();
            if (qb4Var.m0()) {
                // Width variant: i goes in the fourth constraint slot and the result's b(), which
                // q reads as width, is returned.
                mf1 mf1Var = new mf1(tg4Var, v75.Min, w75.Width, (byte) 2);
                return ea7Var.R0(new hq(kqVar, kqVar.getLayoutDirection()), mf1Var, ConstraintMath.b(0, 0, 0, i, 7)).b();
            }
            return tg4Var.l(i);
        }
        SampleStreamReader sampleStreamReader = this.measureNode;
        s75 s75Var2 = this.Q;
        s75Var2.getClass();
        return sampleStreamReader.i(this, s75Var2, i);
    }

    @Override
    public final int o(int i) {
        kq kqVar = this.approachModifier;
        if (kqVar != null) {
            ea7 ea7Var = kqVar.u;
            tg4 tg4Var = this.Q;
            tg4Var.getClass();
            s75 s75Var = ea7Var.t.A;
            s75Var.getClass();
            qb4 qb4Var = s75Var.M0();
            qb4Var.getClass();
            if (qb4Var.m0()) {
                mf1 mf1Var = new mf1(tg4Var, v75.Max, w75.Width, (byte) 2);
                return ea7Var.R0(new hq(kqVar, kqVar.getLayoutDirection()), mf1Var, ConstraintMath.b(0, 0, 0, i, 7)).b();
            }
            return tg4Var.o(i);
        }
        SampleStreamReader sampleStreamReader = this.measureNode;
        s75 s75Var2 = this.Q;
        s75Var2.getClass();
        return sampleStreamReader.a(this, s75Var2, i);
    }

    @Override
    public final sn5 q(long j) {
        yg4 yg4Var;
        // In the approach pass (P set) the incoming j is ignored and the stored lookahead
        // constraints are used; missing ones are reported through Preconditions3.k and null is
        // returned.
        if (this.P) {
            bz0 constraints = this.lookaheadConstraints;
            if (constraints == null) {
                Preconditions3.k("Lookahead constraints cannot be null in approach pass.");
                return null;
            }
            j = constraints.a;
        }
        X(j);
        kq kqVar = this.approachModifier;
        if (kqVar != null) {
            ea7 ea7Var = kqVar.u;
            qb4 qb4Var = kqVar.t.lookaheadDelegate;
            qb4Var.getClass();
            yg4 lookaheadResult = qb4Var.o0();
            lookaheadResult.b();
            lookaheadResult.a();
            // kqVar.v ends true when all three M checks pass or lookaheadConstraints is not set,
            // and otherwise is true exactly when j differs from the lookahead constraints; for
            // example, j equal to lookaheadConstraints.a with any M check failing gives false.
            boolean k = this.approachModifier.u.M.k();
            boolean z = false;
            if (k && this.approachModifier.u.M.f().a() && this.approachModifier.u.M.f().b.b()) {
                kqVar.v = true;
            } else {
                bz0 constraints2 = this.lookaheadConstraints;
                if (!WorkUtils.isSet(constraints2)) {
                    kqVar.v = true;
                } else {
                    kqVar.v = j != constraints2.a;
                }
            }
            // With v false the child's P is raised for the R0 call only, so the child's own q
            // takes its lookahead constraints; it is lowered right after.
            if (!kqVar.v) {
                s75 s75Var = this.Q;
                s75Var.getClass();
                s75Var.P = true;
            }
            s75 s75Var2 = this.Q;
            s75Var2.getClass();
            yg4 result = ea7Var.R0(kqVar, s75Var2, j);
            s75 s75Var3 = this.Q;
            s75Var3.getClass();
            s75Var3.P = false;
            int width = result.b();
            LayoutNode2 sn = this.lookaheadDelegate;
            sn.getClass();
            // z is true only when the approach result has exactly the lookahead delegate's t and u
            // as its width and height.
            if (width == sn.t) {
                int height = result.a();
                LayoutNode2 sn2 = this.lookaheadDelegate;
                sn2.getClass();
                if (height == sn2.u) {
                    z = true;
                }
            }
            yg4Var = result;
            if (!kqVar.v) {
                LayoutNode2 sn3 = this.Q;
                sn3.getClass();
                long j2 = sn3.v;
                s75 s75Var4 = this.Q;
                s75Var4.getClass();
                qb4 qb4Var2 = s75Var4.M0();
                zj3 lookaheadSize = null;
                if (qb4Var2 != null) {
                    long packedSize = qb4Var2.D0();
                    lookaheadSize = new zj3(packedSize);
                }
                // When the child kept its lookahead size but this node's approach result differs
                // from its lookahead size, the result is wrapped in a ForwardingDataSource tied to
                // this node.
                if (zj3.a(j2, lookaheadSize) && !z) {
                    yg4Var = new ForwardingDataSource(result, this);
                }
            }
        } else {
            SampleStreamReader sampleStreamReader = this.measureNode;
            s75 s75Var5 = this.Q;
            s75Var5.getClass();
            yg4Var = sampleStreamReader.d(this, s75Var5, j);
        }
        i1(yg4Var);
        Z0();
        return this;
    }

    public final void placeApproach() {
        if (this.G) {
            return;
        }
        a1();
        s75 s75Var = this.Q;
        s75Var.getClass();
        kq kqVar = this.approachModifier;
        if (kqVar != null) {
            zj3 childSize = null;
            this.lookaheadDelegate.getClass();
            boolean z2 = false;
            // The child's O becomes true only when an approachModifier exists, v is false, and
            // both this node and the child have sizes equal to their lookahead sizes; in every
            // other case it is false.
            if (!kqVar.v) {
                long j = this.v;
                qb4 qb4Var = this.lookaheadDelegate;
                zj3 ownSize = null;
                if (qb4Var != null) {
                    long packedSize = qb4Var.D0();
                    ownSize = new zj3(packedSize);
                }
                if (zj3.a(j, ownSize)) {
                    long j2 = s75Var.v;
                    qb4 qb4Var2 = s75Var.M0();
                    if (qb4Var2 != null) {
                        long childPackedSize = qb4Var2.D0();
                        childSize = new zj3(childPackedSize);
                    }
                    if (zj3.a(j2, childSize)) {
                        z2 = true;
                    }
                }
            }
            s75Var.O = z2;
        }
        // The child's H is swapped for this node's H only while o0().d() runs and is restored
        // afterwards, and O is cleared so later placements of the child use their own positions
        // again.
        boolean z = s75Var.H;
        s75Var.H = this.H;
        o0().d();
        s75Var.H = z;
        s75Var.O = false;
    }

    public final void setModifier(SampleStreamReader sampleStreamReader) {
        // An existing approachModifier is reused by giving it the new ea7, which keeps its v flag;
        // a new one is built only when none exists, and a node without bit 512 drops it.
        if (!sampleStreamReader.equals(this.measureNode)) {
            if ((((ModifierNode) sampleStreamReader).t.v & 512) != 0) {
                ea7 ea7Var = (ea7) sampleStreamReader;
                kq kqVar = this.approachModifier;
                if (kqVar != null) {
                    kqVar.u = ea7Var;
                } else {
                    kqVar = new kq(this, ea7Var);
                }
                this.approachModifier = kqVar;
            } else {
                this.approachModifier = null;
            }
        }
        this.measureNode = sampleStreamReader;
    }
}
