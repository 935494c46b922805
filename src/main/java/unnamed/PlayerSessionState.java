/*
 * Holds the inputs of a player session: settings read once from a SettingsSource, an optional
 * position and extras, options and a factory provider. It also holds a session object obtained on
 * demand through lx7.
 */
package unnamed;

import android.os.Bundle;

public final class PlayerSessionState {
    public final j41 options;
    public final Long position;
    public final SessionSettings settings;
    public final ViewModelFactoryProvider config;
    public final Bundle extras;
    public final lx7 sessionLazy;

    /**
     * settingsSource is dereferenced, so it must be non-null; l and bundle are stored without
     * checks and may be null.
     */
    public PlayerSessionState(SettingsSource settingsSource, Long l, Bundle bundle, j41 options, ViewModelFactoryProvider viewModelFactoryProvider) {
        options.getClass();
        viewModelFactoryProvider.getClass();
        this.settings = settingsSource.getSettings();
        this.position = l;
        this.extras = bundle;
        this.options = options;
        this.config = viewModelFactoryProvider;
        // LazyInitializer receives this only after every other field has been assigned.
        this.sessionLazy = new lx7(new LazyInitializer(this, (byte) 18));
    }

    public final EntrySweeper getSession() {
        return (EntrySweeper) this.sessionLazy.getValue();
    }
}
