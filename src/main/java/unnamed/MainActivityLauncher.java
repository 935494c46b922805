/*
 * Stores the navigation manager and activity, fixes the scope to ww8.a, and passes
 * serverInfo.current, PreconditionUtil.T(mainActivity) and a SuspendLambdaGroup bound to this
 * launcher to CoroutinesKt.E.
 */
package unnamed;

import com.github.solridex.wholphin.MainActivity;

public final class MainActivityLauncher {
    public final NavigationManager navigationManager;
    public final fm activityContext;
    public final CoroutineContextHolder scope;

    public MainActivityLauncher(MainActivity mainActivity, ServerInfo serverInfo, NavigationManager navigationManager) {
        serverInfo.getClass();
        navigationManager.getClass();
        this.navigationManager = navigationManager;
        this.activityContext = mainActivity;
        this.scope = ww8.a;
        // Called last, after every field is assigned, because the lambda receives this.
        CoroutinesKt.E(serverInfo.current, PreconditionUtil.T(mainActivity), new SuspendLambdaGroup((byte) 19, null, this));
    }
}
