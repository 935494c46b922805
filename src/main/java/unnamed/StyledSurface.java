/*
 * Renders a themed surface inside a composer group. renderSurface computes change bits for its two
 * parameters, then either renders or skips the group. It registers a SettingsContent so the
 * runtime can re-run it with the same arguments. Rendering picks a ColorPalette2 by the colors
 * ordinal and chooses accent or base roles from the enabled flag. It hands both, with the content,
 * to ItemCardComposable.provide.
 */
package unnamed;

public abstract class StyledSurface {
    public static final DensityKey defaultColors;

    static {
        TaskModelDescriptors defaultExpect = new TaskModelDescriptors((byte) 14);
        defaultColors = new DensityKey(defaultExpect, (byte) 0);
    }

    public static final void renderSurface(boolean enabled, ThemeColors2 colors, Composer2 content, Composer composer, int changed, int flags) {
        composer.startGroup(-1594362519);
        int useDefaults = flags & 1;
        // Bit 0 of flags means enabled was omitted, so values 2 and 4 are forced on. Otherwise,
        // unless the caller already set them, 4 marks enabled as changed and 2 as unchanged.
        // Likewise, 32 marks a changed colors code and 16 an unchanged one.
        int bits = (useDefaults != 0 ? changed | 6 : (changed & 6) == 0 ? (composer.changed(enabled) ? 4 : 2) | changed : changed) | (composer.changed(colors.code()) ? 32 : 16);
        // The group is skipped only when bits & 0x93 equals 146, which means 2, 16 and 128 are set
        // and 1 is clear. Changed 128 with nothing changed gives 146 and skips.
        if (composer.shouldRender(bits & 1, (bits & 0x93) != 146)) {
            if (useDefaults != 0) {
                enabled = true;
            }
            // Ordinals 0 and 8 share Defaults4.defaults. Any other unlisted ordinal reports
            // unreachable and returns early.
            ColorPalette2 palette = switch (colors.ordinal()) {
                case 0 -> Defaults4.defaults;
                case 1 -> Companion2.DEFAULT;
                case 2 -> PaletteOption2.palette;
                case 3 -> Defaults5.defaultInstance;
                case 4 -> PresetHolder.defaultPreset;
                case 5 -> PaletteOption5.palette;
                case 6 -> PaletteOption6.palette;
                case 7 -> ShapeDefaults.defaultShape;
                case 8 -> Defaults4.defaults;
                default -> {
                    ErrorReporter3.unreachable();
                    yield null;
                }
            };
            if (palette == null) {
                return;
            }
            ColorRoleSetVariant colorRoleSetVariant2;
            // Every paletteId branch yields the same field, so only enabled decides: accent roles
            // when enabled, base roles otherwise.
            if (enabled) {
                colorRoleSetVariant2 = switch (palette.paletteId) {
                    case 0 -> palette.accentVariantRoles;
                    case 1 -> palette.accentVariantRoles;
                    case 2 -> palette.accentVariantRoles;
                    case 3 -> palette.accentVariantRoles;
                    case 4 -> palette.accentVariantRoles;
                    case 5 -> palette.accentVariantRoles;
                    case 6 -> palette.accentVariantRoles;
                    default -> palette.accentVariantRoles;
                };
            } else {
                colorRoleSetVariant2 = switch (palette.paletteId) {
                    case 0 -> palette.baseVariantRoles;
                    case 1 -> palette.baseVariantRoles;
                    case 2 -> palette.baseVariantRoles;
                    case 3 -> palette.baseVariantRoles;
                    case 4 -> palette.baseVariantRoles;
                    case 5 -> palette.baseVariantRoles;
                    case 6 -> palette.baseVariantRoles;
                    default -> palette.baseVariantRoles;
                };
            }
            ColorRoleSetVariant roles = colorRoleSetVariant2;

            ItemCardComposable.provide(defaultColors.get(colors), EqualsKt.rememberLambda(-1526085463, new SwitchingFunction(enabled, palette, roles, content), composer), composer, 56);
        } else {
            composer.skipGroup();
        }
        RecomposeScope scope = composer.endGroup();
        if (scope != null) {
            scope.updateBlock = new SettingsContent(enabled, colors, content, changed, flags);
        }
    }
}
