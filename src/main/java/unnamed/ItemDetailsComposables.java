/*
 * Static helpers that lay out item rows and a program detail view through the passed composer,
 * plus standalone utilities for pointer history, offset clamping, tree item filtering, server URL
 * handling, URL encoding, least-squares fitting, tooltips and resource strings. MediaItemInfo
 * derives a title, artist text, index number and duration from an item and hands them to
 * ItemInfoContent, which builds the row. Each of the four composable functions packs per-parameter
 * change bits into a dirty mask and runs its body only when composer.W allows. Each then stores an
 * object built from its original arguments in scope.d whenever composer.v() returns a scope. The
 * resource helpers all read a Resources object from composer.k(mc.c).
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.github.solridex.wholphin.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.jellyfin.sdk.model.api.BaseItemDto;

/**
 * Holds only static members; nothing shown creates an instance.
 */
public abstract class ItemDetailsComposables {

   // Shows an icon when playing, otherwise an optional small dot.
   public static final void PosterPlaceholder(boolean playing, boolean showDot, dt4 modifier, ls2 composer, int changed) {
      composer.g0(-1753584126);
      // Two bits per parameter: playing gives 4 or 2 and showDot gives 32 or 16. The constant 384
      // fills the modifier slot outright, so the modifier argument is never compared.
      int dirty = changed | (composer.h(playing) ? 4 : 2) | (composer.h(showDot) ? 32 : 16) | 384;
      dt4 usedModifier;
      // The second argument is false only when dirty & 147 equals 146. Example: changed 0 with
      // both checks false gives 2|16|384 = 402, and 402 & 147 = 146, so the else branch runs.
      if (composer.W(dirty & 1, (dirty & 147) != 146)) {
         at4 companion = at4.t;
         if (playing) {
            composer.f0(-1337345658);
            ab3.a(kd2.v(), null, companion, 0L, composer, 432, 8);
            composer.r(false);
         } else if (showDot) {
            composer.f0(-1337169857);
            y60.a(ue7.n(m60.r(ch8.K(lc.H(companion, 8.0F, 0.0F, 2), sj6.a), ((oq0) composer.k(qz0.a)).a, i09.n), 8.0F), composer, 0);
            composer.r(false);
         } else {
            composer.f0(-1336922880);
            composer.r(false);
         }
         // Once the body runs, the value kept for later is always at4.t. The incoming modifier
         // survives only on the else path.
         usedModifier = companion;
      } else {
         composer.Z();
         usedModifier = modifier;
      }

      da6 scope = composer.v();
      if (scope != null) {
         // The original changed value is stored, not dirty, together with the byte tag 1.
         scope.d = new ItemBoxUpdate(playing, showDot, usedModifier, changed, (byte)1);
      }

   }

