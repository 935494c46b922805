/*
 * Maps a fixed byte code to one of several static no-argument factory calls on instant-mix and
 * item-image request classes, and returns the call's result. The code is set once, so an instance
 * draws from the same factory on every invoke.
 */
package unnamed;

import org.jellyfin.sdk.model.api.request.GetInstantMixFromArtists2Request;
import org.jellyfin.sdk.model.api.request.GetInstantMixFromArtistsRequest;
import org.jellyfin.sdk.model.api.request.GetInstantMixFromItemRequest;
import org.jellyfin.sdk.model.api.request.GetInstantMixFromMusicGenreByIdRequest;
import org.jellyfin.sdk.model.api.request.GetInstantMixFromMusicGenreByNameRequest;
import org.jellyfin.sdk.model.api.request.GetInstantMixFromPlaylistRequest;
import org.jellyfin.sdk.model.api.request.GetInstantMixFromSongRequest;
import org.jellyfin.sdk.model.api.request.GetItemImage2Request;

public final class InstantMixRequestSupplier implements ClickHandler2 {
    /**
     * Codes 0 through 28 each select their own case, grouped in runs of three or four per request
     * class in declaration order. Any other value falls to the default.
     */
    public final byte requestType;

    public InstantMixRequestSupplier(byte requestType) {
        this.requestType = requestType;
    }

    @Override
    public final Object invoke() {
        // For example, 9 calls GetInstantMixFromItemRequest.b() and 17 calls
        // GetInstantMixFromMusicGenreByNameRequest.a(). The result is returned as an Object for
        // the caller to cast.
        switch (requestType) {
            case 0:
                return GetInstantMixFromArtists2Request.b();
            case 1:
                return GetInstantMixFromArtists2Request.a();
            case 2:
                return GetInstantMixFromArtists2Request.d();
            case 3:
                return GetInstantMixFromArtists2Request.c();
            case 4:
                return GetInstantMixFromArtistsRequest.b();
            case 5:
                return GetInstantMixFromArtistsRequest.d();
            case 6:
                return GetInstantMixFromArtistsRequest.a();
            case 7:
                return GetInstantMixFromArtistsRequest.c();
            case 8:
                return GetInstantMixFromItemRequest.c();
            case 9:
                return GetInstantMixFromItemRequest.b();
            case 10:
                return GetInstantMixFromItemRequest.d();
            case 11:
                return GetInstantMixFromItemRequest.a();
            case 12:
                return GetInstantMixFromMusicGenreByIdRequest.b();
            case 13:
                return GetInstantMixFromMusicGenreByIdRequest.c();
            case 14:
                return GetInstantMixFromMusicGenreByIdRequest.d();
            case 15:
                return GetInstantMixFromMusicGenreByIdRequest.a();
            case 16:
                return GetInstantMixFromMusicGenreByNameRequest.b();
            case 17:
                return GetInstantMixFromMusicGenreByNameRequest.a();
            case 18:
                return GetInstantMixFromMusicGenreByNameRequest.c();
            case 19:
                return GetInstantMixFromPlaylistRequest.b();
            case 20:
                return GetInstantMixFromPlaylistRequest.a();
            case 21:
                return GetInstantMixFromPlaylistRequest.c();
            case 22:
                return GetInstantMixFromPlaylistRequest.d();
            case 23:
                return GetInstantMixFromSongRequest.a();
            case 24:
                return GetInstantMixFromSongRequest.c();
            case 25:
                return GetInstantMixFromSongRequest.d();
            case 26:
                return GetInstantMixFromSongRequest.b();
            case 27:
                return GetItemImage2Request.c();
            case 28:
                return GetItemImage2Request.a();
            // Code 29, any larger code and every negative code end here, so an out-of-range code
            // still produces a value instead of throwing.
            default:
                return GetItemImage2Request.b();
        }
    }
}
