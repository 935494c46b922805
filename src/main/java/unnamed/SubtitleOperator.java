/*
 * Two-argument function whose six shared instances act by kind. Kind 0 is an empty composable
 * body. Kind 1 converts a color. Kind 2 merges two accessibility actions. Kinds 3, 4 and any
 * higher kind return a copy of the subtitle preferences with the background, edge or font color
 * replaced, so FIVE_OP sets the font color.
 */
package unnamed;

import com.github.solridex.wholphin.preferences.SubtitlePreferences;

public final class SubtitleOperator implements Function2 {
    public final byte kind;
    public static final SubtitleOperator NOOP_OP = new SubtitleOperator((byte) 0);
    public static final SubtitleOperator ONE_OP = new SubtitleOperator((byte) 1);
    public static final SubtitleOperator TWO_OP = new SubtitleOperator((byte) 2);
    public static final SubtitleOperator THREE_OP = new SubtitleOperator((byte) 3);
    public static final SubtitleOperator FOUR_OP = new SubtitleOperator((byte) 4);
    public static final SubtitleOperator FIVE_OP = new SubtitleOperator((byte) 5);

    public SubtitleOperator(byte b) {
        this.kind = b;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The body draws nothing. When execution isn't needed, the group is skipped.
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ListSpec2 listSpec2 = (ListSpec2) obj;
                long j = ((ColorValue) obj2).value;
                // A color value of exactly 16 gives Boolean.FALSE. Any other value gives its ARGB
                // int.
                return j == 16 ? (Object) Boolean.FALSE : Integer.valueOf(DurationKt.toArgb(j));
            case 2:
                AccessibilityAction accessibilityAction = (AccessibilityAction) obj;
                AccessibilityAction other = (AccessibilityAction) obj2;
                String str;
                // Each field comes from the first action unless that action or the field is null,
                // in which case the other's field is used. For example, (null, f) merged with (x,
                // g) gives (x, f).
                if (accessibilityAction == null || (str = accessibilityAction.a) == null) {
                    str = other.a;
                }
                ArityFunction arityFunction = null;
                if (accessibilityAction == null || (arityFunction = accessibilityAction.b) == null) {
                    arityFunction = other.b;
                }
                return new AccessibilityAction(str, arityFunction);
            case 3:
                SubtitlePreferences customPrefs = (SubtitlePreferences) obj;
                long j2 = ((ColorValue) obj2).value;
                SubtitlePrefsBuilder builder = (SubtitlePrefsBuilder) customPrefs.toBuilder();
                // The mask keeps only the low 24 RGB bits and drops alpha. For example, 0x80FF0000
                // becomes 0xFF0000.
                int color = DurationKt.toArgb(j2) & 0xFFFFFF;
                // prepareWrite is called before the setter changes builder.message, and build then
                // returns the updated preferences.
                builder.prepareWrite();
                SubtitlePreferences.setBackgroundColor2((SubtitlePreferences) builder.message, color);
                return (SubtitlePreferences) builder.build();
            case 4:
                SubtitlePreferences customPrefs2 = (SubtitlePreferences) obj;
                long j3 = ((ColorValue) obj2).value;
                SubtitlePrefsBuilder builder2 = (SubtitlePrefsBuilder) customPrefs2.toBuilder();
                // Same masking and write order as the background case, applied to the edge color.
                int color2 = DurationKt.toArgb(j3) & 0xFFFFFF;
                builder2.prepareWrite();
                SubtitlePreferences.setEdgeColor2((SubtitlePreferences) builder2.message, color2);
                return (SubtitlePreferences) builder2.build();
            default:
                SubtitlePreferences customPrefs3 = (SubtitlePreferences) obj;
                long j4 = ((ColorValue) obj2).value;
                SubtitlePrefsBuilder builder3 = (SubtitlePrefsBuilder) customPrefs3.toBuilder();
                // Same masking and write order, applied to the font color.
                int color3 = DurationKt.toArgb(j4) & 0xFFFFFF;
                builder3.prepareWrite();
                SubtitlePreferences.setFontColor2((SubtitlePreferences) builder3.message, color3);
                return (SubtitlePreferences) builder3.build();
        }
    }
}
