/*
 * Implements one two-argument callback whose behaviour is chosen by the variant byte, with four
 * untyped slots and a flag reinterpreted per branch. Variants 0 and 4 draw a switch item or a
 * language preference, and only when the composer reports the group should run. Variants 1, 2 and
 * the default branch forward the slots to screen-level composables with fixed change flags.
 * Variant 3 is not a drawing step: it treats its second argument as a drag delta and moves one end
 * of a text selection. The constructor used decides the variant, so the casts in invoke must match
 * what that constructor stored.
 */
package unnamed;

import com.github.solridex.wholphin.R;

import java.util.List;

public final class ComposableLambda implements Function2 {
   /**
    * Selects the switch branch in invoke; the typed constructors fix it at 2, 3, 5 or 1, while the
    * last constructor stores whatever value it is given.
    */
   public final byte variant;
   /**
    * The four slots carry different types per variant; a slot stored under one variant and read
    * under another fails its cast with ClassCastException.
    */
   public final Object second;
   public final Object third;
   public final Object first;
   public final Object fourth;
   public final boolean flag;

   /**
    * The trailing changed parameter is accepted but not stored; invoke later supplies its own
    * fixed flags for this variant.
    */
   public ComposableLambda(SelectableItem first, boolean flag, Callback second, ColorScheme third, Modifier fourth, int changed) {
      variant = 2;
      this.first = first;
      this.flag = flag;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   @Override
   public final Object invoke(Object arg, Object changedArg) {
      byte variant = this.variant;
      boolean defaultFlag = false;
      Unit unit = Unit.INSTANCE;
      Object fourth = this.fourth;
      Object first = this.first;
      Object third = this.third;
      Object second = this.second;
      switch (variant) {
         case 0:
            {
               Action predicate = (Action) first;
               String key = (String) second;
               ItemClass itemClass = (ItemClass) third;
               SwitchColors colors = (SwitchColors) fourth;
               Composer composer = (Composer) arg;
               int changed = (Integer) changedArg;
               // The second argument is true unless the low two bits of changed are exactly 2,
               // e.g. changed 2 gives false and changed 3 gives true, so the composer can skip an
               // unchanged group.
               if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : defaultFlag)) {
                  SwitchComponents components = SwitchComponents.INSTANCE;
                  // The switch is shown checked when the predicate rejects the key, the inverse of
                  // its result.
                  boolean checked = !(Boolean) predicate.apply(key);
                  ContentPadding padding = DpValues.zero;
                  components.switchItem(this.flag, checked, itemClass, ModifierCompanion.INSTANCE, colors, padding, 4.0F, 0.0F, composer, 114822144);
               } else {
                  composer.skipCurrentGroup();
               }
               return unit;
            }
         case 1:
            {
               Callback firstCallback = (Callback) first;
               Callback secondCallback = (Callback) second;
               HomeRowViewOptions options = (HomeRowViewOptions) third;
               Modifier modifier = (Modifier) fourth;
               Composer composer = (Composer) arg;
               // The incoming changedArg is never read here; fixed flags from 385 are used
               // instead.
               int flags = ComposerCache.changedFlags(385);
               SettingsScreens.showHomeRow(this.flag, firstCallback, secondCallback, options, modifier, composer, flags);
               return unit;
            }
         case 2:
            {
               SelectableItem item = (SelectableItem) first;
               Callback callback = (Callback) second;
               ColorScheme scheme = (ColorScheme) third;
               Modifier modifier = (Modifier) fourth;
               Composer composer = (Composer) arg;
               int flags = ComposerCache.changedFlags(1);
               StudioScreens.studioSection(item, this.flag, callback, scheme, modifier, composer, flags);
               return unit;
            }
         case 3:
            {
               // Here arg is unused and changedArg is a packed drag delta; first keeps the running
               // total of deltas and fourth holds the drag start.
               OffsetRef total = (OffsetRef) first;
               SelectionDragController controller = (SelectionDragController) second;
               HandleType handle = (HandleType) third;
               OffsetRef start = (OffsetRef) fourth;
               PackedValue delta = (PackedValue) changedArg;
               // Adds this delta to the running total, so the handle position below is start plus
               // every delta so far.
               total.value = PackedValue.add(total.value, delta.packed);
               LayoutStateHolder layoutState = controller.layoutState;
               EditableTextState textState = controller.textState;
               LayoutSnapshot snapshot = layoutState.getSnapshot();
               // With no layout snapshot yet, the delta is still added to the total but the
               // selection is left unchanged.
               if (snapshot != null) {
                  TextLayoutData layout = snapshot.layout;
                  controller.updateHandleDrag(handle, PackedValue.add(start.value, total.value));
                  boolean isStartHandle = this.flag;
                  int startOffset;
                  int endOffset;
                  // Dragging the start handle moves the start offset and keeps the current end
                  // (low 32 bits); otherwise the start is kept (high 32 bits) and the end moves.
                  // For a selection packed as 5 in the high half and 9 in the low half, the kept
                  // offset is 9 or 5 respectively.
                  if (isStartHandle) {
                     startOffset = layout.offsetForPosition(controller.dragPosition());
                     long selection = textState.current().selection;
                     int rangeMarker = TextRange.emptyIndex;
                     endOffset = (int) (selection & 0xffffffffL);
                  } else {
                     long selection = textState.current().selection;
                     int rangeMarker = TextRange.emptyIndex;
                     startOffset = (int) (selection >> 32);
                     endOffset = layout.offsetForPosition(controller.dragPosition());
                  }
                  long previous = textState.current().selection;
                  long updated = controller.applySelection(textState.current(), startOffset, endOffset, isStartHandle, SwitchComponents.SELECTION_ADJUSTMENT, false, false, new HapticRequest(9));
                  // The new range is applied when the old one was collapsed, or when the new one
                  // is not; a drag that would shrink an existing range to a collapsed one is
                  // dropped.
                  if (TextRange.isCollapsed(previous) || !TextRange.isCollapsed(updated)) {
                     textState.selectTextRange(updated);
                  }
               }
               return unit;
            }
         case 4:
            {
               SettingsViewModel viewModel = (SettingsViewModel) first;
               ReadableState audioState = (MutableState) second;
               ReadableState subtitleState = (MutableState) third;
               MutableState target = (MutableState) fourth;
               Composer composer = (Composer) arg;
               int changed = (Integer) changedArg;
               // Same skip test as variant 0; when it fails the group is skipped and no preference
               // is drawn.
               if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : defaultFlag)) {
                  boolean audio = this.flag;
                  LanguageOptions value;
                  int titleRes;
                  // The flag picks the audio or subtitle state and the matching title resource.
                  if (audio) {
                     value = (LanguageOptions) audioState.getValue();
                     titleRes = R.string.preferred_audio_language;
                  } else {
                     value = (LanguageOptions) subtitleState.getValue();
                     titleRes = R.string.preferred_subtitle_language;
                  }
                  LanguageOption selected = value.selected;
                  List options = value.options;
                  // Both checks are evaluated with a non-short-circuit OR so the composer records
                  // each input.
                  boolean inputsChanged = composer.changedInstance(viewModel) | composer.changed(audio);
                  Object callback = composer.rememberedValue();
                  // The change callback is rebuilt only when the view model instance or the flag
                  // changed, or nothing has been remembered yet; otherwise the remembered one is
                  // reused.
                  if (inputsChanged || callback == ComposerSentinel.EMPTY) {
                     callback = new LanguageChangeCallback((byte) 3, viewModel, target, audio);
                     composer.updateRememberedValue(callback);
                  }
                  SettingsScreens.languagePreference(titleRes, selected, options, (Action) callback, SizeModifiers.fillMaxWidth(PaddingKt.paddingAll(ModifierCompanion.INSTANCE, 16.0F), 1.0F), composer, 24576);
               } else {
                  composer.skipCurrentGroup();
               }
               return unit;
            }
         default:
            {
               // Covers variant 5 and any other value not matched above.
               MultiSelectSection section = (MultiSelectSection) second;
               Callback callback = (Callback) third;
               Action action = (Action) first;
               MultiSelectSection otherSection = (MultiSelectSection) fourth;
               Composer composer = (Composer) arg;
               int flags = ComposerCache.changedFlags(4105);
               TraktLink.render(section, callback, action, otherSection, this.flag, composer, flags);
               return unit;
            }
      }
   }

   public ComposableLambda(OffsetRef first, SelectionDragController second, HandleType third, OffsetRef fourth, boolean flag) {
      variant = 3;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.flag = flag;
   }

   public ComposableLambda(MultiSelectSection second, Callback third, Action first, MultiSelectSection fourth, boolean flag, int changed) {
      variant = 5;
      this.second = second;
      this.third = third;
      this.first = first;
      this.fourth = fourth;
      this.flag = flag;
   }

   public ComposableLambda(boolean flag, Callback first, Callback second, HomeRowViewOptions third, Modifier fourth, int changed) {
      variant = 1;
      this.flag = flag;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   /**
    * Takes the variant directly, so one constructor can build any branch, including 0 and 4 which
    * have no typed constructor.
    */
   public ComposableLambda(boolean flag, Object first, Object second, Object third, Object fourth, byte variant) {
      this.variant = variant;
      this.flag = flag;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }
}
