/*
 * A no-argument callback whose kind picks the player action. Kinds 0 and 1 call T0 or X only when
 * u0(9) or u0(7) returns true. Kind 2 returns getDuration unchanged, and any other kind returns it
 * clamped at zero.
 */
package unnamed;

public final class PlayerActionLambda implements tq2 {
    public final byte kind;
    public final wu5 player;

    public PlayerActionLambda(wu5 player, byte kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final Object c() {
        byte kind = this.kind;
        yj8 unit = yj8.a;
        wu5 player = this.player;
        switch (kind) {
            case 0:
                if (player.u0(9)) {
                    player.T0();
                }
                return unit;
            case 1:
                if (player.u0(7)) {
                    player.X();
                }
                return unit;
            case 2:
                return Long.valueOf(player.getDuration());
            default:
                long duration = player.getDuration();
                // A duration of -1 is returned as 0.
                if (duration < 0) {
                    duration = 0;
                }
                return Long.valueOf(duration);
        }
    }
}
