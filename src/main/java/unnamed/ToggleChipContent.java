/*
 * Draws a chip as a horizontal row whose background color shows whether the current navigation
 * destination is selected, then emits its content inside that row. The destination string from
 * navigator is passed to flagStore, whose Boolean answer picks among the colors. lineCount chooses
 * the corner shape, and a remembered slot built from onClick and the content holder is emitted
 * with the theme's content color provided.
 */
package unnamed;

public final class ToggleChipContent implements ChipContentProvider {
    public final PlayAction flagStore;
    public final TextInputState navigator;
    public final ChipColors colors;
    public final boolean enabled;
    public final int lineCount;
    public final MutableState expandedState;
    public final BiCallback onClick;

    public ToggleChipContent(PlayAction flagStore, TextInputState navigator, ChipColors colors, boolean enabled, int lineCount, MutableState expandedState, BiCallback onClick) {
        this.flagStore = flagStore;
        this.navigator = navigator;
        this.colors = colors;
        this.enabled = enabled;
        this.lineCount = lineCount;
        this.expandedState = expandedState;
        this.onClick = onClick;
    }

    /**
     * Bit 32 or 16 records whether this instance changed, merged into the caller's flags. When
     * shouldExecute declines, skipToGroupEnd keeps the earlier output.
     */
    @Override
    public final void Content(ContentHolder contentHolder, Composer composer, int i) {
        composer.startRestartGroup(-611785461);
        int changed = (composer.changed(this) ? 32 : 16) | i;
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            String route = this.navigator.current().destination.toString();
            boolean selected = (Boolean) this.flagStore.accept(route);
            ChipColors colors = this.colors;
            long color;
            // An unselected chip always uses inactiveColor. A selected chip uses expandedColor
            // while expandedState is true, even when disabled; otherwise disabledColor if not
            // enabled, else enabledColor.
            if (!selected) {
                color = colors.inactiveColor;
            } else {
                BooleanState expanded = this.expandedState;
                if ((Boolean) expanded.getValue()) {
                    color = colors.expandedColor;
                } else if (!this.enabled) {
                    color = colors.disabledColor;
                } else {
                    ((Boolean) expanded.getValue()).booleanValue();
                    color = colors.enabledColor;
                }
            }
            SpacedArrangement arrangement = new SpacedArrangement(8.0F, new ArrangeLambda((byte) 26));
            VerticalAlignment alignment = AppTheme.centerVertically;
            // More than one line gets 8 dp rounded corners; a single line gets the rectangle
            // shape.
            CornerShape shape = this.lineCount > 1 ? DpValues.rounded(8.0F) : DpValues.rectangle;
            Modifier modifier = Paddings.padding(Backgrounds.background(ModifierCompanion.INSTANCE, color, shape), 8.0F);
            IconState measurePolicy = IconFactory.rowMeasurePolicy(arrangement, alignment, composer, 54);
            long keyHash = composer.compositeKeyHash;
            // Folds the 64-bit composite key hash to an int by XORing its high and low halves.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            LocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = DurationKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            // A node is created only while inserting; on recomposition the existing node is reused
            // and its properties are set again.
            if (composer.inserting) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }
            Updater.set(AppTheme.setMeasurePolicy, composer, measurePolicy);
            Updater.set(AppTheme.setLocalMap, composer, localMap);
            Integer hashValue = hash;
            Updater.set(AppTheme.setKeyHash, composer, hashValue);
            Updater.finishUpdates(composer);
            Updater.set(AppTheme.setModifier, composer, materialized);
            DensityKey contentColor = ContentLocals.contentColor;
            long themeColor = ((ThemeColors) composer.consume(ThemeLocals.colors)).contentColor();
            // The theme's content color is provided to the slot, so content inside the chip reads
            // that color.
            LocalProviders.provide(contentColor.provides(new ColorValue(themeColor)), ComposableLambdas.remember(2023884903, new ConditionalSlot(this.onClick, contentHolder, (byte) 0), composer), composer, 56);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // When a restart scope exists, it gets a block built from this chip, the holder and the
        // flags.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ClickHandlerFactory(this, contentHolder, i, (byte) 19);
        }
    }
}
