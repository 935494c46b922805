/*
 * Abstracts building a KeyStore from an Android Context, with creation allowed to fail with
 * IOException.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.security.KeyStore;

public interface KeyStoreFactory {
    KeyStore create(Context context) throws IOException;
}
