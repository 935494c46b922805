/*
 * Turns a Bundle received from a controller into a media item or playlist metadata and applies it
 * to a session, with the byte kind picking the path. Kinds 0 to 2 parse a MediaEntry and add it as
 * a one-item list; any other kind parses a MetadataEntry and sets it as the player's playlist
 * metadata. Parsing uses the controller's interface version, and a parse failure is logged and
 * returned as a failed future instead of being thrown.
 */
package unnamed;

import android.os.Bundle;

public final class MediaItemParser implements MediaCallback {
    public final byte kind;
    public final Bundle bundle;

    public MediaItemParser(Bundle bundle, byte kind) {
        this.kind = kind;
        this.bundle = bundle;
    }

    @Override
    public final Object run(Session session, ControllerRecord controller, int requestId) {
        Bundle bundle = this.bundle;
        switch (this.kind) {
            // Kinds 0, 1 and 2 run identical code; each adds the parsed item through
            // addMediaItems.
            case 0: {
                MediaEntry item;
                try {
                    item = MediaEntry.fromBundle(controller.interfaceVersion, bundle);
                } catch (RuntimeException e) {
                    LogUtil.warn("MediaSessionStub", "Ignoring malformed Bundle for MediaItem", e);
                    // Only RuntimeException is caught, so the caller receives the parse error
                    // inside the returned future.
                    return FutureUtil.immediateFailed(e);
                }
                return session.addMediaItems(controller, ListUtil.of(item));
            }
            case 1: {
                MediaEntry item;
                try {
                    item = MediaEntry.fromBundle(controller.interfaceVersion, bundle);
                } catch (RuntimeException e) {
                    LogUtil.warn("MediaSessionStub", "Ignoring malformed Bundle for MediaItem", e);
                    return FutureUtil.immediateFailed(e);
                }
                return session.addMediaItems(controller, ListUtil.of(item));
            }
            case 2: {
                MediaEntry item;
                try {
                    item = MediaEntry.fromBundle(controller.interfaceVersion, bundle);
                } catch (RuntimeException e) {
                    LogUtil.warn("MediaSessionStub", "Ignoring malformed Bundle for MediaItem", e);
                    return FutureUtil.immediateFailed(e);
                }
                return session.addMediaItems(controller, ListUtil.of(item));
            }
            default: {
                MetadataEntry metadata;
                try {
                    metadata = MetadataEntry.fromBundle(controller.interfaceVersion, bundle);
                } catch (RuntimeException e) {
                    LogUtil.warn("MediaSessionStub", "Ignoring malformed Bundle for MediaMetadata", e);
                    return FutureUtil.immediateFailed(e);
                }
                // verifyThread runs before the player is touched; success is reported as a
                // CommandResult with code 0.
                session.verifyThread();
                session.player.setPlaylistMetadata(metadata);
                return FutureUtil.immediate(new CommandResult(0));
            }
        }
    }
}
