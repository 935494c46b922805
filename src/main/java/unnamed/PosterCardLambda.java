/*
 * A composable lambda with two bodies chosen by kind; first through fifth hold values of different
 * types for each kind. Kind 0, from the constructor that takes ImageSettings, draws one item card.
 * It reads favorite, played, unplayed count, played percentage and media source count from the
 * item's user data, using defaults when they are absent, and passes them with an aspect-ratio
 * modifier to itemCard. Kind 1 lays out an ItemGroup as a column node and, for each child,
 * composes a header, a keyed section or a loading indicator according to the child's token.
 */
package unnamed;

import java.util.Iterator;

import org.jellyfin.sdk.model.api.BaseItemDto;
import org.jellyfin.sdk.model.api.ImageType;
import org.jellyfin.sdk.model.api.UserItemDataDto;

public final class PosterCardLambda implements ComposableFunction3 {
   public final byte kind;
   /**
    * Kind 0 uses this as the card's aspect ratio; kind 1 uses it as a width in dp.
    */
   public final float size;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;

   public PosterCardLambda(float size, ItemGroup group, Composer2 header, String title, Font2 font, Composer2 content) {
      this.kind = 1;
      this.size = size;
      this.first = group;
      this.second = header;
      this.third = title;
      this.fourth = font;
      this.fifth = content;
   }

