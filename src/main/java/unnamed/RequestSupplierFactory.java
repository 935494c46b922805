/*
 * Returns one object per kind from get, mostly the result of a static method on a Jellyfin SDK
 * request class. Kind 4 instead builds a SingletonSerializer for ArtistsHandler.INSTANCE. Each
 * call makes a fresh call, so kind 4 allocates a new serializer every time.
 */
package unnamed;

import java.lang.annotation.Annotation;

import org.jellyfin.sdk.model.api.request.GetAlbumArtistsRequest;
import org.jellyfin.sdk.model.api.request.GetArtistImageRequest;
import org.jellyfin.sdk.model.api.request.GetArtistsRequest;
import org.jellyfin.sdk.model.api.request.GetAudioStreamByContainerDeprecatedRequest;
import org.jellyfin.sdk.model.api.request.GetAudioStreamByContainerRequest;

public final class RequestSupplierFactory implements ClickHandler2 {
    /**
     * Fixed at construction, so an instance always returns the same kind of object.
     */
    public final byte kind;

    public RequestSupplierFactory(byte b) {
        this.kind = b;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return GetAlbumArtistsRequest.a();
            case 1:
                return GetAlbumArtistsRequest.q();
            case 2:
                return GetArtistImageRequest.b();
            case 3:
                return GetArtistImageRequest.a();
            case 4:
                // Builds the serializer under a fixed name around the ArtistsHandler.INSTANCE
                // singleton, with an empty annotation array.
                return new SingletonSerializer("com.github.exampledev.wholphin.util.GetArtistsHandler", ArtistsHandler.INSTANCE, new Annotation[0]);
            case 5:
                return GetArtistsRequest.q();
            case 6:
                return GetArtistsRequest.l();
            case 7:
                return GetArtistsRequest.m();
            case 8:
                return GetArtistsRequest.g();
            case 9:
                return GetArtistsRequest.s();
            case 10:
                return GetArtistsRequest.i();
            case 11:
                return GetArtistsRequest.f();
            case 12:
                return GetArtistsRequest.p();
            case 13:
                return GetArtistsRequest.a();
            case 14:
                return GetArtistsRequest.k();
            case 15:
                return GetArtistsRequest.d();
            case 16:
                return GetArtistsRequest.b();
            case 17:
                return GetArtistsRequest.h();
            case 18:
                return GetArtistsRequest.r();
            case 19:
                return GetArtistsRequest.e();
            case 20:
                return GetArtistsRequest.c();
            case 21:
                return GetArtistsRequest.o();
            case 22:
                return GetArtistsRequest.j();
            case 23:
                return GetArtistsRequest.n();
            case 24:
                return GetAudioStreamByContainerDeprecatedRequest.b();
            case 25:
                return GetAudioStreamByContainerDeprecatedRequest.d();
            case 26:
                return GetAudioStreamByContainerDeprecatedRequest.a();
            case 27:
                return GetAudioStreamByContainerDeprecatedRequest.c();
            case 28:
                return GetAudioStreamByContainerRequest.c();
            // Covers 29 and every other byte value, negative ones included.
            default:
                return GetAudioStreamByContainerRequest.d();
        }
    }
}
