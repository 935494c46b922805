/*
 * Creates an Api28Connection on Android API level 28 or newer, and a ConnectionFactory on older
 * devices.
 */
package unnamed;

import android.os.Build;

public final class AudioProcessorFactory implements ConnectionProvider {
    @Override
    public final ConnectionHandle create() {
        if (Build.VERSION.SDK_INT >= 28) {
            return new Api28Connection();
        }
        return new ConnectionFactory();
    }

    public AudioProcessorFactory() {
    }
}
