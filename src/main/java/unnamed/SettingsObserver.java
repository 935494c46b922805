/*
 * ContentObserver that forwards every change notification to its ContentWatcher, ignoring the
 * self-change flag. The resolver and URI are only stored.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class SettingsObserver extends ContentObserver
{
    public final ContentWatcher owner;
    public final ContentResolver resolver;
    public final Uri uri;

    public SettingsObserver(final ContentWatcher owner, final Handler handler, final ContentResolver resolver, final Uri uri) {
        // The handler given to ContentObserver decides which thread onChange runs on.
        super(handler);
        this.owner = owner;
        this.resolver = resolver;
        this.uri = uri;
    }

    @Override
    public final void onChange(final boolean b) {
        this.owner.onUriChanged();
    }
}
