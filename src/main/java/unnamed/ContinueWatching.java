/*
 * Home row for continue-watching items whose only state is its view options. Equality, hashing and
 * text all derive from those options, and withViewOptions returns a new row rather than changing
 * this one.
 */
package unnamed;

@ClassAnnotation
public final class ContinueWatching implements HomeRow {
    public final HomeRowViewOptions viewOptions;
    public static final ContinueWatchingCompanion Companion = new ContinueWatchingCompanion();

    public ContinueWatching(HomeRowViewOptions viewOptions) {
        // Calling getClass throws NullPointerException for null options, so this constructor
        // rejects null.
        viewOptions.getClass();
        this.viewOptions = viewOptions;
    }

    public ContinueWatching() {
        this(new HomeRowViewOptions(0, null, null, null,
                false, false, null, 1023));
    }

    @Override
    public final HomeRow withViewOptions(HomeRowViewOptions newOptions) {
        return new ContinueWatching(newOptions);
    }

    @Override
    public final HomeRowViewOptions getViewOptions() {
        return this.viewOptions;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContinueWatching)) {
            return false;
        }
        HomeRowViewOptions thisOpts = this.viewOptions;
        HomeRowViewOptions otherOpts = ((ContinueWatching) other).viewOptions;
        if (!EqualityUtil.areEqual(thisOpts, otherOpts)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.viewOptions.hashCode();
    }

    @Override
    public final String toString() {
        return "ContinueWatching(viewOptions=" + this.viewOptions + ")";
    }

    /**
     * When bit 0 of seen is clear, the passed options are ignored and the same defaults as the
     * no-argument constructor are used. For example, seen 0 gives defaults and seen 1 keeps
     * viewOptions, which this constructor does not null-check.
     */
    public ContinueWatching(int seen, HomeRowViewOptions viewOptions) {
        if ((seen & 1) == 0) {
            this.viewOptions = new HomeRowViewOptions(0, null, null, null,
                    false, false, null, 1023);
        } else {
            this.viewOptions = viewOptions;
        }
    }
}
