/*
 * An immutable value pairing a search status with an optional language, with value-based equality,
 * hashing and text. copyWithStatus keeps the language and swaps the status. status is dereferenced
 * in equals and hashCode, so it must not be null; language may be null.
 */
package unnamed;

public final class SubtitleSearchState {
    public final String language;
    public final SearchStatus status;

    public SubtitleSearchState(SearchStatus status, String language) {
        this.status = status;
        this.language = language;
    }

    public static SubtitleSearchState copyWithStatus(SubtitleSearchState state, SearchStatus status) {
        String language = state.language;
        return new SubtitleSearchState(status, language);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SubtitleSearchState) && this.status.equals(((SubtitleSearchState) obj).status) && EqualityUtil.areEqual(this.language, ((SubtitleSearchState) obj).language);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 * status hash + language hash, with a null language counting as 0.
        return (this.language == null ? 0 : this.language.hashCode()) + (this.status.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SubtitleSearchState(status=" + this.status + ", language=" + this.language + ")";
    }
}
