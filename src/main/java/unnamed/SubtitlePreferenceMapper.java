/*
 * An Action whose kind, fixed at construction, selects one of thirty conversions used by subtitle
 * settings. Some read one field from SubtitlePreferences and box it, and some format a nullable
 * Long as text. Others convert between ints and the BackgroundStyle or EdgeType enums, or create a
 * SubtitleView from a Context. The default kind styles a given SubtitleView with default
 * preferences and shows a sample cue. Each kind casts its input to the type it expects, so passing
 * another type throws ClassCastException.
 */
package unnamed;

import android.content.Context;

import androidx.media3.ui.SubtitleView;

import com.github.solridex.wholphin.preferences.SubtitlePreferences;

import org.jellyfin.sdk.model.api.ScheduledTasksInfoStartMessage;
import org.jellyfin.sdk.model.socket.PeriodicListenerPeriod;

public final class SubtitlePreferenceMapper implements Action {
    public final byte kind;

    public SubtitlePreferenceMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 0: {
                PeriodicListenerPeriod period = (PeriodicListenerPeriod) value;
                // The period's toString() text becomes the argument of a new message object.
                return new ScheduledTasksInfoStartMessage(period.toString());
            }
            case 1:
                // Integer division truncates toward zero: 7 gives 3 and -7 gives -3. A null input
                // throws on unboxing.
                return Integer.valueOf(((Integer) value).intValue() / 2);
            case 2:
                return Integer.valueOf(((Integer) value).intValue() / 2);
            case 3: {
                SubtitlePreferences preferences = (SubtitlePreferences) value;
                return Long.valueOf(preferences.getFontSize());
            }
            case 4: {
                Long number = (Long) value;
                // A null input gives null, and otherwise the number is followed by a percent sign:
                // 50 gives "50%".
                return number != null ? number.longValue() + "%" : null;
            }
            case 5:
                // Turns a stored int into its enum constant; kind 6 turns the constant back into
                // its number.
                return BackgroundStyle.forNumber(((Integer) value).intValue());
            case 6: {
                BackgroundStyle backgroundStyle = (BackgroundStyle) value;
                return backgroundStyle.getNumber();
            }
            case 7: {
                SubtitlePreferences preferences = (SubtitlePreferences) value;
                BackgroundStyle backgroundStyle = preferences.getBackgroundStyle();
                return backgroundStyle;
            }
            case 8: {
                SubtitlePreferences preferences = (SubtitlePreferences) value;
                return Long.valueOf(preferences.getMargin());
            }
            case 9: {
                Long number = (Long) value;
                return number != null ? number.longValue() + "%" : null;
            }
            case 10: {
                SubtitlePreferences preferences = (SubtitlePreferences) value;
                return Long.valueOf(preferences.getImageSubtitleOpacity());
            }
            case 11:
                return EdgeType.forNumber(((Integer) value).intValue());
            case 12: {
                Long number = (Long) value;
                return number != null ? number.longValue() + "%" : null;
            }
            case 13: {
                Long number = (Long) value;
                // Plain decimal text with no suffix, for example 12 gives "12"; null stays null.
                return number != null ? String.valueOf(number.longValue()) : null;
            }
            case 14:
                // The input is ignored.
                return Unit.INSTANCE;
            case 15: {
                SubtitlePreferences preferences = (SubtitlePreferences) value;
                return Boolean.valueOf(preferences.getUseSeparateHdr());
            }
            case 16: {
                SubtitlePreferences preferences = (SubtitlePreferences) value;
                return Boolean.valueOf(preferences.getUseSeparateHdr());
            }
            case 17: {
                SubtitlePreferences preferences = (SubtitlePreferences) value;
                return Boolean.valueOf(preferences.getFontBold());
            }
            case 18: {
                EdgeType edgeType = (EdgeType) value;
                // Returns the enum's getCount() value, boxed as an Integer.
                return Integer.valueOf(edgeType.getCount());
            }
            case 19: {
                SubtitlePreferences preferences = (SubtitlePreferences) value;
                return Boolean.valueOf(preferences.getFontItalic());
            }
            case 20: {
                SubtitlePreferences preferences = (SubtitlePreferences) value;
                return Long.valueOf(preferences.getFontOpacity());
            }
            case 21: {
                Long number = (Long) value;
                return number != null ? number.longValue() + "%" : null;
            }
            case 22: {
                SubtitlePreferences preferences = (SubtitlePreferences) value;
                EdgeType edgeStyle = preferences.getEdgeStyle();
                return edgeStyle;
            }
            case 23: {
                SubtitlePreferences preferences = (SubtitlePreferences) value;
                return Long.valueOf(preferences.getEdgeThickness());
            }
            case 24: {
                Long number = (Long) value;
                // Halves as a double, so 3 gives "1.5" and 4 gives "2.0"; null stays null.
                return number != null ? String.valueOf(number.longValue() / 2.0d) : null;
            }
            case 25: {
                SubtitlePreferences preferences = (SubtitlePreferences) value;
                return Long.valueOf(preferences.getBackgroundOpacity());
            }
            case 26: {
                Context context = (Context) value;
                // Kinds 26, 27 and 28 each build a new SubtitleView for the given context.
                return new SubtitleView(context);
            }
            case 27: {
                Context context = (Context) value;
                return new SubtitleView(context);
            }
            case 28: {
                Context context = (Context) value;
                return new SubtitleView(context);
            }
            default: {
                SubtitleView subtitleView = (SubtitleView) value;
                StyleDefaults styleDefaults = SubtitleStyles.defaults;
                // A fresh builder is filled by Mappers.applyDefaults, so the preview uses default
                // preferences rather than stored ones.
                SubtitlePreferencesBuilder builder = SubtitlePreferences.newBuilder();
                Mappers.applyDefaults(builder);
                subtitleView.setStyle(SubtitleStyles.toCaptionStyle((SubtitlePreferences) builder.build()));
                // Sets a single cue with fixed text. Most numeric arguments are -Float.MAX_VALUE
                // or Integer.MIN_VALUE.
                subtitleView.setCues(CollectionUtils2.listOf(new SubtitleCue("ExoPlayer only:\nImage based subtitles can be dimmed.", null, null, null, -3.4028235E38f, Integer.MIN_VALUE, Integer.MIN_VALUE, -3.4028235E38f, Integer.MIN_VALUE, Integer.MIN_VALUE, -3.4028235E38f, -3.4028235E38f, -3.4028235E38f, false, -16777216, Integer.MIN_VALUE, 0.0f, 0)));
                return Unit.INSTANCE;
            }
        }
    }
}
