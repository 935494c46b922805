/*
 * Value object for a failed image load, holding the image shown in its place (which may be null),
 * the request and the throwable.
 */
package unnamed;

public final class ErrorResult implements TrackProvider {
    public final CanvasDrawable image;
    public final ImageLoadRequest request;
    public final Throwable throwable;

    public ErrorResult(CanvasDrawable canvasDrawable, ImageLoadRequest imageRequest, Throwable th) {
        this.image = canvasDrawable;
        this.request = imageRequest;
        this.throwable = th;
    }

    /**
     * Returns the stored image, which may be null.
     */
    @Override
    public final CanvasDrawable getAudioTrack() {
        return this.image;
    }

    @Override
    public final ImageLoadRequest getVideoTrack() {
        return this.request;
    }

    public final int hashCode() {
        CanvasDrawable canvasDrawable = this.image;
        // A null image hashes as 0, while the request and throwable are dereferenced and must be
        // non-null.
        int i = (canvasDrawable == null ? 0 : canvasDrawable.hashCode()) * 31;
        int i1 = (this.request.hashCode() + i) * 31;
        return this.throwable.hashCode() + i1;
    }

    public final String toString() {
        return "ErrorResult(image=" + this.image + ", request=" + this.request + ", throwable=" + this.throwable + ")";
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ErrorResult) {
                ErrorResult errorResult = (ErrorResult) obj;
                // Only the image and request comparisons tolerate null; throwables compare with
                // their own equals, which for Throwable is identity unless a subclass overrides
                // it.
                if (EqualityUtil.equalsSafe(this.image, errorResult.image) && EqualityUtil.equalsSafe(this.request, errorResult.request) && this.throwable.equals(errorResult.throwable)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
