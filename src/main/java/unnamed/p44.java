/*
 * Captures 22 values and three changed words for one ld2.a call, and passes 2 to the vt3
 * constructor. n casts its first argument to ls2, replays the call with it and returns yj8.a.
 */
package unnamed;

public final class p44 extends vt3 implements jr2 {
   public final boolean u;
   public final tq2 v;
   public final dh5 w;
   public final jr2 x;
   public final dt4 y;
   public final boolean z;
   public final tq2 A;
   public final jr2 B;
   public final jr2 C;
   public final kr2 D;
   public final jr2 E;
   public final float F;
   public final u44 G;
   public final j44 H;
   public final t44 I;
   public final i44 J;
   public final l44 K;
   public final float L;
   public final float M;
   public final k68 N;
   public final k68 O;
   public final c05 P;
   public final int Q;
   public final int R;
   public final int S;

   public p44(boolean selected, tq2 onClick, dh5 contentPadding, jr2 headlineContent, dt4 modifier, boolean enabled, tq2 onLongClick, jr2 leadingContent, jr2 overlineContent, kr2 trailingContent, jr2 supportingContent,
         float tonalElevation, u44 shape, j44 colors, t44 scale, i44 border, l44 glow, float minHeight, float minIconSize, k68 headlineTextStyle, k68 trailingTextStyle, c05 interactionSource, int changed, int changed1,
         int changed2) {
      super(2);
      u = selected;
      v = onClick;
      w = contentPadding;
      x = headlineContent;
      y = modifier;
      z = enabled;
      A = onLongClick;
      B = leadingContent;
      C = overlineContent;
      D = trailingContent;
      E = supportingContent;
      F = tonalElevation;
      G = shape;
      H = colors;
      I = scale;
      J = border;
      K = glow;
      L = minHeight;
      M = minIconSize;
      N = headlineTextStyle;
      O = trailingTextStyle;
      P = interactionSource;
      // Q, R and S keep the three changed words exactly as given, with no narrowing.
      Q = changed;
      R = changed1;
      S = changed2;
   }

   @Override
   public final Object n(Object first, Object second) {
      ls2 composer = (ls2)first;
      // Only Q gets bit 0 set before k92.J; R and S pass through k92.J as stored. Example: a Q of
      // 0x6 goes in as 0x7.
      int changed = k92.J(Q | 1);
      int changed1 = k92.J(R);
      int changed2 = k92.J(S);
      // The argument order mirrors the constructor, with the ls2 value placed after the 22 stored
      // values and before the three flag words.
      ld2.a(u, v, w, x, y, z, A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, composer, changed, changed1, changed2);
      return yj8.a;
   }
}
