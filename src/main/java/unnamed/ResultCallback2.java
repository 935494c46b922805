/*
 * Callback receiving either an int result code with a Serializable payload, or a reset.
 */
package unnamed;

import java.io.Serializable;

public interface ResultCallback2 {
    public void onResult(int resultCode, final Serializable data);

    public void onReset();
}
