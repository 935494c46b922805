/*
 * Holds one shared, preset UserConfiguration that callers can reuse instead of building their own.
 */
package unnamed;

import org.jellyfin.sdk.model.api.SubtitlePlaybackMode;
import org.jellyfin.sdk.model.api.UserConfiguration;

public abstract class DefaultUserConfig {
    /**
     * The arguments are positional, so their order must follow the UserConfiguration constructor;
     * the three list slots share EmptyListValue.INSTANCE rather than getting separate lists.
     */
    public static final UserConfiguration defaultConfig = new UserConfiguration(
            null,
            true,
            null,
            false,
            EmptyListValue.INSTANCE,
            SubtitlePlaybackMode.DEFAULT,
            false,
            false,
            EmptyListValue.INSTANCE,
            EmptyListValue.INSTANCE,
            EmptyListValue.INSTANCE,
            true,
            true,
            true,
            true,
            null,
            32773,
            null
    );
}
