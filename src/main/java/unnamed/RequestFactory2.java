/*
 * Acts as a numbered supplier: c switches on the byte given to the constructor and returns the
 * result of one static factory on the imported request classes. The one exception is index 4,
 * which returns a new y72 built around SuggestionsHandler.INSTANCE. Indexes 0 through 28 each map
 * to a fixed call. Every other byte value falls to GetTrailersRequest.a().
 */
package unnamed;

import java.lang.annotation.Annotation;

import org.jellyfin.sdk.model.api.request.GetSubtitleWithTicksRequest;
import org.jellyfin.sdk.model.api.request.GetSuggestionsRequest;
import org.jellyfin.sdk.model.api.request.GetThemeMediaRequest;
import org.jellyfin.sdk.model.api.request.GetThemeSongsRequest;
import org.jellyfin.sdk.model.api.request.GetThemeVideosRequest;
import org.jellyfin.sdk.model.api.request.GetTrailersRequest;

public final class RequestFactory2 implements tq2 {
    public final byte index;

    public RequestFactory2(byte i) {
        this.index = i;
    }

    @Override
    public final Object c() {
        // The index is the only input, so renumbering a case changes what every holder of that
        // index receives.
        switch (this.index) {

            case 0:
                return GetSubtitleWithTicksRequest.a();
            case 1:
                return GetSuggestionsRequest.a();
            case 2:
                return GetSuggestionsRequest.b();
            case 3:
                return GetSuggestionsRequest.c();

            case 4:
                // This is the only case that allocates on each call. It builds a y72 from a
                // class-name string, the singleton handler and an empty annotation array.
                return new y72("com.github.exampledev.wholphin.util.GetSuggestionsRequestHandler",
                        SuggestionsHandler.INSTANCE,
                        new Annotation[0]);

            case 5:
                return GetThemeMediaRequest.c();

            case 6:
                return GetThemeMediaRequest.d();
            case 7:
                return GetThemeMediaRequest.a();
            case 8:
                return GetThemeMediaRequest.b();
            case 9:
                return GetThemeSongsRequest.d();
            case 10:
                return GetThemeSongsRequest.c();
            case 11:
                return GetThemeSongsRequest.b();
            case 12:
                return GetThemeSongsRequest.a();
            case 13:
                return GetThemeVideosRequest.a();
            case 14:
                return GetThemeVideosRequest.c();
            case 15:
                return GetThemeVideosRequest.b();
            case 16:
                return GetThemeVideosRequest.d();
            case 17:
                return GetTrailersRequest.q();
            case 18:
                return GetTrailersRequest.u();

            case 19:
                return GetTrailersRequest.m();

            case 20:
                return GetTrailersRequest.z();
            case 21:
                return GetTrailersRequest.J();
            case 22:
                return GetTrailersRequest.p();
            case 23:
                return GetTrailersRequest.B();
            case 24:
                return GetTrailersRequest.d();
            case 25:
                return GetTrailersRequest.g();
            case 26:
                return GetTrailersRequest.D();
            case 27:
                return GetTrailersRequest.n();
            case 28:
                return GetTrailersRequest.i();
            // A byte ranges from -128 to 127, so all negatives and values above 28 end here; index
            // 40, for example, returns GetTrailersRequest.a().
            default:
                return GetTrailersRequest.a();
        }
    }
}