   @Override
   public final Object invoke(Object param1, Object param2, Object param3) {
      byte kind = this.kind;
      UnitResult done = UnitResult.INSTANCE;
      int mediaSourceCount = 0;
      Modifier2 empty = Modifier2.INSTANCE;
      switch(kind) {
      case 0: {
         ImageSettings settings = (ImageSettings)this.first;
         ImageResult image = (ImageResult)this.second;
         BaseItemDto dto = (BaseItemDto)this.third;
         BinaryFloatOp op = (BinaryFloatOp)this.fourth;
         Integer integer = (Integer)this.fifth;
         CardScope scope = (CardScope)param1;
         UiComposer composer = (UiComposer)param2;
         int changed = (Integer)param3;
         scope.getClass();
         // Composes only when shouldUpdate allows it, given the low bit of changed and whether
         // changed & 17 differs from 16; otherwise skipToGroupEnd skips the group.
         if (composer.shouldUpdate(changed & 1, (changed & 17) != 16)) {
            ImageType imageType = settings.imageType;
            Double playedPercentage = null;
            String name = image != null ? image.item.getName() : null;

            UserItemDataDto userData;
            boolean favorite;
            if (dto != null && (userData = dto.getUserData()) != null) {
               favorite = userData.isFavorite();
            } else {
               favorite = false;
            }

            boolean played;
            if (dto != null && (userData = dto.getUserData()) != null) {
               played = userData.getPlayed();
            } else {
               played = false;
            }

            Integer unplayedItemCount;
            int unplayedCount;
            if (dto != null && (userData = dto.getUserData()) != null && (unplayedItemCount = userData.getUnplayedItemCount()) != null) {
               unplayedCount = unplayedItemCount;
            } else {
               // -1 is passed when the item, its user data or the count is null; a missing media
               // source count stays 0 instead.
               unplayedCount = -1;
            }

            if (dto != null) {
               UserItemDataDto data = dto.getUserData();
               if (data != null) {
                  playedPercentage = data.getPlayedPercentage();
               }
            }

            if (dto != null) {
               Integer sourceCount = dto.getMediaSourceCount();
               if (sourceCount != null) {
                  mediaSourceCount = sourceCount;
               }
            }

            UiModifier modifier = ColorAlpha.fillMaxWidth(empty, 1.0F);
            // Ratios below 0.6666667 are raised to it: size 0.5 gives 0.6666667, and size 1.5
            // stays 1.5.
            float ratio = this.size;
            CircularProgressIndicator.itemCard(image, name, favorite, played, unplayedCount, playedPercentage, mediaSourceCount,
                  ComposeKt.background(RatioModifiers.aspectRatio(modifier, ratio < 0.6666667F ? 0.6666667F : ratio), ((AppColors)composer.consume(ColorLocals.CURRENT)).surfaceColor(), CardShapes.CARD),
                  imageType, false, op, integer, composer, 384);
         } else {
            composer.skipToGroupEnd();
         }

         return done;
      }
      default: {
         ItemGroup group = (ItemGroup)this.first;
         Composer2 header = (Composer2)this.second;
         String title = (String)this.third;
         Font2 font = (Font2)this.fourth;
         Composer2 content = (Composer2)this.fifth;
         SizeConstraints constraints = (SizeConstraints)param1;
         UiComposer composer = (UiComposer)param2;
         int changed = (Integer)param3;
         constraints.getClass();
         // If neither the 2 bit nor the 4 bit is set yet, the composer compares the constraints
         // and records 4 when they changed or 2 when they did not.
         if ((changed & 6) == 0) {
            changed |= composer.changed(constraints) ? 4 : 2;
         }

         if (composer.shouldUpdate(changed & 1, (changed & 19) != 18)) {
            Density2 density = constraints.density;
            long bits = constraints.constraints;
            // An unbounded width becomes positive infinity, so the fill-width branch below is
            // taken.
            float maxWidth = ConstraintBits.hasBoundedWidth(bits) ? density.intToDp(ConstraintBits.maxWidth(bits)) : Float.POSITIVE_INFINITY;
            float width = this.size;
            UiModifier modifier;
            // When the available width is at most size, the column gets a fixed width with a
            // scroll modifier. For example, a 300 dp maximum with size 400 takes this branch, and
            // a 500 dp maximum fills the width instead. Each branch opens its own group key, so
            // the composer keeps the two apart.
            if (DpValue.compare(maxWidth, width) <= 0) {
               composer.startGroup(1329022680);
               modifier = ColorAlpha.width(AppUtils.scrollModifier(AppUtils.rememberState(composer)), width);
               composer.end(false);
            } else {
               composer.startGroup(-1342597842);
               composer.end(false);
               modifier = ColorAlpha.fillMaxWidth(empty, 1.0F);
            }

            LayoutPolicy policy = ColumnLayout.measurePolicy(ComposeUiHelpers.TOP, CompositionLocalKeys.START, composer, 0);
            long keyHash = composer.compoundKeyHash;
            // Folds the 64-bit key hash into an int by XORing its high and low halves.
            int compositeKey = (int)(keyHash ^ keyHash >>> 32);
            LocalValues locals = composer.currentLocals();
            UiModifier materialized = ConversionKt.materializeModifier(composer, modifier);
            Constants.INSTANCE.getClass();
            composer.startReusableNode();
            // A new node is created while inserting; otherwise the existing node is used. The four
            // set calls then store the policy, locals, key and modifier on it.
            if (composer.inserting) {
               composer.createNode(ComposeConstants.NODE_FACTORY);
            } else {
               composer.useNode();
            }

            ComposeUtilsKt.set(CompositionLocalKeys.SET_MEASURE_POLICY, composer, policy);
            ComposeUtilsKt.set(CompositionLocalKeys.SET_LOCALS, composer, locals);
            Integer keyValue = compositeKey;
            ComposeUtilsKt.set(CompositionLocalKeys.SET_COMPOSITE_KEY, composer, keyValue);
            ComposeUtilsKt.updateCompositeKey(composer);
            ComposeUtilsKt.set(CompositionLocalKeys.SET_MODIFIER, composer, materialized);
            composer.startGroup(-1525566363);
            Iterator iterator = group.children().iterator();
            // Starts at 1 and grows only on section children, so with children TITLE, SECTION,
            // LOADING, SECTION the two sections are keyed by forIndex(1) and forIndex(2).
            int sectionIndex = 1;

            while(iterator.hasNext()) {
               ItemGroup child = (ItemGroup)iterator.next();
               Token token = child.token;
               if (EqualsKt.areEqual(token, EmptySerializers.TITLE)) {
                  composer.startGroup(-395680056);
                  header.invoke(title, child, new DpValue(width), font, composer, 0);
                  composer.end(false);
               } else if (EqualsKt.areEqual(token, EmptySerializers.SECTION)) {
                  composer.startGroup(618896755);
                  Value sectionKey = SectionKeys.INSTANCE.forIndex(sectionIndex);
                  QuickConnectScreen screen = new QuickConnectScreen(content, title, child, width, font);
                  ItemCardComposable.keyed(sectionKey, EqualsKt.composableLambda(-1304294596, screen, composer), composer, 56);
                  ++sectionIndex;
                  composer.end(false);
               } else if (EqualsKt.areEqual(token, StatusTokens.LOADING)) {
                  composer.startGroup(-395668786);
                  CircularProgressIndicator.loadingIndicator(0.0F, 0, 7, 0L, composer, null);
                  composer.end(false);
               } else {
                  // A child with any other token still opens and closes an empty group.
                  composer.startGroup(619203717);
                  composer.end(false);
               }
            }

            // Closes the children group, then the node opened by startReusableNode.
            composer.end(false);
            composer.end(true);
         } else {
            composer.skipToGroupEnd();
         }

         return done;
      }
      }
   }

   /**
    * Builds the kind 0 item-card lambda; size becomes the aspect ratio and is not stored in one of
    * the object slots.
    */
   public PosterCardLambda(ImageSettings settings, ImageResult image, BaseItemDto dto, float size, BinaryFloatOp op, Integer integer) {
      this.kind = 0;
      this.first = settings;
      this.second = image;
      this.third = dto;
      this.size = size;
      this.fourth = op;
      this.fifth = integer;
   }
}
