/*
 * Ties a WebSocket subscription, as its log lines call it, to the activity's lifecycle. The
 * constructor registers itself as a lifecycle observer and starts collecting the current session
 * at once. subscribe starts a subscription job, and onPause and onStop cancel that job. onResume
 * reads the latest session and reconnects only when the server, the user and the API client's base
 * URL and path all exist. pendingSubscription tracks one job at a time, and subscribe cancels the
 * old job before replacing it.
 */
package unnamed;

import com.github.solridex.wholphin.MainActivity;

public final class SessionSubscriber implements LifecycleListener {

    public final MainActivity activity;
    public final MainActivity lifecycleActivity;
    public final ApiClient apiClient;
    public final UserSessionManager userSessionManager;

    /**
     * Job from the latest subscribe call. onPause and onStop cancel it but keep the reference, and
     * subscribe cancels it again before storing a new one.
     */
    public DeferredJob pendingSubscription;

    public SessionSubscriber(
            MainActivity activity,
            ApiClient apiClient,
            UserSessionManager userSessionManager
    ) {
        this.activity = activity;
        this.apiClient = apiClient;
        this.userSessionManager = userSessionManager;

        this.lifecycleActivity = activity;
        activity.lifecycleRegistry.addObserver(this);

        ContextKt.collectIn(userSessionManager.currentSession, UtilKt.lifecycleScope(activity), new UserUpdateSubscriber(this, null, (byte) 0));
    }

    public final void reconnectIfReady(JellyfinServer server, ServerInfo user) {
        if (server != null && user != null) {
            // Both the base URL and the base path must be set; otherwise nothing is launched.
            if (this.apiClient.getBaseUrl() != null && this.apiClient.getBasePath() != null) {
                ContextKt.launch(UtilKt.lifecycleScope(this.activity), null, new SubscriptionContinuation(this, null, (byte) 0), 3);
            }
        }
    }

    public final void subscribe() {
        Log2.tree.info("Subscribing to WebSocket");
        Job job = this.pendingSubscription;
        if (job != null) {
            job.cancel(null);
        }

        this.pendingSubscription = ContextKt.launchJob(UtilKt.lifecycleScope(this.lifecycleActivity), new SubscriptionContinuation(this, null, (byte) 1));
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        Log2.tree.info("Cancelling WebSocket");
        Job job = this.pendingSubscription;
        if (job != null) {
            job.cancel(null);
        }
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        Session session = (Session) this.userSessionManager.currentSession.getValue();
        if (session != null) {
            this.reconnectIfReady(session.server, session.user);
        }
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        Log2.tree.info("Cancelling WebSocket");
        Job job = this.pendingSubscription;
        if (job != null) {
            job.cancel(null);
        }
    }
}
