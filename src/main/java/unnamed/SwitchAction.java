/*
 * Packs many small unrelated conversions into one function object chosen by the type byte. Cases 1
 * to 5 read MediaStream flags, 6 ranks trailer names and 7 returns a vc6 name. Cases 8 and 10 step
 * ru7 values, 9 updates cw6 state and 12 renders a type projection as text. 14 and 15 halve
 * integers, and 18 and 19 convert between wr7 values and indices. Cases 21 to 29 drive ra1
 * builders and chain into one another by constructing new SwitchActions.
 */
package unnamed;

import org.jellyfin.sdk.model.api.MediaStream;

public final class SwitchAction implements vq2 {
   public final byte type;

   /**
    * Fixes type 12, the projection-to-text case.
    */
   public SwitchAction(eh8 typeArgument) {
      this.type = 12;
   }

   @Override
   public final Object b(Object arg) {
      byte type = this.type;
      yj8 unit = yj8.a;
      switch (type) {
         case 0:
            return unit;
         case 1:
            return ((MediaStream) arg).isDefault();
         case 2:
            return ((MediaStream) arg).isForced();
         case 3:
            return ((MediaStream) arg).isHearingImpaired();
         case 4:
            return ((MediaStream) arg).isExternal();
         case 5:
            return MediaUtils2.isSpecialTitle((MediaStream) arg);
         case 6: {
            String name = ((vc6) arg).a;
            int rank = 0;
            // Scores each name through StringChecks.R with true as the third argument. "Official
            // Trailer" and "Official Theatrical Trailer" give 0, "Teaser" gives 10, "Trailer"
            // gives 1 and anything else gives 5. The official checks run first, so an official
            // trailer scores 0, not 1.
            if (!StringChecks.R(name, "Official Trailer", true) && !StringChecks.R(name, "Official Theatrical Trailer", true)) {
               if (StringChecks.R(name, "Teaser", true)) {
                  rank = 10;
               } else if (StringChecks.R(name, "Trailer", true)) {
                  rank = 1;
               } else {
                  rank = 5;
               }
            }
            return rank;
         }
         case 7:
            return ((vc6) arg).a;
         case 8:
            return ((ru7) arg).m();
         case 9: {
            cw6 state = (cw6) arg;
            // Records f before the observer runs, so that the change the observer may make can be
            // detected.
            long previous = state.f;
            sh7 observer = state.h;
            if (observer != null) {
               observer.d(state, yp7.v, state.g);
            }
            long current = state.f;
            if (previous != current) {
               vv6 animation = state.o;
               if (animation != null) {
                  // When an animation exists and its a is beyond the new f, l is called. Otherwise
                  // g is set to f, and h is recomputed only when b is null.
                  if (animation.a > current) {
                     state.l();
                  } else {
                     animation.g = current;
                     if (animation.b == null) {
                        // With e.a(0) at 0.25 and f at 1000, the value 750 is passed to
                        // SelectionUtils.a0.
                        animation.h = SelectionUtils.a0((1.0 - animation.e.a(0)) * state.f);
                     }
                  }
               } else if (current != 0L) {
                  state.q();
               }
            }
            return unit;
         }
         case 10: {
            ru7 statement = (ru7) arg;
            ObjectSetAdapter ids = new ObjectSetAdapter();
            // Collects column 0 for as long as m() returns true. Each long is cast to int, so
            // values outside the int range wrap.
            while (statement.m()) {
               ids.add((int) statement.getLong(0));
            }
            return MediaComposeUtilsKt.orEmptyIfNone(ids);
         }
         case 11:
            return new d46((Integer) arg);
         case 12: {
            ms3 projection = (ms3) arg;
            os3 variance = projection.a;
            String text;
            // A null variance renders "*". Ordinal 0 leaves the type text bare, 1 prefixes "in "
            // and 2 prefixes "out ", so a type rendered as Foo with ordinal 2 gives "out Foo". Any
            // other ordinal reports through ErrorReporter3.d and yields null.
            if (variance == null) {
               text = "*";
            } else {
               eh8 projectedType = projection.b;
               eh8 knownType;
               // Types that pass we5.J are rendered through d(true), and all others through
               // String.valueOf, which also turns null into "null".
               if (we5.J(projectedType)) {
                  knownType = projectedType;
               } else {
                  knownType = null;
               }
               if (knownType != null) {
                  text = knownType.d(true);
               } else {
                  text = String.valueOf(projectedType);
               }
               int ordinal = variance.ordinal();
               if (ordinal != 0) {
                  if (ordinal == 1) {
                     text = "in ".concat(text);
                  } else if (ordinal == 2) {
                     text = "out ".concat(text);
                  } else {
                     ErrorReporter3.d();
                     text = null;
                  }
               }
            }
            return text;
         }
         case 13:
            // Returns the element at position 1 of the GroupList from the fg4 value, which throws
            // if that list is shorter.
            return (String) ((GroupList) ((fg4) arg).a()).get(1);
         case 14:
            // Integer division truncates toward zero, so 7 gives 3 and -7 gives -3. Case 15
            // behaves the same way.
            return ((Integer) arg).intValue() / 2;
         case 15:
            return ((Integer) arg).intValue() / 2;
         case 16:
            return unit;
         case 17:
            return unit;
         case 18: {
            int index = (Integer) arg;
            // Looks up by index in wr7.A, and case 19 goes the other way through ordinal().
            return (wr7) wr7.A.get(index);
         }
         case 19:
            return ((wr7) arg).ordinal();
         case 20:
            return ((rp3) arg).c;
         case 21: {
            ra1 builder = (ra1) arg;
            EqualityUtil.m(builder, ':');
            builder.h();
            return unit;
         }
         case 22: {
            ra1 builder = (ra1) arg;
            builder.h();
            return unit;
         }
         case 23: {
            sa1 builder = (ra1) arg;
            builder.b("z");
            return unit;
         }
         case 24: {
            ra1 builder = (ra1) arg;
            // Case 24 chains to 27, which chains to 21. Case 26 chains to 28, then 29, which falls
            // into the default branch and chains to 22. Cases 23 and 25 act alike.
            EqualityUtil.f0(builder, "Z", new SwitchAction((byte) 27));
            return unit;
         }
         case 25: {
            sa1 builder = (ra1) arg;
            builder.b("z");
            return unit;
         }
         case 26: {
            ra1 builder = (ra1) arg;
            EqualityUtil.f0(builder, "Z", new SwitchAction((byte) 28));
            return unit;
         }
         case 27: {
            ra1 builder = (ra1) arg;
            builder.f();
            EqualityUtil.m(builder, ':');
            builder.m();
            EqualityUtil.f0(builder, "", new SwitchAction((byte) 21));
            return unit;
         }
         case 28: {
            ra1 builder = (ra1) arg;
            builder.f();
            EqualityUtil.f0(builder, "", new SwitchAction((byte) 29));
            return unit;
         }
         default: {
            ra1 builder = (ra1) arg;
            builder.m();
            EqualityUtil.f0(builder, "", new SwitchAction((byte) 22));
            return unit;
         }
      }
   }

   public SwitchAction(byte type) {
      this.type = type;
   }
}
