/*
 * Acquires an unstable ContentProviderClient for one Uri and releases it according to the kind
 * byte. The constructor acquires the client the same way whatever the kind. release frees it and
 * rethrows any failure as unchecked.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.content.Context;
import android.net.Uri;

import java.util.concurrent.ExecutorService;

public final class UnstableProviderClient {
    public final byte kind;
    public final ContentProviderClient client;

    public UnstableProviderClient(Context context, Uri uri, byte b) {
        this.kind = b;
        switch (b) {
            case 1 -> {
                // acquireUnstableContentProviderClient can return null when no provider matches
                // the Uri, so client may be null.
                ContentProviderClient acquired = context.getContentResolver().acquireUnstableContentProviderClient(uri);
                this.client = acquired;
            }
            default -> {
                ContentProviderClient acquired = context.getContentResolver().acquireUnstableContentProviderClient(uri);
                this.client = acquired;
            }
        }
    }

    public final void release() {
        try {
            ContentProviderClient client = this.client;
            switch (this.kind) {
                // Kind 0 only calls release, and only when a client was acquired.
                case 0 -> {
                    if (client != null) {
                        client.release();
                    }
                }
                default -> {
                    if (client != null) {
                        // Other kinds prefer close, then an ExecutorService shutdown, and fall
                        // back to release.
                        if (client instanceof AutoCloseable) {
                            ((AutoCloseable) client).close();
                        } else if (client instanceof ExecutorService) {
                            ExecutorCloser.closeExecutor((ExecutorService) client);
                        } else {
                            client.release();
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves release unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception pass without being declared; the method
        // never returns.
        throw (T) thrown;
    }
}