   /**
    * Derives display values from the possibly null item, caches the artist text and the duration
    * per item, then forwards everything to ItemInfoContent with its menu button switched on.
    */
   public static final void MediaItemInfo(ImageResult item, tq2 onClick, tq2 onLongClick, tq2 onMenuClick, dt4 modifier, boolean showArtist, boolean selected, boolean playing, ls2 composer, int changed) {
      // Calling getClass on a null callback throws NullPointerException, so all three callbacks
      // must be non-null.
      onClick.getClass();
      onLongClick.getClass();
      onMenuClick.getClass();
      composer.g0(-1618405766);
      // Slot values per parameter: item 2/4, onClick 16/32, onLongClick 128/256, onMenuClick
      // 1024/2048, modifier 8192/16384.
      int dirty = changed | (composer.g(item) ? 4 : 2) | (composer.i(onClick) ? 32 : 16) | (composer.i(onLongClick) ? 256 : 128) | (composer.i(onMenuClick) ? 2048 : 1024) | (composer.g(modifier) ? 16384 : 8192);
      // The showArtist slot (65536/131072) is filled only when the caller left the 196608 bits of
      // changed clear. Otherwise the caller's bits are kept. Slots for selected (524288/1048576)
      // and playing (4194304/8388608) follow.
      int dirty2 = ((changed & 196608) == 0 ? dirty | (composer.h(showArtist) ? 131072 : 65536) : dirty) | (composer.h(selected) ? 1048576 : 524288) | (composer.h(playing) ? 8388608 : 4194304);
      // 4793490 is the sum of the lower value of every slot. The body is skipped only when every
      // parameter reports that lower value and bit 1 is clear.
      if (composer.W(dirty2 & 1, (4793491 & dirty2) != 4793490)) {
         String title = item != null ? item.getTitle() : null;
         xa0 empty = ov0.a;
         String artists;
         if (showArtist) {
            composer.f0(1377022870);
            // An item slot of exactly 4 means composer.g(item) returned true. Together with an
            // ov0.a slot value, this is the only case in which the artist text is rebuilt;
            // otherwise the previous value is reused.
            boolean itemChanged = (dirty2 & 14) == 4;
            Object remembered = composer.R();
            if (itemChanged || remembered == empty) {
               BaseItemDto dto;
               List<String> artistList;
               if (item != null && (dto = item.dto) != null && (artistList = dto.getArtists()) != null) {
                  remembered = fq0.o0(artistList, ", ", null, null, null, 62);
               } else {
                  // A null item, dto or artist list yields null artist text rather than an empty
                  // string.
                  remembered = null;
               }

               composer.o0(remembered);
            }

            artists = (String)remembered;
            composer.r(false);
         } else {
            composer.f0(1377108492);
            composer.r(false);
            artists = null;
         }

         BaseItemDto dto;
         Integer indexNumber;
         if (item != null && (dto = item.dto) != null) {
            indexNumber = dto.getIndexNumber();
         } else {
            indexNumber = null;
         }

         // Uses the same item test as the artist cache, so both cached values are refreshed
         // together.
         boolean durationItemChanged = (dirty2 & 14) == 4;
         Object rememberedDuration = composer.R();
         if (durationItemChanged || rememberedDuration == empty) {
            BaseItemDto durationDto;
            Long runTimeTicks;
            // Example: 600,000,000 ticks times 100 is 60,000,000,000 ns, which is 60 s. The long
            // product wraps once ticks exceed Long.MAX_VALUE / 100.
            if (item != null && (durationDto = item.dto) != null && (runTimeTicks = durationDto.getRunTimeTicks()) != null) {
               // Ticks are 100 ns units
               long runTime = id2.U(hj6.V(runTimeTicks * 100L, l32.NANOSECONDS));
               rememberedDuration = new h32(runTime);
            } else {
               rememberedDuration = null;
            }

            composer.o0(rememberedDuration);
         }

         h32 duration = (h32)rememberedDuration;
         int shifted = dirty2 << 6;
         // The packed values move each slot into the callee's layout. For example, dirty2 << 9
         // shifts onClick from 16/32 to 8192/16384, and dirty2 >> 6 & 112 moves onMenuClick to
         // 16/32. title, artists, indexNumber and duration get zero bits, so ItemInfoContent
         // compares them itself. The constant 6 fixes showMenuButton, and defaults 4096 marks the
         // interaction source as omitted.
         ItemInfoContent(title, artists, indexNumber, duration, onClick, onLongClick, modifier, showArtist, selected, playing, true, onMenuClick, null, composer,
               dirty2 << 9 & 516096 | 3670016 & shifted | 29360128 & shifted | 234881024 & shifted | shifted & 1879048192,
               dirty2 >> 6 & 112 | 6, 4096);
      } else {
         composer.Z();
      }

      da6 scope = composer.v();
      if (scope != null) {
         // Keeps the caller's changed value, not dirty2.
         scope.d = new TvProgramUpdate(item, onClick, onLongClick, onMenuClick, modifier, showArtist, selected, playing, changed);
      }

   }

