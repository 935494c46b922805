/*
 * Composable body that emits a box node and, inside it, a row node, then draws the item's
 * trickplay image in the row through MediaUtils2.e. Each node follows the same steps: compute a
 * measure policy, a composite key, the locals and a materialized modifier; open the node; then
 * write those four values. The row's modifier depends on the scroll value and on the constraint
 * width minus both paddings.
 */
package unnamed;

import org.jellyfin.sdk.model.api.TrickplayInfo;

public final class TrickplayThumbnail implements Function3 {
   public final fi5 itemState;
   public final g15 constraintsState;
   public final va6 scrollState;
   public final TrickplayInfo trickplayInfo;
   public final vq2 imageLoader;
   public final float startPadding;
   public final float endPadding;

   public TrickplayThumbnail(
      va6 scrollState,
      float startPadding,
      float endPadding,
      g15 constraintsState,
      TrickplayInfo trickplayInfo,
      vq2 imageLoader,
      fi5 itemState
   ) {
      this.scrollState = scrollState;
      this.startPadding = startPadding;
      this.endPadding = endPadding;
      this.constraintsState = constraintsState;
      this.trickplayInfo = trickplayInfo;
      this.imageLoader = imageLoader;
      this.itemState = itemState;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // When W reports nothing to do, Z() skips the body and Unit is still returned.
      if (!composer.W(changed & 1, (changed & 17) != 16)) {
         composer.Z();
      } else {
         b40 verticalAlignment = j9.y;
         k70 boxScope = k70.a;
         at4 modifier = at4.t;
         dt4 outerModifier = ue7.f(boxScope.a(modifier, verticalAlignment), 0.95F);
         xg4 boxPolicy = y60.c(j9.u, false);
         long boxKey = composer.T;
         // Folds the 64-bit key into an int by XOR of its high and low halves; example:
         // 0x0000000100000002 gives 1 ^ 2 = 3.
         int boxCompositeKey = (int)(boxKey ^ boxKey >>> 32);
         zk5 boxLocals = composer.m();
         dt4 boxModifier = hj6.M(composer, outerModifier);
         composer.i0();
         pm3 factory = fv3.n0;
         // When S is set, the factory is passed to l; otherwise r0 is called. The row below
         // repeats this with the same factory.
         if (composer.S) {
            composer.l(factory);
         } else {
            composer.r0();
         }

         // Policy, locals, key and modifier are written in this order for both the box and the
         // row; the row writes its key through dg0.I.
         lu0 setPolicy = j9.U;
         lh7.C(setPolicy, composer, boxPolicy);
         lu0 setLocals = j9.T;
         lh7.C(setLocals, composer, boxLocals);
         Integer boxKeyValue = boxCompositeKey;
         lu0 setKey = j9.V;
         lh7.C(setKey, composer, boxKeyValue);
         lh7.z(composer);
         lu0 setModifier = j9.S;
         lh7.C(setModifier, composer, boxModifier);
         rq arrangement = new rq(8.0F, new bb((byte)26));
         z30 rowAlignment = j9.H;
         dt4 alignedModifier = boxScope.a(modifier, j9.A);
         // The scroll value t is passed through jd2.r with bounds 0 and 1 before it reaches sv6.
         float fraction = jd2.r(this.scrollState.t, 0.0F, 1.0F);
         // The fourth argument is the constraint t minus both paddings; example: 300 - 16 - 24 =
         // 260. No floor is applied, so paddings larger than t give a negative value.
         dt4 rowModifier = lc.J(
            alignedModifier.z(yl3.q(modifier, new sv6(fraction))),
            0.0F,
            0.0F,
            0.0F,
            ((pz1)this.constraintsState.getValue()).t - this.startPadding - this.endPadding,
            7
         );
         rr0 rowPolicy = pr0.a(arrangement, rowAlignment, composer, 54);
         long rowKey = composer.T;
         int rowCompositeKey = (int)(rowKey ^ rowKey >>> 32);
         zk5 rowLocals = composer.m();
         dt4 rowMaterialized = hj6.M(composer, rowModifier);
         composer.i0();
         if (composer.S) {
            composer.l(factory);
         } else {
            composer.r0();
         }

         lh7.C(setPolicy, composer, rowPolicy);
         lh7.C(setLocals, composer, rowLocals);
         dg0.I(rowCompositeKey, composer, setKey, composer);
         lh7.C(setModifier, composer, rowMaterialized);
         MediaUtils2.e(this.itemState.h(), this.trickplayInfo, this.imageLoader, null, composer, 0, 8);
         // The two r(true) calls close the row and then the box, matching the two i0 calls;
         // dropping one would leave the box open.
         composer.r(true);
         composer.r(true);
      }

      return Unit.INSTANCE;
   }
}
