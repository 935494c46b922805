/*
 * Packs many unrelated one-argument callbacks into one class, with the constructor's byte choosing
 * which one runs. Some tags halve or cast the argument, several only return the unit value, some
 * read or flag state on the argument, and one formats a map entry. The last tags fill in track
 * layout settings, codec profile builders and profile conditions on the object passed in, mutating
 * it and returning the unit value.
 */
package unnamed;

import com.github.solridex.wholphin.preferences.AppPreferences;

import java.util.Arrays;
import java.util.Map;

import org.acra.collector.ConfigurationCollector;
import org.jellyfin.sdk.model.api.CodecType;
import org.jellyfin.sdk.model.api.ProfileConditionValue;
import org.jellyfin.sdk.model.deviceprofile.CodecProfileBuilder;
import org.jellyfin.sdk.model.deviceprofile.ProfileConditionsBuilder;

public final class ProfileConfigurator implements Action {
    public final byte field;

    public ProfileConfigurator(byte field) {
        this.field = field;
    }

    @Override
    public final Object invoke(Object o) {
        // The tag is fixed at construction, so one instance always runs the same branch; every
        // value above 28 falls to the default.
        switch (this.field) {
            case 0 -> {
                // Integer division truncates toward zero, so 5 gives 2. In tags 1 and 2 the
                // negation happens first, so 5 gives -2 and -5 gives 2.
                return ((Integer) o).intValue() / 2;
            }
            case 1 -> {
                return -((Integer) o).intValue() / 2;
            }
            case 2 -> {
                return -((Integer) o).intValue() / 2;
            }
            case 3 -> {
                return UnitValue.INSTANCE;
            }
            case 4 -> {
                ValueHolder holder = (ValueHolder) o;
                return holder.value;
            }
            case 5 -> {
                TitledItem item = (TitledItem) o;
                return item.getTitle();
            }
            case 6 -> {
                return UnitValue.INSTANCE;
            }
            case 7 -> {
                return UnitValue.INSTANCE;
            }
            case 8 -> {
                return UnitValue.INSTANCE;
            }
            case 9 -> {
                return UnitValue.INSTANCE;
            }
            case 10 -> {
                TreeLayoutNode layoutNode = null;
                if (o instanceof TreeLayoutNode) {
                    layoutNode = (TreeLayoutNode) o;
                }
                // Anything that is not a TreeLayoutNode passes without a check; only a deactivated
                // node reaches the illegal-state report.
                if (layoutNode != null && layoutNode.isDeactivated) {
                    Checks.illegalState("Apply is called on deactivated node " + o);
                }
                return UnitValue.INSTANCE;
            }
            case 11 -> {
                // Returns a boxed Boolean that is true for every argument that is not a
                // CompositionElement, including null.
                return !(o instanceof CompositionElement);
            }
            case 12 -> {
                return ConfigurationCollector.a((ConfigurationCollector.Prefix) o);
            }
            case 13 -> {
                return UnitValue.INSTANCE;
            }
            case 14 -> {
                return UnitValue.INSTANCE;
            }
            case 15 -> {
                return UnitValue.INSTANCE;
            }
            case 16 -> {
                return UnitValue.INSTANCE;
            }
            case 17 -> {
                // Casts to Long and returns the same object; a non-Long argument fails with
                // ClassCastException.
                return (Long) o;
            }
            case 18 -> {
                MarkableState state = (MarkableState) o;
                // Sets marked on the argument itself; no new state is returned.
                state.marked = true;
                return UnitValue.INSTANCE;
            }
            case 19 -> {
                return UnitValue.INSTANCE;
            }
            case 20 -> {
                // Returns the argument as a KeyedScopeElement, or null for any other type.
                return o instanceof KeyedScopeElement ? (KeyedScopeElement) o : null;
            }
            case 21 -> {
                // Formats a map entry as "key : value", expanding array values
                Map.Entry entry = (Map.Entry) o;
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                StringBuilder builder = new StringBuilder().append(key).append(" : ");
                // Only a top-level object array is expanded, so a value {"a", "b"} gives "key :
                // [a, b]"; primitive arrays and other values use their own toString.
                if (value instanceof Object[]) {
                    value = Arrays.toString((Object[]) value);
                }
                return builder.append(value).toString();
            }
            case 22 -> {
                // Ignores its argument and returns the default preferences instance.
                return AppPreferences.getDefaultInstance();
            }
            case 23 -> {
                TrackConfig config = (TrackConfig) o;
                // Appends the same long value six times, then sets both sizes to 8; tag 24 appends
                // it only twice and uses 4 for the secondary size.
                for (int i = 0; i < 6; i++) {
                    config.values.add(6917529027641081856L);
                }
                config.primarySize = 8.0F;
                config.secondarySize = 8.0F;
                return UnitValue.INSTANCE;
            }
            case 24 -> {
                TrackConfig config = (TrackConfig) o;
                PackedLongList values = config.values;
                values.add(6917529027641081856L);
                values.add(6917529027641081856L);
                config.primarySize = 8.0F;
                config.secondarySize = 4.0F;
                return UnitValue.INSTANCE;
            }
            case 25 -> {
                CodecProfileBuilder builder = (CodecProfileBuilder) o;
                builder.setType(CodecType.VIDEO_AUDIO);
                // Restricts this codec profile to the ts container and the eac3 codec with type
                // VIDEO_AUDIO; its conditions come from ConditionsBlock tag 3.
                builder.setContainer("ts");
                builder.setCodec("eac3");
                builder.conditions(new ConditionsBlock((byte) 3));
                return UnitValue.INSTANCE;
            }
            case 26 -> {
                CodecProfileBuilder builder = (CodecProfileBuilder) o;
                builder.setType(CodecType.VIDEO);
                builder.setCodec("h264");
                builder.conditions(new ConditionsBlock((byte) 7));
                // Tags 26 and 27 differ only in the ConditionsBlock tags they pass to conditions
                // and applyConditions: 7 and 8 here, 1 and 2 there.
                builder.applyConditions(new ConditionsBlock((byte) 8));
                return UnitValue.INSTANCE;
            }
            case 27 -> {
                CodecProfileBuilder builder = (CodecProfileBuilder) o;
                builder.setType(CodecType.VIDEO);
                builder.setCodec("h264");
                builder.conditions(new ConditionsBlock((byte) 1));
                builder.applyConditions(new ConditionsBlock((byte) 2));
                return UnitValue.INSTANCE;
            }
            case 28 -> {
                ProfileConditionsBuilder builder = (ProfileConditionsBuilder) o;
                // Adds a condition that the video profile equals main.
                builder.equals(ProfileConditionValue.VIDEO_PROFILE, "main");
                return UnitValue.INSTANCE;
            }
            default -> {
                ProfileConditionsBuilder builder = (ProfileConditionsBuilder) o;
                // Limits audio channels to at most 2.
                builder.lowerThanOrEquals(ProfileConditionValue.AUDIO_CHANNELS, 2);
                return UnitValue.INSTANCE;
            }
        }
    }
}
