/*
 * Compose UI for adjusting a subtitle delay: a column with a label showing the current delay and
 * below it a row of fixed-width buttons. The row has one minus button per preset in reverse order,
 * a reset button, then one plus button per preset, with each click handler remembered and rebuilt
 * only when the callback, step or delay changes. With presets of 50 ms, 250 ms and one second, the
 * buttons step by minus one second, minus 250 ms, minus 50 ms, reset, then plus 50 ms, plus 250 ms
 * and plus one second.
 */
package unnamed;

import com.github.solridex.wholphin.R;

import java.util.Iterator;
import java.util.List;

public abstract class SubtitleDelayUi {
   /**
    * Kept in ascending order; the minus buttons iterate it reversed so the largest decrease comes
    * first.
    */
   public static final List DelayPresets;

   static {
      DurationCompanion companion = DurationValue.COMPANION;
      DurationUnitKind millis = DurationUnitKind.MILLISECONDS;
      DurationValue fiftyMillis = new DurationValue(ComposeUtilsKt.toDuration(50, millis));
      DurationValue quarterSecond = new DurationValue(ComposeUtilsKt.toDuration(250, millis));
      DurationValue oneSecond = new DurationValue(ComposeUtilsKt.toDuration(1, DurationUnitKind.SECONDS));
      DelayPresets = ListFactory.listOf(new DurationValue[]{fiftyMillis, quarterSecond, oneSecond});
   }

