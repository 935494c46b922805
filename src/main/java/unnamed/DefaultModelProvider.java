/*
 * Returns a value chosen by the kind byte fixed at construction. Most cases call one static
 * factory on a Jellyfin SDK model class. Case 9 returns Unit, and case 15 wraps an empty string
 * through ValueFactories. Each instance serves one kind, so one class covers the whole set of
 * factories.
 */
package unnamed;

import org.jellyfin.sdk.model.api.PlaybackProgressInfo;
import org.jellyfin.sdk.model.api.PlaybackRequestType;
import org.jellyfin.sdk.model.api.PlaybackStartInfo;
import org.jellyfin.sdk.model.api.PlaybackStopInfo;
import org.jellyfin.sdk.model.api.PlayerStateInfo;
import org.jellyfin.sdk.model.api.PlaylistDto;
import org.jellyfin.sdk.model.api.PlaylistUserPermissions;
import org.jellyfin.sdk.model.api.PlaystateCommand;
import org.jellyfin.sdk.model.api.PlaystateMessage;
import org.jellyfin.sdk.model.api.PlaystateRequest;
import org.jellyfin.sdk.model.api.PluginInfo;
import org.jellyfin.sdk.model.api.PluginInstallationCancelledMessage;
import org.jellyfin.sdk.model.api.PluginInstallationCompletedMessage;
import org.jellyfin.sdk.model.api.PluginInstallationFailedMessage;
import org.jellyfin.sdk.model.api.PluginInstallingMessage;

public final class DefaultModelProvider implements ClickHandler2 {
    public final byte kind;

    public DefaultModelProvider(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        // The kind never changes after construction, so every invoke on one instance takes the
        // same branch and calls the same factory.
        switch (this.kind) {
            case 0:
                return PlaybackProgressInfo.a();
            case 1:
                return PlaybackRequestType.a();
            case 2:
                return PlaybackStartInfo.a();
            case 3:
                // Cases 2 to 6 all use PlaybackStartInfo, but each calls a different factory
                // method, so these cases must not be merged.
                return PlaybackStartInfo.c();
            case 4:
                return PlaybackStartInfo.e();
            case 5:
                return PlaybackStartInfo.d();
            case 6:
                return PlaybackStartInfo.b();
            case 7:
                return PlaybackStopInfo.a();
            case 8:
                return PlaybackStopInfo.b();
            case 9:
                // Only this case makes no call; it returns the shared Unit value directly.
                return Unit.INSTANCE;
            case 10:
                return PlayerStateInfo.b();
            case 11:
                return PlayerStateInfo.c();
            case 12:
                return PlayerStateInfo.a();
            case 13:
                return PlaylistDto.a();
            case 14:
                return PlaylistDto.b();
            case 15:
                // This is the only case whose result comes from a helper outside the SDK model
                // classes.
                return ValueFactories.wrap("");
            case 16:
                return PlaylistUserPermissions.a();
            case 17:
                return PlaystateCommand.a();
            case 18:
                return PlaystateMessage.a();
            case 19:
                return PlaystateMessage.b();
            case 20:
                return PlaystateRequest.a();
            case 21:
                return PluginInfo.b();
            case 22:
                return PluginInfo.a();
            case 23:
                return PluginInstallationCancelledMessage.b();
            case 24:
                return PluginInstallationCancelledMessage.a();
            case 25:
                return PluginInstallationCompletedMessage.b();
            case 26:
                return PluginInstallationCompletedMessage.a();
            case 27:
                return PluginInstallationFailedMessage.a();
            case 28:
                return PluginInstallationFailedMessage.b();
            default:
                // Every kind not listed lands here. That includes 29 to 127 and all negative
                // bytes; for example, (byte) -1 also returns PluginInstallingMessage.a().
                return PluginInstallingMessage.a();
        }
    }
}
