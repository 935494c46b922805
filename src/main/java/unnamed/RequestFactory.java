/*
 * Supplier that returns one of a fixed set of request-related objects, chosen by the type byte
 * given at construction. Types 0 to 28 each map to one static method of a request class imported
 * above, except 24, which returns a named handler. Any other value falls to the default branch.
 */
package unnamed;

import java.lang.annotation.Annotation;

import org.jellyfin.sdk.model.api.request.GetSimilarItemsRequest;
import org.jellyfin.sdk.model.api.request.GetSimilarMoviesRequest;
import org.jellyfin.sdk.model.api.request.GetSimilarShowsRequest;
import org.jellyfin.sdk.model.api.request.GetSimilarTrailersRequest;
import org.jellyfin.sdk.model.api.request.GetSplashscreenRequest;
import org.jellyfin.sdk.model.api.request.GetStudioImageByIndexRequest;
import org.jellyfin.sdk.model.api.request.GetStudioImageRequest;
import org.jellyfin.sdk.model.api.request.GetStudiosRequest;
import org.jellyfin.sdk.model.api.request.GetSubtitleDeprecatedRequest;
import org.jellyfin.sdk.model.api.request.GetSubtitleRequest;
import org.jellyfin.sdk.model.api.request.GetSubtitleWithTicksDeprecatedRequest;

public final class RequestFactory implements ClickHandler2
{
    /**
     * The selector is read on every invoke. Unmatched values, including negatives, take the
     * default branch.
     */
    public final byte type;

    public RequestFactory(final byte type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            // The default branch and type 28 both use GetSubtitleWithTicksDeprecatedRequest,
            // through different methods.
            default: {
                return GetSubtitleWithTicksDeprecatedRequest.b();
            }
            case 28: {
                return GetSubtitleWithTicksDeprecatedRequest.a();
            }
            case 27: {
                return GetSubtitleRequest.a();
            }
            case 26: {
                // Types 25 and 26 use the deprecated subtitle request; 27 uses the current one.
                return GetSubtitleDeprecatedRequest.a();
            }
            case 25: {
                return GetSubtitleDeprecatedRequest.b();
            }
            case 24: {
                // The only case that builds a new object: a NamedHandler for the studios handler
                // singleton, with an empty annotation array.
                return new NamedHandler("com.github.solridex.wholphin.util.GetStudiosRequestHandler", GetStudiosRequestHandler.INSTANCE, new Annotation[0]);
            }
            case 23: {
                // Types 18 to 23 all use GetStudiosRequest, each through a different static
                // method.
                return GetStudiosRequest.f();
            }
            case 22: {
                return GetStudiosRequest.b();
            }
            case 21: {
                return GetStudiosRequest.e();
            }
            case 20: {
                return GetStudiosRequest.c();
            }
            case 19: {
                return GetStudiosRequest.d();
            }
            case 18: {
                return GetStudiosRequest.a();
            }
            case 17: {
                // Types 16 and 17 use GetStudioImageRequest; 14 and 15 below use the by-index
                // variant.
                return GetStudioImageRequest.b();
            }
            case 16: {
                return GetStudioImageRequest.a();
            }
            case 15: {
                return GetStudioImageByIndexRequest.b();
            }
            case 14: {
                return GetStudioImageByIndexRequest.a();
            }
            case 13: {
                // Type 13 is the only splashscreen entry.
                return GetSplashscreenRequest.a();
            }
            case 12: {
                // Remaining groups by type: 9 to 12 similar trailers, 5 to 8 similar shows, 1 to 4
                // similar movies, 0 similar items.
                return GetSimilarTrailersRequest.c();
            }
            case 11: {
                return GetSimilarTrailersRequest.d();
            }
            case 10: {
                return GetSimilarTrailersRequest.b();
            }
            case 9: {
                return GetSimilarTrailersRequest.a();
            }
            case 8: {
                return GetSimilarShowsRequest.d();
            }
            case 7: {
                return GetSimilarShowsRequest.b();
            }
            case 6: {
                return GetSimilarShowsRequest.a();
            }
            case 5: {
                return GetSimilarShowsRequest.c();
            }
            case 4: {
                return GetSimilarMoviesRequest.a();
            }
            case 3: {
                return GetSimilarMoviesRequest.b();
            }
            case 2: {
                return GetSimilarMoviesRequest.d();
            }
            case 1: {
                return GetSimilarMoviesRequest.c();
            }
            case 0: {
                return GetSimilarItemsRequest.b();
            }
        }
    }
}