   /**
    * The defaults bits 256, 512, 1024 and 2048 mark selected, playing, showMenuButton and
    * onMenuClick as omitted. These are replaced by false, false, false and a cached ClickHandler
    * before the row, list item and optional 32-sized menu button are built.
    */
   public static final void ItemInfoContent(String title, String artists, Integer indexNumber, h32 duration, tq2 onClick, tq2 onLongClick, dt4 modifier, boolean showArtist, boolean selected, boolean playing, boolean showMenuButton, tq2 onMenuClick, c05 interactionSource, ls2 composer, int changed, int changed1, int defaults) {
      onClick.getClass();
      onLongClick.getClass();
      composer.g0(2073526276);
      int dirty;
      // Each parameter is compared only when the caller left its two bits at zero. Bits the caller
      // already supplied are taken as they are.
      if ((changed & 6) == 0) {
         dirty = (composer.g(title) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.g(artists) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composer.g(indexNumber) ? 256 : 128;
      }

      if ((changed & 3072) == 0) {
         dirty |= composer.g(duration) ? 2048 : 1024;
      }

      if ((changed & 24576) == 0) {
         dirty |= composer.i(onClick) ? 16384 : 8192;
      }

      if ((196608 & changed) == 0) {
         dirty |= composer.i(onLongClick) ? 131072 : 65536;
      }

      if ((changed & 1572864) == 0) {
         dirty |= composer.g(modifier) ? 1048576 : 524288;
      }

      if ((changed & 12582912) == 0) {
         dirty |= composer.h(showArtist) ? 8388608 : 4194304;
      }

      int selectedDefault = defaults & 256;
      if (selectedDefault != 0) {
         // An omitted parameter gets both of its bits (100663296) set, so it never triggers a
         // compare.
         dirty |= 100663296;
      } else if ((changed & 100663296) == 0) {
         dirty |= composer.h(selected) ? 67108864 : 33554432;
      }

      int playingDefault = defaults & 512;
      if (playingDefault != 0) {
         dirty |= 805306368;
      } else if ((changed & 805306368) == 0) {
         dirty |= composer.h(playing) ? 536870912 : 268435456;
      }

      int menuButtonDefault = defaults & 1024;
      int dirty1;
      if (menuButtonDefault != 0) {
         dirty1 = changed1 | 6;
      } else if ((changed1 & 6) == 0) {
         dirty1 = changed1 | (composer.h(showMenuButton) ? 4 : 2);
      } else {
         dirty1 = changed1;
      }

      int menuClickDefault = defaults & 2048;
      if (menuClickDefault != 0) {
         dirty1 |= 48;
      } else if ((changed1 & 48) == 0) {
         dirty1 |= composer.i(onMenuClick) ? 32 : 16;
      }

      // 384 fills the interaction source slot unconditionally.
      int dirty2 = dirty1 | 384;
      tq2 usedMenuClick;
      c05 usedInteractionSource;
      // 306783378 is the sum of the lower slot values of all ten parameters in dirty. The body
      // runs if any slot in dirty or in dirty2 differs from that pattern.
      if (composer.W(dirty & 1, (dirty & 306783379) != 306783378 || (dirty2 & 147) != 146)) {
         // Defaults are substituted only on the run path; the skip path keeps the raw arguments.
         if (selectedDefault != 0) {
            selected = false;
         }

         if (playingDefault != 0) {
            playing = false;
         }

         if (menuButtonDefault != 0) {
            showMenuButton = false;
         }

         xa0 empty = ov0.a;
         if (menuClickDefault != 0) {
            // The ClickHandler is built once and then reused for as long as composer.R() returns
            // it.
            Object remembered = composer.R();
            if (remembered == empty) {
               remembered = new ClickHandler((byte)0);
               composer.o0(remembered);
            }

            usedMenuClick = (tq2)remembered;
         } else {
            usedMenuClick = onMenuClick;
         }

         Object rememberedSource = composer.R();
         // The interactionSource argument is not read here. The row always uses the slot value or
         // dg0.z(composer).
         usedInteractionSource = (c05)(rememberedSource == empty ? dg0.z(composer) : rememberedSource);
         a40 verticalAlignment = j9.E;
         hk6 rowMeasurePolicy = bk6.a(v29.a, verticalAlignment, composer, 48);
         long compoundKey = composer.T;
         // Folds the 64-bit key into an int by xoring its halves. For example, a key with high
         // half 1 and low half 2 gives 3.
         int keyHash = (int)(compoundKey ^ compoundKey >>> 32);
         zk5 localMap = composer.m();
         dt4 rowModifier = hj6.M(composer, modifier);
         iv0.c.getClass();
         composer.i0();
         if (composer.S) {
            composer.l(fv3.n0);
         } else {
            composer.r0();
         }

         lh7.C(j9.U, composer, rowMeasurePolicy);
         lh7.C(j9.T, composer, localMap);
         Integer keyHashValue = keyHash;
         lh7.C(j9.V, composer, keyHashValue);
         lh7.z(composer);
         lh7.C(j9.S, composer, rowModifier);
         // dirty2 >> 6 & 14 moves the 384 interaction source bits down to the first slot of ta2.z.
         g15 focusState = ta2.z(usedInteractionSource, composer, dirty2 >> 6 & 14);
         // The three content objects are keyed by fixed ints. The supporting content exists only
         // when showArtist is true and artists is non-null.
         vt0 leadingContent = zl3.i0(544401162, new IndexLeadingContent(indexNumber, selected, playing), composer);
         vt0 headlineContent = zl3.i0(340572083, new o35(title, focusState, (byte)1), composer);
         vt0 trailingContent = zl3.i0(547637243, new ls4(duration, (byte)17), composer);
         vt0 supportingContent;
         if (showArtist && artists != null) {
            composer.f0(-910823232);
            supportingContent = zl3.i0(1620963393, new ak0(artists, (byte)22), composer);
            composer.r(false);
         } else {
            composer.f0(-910660234);
            composer.r(false);
            supportingContent = null;
         }

         rj6 listItemDefaults = k44.a;
         t44 colors = k44.d(248);
         // The first packed value remaps slots. selected moves from 33554432/67108864 down to 2/4
         // through >> 24, onClick moves from 8192/16384 to 16/32 through >> 9, and onLongClick
         // stays at 65536/131072 through the 458752 mask.
         ld2.c(selected, onClick, headlineContent, new vv3(1.0F, true), false, onLongClick, null, supportingContent, leadingContent, trailingContent, null, null, colors, null, null, usedInteractionSource, composer,
               dirty >> 24 & 14 | 905970048 | dirty >> 9 & 112 | dirty & 458752, dirty2 << 12 & 3670016, 56400);
         if (showMenuButton) {
            composer.f0(-910406437);
            // dirty2 >> 3 & 14 moves the onMenuClick bits (16/32) into the first slot for
            // usedMenuClick.
            ga0.a(usedMenuClick, ue7.n(at4.t, 32.0F), null, true, null, null, null, null, null, null, 0.0F, null, hj6.n, composer,
                  dirty2 >> 3 & 14 | 3120, 3072, 8180);
            composer.r(false);
         } else {
            composer.f0(-910082270);
            composer.r(false);
         }

         composer.r(true);
      } else {
         composer.Z();
         // On the skip path the arguments are passed on unchanged, even if they were marked as
         // defaulted.
         usedMenuClick = onMenuClick;
         usedInteractionSource = interactionSource;
      }

      da6 scope = composer.v();
      if (scope != null) {
         // Stores the values actually used, which may be defaults, along with the caller's
         // original changed, changed1 and defaults.
         scope.d = new ItemInfoUpdate(title, artists, indexNumber, duration, onClick, onLongClick, modifier, showArtist, selected, playing, showMenuButton, usedMenuClick, usedInteractionSource, changed, changed1, defaults);
      }

   }

   /**
    * Builds four nested layouts in order: an outer row, a column with spacing 4, a details column
    * with spacing 8, and an info row. These are closed in reverse by the four composer.r(true)
    * calls. The image request is added after the column closes, so the image sits in the outer
    * row.
    */
   public static final void LiveTvProgramInfo(TvProgram program, dt4 modifier, ls2 composer, int changed) {
      composer.g0(909815690);
      // There are only two slots (program 2/4, modifier 16/32). The body is skipped when dirty &
      // 19 equals 18.
      int dirty = (composer.g(program) ? 4 : 2) | changed | (composer.g(modifier) ? 32 : 16);
      if (composer.W(dirty & 1, (dirty & 19) != 18)) {
         hk6 rowMeasurePolicy = bk6.a(v29.e, j9.D, composer, 6);
         long rowKey = composer.T;
         int rowKeyHash = (int)(rowKey ^ rowKey >>> 32);
         zk5 rowLocals = composer.m();
         dt4 rowModifier = hj6.M(composer, modifier);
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
         lh7.C(setMeasurePolicy, composer, rowMeasurePolicy);
         lu0 setLocals = j9.T;
         lh7.C(setLocals, composer, rowLocals);
         Integer rowKeyHashValue = rowKeyHash;
         lu0 setKeyHash = j9.V;
         lh7.C(setKeyHash, composer, rowKeyHashValue);
         lh7.z(composer);
         lu0 setModifier = j9.S;
         lh7.C(setModifier, composer, rowModifier);
         bb columnSpacing = new bb((byte)26);
         rq columnArrangement = new rq(4.0F, columnSpacing);
         z30 startAlignment = j9.G;
         rr0 columnMeasurePolicy = pr0.a(columnArrangement, startAlignment, composer, 54);
         long columnKey = composer.T;
         int columnKeyHash = (int)(columnKey ^ columnKey >>> 32);
         zk5 columnLocals = composer.m();
         at4 companion = at4.t;
         dt4 columnModifier = hj6.M(composer, companion);
         composer.i0();
         if (composer.S) {
            composer.l(nodeFactory);
         } else {
            composer.r0();
         }

         lh7.C(setMeasurePolicy, composer, columnMeasurePolicy);
         lh7.C(setLocals, composer, columnLocals);
         dg0.I(columnKeyHash, composer, setKeyHash, composer);
         lh7.C(setModifier, composer, columnModifier);
         String name;
         UUID id;
         // A missing name falls back to String.valueOf of the id. A null id, or a null program,
         // gives the text "null".
         if (program != null) {
            name = program.name;
            if (name == null) {
               id = program.id;
               name = String.valueOf(id);
            }
         } else {
            id = null;
            name = String.valueOf(id);
         }

         dh5 typography = yy2.a;
         mh7.d(name, null, false, ue7.f(lc.J(companion, 8.0F, 0.0F, 0.0F, 0.0F, 14), 0.75F), composer, 432);
         bb detailsSpacing = new bb((byte)26);
         rq detailsArrangement = new rq(8.0F, detailsSpacing);
         // detailsFill applies 0.6F to the details column only; the name above uses 0.75F.
         dt4 detailsFill = ue7.f(companion, 0.6F);
         rr0 detailsMeasurePolicy = pr0.a(detailsArrangement, startAlignment, composer, 6);
         long detailsKey = composer.T;
         int detailsKeyHash = (int)(detailsKey ^ detailsKey >>> 32);
         zk5 detailsLocals = composer.m();
         dt4 detailsModifier = hj6.M(composer, detailsFill);
         composer.i0();
         if (composer.S) {
            composer.l(nodeFactory);
         } else {
            composer.r0();
         }

         lh7.C(setMeasurePolicy, composer, detailsMeasurePolicy);
         lh7.C(setLocals, composer, detailsLocals);
         dg0.I(detailsKeyHash, composer, setKeyHash, composer);
         lh7.C(setModifier, composer, detailsModifier);
         // The subtitle is added only when the program exists and its subtitle is non-null.
         if ((program != null ? program.subtitle : null) == null) {
            composer.f0(-1307895382);
            composer.r(false);
         } else {
            composer.f0(-1307895381);
            z82.e(program.subtitle, lc.J(companion, 8.0F, 0.0F, 0.0F, 0.0F, 14), composer, 0, 0);
            composer.r(false);
         }

         bb infoRowSpacing = new bb((byte)26);
         rq infoRowArrangement = new rq(8.0F, infoRowSpacing);
         a40 centerVertically = j9.E;
         dt4 infoRowPadding = lc.J(companion, 8.0F, 0.0F, 0.0F, 0.0F, 14);
         hk6 infoRowMeasurePolicy = bk6.a(infoRowArrangement, centerVertically, composer, 54);
         long infoRowKey = composer.T;
         int infoRowKeyHash = (int)(infoRowKey ^ infoRowKey >>> 32);
         zk5 infoRowLocals = composer.m();
         dt4 infoRowModifier = hj6.M(composer, infoRowPadding);
         composer.i0();
         if (composer.S) {
            composer.l(nodeFactory);
         } else {
            composer.r0();
         }

         lh7.C(setMeasurePolicy, composer, infoRowMeasurePolicy);
         lh7.C(setLocals, composer, infoRowLocals);
         dg0.I(infoRowKeyHash, composer, setKeyHash, composer);
         lh7.C(setModifier, composer, infoRowModifier);
         qk details;
         if (program != null) {
            details = (qk)program.quickDetails.getValue();
         } else {
            details = null;
         }

         if (details == null) {
            composer.f0(-74165086);
            composer.r(false);
         } else {
            composer.f0(-74165085);
            id2.s(details, lc.H(companion, 0.0F, 4.0F, 1), null, null, composer, 48, 12);
            composer.r(false);
         }

         // The repeat label appears only for a non-null program whose isRepeat flag is set, and it
         // is read through getStringRes.
         if (program != null && program.isRepeat) {
            composer.f0(-73917240);
            cj7.b(getStringRes(R.string.live_tv_repeat, composer), null, null, 0, false, composer, 0, 30);
            composer.r(false);
         } else {
            composer.f0(-73821140);
            composer.r(false);
         }

         composer.r(true);
         String overview;
         // A null program or overview becomes the empty string, so the text call always gets a
         // non-null value.
         if (program == null || (overview = program.overview) == null) {
            overview = "";
         }

         // The jf8 callback is created once and reused while the slot holds it.
         Object remembered = composer.R();
         if (remembered == ov0.a) {
            remembered = new jf8((byte)9);
            composer.o0(remembered);
         }

         t87.f(overview, 3, (tq2)remembered, null, null, 0.0F, false, composer, 1573296, 56);
         composer.r(true);
         composer.r(true);
         Context context = (Context)composer.k(mc.b);
         qc3 request = new qc3(context);
         // A null program leaves request.c null; the request is still built and passed to l92.b.
         request.c = program != null ? program.imageUrl : null;
         em1 durationCompanion = h32.u;
         // 300 ms is converted to an h32 value for the s41 object, which is registered under the
         // key zc3.a.
         long crossfadeDuration = hj6.U(300, l32.MILLISECONDS);
         s41 crossfade = new s41(crossfadeDuration);
         k5 crossfadeKey = zc3.a;
         request.b().a(zc3.a, crossfade);
         xc3.a(request, true);
         l92.b(request.a(), null, null, null, null, composer, 48, 2044);
         composer.r(true);
      } else {
         composer.Z();
      }

      da6 scope = composer.v();
      if (scope != null) {
         scope.d = new ProgramInfoUpdate(program, modifier, changed, (byte)26);
      }

   }

   /**
    * Keeps two per-axis histories in the fw held by tracker.u, with the last event time in
    * velocityTracker.a. When y82.s(change) holds, both histories are cleared before new samples
    * are added.
    */
   public static final void updateSeekState(vg7 tracker, py5 change) {
      fw velocityTracker = (fw)tracker.u;
      vp8 secondAxisTracker = (vp8)velocityTracker.c;
      vp8 firstAxisTracker = (vp8)velocityTracker.b;
      boolean pressed = y82.s(change);
      long uptime = change.b;
      if (pressed) {
         gr.b0(firstAxisTracker.d, null);
         // Clearing d through gr.b0 and zeroing e on each axis, plus zeroing the stored time, is
         // the full reset. The same five steps repeat below.
         firstAxisTracker.e = 0;
         gr.b0(secondAxisTracker.d, null);
         secondAxisTracker.e = 0;
         velocityTracker.a = 0L;
      }

      // Samples are fed only when y82.u(change) is false: every entry of change.b() in list order,
      // then the current sample at uptime last.
      if (!y82.u(change)) {
         List history = change.b();
         int size = history.size();

         for(int index = 0; index < size; ++index) {
            oz2 historical = (oz2)history.get(index);
            velocityTracker.a(historical.a, xa5.h(historical.e, 0L));
         }

         velocityTracker.a(uptime, xa5.h(change.n, 0L));
      }

      // Reset when the pointer has been idle for more than 40 ms
      if (y82.u(change) && uptime - velocityTracker.a > 40L) {
         gr.b0(firstAxisTracker.d, null);
         firstAxisTracker.e = 0;
         gr.b0(secondAxisTracker.d, null);
         secondAxisTracker.e = 0;
         velocityTracker.a = 0L;
      }

      // The event time is recorded on every call, whether or not samples were added or cleared.
      velocityTracker.a = uptime;
   }

   /**
    * Unpacks x from the high 32 bits and y from the low 32 bits as float bit patterns. It clamps x
    * to [bounds.a, bounds.c] and y to [bounds.b, bounds.d], then repacks them. Example: x -5 with
    * a 0 becomes 0, and x 15 with c 10 becomes 10. A NaN fails both comparisons and comes back
    * unchanged.
    */
   public static final long clampOffset(long packed, oa6 bounds) {
      float x = Float.intBitsToFloat((int)(packed >> 32));
      float clampedX = bounds.a;
      float limit;
      if (!(x < clampedX)) {
         clampX: {
            clampedX = Float.intBitsToFloat((int)(packed >> 32));
            limit = bounds.c;
            if (!(clampedX > limit)) {
               limit = Float.intBitsToFloat((int)(packed >> 32));
               break clampX;
            }
         }

         clampedX = limit;
      }

      float y = Float.intBitsToFloat((int)(packed & 4294967295L));
      float clampedY = bounds.b;
      if (!(y < clampedY)) {
         clampY: {
            y = Float.intBitsToFloat((int)(packed & 4294967295L));
            limit = bounds.d;
            if (!(y > limit)) {
               limit = Float.intBitsToFloat((int)(packed & 4294967295L));
               break clampY;
            }
         }

         clampedY = limit;
      }

      // The mask stops a negative y from sign-extending over x. For example, -1.0F has bits
      // 0xBF800000, and without the mask the high half would become all ones.
      return (long)Float.floatToRawIntBits(clampedX) << 32 | (long)Float.floatToRawIntBits(clampedY) & 4294967295L;
   }

   // Collects the node's items, dropping leading and repeated separators, items rejected by a filter and a trailing separator.
   public static final f08 createFilteredFlow(zj1 node) {
      d08 collector = new d08();
      f96 addFilter = new f96(1, collector, d08.class, "addFilter", "addFilter$foundation(Lkotlin/jvm/functions/Function1;)V", 0, (byte)21);
      zw7 visitor = new zw7(collector, (byte)2);
      zw7 combined = new zw7(visitor, addFilter);
      // After this traversal, collector.a holds the gathered items and collector.b holds the
      // filters added through addFilter.
      yg7.m(node, h08.a, combined);
      q05 result = new q05();
      q05 items = collector.a;
      Object[] content = items.a;
      int size = items.b;
      Object noItem = null;
      int index = 0;
      int atStart = 1;
      e08 previous = null;
      u08 separator;
      while (true) {
         // A separator is matched by identity with u08.b.
         separator = u08.b;
         if (index >= size) {
            break;
         }

         e08 item = (e08)content[index];
         nextItem: {
            // A separator is dropped while nothing has been seen yet, or when the last kept item
            // was a separator. atStart clears even for rejected items, but previous changes only
            // when an item is kept. Example: [sep, A, sep, B rejected, sep, C] gives [A, sep, C];
            // [A rejected, sep, B] gives [sep, B].
            if (atStart == 0 || item != separator) {
               rejected: {
                  if (item != separator || previous != separator) {
                     if (item != separator) {
                        q05 filters = collector.b;
                        Object[] filterContent = filters.a;
                        int filterCount = filters.b;
                        for (int filterIndex = 0; filterIndex < filterCount; filterIndex++) {
                           // A non-separator is kept only if every filter returns true. The first
                           // false skips it.
                           if (!(Boolean)((vq2)filterContent[filterIndex]).b(item)) {
                              break rejected;
                           }
                        }
                     }

                     result.b(item);
                     atStart = 0;
                     previous = item;
                     break nextItem;
                  }
               }

               atStart = 0;
            }
         }

         index++;
      }

      // Only the last element is checked. Adjacent separators were already removed, so at most one
      // trailing separator can exist.
      if ((e08)(!result.j() ? result.a[result.b - 1] : noItem) == separator) {
         result.m(result.b - 1);
      }

      // The view is created once and cached in result.c, so repeated calls on the same result
      // share it.
      o05 view = result.c;
      if (view == null) {
         view = new o05(result, (byte)0);
         result.c = view;
      }

      return new f08(view);
   }

   public static final String normalizeApiUrl(String url) {
      // getClass throws NullPointerException on a null url.
      url.getClass();
      // The URL is rebuilt only when lp7.a0 rejects it and sp7.F rejects both the "/api/v1" and
      // "/api/v1/" forms. Otherwise the input is returned as given.
      if (!lp7.a0(url) && !sp7.F(url, "/api/v1", false) && !sp7.F(url, "/api/v1/", false)) {
         fa3 parser = new fa3();
         parser.h(null, url);
         fa3 builder = parser.d().g();
         // The segments "api" then "v1" are passed to builder.b in this order before the h field
         // of the rebuilt value is returned.
         builder.b("api");
         builder.b("v1");
         url = builder.d().h;
      }

      return url;
   }

   // Builds the URLs to try for a server address: the given one, https and port 5055 variants.
   public static final ArrayList buildServerUrlCandidates(String address) {
      ArrayList candidates = new ArrayList();
      if (!sp7.N(address, "http://", false) && !sp7.N(address, "https://", false)) {
         address = "http://" + address;
         fa3 parser = new fa3();
         parser.h(null, address);
         ga3 parsed = parser.d();
         candidates.add(parsed);
         // Parsed port 80 yields four candidates: http, https, http on 5055 and https on 5055. Any
         // other port yields two, the parsed one and an https copy. Example: a bare host with port
         // 8096 gives the http and https forms on 8096.
         if (parsed.e == 80) {
            fa3 builder = parsed.g();
            builder.l("https");
            candidates.add(builder.d());
            builder = parsed.g();
            builder.i(5055);
            candidates.add(builder.d());
            builder = parsed.g();
            builder.l("https");
            builder.i(5055);
            candidates.add(builder.d());
         } else {
            fa3 httpsBuilder = parsed.g();
            httpsBuilder.l("https");
            candidates.add(httpsBuilder.d());
         }
      } else {
         fa3 builder = new fa3();
         builder.h(null, address);
         ga3 parsed = builder.d();
         candidates.add(parsed);
         int defaultPort;
         // The default port is 80 for "http", 443 for "https" and -1 for any other value of
         // parsed.a.
         if (!parsed.a.equals("http")) {
            if (parsed.a.equals("https")) {
               defaultPort = 443;
            } else {
               defaultPort = -1;
            }
         } else {
            defaultPort = 80;
         }

         // The 5055 copy is added only when the parsed port equals that default. An explicit
         // non-default port leaves a single candidate.
         if (defaultPort == parsed.e) {
            builder = parsed.g();
            builder.i(5055);
            candidates.add(builder.d());
         }
      }

      return candidates;
   }

   public static final float dotProduct(float[] first, float[] second) {
      // Iterates over first.length, so second must be at least as long or an
      // ArrayIndexOutOfBoundsException follows. Two empty arrays give 0.
      int length = first.length;
      float sum = 0.0F;

      for(int index = 0; index < length; ++index) {
         sum += first[index] * second[index];
      }

      return sum;
   }

   public static final String urlEncode(String value) {
      value.getClass();
      StringBuilder builder = new StringBuilder();
      for (int index = 0; index < value.length(); index++) {
         char ch = value.charAt(index);
         // Keeps A to Z, a to z and 0 to 9 through the half-open bounds '[', '{' and ':', plus the
         // four listed marks. A space becomes '+'.
         if ('A' <= ch && ch < '[' || 'a' <= ch && ch < '{' || '0' <= ch && ch < ':'
               || gr.O(new Character[]{'-', '_', '.', '~'}, ch)) {
            builder.append(ch);
         } else if (ch == ' ') {
            builder.append('+');
         } else {
            String single = String.valueOf(ch);
            single.getClass();
            byte[] bytes = single.getBytes(ji0.a);
            bytes.getClass();
            int length = bytes.length;
            for (int byteIndex = 0; byteIndex < length; byteIndex++) {
               String[] parts = new String[2];
               parts[0] = "%";
               // Masking with 255 turns a negative byte into its unsigned value. For example, -61
               // becomes 195, which prints as "c3" and is then uppercased to "C3" after '%'.
               int unsigned = bytes[byteIndex] & 255;
               zl3.n(16);
               String hex = Integer.toString(unsigned, 16);
               hex.getClass();
               String upperHex = hex.toUpperCase(Locale.ROOT);
               upperHex.getClass();
               parts[1] = lp7.e0(2, upperHex);
               for (int partIndex = 0; partIndex < 2; partIndex++) {
                  builder.append(parts[partIndex]);
               }
            }
         }
      }

      return builder.toString();
   }

   public static final long resolveNestedOffset(s58 state, long offset) {
      nu3 coordinates = state.e();
      if (coordinates != null) {
         nu3 other = state.b();
         xa5 converted;
         if (other != null) {
            // The offset is converted through D only when state.e() and state.b() are both
            // non-null and both report n(). Every other case returns the offset unchanged.
            long position = coordinates.n() && other.n() ? coordinates.D(other, offset) : offset;
            converted = new xa5(position);
         } else {
            converted = null;
         }

         if (converted != null) {
            return converted.a;
         }
      }

      return offset;
   }

   public static final String formatArtists(ImageResult item) {
      // A null item throws NullPointerException at getClass, and item.dto is dereferenced without
      // a check.
      item.getClass();
      Collection artists = item.dto.getArtists();
      // Both a null and an empty artist list give null, never an empty string.
      if (artists != null && !artists.isEmpty()) {
         return fq0.o0(artists, ", ", null, null, null, 62);
      }

      return null;
   }

   /**
    * Maps each power of two from 1 to 512 to its exponent, so 64 gives 6. Any other flag is
    * reported through jv.k, and 0 is returned if that call returns.
    */
   public static int flagToIndex(int flag) {
      int index = 0;
      switch(flag) {
      case 2:
         index = 1;
         break;
      case 4:
         index = 2;
         break;
      case 8:
         index = 3;
         break;
      case 16:
         index = 4;
         break;
      case 32:
         index = 5;
         break;
      case 64:
         index = 6;
         break;
      case 128:
         index = 7;
         break;
      case 256:
         index = 8;
         break;
      case 512:
         index = 9;
         break;
      default:
         if (flag != 1) {
            jv.k(rq7.k(flag, "type needs to be >= FIRST and <= LAST, type="));
         }
      }

      return index;
   }

   public static final String getQuantityString2(int id, int quantity, Object[] formatArgs, ls2 composer) {
      // Resources come from composer.k(mc.c), and a copy of formatArgs is passed as the format
      // arguments.
      return ((Resources)composer.k(mc.c)).getQuantityString(id, quantity, Arrays.copyOf(formatArgs, formatArgs.length));
   }

   // Least-squares polynomial fit of degree up to 2 using a QR decomposition.
   public static final void solveLeastSquares(float[] x, float[] y, int sampleCount, float[] coefficients) {
      // fh3.a is called with a message when sampleCount is 0; the rest assumes at least one
      // sample.
      if (sampleCount == 0) {
         fh3.a("At least one point must be provided");
      }

      // The degree is min(2, sampleCount - 1): one sample fits a constant, two fit a line and
      // three or more fit a quadratic. coefficients needs degree + 1 entries, and x and y need
      // sampleCount entries.
      int degree = 2;
      if (2 >= sampleCount) {
         degree = sampleCount - 1;
      }

      int termCount = degree + 1;
      float[][] powers = new float[termCount][];
      for (int row = 0; row < termCount; row++) {
         powers[row] = new float[sampleCount];
      }

      // Row k of powers holds x to the power k for each sample, built by multiplying the previous
      // row by x.
      for (int sample = 0; sample < sampleCount; sample++) {
         powers[0][sample] = 1.0F;
         for (int row = 1; row < termCount; row++) {
            float power = powers[row - 1][sample] * x[sample];
            powers[row][sample] = power;
         }
      }

      float[][] q = new float[termCount][];
      for (int row = 0; row < termCount; row++) {
         q[row] = new float[sampleCount];
      }

      float[][] r = new float[termCount][];
      for (int row = 0; row < termCount; row++) {
         r[row] = new float[termCount];
      }

      for (int row = 0; row < termCount; row++) {
         float[] qRow = q[row];
         float[] powerRow = powers[row];
         powerRow.getClass();
         qRow.getClass();
         System.arraycopy(powerRow, 0, qRow, 0, sampleCount);
         // Each row is orthogonalised against the earlier q rows, using the partly reduced qRow
         // for every dot product.
         for (int previous = 0; previous < row; previous++) {
            float[] previousRow = q[previous];
            float dot = dotProduct(qRow, previousRow);
            for (int sample = 0; sample < sampleCount; sample++) {
               qRow[sample] -= previousRow[sample] * dot;
            }
         }

         float norm = (float) Math.sqrt(dotProduct(qRow, qRow));
         // The 1e-06 floor avoids dividing by zero when a column is dependent, for example when
         // every x is equal.
         if (norm < 1e-06F) {
            norm = 1e-06F;
         }

         float inverseNorm = 1.0F / norm;
         for (int sample = 0; sample < sampleCount; sample++) {
            qRow[sample] *= inverseNorm;
         }

         float[] rRow = r[row];
         for (int column = 0; column < termCount; column++) {
            // R is upper triangular: entries below the diagonal are 0 and the others are q row
            // dotted with powers column.
            rRow[column] = column < row ? 0.0F : dotProduct(qRow, powers[column]);
         }
      }

      // Back substitution runs from the highest degree down, so each higher coefficient is known
      // before it is subtracted. Example: points (0,1) and (1,3) give a degree of 1 and
      // coefficients [1, 2], that is y = 1 + 2x.
      for (int row = degree; -1 < row; row--) {
         float value = dotProduct(q[row], y);
         float[] rRow = r[row];
         int next = row + 1;
         if (next <= degree) {
            int column = degree;
            while (true) {
               value -= rRow[column] * coefficients[column];
               if (column == next) {
                  break;
               }

               column--;
            }
         }

         coefficients[row] = value / rRow[row];
      }
   }

   public static void setTooltipText(View view, CharSequence text) {
      // On API 26 and later, the text goes to sv.U and nothing below runs.
      if (Build.VERSION.SDK_INT >= 26) {
         sv.U(view, text);
         return;
      }

      ka8 pending = ka8.D;
      // ka8.D is cleared through ka8.b(null) only when its t field holds this view.
      if (pending != null && pending.t == view) {
         ka8.b(null);
      }

      // TextUtils.isEmpty treats both null and "" as empty. In that case the view loses its
      // long-click and hover listeners and is made not long-clickable.
      if (TextUtils.isEmpty(text)) {
         ka8 active = ka8.E;
         if (active != null && active.t == view) {
            active.a();
         }

         view.setOnLongClickListener(null);
         view.setLongClickable(false);
         view.setOnHoverListener(null);
         return;
      }

      // The new ka8 is not stored here, so any hold on it happens inside its constructor.
      new ka8(view, text);
   }

   public static final String[] getStringArrayRes(int id, ls2 composer) {
      // Reads Resources from composer.k(mc.c), like the other resource helpers.
      return ((Resources)composer.k(mc.c)).getStringArray(id);
   }

   public static final String getStringRes(int id, ls2 composer) {
      return ((Resources)composer.k(mc.c)).getString(id);
   }

   public static final String getFormattedStringRes(int id, Object[] formatArgs, ls2 composer) {
      // formatArgs is copied and passed to Resources.getString as the format arguments.
      return ((Resources)composer.k(mc.c)).getString(id, Arrays.copyOf(formatArgs, formatArgs.length));
   }
}
