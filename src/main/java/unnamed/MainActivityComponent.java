/*
 * Activity-scoped component holding its parent AppComponentFields, a RetainedComponent and the
 * MainActivity. It also holds six lazy values, each built by LazyHelper.create from a
 * FactoryProvider. It also builds a FeatureFlags value from a fixed map of string keys.
 */
package unnamed;

import com.github.solridex.wholphin.MainActivity;

public final class MainActivityComponent implements ActivityComponentEntry, ViewModelKeysEntryPoint, FragmentBuilderEntryPoint, ViewBuilderEntryPoint {

    public final LazyValue sessionState;
    public final AppComponentFields owner;
    public final LazyValue playbackState;
    public final RetainedComponent navigator;
    public final MainActivity activity;
    public final LazyValue userState;
    public final LazyValue themeState;
    public final LazyValue navState;
    public final LazyValue serverState;

    public MainActivityComponent(AppComponentFields owner, RetainedComponent navigator, MainActivity activity) {
        this.owner = owner;
        this.navigator = navigator;
        this.activity = activity;
        // Each provider gets the same owner and this component; only the index 0 to 5 differs
        // between the six fields.
        this.sessionState = LazyHelper.create(new FactoryProvider(owner, this, 0, (byte) 0));
        this.playbackState = LazyHelper.create(new FactoryProvider(owner, this, 1, (byte) 0));
        this.userState = LazyHelper.create(new FactoryProvider(owner, this, 2, (byte) 0));
        this.themeState = LazyHelper.create(new FactoryProvider(owner, this, 3, (byte) 0));
        this.navState = LazyHelper.create(new FactoryProvider(owner, this, 4, (byte) 0));
        this.serverState = LazyHelper.create(new FactoryProvider(owner, this, 5, (byte) 0));
    }

    /**
     * Builds a new map on every call: 53 keys, all mapped to the same Boolean.TRUE.
     */
    public final FeatureFlags buildFeatureFlags() {
        // The size hint 53 equals the number of put calls below: 15 interleaved with the stable
        // reads and 38 consecutive ones. Adding or removing a key should keep the two in step.
        PaddingMerger.checkNonNegative(53, "expectedSize");
        final FlagsBuilder builder = new FlagsBuilder(53);
        int firstCollectionStable = CollectionArrays.stable;
        // One shared Boolean.TRUE is used for every entry, so no key is ever mapped to false.
        Boolean enabled = Boolean.TRUE;
        builder.put("i6", enabled);
        int firstScreenStable = ScreenStates.stable;
        builder.put("b9", enabled);
        int secondScreenStable = ScreenStates.stable;
        builder.put("dq", enabled);
        int firstRowStable = RowStates.stable;
        builder.put("cs", enabled);
        int firstCardStable = CardStates.stable;
        builder.put("ao0", enabled);
        int gridStable = GridStates.stable;
        builder.put("go0", enabled);
        int secondRowStable = RowStates.stable;
        builder.put("ap0", enabled);
        int secondCollectionStable = CollectionArrays.stable;
        builder.put("zp0", enabled);
        int pageStable = PageStates.stable;
        builder.put("dc1", enabled);
        int tabStable = TabStates.stable;
        builder.put("nu1", enabled);
        int thirdRowStable = RowStates.stable;
        builder.put("tu1", enabled);
        int listStable = ListStates.stable;
        builder.put("iv1", enabled);
        int dialogStable = DialogStates.stable;
        builder.put("uv1", enabled);
        int secondCardStable = CardStates.stable;
        builder.put("mw1", enabled);
        int panelStable = PanelStates.stable;
        builder.put("y32", enabled);
        builder.put("x82", enabled);
        builder.put("j92", enabled);
        builder.put("sf2", enabled);
        builder.put("bu2", enabled);
        builder.put("l43", enabled);
        builder.put("o73", enabled);
        builder.put("w73", enabled);
        builder.put("on3", enabled);
        builder.put("m64", enabled);
        builder.put("z64", enabled);
        builder.put("t94", enabled);
        builder.put("xc4", enabled);
        builder.put("tw4", enabled);
        builder.put("i45", enabled);
        builder.put("q45", enabled);
        builder.put("r95", enabled);
        builder.put("cn5", enabled);
        builder.put("yp5", enabled);
        builder.put("pu5", enabled);
        builder.put("vx5", enabled);
        builder.put("o16", enabled);
        builder.put("ca6", enabled);
        builder.put("bd6", enabled);
        builder.put("oq6", enabled);
        builder.put("qs6", enabled);
        builder.put("iu6", enabled);
        builder.put("tx6", enabled);
        builder.put("qy6", enabled);
        builder.put("n57", enabled);
        builder.put("vf7", enabled);
        builder.put("bj7", enabled);
        builder.put("iq7", enabled);
        builder.put("qw7", enabled);
        builder.put("xw7", enabled);
        builder.put("kx7", enabled);
        builder.put("ly7", enabled);
        builder.put("il8", enabled);
        builder.put("mm8", enabled);
        final FlagMap flags = builder.build(true);
        // The built map is wrapped as-is; no keys are added after build.
        return new FeatureFlags(flags);
    }
}
