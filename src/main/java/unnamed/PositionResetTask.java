/*
 * Calls i(0L) on the held fi5 and returns yj8.a.
 */
package unnamed;

public final class PositionResetTask implements ClickHandler2 {
    public final byte kind;
    public final fi5 player;

    public PositionResetTask(fi5 player, byte kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final Object create() {
        byte kind = this.kind;
        yj8 unit = yj8.a;
        fi5 player = this.player;
        // Both branches do the same thing, so kind has no effect on the result.
        switch (kind) {
            case 0:
                player.i(0L);
                return unit;
            default:
                player.i(0L);
                return unit;
        }
    }
}
