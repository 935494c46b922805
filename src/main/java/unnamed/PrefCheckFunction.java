/*
 * One function class whose type byte selects a small behaviour in apply. The behaviours are checks
 * on AppPreferences (which player backend is set, whether experimental settings are on), builders
 * for scale configs, device objects and authorization header items, and steps that close streams,
 * run tasks or set semantics flags. Each case casts its argument to the type it expects, so a
 * wrong argument throws ClassCastException. Cases that only act return Unit.INSTANCE. Types 29 and
 * up, and negative ones, halve an Integer.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.github.solridex.wholphin.preferences.AppPreferences;

import java.util.regex.Pattern;

public final class PrefCheckFunction implements PlayAction {
    public final byte type;
    public PrefCheckFunction(byte type) {
        this.type = type;
    }
    @Override
    public Object apply(Object p) {
        switch (type) {
            case 0:
                // Cases 0 to 3 report whether the playback backend equals one particular player
                // type. The comparison is boxed to a Boolean.
                return ((AppPreferences) p).getPlaybackPreferences().getPlayerBackend() == PlayerType.EXO_PLAYER;
            case 1:
                return ((AppPreferences) p).getPlaybackPreferences().getPlayerBackend() == PlayerType.MPV;
            case 2:
                return ((AppPreferences) p).getPlaybackPreferences().getPlayerBackend() == PlayerType.PREFER_MPV;
            case 3:
                return ((AppPreferences) p).getPlaybackPreferences().getPlayerBackend() == PlayerType.EXTERNAL_PLAYER;
            case 4:
                return ((AppPreferences) p).getExperimentalPreferences().getEnabled();
            case 5:
                ScaleHolder it = (ScaleHolder) p;
                // Builds the scale config and the config source from identical rounded-corner
                // arguments and pairs them. The argument only has to be a ScaleHolder.
                ScaleConfig scaleConfig = ConfigFactory.createScaleConfig(BackgroundKt.roundedCorners(500, 100, null, 4), 2);
                ConfigSource configSource = ConfigFactory.createConfigSource(BackgroundKt.roundedCorners(500, 100, null, 4), 2);
                return new ScaleConfigSource(scaleConfig, configSource);
            case 6:
                ((EpisodeItem) p).getClass();
                return Unit.INSTANCE;
            case 7:
                ((SeriesItem) p).getClass();
                return Unit.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9:
                final MatchResult it2 = (MatchResult) p;
                // Joins capture groups 1 and 2 with a dot, so groups "4" and "2" give "4.2".
                return (String) ((GroupList) it2.groups()).get(1) + '.' + (String) ((GroupList) it2.groups()).get(2);
            case 10:
                return (SessionSource) p;
            case 11:
                // Turns a key/value slot into one key="value" item of an authorization header. If
                // the key is not allowed there, it reports a failure and returns null instead.
                final LayoutSlot it3 = (LayoutSlot) p;
                String key = (String) it3.key;
                String kotlinValue = (String) it3.value;
                kotlinValue.getClass();
                key.getClass();
                // The key is checked in order for =, then for a comma, then for a leading or
                // trailing double quote. The first hit is reported and the case returns null.
                if (StringChecks.containsChar(key, '=')) {
                    ErrorReporter.reportFailure(CommonUtils.concatThree("Key ", key, " can not contain the = character in the authorization header"));
                    return null;
                }
                if (StringChecks.containsChar(key, ',')) {
                    ErrorReporter.reportFailure(CommonUtils.concatThree("Key ", key, " can not contain the , character in the authorization header"));
                    return null;
                }
                // The length test keeps charAt(0) from failing on an empty key. An empty key
                // passes all three checks.
                if ((key.length() > 0 && EqualityUtil.equalsChar(key.charAt(0), '"', false)) || StringChecks.endsWithChar(key, '"')) {
                    ErrorReporter.reportFailure(CommonUtils.concatThree("Key ", key, " can not start or end with the \" character in the authorization header"));
                    return null;
                }
                StringBuilder sb = new StringBuilder(key).append("=\"");
                // The value is trimmed, and each newline becomes a space before URL encoding and
                // quoting. For example, " a\nb " becomes "a b" before it is encoded.
                String kotlinValue2 = StringChecks.trimmed(kotlinValue).toString();
                Pattern pattern = Pattern.compile("\\n");
                pattern.getClass();
                kotlinValue2.getClass();
                String cleanValue = pattern.matcher(kotlinValue2).replaceAll(" ");
                cleanValue.getClass();
                return sb.append(ItemDetailsComposables.urlEncode(cleanValue)).append('\"').toString();
            case 12:
                final StreamSource other = (StreamSource) p;
                other.getClass();
                // Case 12 closes the stream quietly, while case 13 calls release instead.
                CollectionArrays.closeQuietly(other);
                return Unit.INSTANCE;
            case 13:
                final StreamSource other2 = (StreamSource) p;
                other2.release();
                return Unit.INSTANCE;
            case 14:
                ResultListener it4 = (ResultListener) p;
                Placeholder.INSTANCE.getClass();
                SemanticsProperties.setPassword(it4, AutofillFieldKeys.passwordKey);
                return Unit.INSTANCE;
            case 15:
                Context context = (Context) p;
                // API level 37 and above gets ModernDevice, and anything older gets LegacyDevice.
                if (Build.VERSION.SDK_INT >= 37) {
                    return new ModernDevice(context);
                }
                return new LegacyDevice(context);
            case 16:
                Wrapper wrapper = (Wrapper) p;
                return Unit.INSTANCE;
            case 17:
                final ComponentHolder it5 = (ComponentHolder) p;
                it5.getClass();
                // Returns the simple name of the runtime class, so a subclass reports its own
                // name.
                return it5.getClass().getSimpleName();
            case 18:
                ((TaskRunner) p).run();
                return Unit.INSTANCE;
            case 19:
                SessionHolder holder = (SessionHolder) p;
                return Unit.INSTANCE;
            case 20:
                SessionHolder holder2 = (SessionHolder) p;
                return Unit.INSTANCE;
            case 21:
                final Owner owner = (Owner) p;
                // Reads the Context from the composition and checks the android.software.leanback
                // feature. Devices reporting it get MobileBehaviors.MOBILE. All others get
                // LeanbackBehaviors.LEANBACK, because getClass() never returns null.
                return !((Context) ActionBuilder.resolve((CompositionContext) owner, CompositionLocals.localContext)).getPackageManager().hasSystemFeature("android.software.leanback") ? FloatLerper.DEFAULT_SPEC.getClass() != null ? LeanbackBehaviors.LEANBACK : null : MobileBehaviors.MOBILE;
            case 22:
                SemanticsProperties.setFlag((ResultListener) p, 0);
                return Unit.INSTANCE;
            case 23:
                final ResultListener itemId = (ResultListener) p;
                itemId.getClass();
                SemanticsProperties.setFlag(itemId, 0);
                return Unit.INSTANCE;
            case 24:
                ResultListener completion = (ResultListener) p;
                return Unit.INSTANCE;
            case 25:
                final ValueSource other3 = (ValueSource) p;
                other3.getClass();
                ProxyNode holderInstance = (ProxyNode) other3;
                // Turns dispatch off before the handle is disposed, then returns false. The
                // argument must be a ProxyNode at runtime.
                holderInstance.dispatchEnabled = false;
                MediaComposeUtilsKt.disposeHandle(holderInstance);
                return Boolean.FALSE;
            case 26:
                final Context it6 = (Context) p;
                it6.getClass();
                // Returns a new ByteHolder holding 0 on every call. The context only has to be
                // non-null.
                return new ByteHolder((byte) 0);
            case 27:
                ((SeriesItem) p).getClass();
                return Unit.INSTANCE;
            case 28:
                return Unit.INSTANCE;
            default:
                // Integer division truncates toward zero, so 7 gives 3 and -7 gives -3.
                return ((Integer) p).intValue() / 2;
        }
    }
}
