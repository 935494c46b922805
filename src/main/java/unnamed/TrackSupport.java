/*
 * Overridable defaults: not enabled, and no track types supported.
 */
package unnamed;

public abstract class TrackSupport {
    public boolean isEnabled() {
        return false;
    }

    public boolean supportsTracks(int[] trackTypes) {
        return false;
    }
}
