package unnamed;

import android.view.ContentInfo;
import android.view.View;

import j$.util.Objects;

/**
 * Direct calls to the content-receiving {@link View} APIs added in API level 31.
 */
public abstract class ReceiveContentCompat {

    public static String[] getReceiveContentMimeTypes(View view) {
        return view.getReceiveContentMimeTypes();
    }

    /**
     * Receives content into a view.
     *
     * @param view    The view to receive content into.
     * @param payload The content to insert and related metadata.
     * @return The portion of the passed-in content that was not accepted, or null.
     */
    public static ContentInfoCompat performReceiveContent(View view, ContentInfoCompat payload) {
        // Unwraps to the platform ContentInfo and keeps that exact instance, because the identity
        // check below compares the view's result against it.
        ContentInfo impl = payload.impl.toContentInfo();
        ContentInfo result = view.performReceiveContent(Objects.requireNonNull(impl));
        // A null result means the view accepted all of the content.
        if (result == null) {
            return null;
        }
        // If the same instance comes back, nothing was consumed, so the caller's own payload is
        // returned instead of wrapping it again.
        return result == impl ? payload : new ContentInfoCompat(new ContentInfoWrapper(result));
    }
}
