/*
 * Value holder for a movie request. equals, hashCode and toString all cover the same five fields,
 * and the three nullable ones are compared and hashed with null checks.
 */
package unnamed;

public final class MovieRequest
{
    public final SeerrRequestData data;
    public final Integer movieId;
    public final boolean is4k;
    public final Integer profileId;
    public final String folder;

    public MovieRequest(final SeerrRequestData data, final Integer movieId, final boolean is4k, final Integer profileId, final String folder) {
        this.data = data;
        this.movieId = movieId;
        this.is4k = is4k;
        this.profileId = profileId;
        this.folder = folder;
    }

    @Override
    public final boolean equals(final Object o) {
        // The same instance returns true at once. Otherwise every field must match: data is
        // compared with equals, the rest with areEqual.
        if (this != o) {
            if (!(o instanceof MovieRequest)) {
                return false;
            }
            final MovieRequest movieRequest = (MovieRequest)o;
            if (!this.data.equals(movieRequest.data) || !EqualityUtil.areEqual(this.movieId, movieRequest.movieId) || this.is4k != movieRequest.is4k || !EqualityUtil.areEqual(this.profileId, movieRequest.profileId) || !EqualityUtil.areEqual(this.folder, movieRequest.folder)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int n = 0;
        final int n2 = this.data.hashCode() * 31;
        final Integer movieId = this.movieId;
        int hashCode;
        if (movieId == null) {
            hashCode = 0;
        }
        else {
            hashCode = movieId.hashCode();
        }
        // The hash multiplies by 31, counts nulls as 0 and the boolean as 1231 or 1237. Example:
        // data hashes to 1, is4k is true and the rest are null. Then (31*31 + 1231) is 2192, n3 is
        // 2192*31, and the result is 2192*961 = 2106512.
        final int n3 = ((n2 + hashCode) * 31 + (this.is4k ? 1231 : 1237)) * 31;
        final Integer profileId = this.profileId;
        int hashCode2;
        if (profileId == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = profileId.hashCode();
        }
        final int n4 = (n3 + hashCode2) * 31;
        final String folder = this.folder;
        if (folder != null) {
            n = folder.hashCode();
        }
        return n4 + n;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("MovieRequest(data=");
        sb.append(this.data);
        sb.append(", movieId=");
        sb.append(this.movieId);
        sb.append(", is4k=");
        sb.append(this.is4k);
        sb.append(", profileId=");
        sb.append(this.profileId);
        sb.append(", folder=");
        // appendTail adds the folder and the closing parenthesis.
        return ChangedBitsKt.appendTail(sb, this.folder, ")");
    }
}
