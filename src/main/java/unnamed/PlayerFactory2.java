/*
 * A contract for building a cw2 player from a context and a flag.
 */
package unnamed;

import android.content.Context;

public interface PlayerFactory2 extends PlayerContract {
    cw2 createPlayer(Context context, boolean z);
}
