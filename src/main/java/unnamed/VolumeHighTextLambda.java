/*
 * Button-scope content that shows a string resource as text at size 18, filling the full width.
 * The text color is the stored one unless it equals 16. In that case, themes other than OLED_BLACK
 * use the scheme's onSurface and OLED_BLACK uses the value from LocalContentColor2.local. Change
 * bits and the skip path follow the same pattern as the other content lambdas.
 */
package unnamed;

import com.github.solridex.wholphin.R;

public final class VolumeHighTextLambda implements Function3 {
    public final long color;

    public VolumeHighTextLambda(long color) {
        this.color = color;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        ButtonScope buttonScope = (ButtonScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = ((Integer) flagsArg).intValue();
        if ((flags & 6) == 0) {
            flags |= composer.changed(buttonScope) ? 4 : 2;
        }
        // The body runs unless the bits under mask 0x13 equal 18; otherwise the composer skips to
        // the group end.
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            String text = ItemDetailsComposables.getStringRes(R.string.fa_volume_high, composer);
            long fontSize = DimensionUtils.textSize(18);
            // The outer group wraps all three color branches. Each branch opens and closes its own
            // group with a distinct key before this outer group is closed.
            composer.startGroup(481568204);
            long color = this.color;
            // 16 marks an unspecified color: pick one from the theme
            if (color != 16L) {
                composer.startGroup(2043732030);
                composer.endGroup(false);
            } else if (composer.consume(ThemeLocals.appTheme) != ThemeStyle.OLED_BLACK) {
                composer.startGroup(2043910404);
                color = ((ContentAlpha) composer.consume(LocalContentColor.LocalColorScheme)).getOnSurface();
                composer.endGroup(false);
            } else {
                composer.startGroup(2043839662);
                color = ((ColorValue) composer.consume(LocalContentColor2.local)).value;
                composer.endGroup(false);
            }
            composer.endGroup(false);
            // fillFraction(1.0f) on the empty modifier, applied through the button scope, makes
            // the text span the full width.
            TextComposable.text(text, buttonScope.withScope(ColorAlpha.fillFraction(Modifier.Companion.INSTANCE, 1.0f)), color, fontSize, null, null, ResourcesColor.DEFAULT, 0L, new TextTransform(3), 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130480);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
