/*
 * Wraps an InputConnection and changes two calls. commitContent reports false without reaching the
 * wrapped connection, and performPrivateCommand reports true without forwarding.
 * InputConnectionWrapper passes every other call to the target.
 */
package unnamed;

import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentInputConnection extends InputConnectionWrapper {
    public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        return false;
    }

    public final boolean performPrivateCommand(String str, Bundle bundle) {
        return true;
    }

    /**
     * The boolean is InputConnectionWrapper's mutable flag, which decides whether setTarget may
     * later replace the wrapped connection.
     */
    public ContentInputConnection(InputConnection inputConnection, boolean z) {
        super(inputConnection, z);
    }
}
