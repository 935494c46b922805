/*
 * Wraps an input connection and forwards content commits to its delegate.
 */
package unnamed;

import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputContentInfo;

public class CommitContentInputConnection extends DelegatingInputConnection {
	@Override
	public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
		boolean z = false;
		InputConnection inputConnection = this.delegate;
		if (inputConnection != null) {
			z = inputConnection.commitContent(inputContentInfo, i, bundle);
		}
		return z;
	}

	public CommitContentInputConnection(InputConnection inputConnection, DrawRunnable drawRunnable) {
		super(inputConnection, drawRunnable);
	}
}