   // Shows the current delay and a row of buttons: decreasing presets, reset, increasing presets.
   public static final void DelayControls(long delay, Action onChangeDelay, Modifier modifier, Composer composer, int changed) {
      onChangeDelay.getClass();
      composer.g0(1123952885);
      // Adds this call's own change checks to the caller's bits: 4 if the delay changed or 2 if
      // not, and 32 if the callback changed or 16 if not.
      int dirty = changed | (composer.f(delay) ? 4 : 2) | (composer.i(onChangeDelay) ? 32 : 16);
      // The second argument is false only when dirty & 0x93 equals 146, meaning the delay bits
      // read 2 and the callback bits 16, both unchanged, with bit 128 set and bit 1 clear.
      if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
         // Reads the next remembered slot; when it is empty a new holder is made by the helper.
         Object remembered = composer.R();
         EmptyMarker empty = RememberSentinel.EMPTY;
         TextStyleHolder holder = (TextStyleHolder) (remembered == empty ? ChangedBitsKt.newTextStyleHolder(composer) : remembered);
         Object effect = composer.R();
         // The effect block wrapping the holder is created once and stored, so later
         // recompositions reuse it.
         if (effect == empty) {
            effect = new EffectBlock(holder, null, (byte) 6);
            composer.o0(effect);
         }

         // The key passed is the shared Unit.a constant, which never changes between compositions.
         ActionBuilder.launchEffect((Function2) effect, composer, Unit.a);
         HorizontalAlignment columnAlignment = AppTheme.COLUMN_ALIGNMENT;
         RowLayout columnPolicy = ColumnPolicies.create(new SpacedArrangement(4.0F, new AlignmentLambda((byte) 26)), columnAlignment, composer, 54);
         long columnKey = composer.T;
         // Folds the 64-bit compound key into an int by XOR of its high and low halves; for
         // example 0x0000000100000002 becomes 3.
         int columnKeyHash = (int) (columnKey ^ columnKey >>> 32);
         Typography columnLocals = composer.m();
         Modifier columnModifier = ComposeUtilsKt.materialize(composer, modifier);
         Companion.INSTANCE.getClass();
         composer.i0();
         boolean inserting = composer.S;
         NodeFactoryRef nodeFactory = ComposeConstants.NODE_FACTORY;
         // While the composer is inserting, the node factory creates a new node; otherwise the
         // existing node is reused.
         if (inserting) {
            composer.l(nodeFactory);
         } else {
            composer.r0();
         }

         NodeSetter setPolicy = AppTheme.SET_MEASURE_POLICY;
         NodeUpdater.set(setPolicy, composer, columnPolicy);
         NodeSetter setLocals = AppTheme.SET_LOCALS;
         NodeUpdater.set(setLocals, composer, columnLocals);
         Integer keyHash = columnKeyHash;
         NodeSetter setKeyHash = AppTheme.SET_KEY_HASH;
         NodeUpdater.set(setKeyHash, composer, keyHash);
         NodeUpdater.finishNode(composer);
         NodeSetter setModifier = AppTheme.SET_MODIFIER;
         NodeUpdater.set(setModifier, composer, columnModifier);
         // The label joins the localized subtitle_delay string, a colon and the delay's text form,
         // drawn in the theme's content color.
         TextKt.b(ActivityUtils.stringResource(R.string.subtitle_delay, composer) + ": " + DurationValue.toText(delay), null, ((ThemeColors) composer.k(ThemeLocals.COLORS)).contentColor(), 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
         VerticalAlignment rowAlignment = AppTheme.ROW_ALIGNMENT;
         RowPolicy rowPolicy = RowPolicies.create(new SpacedArrangement(8.0F, new AlignmentLambda((byte) 26)), rowAlignment, composer, 54);
         long rowKey = composer.T;
         int rowKeyHash = (int) (rowKey ^ rowKey >>> 32);
         Typography rowLocals = composer.m();
         ModifierCompanion base = ModifierCompanion.INSTANCE;
         Modifier rowModifier = ComposeUtilsKt.materialize(composer, base);
         composer.i0();
         if (composer.S) {
            composer.l(nodeFactory);
         } else {
            composer.r0();
         }

         NodeUpdater.set(setPolicy, composer, rowPolicy);
         NodeUpdater.set(setLocals, composer, rowLocals);
         ChangedBitsKt.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
         NodeUpdater.set(setModifier, composer, rowModifier);
         // Opens a keyed group around the minus loop, closed by r(false) after it; the plus loop
         // has its own key.
         composer.f0(1029488914);
         List presets = SubtitleDelayUi.DelayPresets;
         Iterator decreasing = CollectionUtilsKt.reversed(presets).iterator();

         while (decreasing.hasNext()) {
            long step = ((DurationValue) decreasing.next()).rawValue;
            String label = "-".concat(DurationValue.toText(step));
            // A handler is rebuilt when the callback bits read 32 or composer.f reports the step
            // changed; otherwise the stored handler is reused.
            boolean inputsChanged = (dirty & 0x70) == 32 | composer.f(step);
            Object handler = composer.R();
            if (inputsChanged || handler == empty) {
               // Minus buttons use mode 1 of DelayChangeLambda, reset uses 2 and plus buttons use
               // 3.
               handler = new DelayChangeLambda(onChangeDelay, step, (byte) 1);
               composer.o0(handler);
            }

            // Passing 384 sets bits 0x180, so the button skips its own comparison of the modifier.
            DelayPresetButton(label, (ClickHandler) handler, base, composer, 384);
         }

         composer.r(false);
         String resetLabel = ActivityUtils.stringResource(R.string.reset, composer);
         int actionBits = dirty & 0x70;
         // Reset depends on both the callback and the delay: it is rebuilt when the callback bits
         // read 32 or the delay bits read 4.
         int resetChanged = (actionBits == 32 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
         Object resetHandler = composer.R();
         if (resetChanged != 0 || resetHandler == empty) {
            // The current delay, not a preset step, is captured for the reset handler.
            resetHandler = new DelayChangeLambda(onChangeDelay, delay, (byte) 2);
            composer.o0(resetHandler);
         }

         // Only the reset button gets the remembered holder attached to its modifier, and it
         // passes 0 so the button compares that modifier itself.
         DelayPresetButton(resetLabel, (ClickHandler) resetHandler, FloatStateKt.withHolder(base, holder), composer, 0);
         composer.f0(1029504081);
         Iterator increasing = presets.iterator();

         while (increasing.hasNext()) {
            long step = ((DurationValue) increasing.next()).rawValue;
            String label = "+".concat(DurationValue.toText(step));
            // Uses the same callback bits as the minus loop, saved in actionBits.
            boolean inputsChanged = actionBits == 32 | composer.f(step);
            Object handler = composer.R();
            if (inputsChanged || handler == empty) {
               handler = new DelayChangeLambda(onChangeDelay, step, (byte) 3);
               composer.o0(handler);
            }

            DelayPresetButton(label, (ClickHandler) handler, base, composer, 384);
         }

         // Closes the plus loop's group, then the two r(true) calls close the row and then the
         // column opened with i0.
         composer.r(false);
         composer.r(true);
         composer.r(true);
      } else {
         // Skip branch: nothing new is emitted for this call.
         composer.Z();
      }

      ScopeKt scope = composer.v();
      // When a restart scope exists, it gets a lambda that reruns this function with the same
      // delay, callback, modifier and original changed bits.
      if (scope != null) {
         scope.updateBlock = new RestartLambda(delay, onChangeDelay, modifier, changed, (byte) 3);
      }

   }

   /**
    * Draws one button 64 wide, using the same rounded shape in all five shape slots and the label
    * as its content.
    */
   public static final void DelayPresetButton(String label, ClickHandler onClick, Modifier modifier, Composer composer, int changed) {
      label.getClass();
      onClick.getClass();
      composer.g0(803335583);
      // Label bits are 4 or 2 and handler bits 32 or 16; the modifier bits 256 or 128 are computed
      // only when the caller left bits 0x180 clear.
      int dirty = (composer.g(label) ? 4 : 2) | changed | (composer.i(onClick) ? 32 : 16);
      if ((changed & 0x180) == 0) {
         dirty |= composer.g(modifier) ? 256 : 128;
      }

      if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
         // Uses the same 0x93 against 146 skip test as DelayControls.
         Modifier sized = SizeModifiers.width(modifier, 64.0F);
         RoundedShape shape = ShapeFactory.rounded(33);
         // dirty >> 3 & 0xe moves the handler bits from 0x70 down to 0xe for button's first
         // parameter; for example 32 becomes 4.
         ButtonBuilder.button(onClick, sized, null, false, null, null, new ButtonShapes(shape, shape, shape, shape, shape), null, null, null, 0.0F, null, KotlinHelpers.composableLambda(-461692210, new LabelContent(label, (byte) 7), composer), composer, dirty >> 3 & 0xe, 3072, 8124);
      } else {
         composer.Z();
      }

      ScopeKt scope = composer.v();
      if (scope != null) {
         scope.updateBlock = new ButtonRestartLambda(label, onClick, modifier, changed);
      }

   }
}
