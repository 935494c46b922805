/*
 * A mutable holder for one PlayerState reference, null until assigned.
 */
package unnamed;

public final class PlayerHolder {
    public PlayerState playerState;
}
