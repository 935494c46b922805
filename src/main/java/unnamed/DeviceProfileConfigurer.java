/*
 * An Action whose kind byte, fixed at construction, picks one of several unrelated single-argument
 * jobs: semantics setup, Jellyfin device-profile building, playback-controller calls,
 * music-preference reads, preference-entry formatting, transitions and a schema description. Kind
 * 7 builds a whole device profile and creates kinds 8 and 9 of this same class to fill its
 * transcoding and direct-play parts. Kinds 1, 4 and 19 through 27 return a computed value; all the
 * others return UnitValue.INSTANCE.
 */
package unnamed;

import com.github.solridex.wholphin.preferences.AppPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.jellyfin.sdk.model.api.BaseItemPerson;
import org.jellyfin.sdk.model.api.DlnaProfileType;
import org.jellyfin.sdk.model.api.EncodingContext;
import org.jellyfin.sdk.model.api.MediaStreamProtocol;
import org.jellyfin.sdk.model.deviceprofile.DeviceProfileBuilder;
import org.jellyfin.sdk.model.deviceprofile.DirectPlayProfileBuilder;
import org.jellyfin.sdk.model.deviceprofile.TranscodingProfileBuilder;

// Single-argument lambda; kind selects the behaviour.
public final class DeviceProfileConfigurer implements Action {
    /**
     * Read on every apply; any value not matched by a case, negatives included, falls to the
     * default branch, which treats the argument as a SchemaBuilder.
     */
    public final byte kind;

    public DeviceProfileConfigurer(byte b) {
        this.kind = b;
    }

