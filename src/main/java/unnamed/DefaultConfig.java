/*
 * Creates one shared ConfigBuilder at class load. Its cachePolicy is built only when
 * PlatformCheck.isAvailable() is true and is null otherwise.
 */
package unnamed;

public final class DefaultConfig {
    public static final ConfigBuilder defaultConfig;

    static {
        ConfigBuilder configBuilder = new ConfigBuilder((byte) 4, false);
        configBuilder.cachePolicy = PlatformCheck.isAvailable() ? configBuilder.build() : null;
        defaultConfig = configBuilder;
    }
}
