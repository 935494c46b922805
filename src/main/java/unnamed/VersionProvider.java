/*
 * Supplies a fixed version string, set once in the static initializer, and a SettingsHolder
 * created with each instance; both getters return those same objects on every call.
 */
package unnamed;

public final class VersionProvider implements ServiceProvider2 {
    public static final String VERSION;
    public final SettingsHolder settings = new SettingsHolder();

    public VersionProvider() {
        new ArrangementType();
    }

    @Override
    public final Settings getSettings() {
        return this.settings;
    }

    @Override
    public final String getVersion() {
        return VERSION;
    }

    static {
        String intern = "2.0.99".intern();
        intern.getClass();
        VERSION = intern;
    }
}