    @Override
    public final Object apply(Object item) {
        byte b = this.kind;
        // Shared with kind 24, where it serves as the byte-array loop index starting at 0.
        int i = 0;
        UnitValue unit = UnitValue.INSTANCE;
        switch (b) {
            case 0: {
                // getClass() throws NullPointerException for a null scope before register runs;
                // kind 2 below has no such check.
                SemanticsScope scope = (SemanticsScope) item;
                scope.getClass();
                SemanticsProperties.register(scope);
                return unit;
            }
            case 1: {
                ValueSource source = (ValueSource) item;
                // Casts the argument, then returns true whatever its contents.
                return Boolean.TRUE;
            }
            case 2:
                SemanticsProperties.register((SemanticsScope) item);
                return unit;
            case 3: {
                SemanticsScope scope = (SemanticsScope) item;
                ItemArray[] properties = SemanticsProperties.PROPERTIES;
                // Marks the scope by storing the unit value under SemanticsKeys.KEY.
                scope.set(SemanticsKeys.KEY, unit);
                return unit;
            }
            case 4: {
                BaseItemPerson person = (BaseItemPerson) item;
                person.getClass();
                // The name is null-checked through getClass(), so a person without a name throws
                // instead of yielding null.
                String name = person.getName();
                name.getClass();
                return name;
            }
            // Kinds 5 and 6 only null-check their argument.
            case 5:
                ((Integer) item).getClass();
                return unit;
            case 6:
                ((StateChange) item).getClass();
                return unit;
            case 7: {
                DeviceProfileBuilder builder = (DeviceProfileBuilder) item;
                builder.getClass();
                builder.setName("mpv");
                // A kind-8 configurer is passed as the transcoding-profile block and a kind-9 one
                // as the direct-play block; cases 8 and 9 cast their argument to the matching
                // sub-builder type.
                builder.transcodingProfile(new DeviceProfileConfigurer((byte) 8));
                builder.directPlayProfile(new DeviceProfileConfigurer((byte) 9));
                // Twelve subtitle formats are registered in this order; the first flag is true for
                // all twelve, the second is false only for dvbsub, dvdsub, idx, pgs and pgssub,
                // and the trailing ints are passed as given.
                ProfileHelpers.subtitleProfile(builder, "vtt", true, true, 16);
                ProfileHelpers.subtitleProfile(builder, "webvtt", true, true, 16);
                ProfileHelpers.subtitleProfile(builder, "srt", true, true, 24);
                ProfileHelpers.subtitleProfile(builder, "subrip", true, true, 24);
                ProfileHelpers.subtitleProfile(builder, "ttml", true, true, 24);
                ProfileHelpers.subtitleProfile(builder, "dvbsub", true, false, 12);
                ProfileHelpers.subtitleProfile(builder, "dvdsub", true, false, 12);
                ProfileHelpers.subtitleProfile(builder, "idx", true, false, 12);
                ProfileHelpers.subtitleProfile(builder, "pgs", true, false, 12);
                ProfileHelpers.subtitleProfile(builder, "pgssub", true, false, 12);
                ProfileHelpers.subtitleProfile(builder, "ass", true, true, 8);
                ProfileHelpers.subtitleProfile(builder, "ssa", true, true, 8);
                return unit;
            }
            case 8: {
                TranscodingProfileBuilder builder = (TranscodingProfileBuilder) item;
                builder.getClass();
                // The profile covers video streamed over HLS in a ts container, offering hevc
                // ahead of h264.
                builder.setType(DlnaProfileType.VIDEO);
                builder.setContext(EncodingContext.STREAMING);
                builder.setContainer("ts");
                builder.setProtocol(MediaStreamProtocol.HLS);
                builder.videoCodec("hevc");
                builder.videoCodec("h264");
                // Arrays.copyOf hands the builder a new array holding the first 19 entries of
                // AUDIO_CODECS, padded with nulls if the source is shorter.
                builder.audioCodec(Arrays.copyOf(ProfileHelpers.AUDIO_CODECS, 19));
                builder.setCopyTimestamps(false);
                builder.setEnableSubtitlesInManifest(true);
                return unit;
            }
            case 9: {
                DirectPlayProfileBuilder builder = (DirectPlayProfileBuilder) item;
                builder.getClass();
                builder.setType(DlnaProfileType.VIDEO);
                // Seventeen containers and, on the next line, seven video codecs are accepted for
                // direct play.
                builder.container("asf", "avi", "hls", "m4v", "mpeg", "mpegts", "mkv", "mov", "mp4", "mpg",
                        "ogm", "ogv", "ts", "vob", "webm", "wmv", "xvid");
                builder.videoCodec("av1", "h264", "hevc", "mpeg", "mpeg2video", "vp8", "vp9");
                // Audio codecs here are all of AUDIO_CODECS followed by wav and ogg, unlike the
                // 19-entry copy used for transcoding.
                SpreadList spread = new SpreadList(3);
                spread.addSpread(ProfileHelpers.AUDIO_CODECS);
                spread.add("wav");
                spread.add("ogg");
                ArrayList items = spread.items;
                // toArray with an array sized to the list fills and returns that same array, so
                // the builder gets a String[] of exactly the list's length.
                builder.audioCodec((String[]) items.toArray(new String[items.size()]));
                return unit;
            }
            // Kinds 10 through 18 each cast the argument to PlaybackController, null-check it and
            // make one call on it: setActive, setMode, setFlag or reset.
            case 10: {
                PlaybackController controller = (PlaybackController) item;
                controller.getClass();
                controller.setActive(false);
                return unit;
            }
            case 11: {
                PlaybackController controller = (PlaybackController) item;
                controller.getClass();
                controller.setMode(1);
                return unit;
            }
            case 12: {
                PlaybackController controller = (PlaybackController) item;
                controller.getClass();
                controller.setFlag(true);
                return unit;
            }
            case 13: {
                PlaybackController controller = (PlaybackController) item;
                controller.getClass();
                controller.setMode(3);
                return unit;
            }
            case 14: {
                PlaybackController controller = (PlaybackController) item;
                controller.getClass();
                controller.setFlag(false);
                return unit;
            }
            case 15: {
                PlaybackController controller = (PlaybackController) item;
                controller.getClass();
                controller.reset();
                return unit;
            }
            case 16: {
                PlaybackController controller = (PlaybackController) item;
                controller.getClass();
                controller.setActive(true);
                return unit;
            }
            case 17: {
                PlaybackController controller = (PlaybackController) item;
                controller.getClass();
                controller.setActive(false);
                return unit;
            }
            case 18: {
                PlaybackController controller = (PlaybackController) item;
                controller.getClass();
                controller.setMode(4);
                return unit;
            }
            case 19: {
                RangeHolder range = (RangeHolder) item;
                // Passes the range's start and end with "[" as opening, ", " as separator and ")"
                // as closing text, the half-open interval notation.
                return TextFormats.pair(range.start, range.end, "[", ", ", ")");
            }
            // Kinds 20 to 23 each read one show flag from the music preferences of the given
            // AppPreferences and return it unchanged.
            case 20: {
                AppPreferences preferences = (AppPreferences) item;
                preferences.getClass();
                return preferences.getMusicPreferences().getShowAlbumArt();
            }
            case 21: {
                AppPreferences preferences = (AppPreferences) item;
                preferences.getClass();
                return preferences.getMusicPreferences().getShowVisualizer();
            }
            case 22: {
                AppPreferences preferences = (AppPreferences) item;
                preferences.getClass();
                return preferences.getMusicPreferences().getShowBackdrop();
            }
            case 23: {
                AppPreferences preferences = (AppPreferences) item;
                preferences.getClass();
                return preferences.getMusicPreferences().getShowLyrics();
            }
            case 24: {
                // Formats one preference entry as "  key = value", listing byte arrays element by element.
                Map.Entry entry = (Map.Entry) item;
                entry.getClass();
                Object value = entry.getValue();
                String text;
                if (value instanceof byte[]) {
                    byte[] bytes = (byte[]) value;
                    StringBuilder sb = new StringBuilder();
                    sb.append("[");
                    // count drives the separator: ", " is appended before every element but the
                    // first, so bytes {1, -2} give "[1, -2]" and an empty array gives "[]".
                    int length = bytes.length;
                    int count = 0;
                    while (i < length) {
                        byte element = bytes[i];
                        count++;
                        if (count > 1) {
                            sb.append(", ");
                        }
                        // String.valueOf prints a byte as signed, so 0xFF appears as -1.
                        sb.append(String.valueOf(element));
                        i++;
                    }
                    sb.append("]");
                    text = sb.toString();
                } else {
                    // Any other value, null included, goes through String.valueOf, so a null value
                    // prints as "null".
                    text = String.valueOf(entry.getValue());
                }
                // The key must be a PrefKey; any other key type throws ClassCastException here.
                return "  " + ((PrefKey) entry.getKey()).name + " = " + text;
            }
            case 25: {
                LayoutSource source = (LayoutSource) item;
                return new LayoutAdapter(source);
            }
            case 26: {
                TransitionScope scope = (TransitionScope) item;
                // Kinds 26 and 27 build the same ContentSwap: a fade-in and a fade-out, each from
                // its own tween with identical arguments.
                return new ContentSwap(Transitions.fadeIn(BackgroundKt.tween(700, 0, null, 6), 2),
                        Transitions.fadeOut(BackgroundKt.tween(700, 0, null, 6), 2));
            }
            case 27: {
                TransitionScope scope = (TransitionScope) item;
                return new ContentSwap(Transitions.fadeIn(BackgroundKt.tween(700, 0, null, 6), 2),
                        Transitions.fadeOut(BackgroundKt.tween(700, 0, null, 6), 2));
            }
            // Kind 28 does nothing and returns the unit value.
            case 28:
                break;
            default: {
                SchemaBuilder element = (SchemaBuilder) item;
                // Describes two elements, "type" as a string and "value" as a class descriptor
                // named "Any" with no type arguments, then returns the unit value.
                element.element("type", StringCodec.descriptor);
                element.element("value", Descriptors.buildClassDescriptor("Any", new TypeDescriptor[0]));
                break;
            }
        }
        return unit;
    }
}
