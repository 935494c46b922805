/*
 * Returns one of thirty objects from c(), picked by the kind byte fixed at construction. Most
 * branches return the results of static methods on Jellyfin request and DTO classes; kinds 9, 14
 * and 26 instead wrap a handler singleton in a NamedHandler with a fully qualified name and no
 * annotations.
 */
package unnamed;

import java.lang.annotation.Annotation;

import org.jellyfin.sdk.model.api.GetProgramsDto;
import org.jellyfin.sdk.model.api.request.GetMusicGenresRequest;
import org.jellyfin.sdk.model.api.request.GetNextUpRequest;
import org.jellyfin.sdk.model.api.request.GetPersonImageByIndexRequest;
import org.jellyfin.sdk.model.api.request.GetPersonImageRequest;
import org.jellyfin.sdk.model.api.request.GetPersonsRequest;
import org.jellyfin.sdk.model.api.request.GetPlaylistItemsRequest;
import org.jellyfin.sdk.model.api.request.GetPostedPlaybackInfoDeprecatedRequest;

public final class RequestFactory5 implements ClickHandler {
    /**
     * Set once, so every c() call on one instance takes the same branch.
     */
    public final byte kind;
    public RequestFactory5(byte kind) {
        this.kind = kind;
    }

    public final Object c() {
        // The switch is on a byte, so only -128 to 127 reach it; kinds 0 to 28 have their own
        // case.
        switch (this.kind) {
            case 0:
                return GetMusicGenresRequest.h();
            case 1:
                return GetMusicGenresRequest.g();
            case 2:
                return GetMusicGenresRequest.f();
            case 3:
                return GetNextUpRequest.f();
            case 4:
                return GetNextUpRequest.c();
            case 5:
                return GetNextUpRequest.a();
            case 6:
                return GetNextUpRequest.b();
            case 7:
                return GetNextUpRequest.d();
            case 8:
                return GetNextUpRequest.e();
            case 9:
                // NamedHandler receives a qualified class name, the handler's INSTANCE and an
                // empty annotation array.
                return new NamedHandler("com.github.solridex.wholphin.util.GetNextUpRequestHandler", GetNextUpRequestHandler.INSTANCE, new Annotation[0]);
            case 10:
                return GetPersonImageByIndexRequest.b();
            case 11:
                return GetPersonImageByIndexRequest.a();
            case 12:
                return GetPersonImageRequest.b();
            case 13:
                return GetPersonImageRequest.a();
            case 14:
                return new NamedHandler("com.github.solridex.wholphin.util.GetPersonsHandler", PersonsRequestSerializer.INSTANCE, new Annotation[0]);
            case 15:
                return GetPersonsRequest.b();
            case 16:
                return GetPersonsRequest.a();
            case 17:
                return GetPersonsRequest.f();
            case 18:
                return GetPersonsRequest.d();
            case 19:
                return GetPersonsRequest.e();
            case 20:
                return GetPersonsRequest.c();
            case 21:
                return GetPersonsRequest.g();
            case 22:
                return GetPlaylistItemsRequest.d();
            case 23:
                return GetPlaylistItemsRequest.c();
            case 24:
                return GetPlaylistItemsRequest.a();
            case 25:
                return GetPlaylistItemsRequest.b();
            case 26:
                return new NamedHandler("com.github.solridex.wholphin.util.GetPlaylistItemsRequestHandler", GetPlaylistItemsRequestHandler.INSTANCE, new Annotation[0]);
            case 27:
                return GetPostedPlaybackInfoDeprecatedRequest.a();
            case 28:
                return GetPostedPlaybackInfoDeprecatedRequest.b();
            // Every other kind, including negatives and values from 29 up, returns
            // GetProgramsDto.j(); for example, kind -1 or 29 lands here.
            default:
                return GetProgramsDto.j();
        }
    }
}
