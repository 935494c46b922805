/*
 * Abstract Action base whose only member is an empty no-argument constructor.
 */
package unnamed;

public abstract class AbstractMediaItem implements Action {
    public AbstractMediaItem() {
    }
}
