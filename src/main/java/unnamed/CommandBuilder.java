/*
 * Builds a Command from session-command or player-command parts. It checks that exactly one of the
 * two is set, and when no group was given it derives a single-entry CommandGroup from the player
 * command.
 */
package unnamed;

import android.os.Bundle;

public final class CommandBuilder {
    public SessionCommand sessionCommand;
    public int playerCommand;
    public CommandGroup commandGroup;
    public Object customData;
    public final int resultCode;
    public final Bundle extras;
    public final boolean isEnabled;

    public CommandBuilder() {
        this.resultCode = 0;
        this.extras = Bundle.EMPTY;
        // -1 marks the player command as unset, and build() relies on this value for its
        // exactly-one check.
        this.playerCommand = -1;
        this.isEnabled = true;
    }

    public final Command build() {
        MapUtil.check("Exactly one of sessionCommand and playerCommand should be set",
                (this.sessionCommand == null) != (this.playerCommand == -1));
        if (this.commandGroup == null) {
            // Default group derived from the player command
            int i = 2;
            int i2 = this.playerCommand;
            if (i2 == 1) {
                i = 1;
            } else if (i2 != 11 && i2 != 7) {
                if (i2 != 6) {
                    // Example: player command 9 gives group {3} and 1 gives {1}. 6, 7 and 11 keep
                    // {2}. Any other value gives {6}, including -1 when only a session command is
                    // set.
                    if (i2 == 12 || i2 == 9 || i2 == 8) {
                        i = 3;
                    } else {
                        i = 6;
                    }
                }
            }
            this.commandGroup = new CommandGroup(new int[]{i}, 1);
        }
        return new Command(this.sessionCommand, this.playerCommand, this.resultCode, this.extras, this.isEnabled, this.commandGroup, this.customData);
    }
}
