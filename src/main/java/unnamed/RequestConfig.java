/*
 * Holds mutable request configuration: settings, a result cache, callback and policy hooks, two
 * flags and a timeout.
 */
package unnamed;

import android.content.Context;

public final class RequestConfig {
    public final RequestSettings settings;
    public final ResultStore cache;
    public VideoGraphFactoryProvider callback;
    public final Context appContext;
    public TickSource policy;
    public boolean enabled;
    public boolean active;
    public long timeoutMillis;

    public RequestConfig(Context context, RequestSettings requestSettings) {
        // Only the application context is kept, not the passed context itself; the timeout starts
        // at 15000 ms and the policy at TickSource.DEFAULT.
        this.appContext = context.getApplicationContext();

        settings = requestSettings;
        timeoutMillis = 15000;
        cache = new ResultStore();
        this.policy = TickSource.DEFAULT;
    }
}
