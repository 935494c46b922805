/*
 * Refreshes an activity's menu when run. Kind 0 calls invalidateOptionsMenu on the activity, and
 * every other kind passes the same activity to MenuUtils.refresh instead. The constructor takes
 * the activity first, then the kind.
 */
package unnamed;

public final class MenuRefreshTask implements Runnable {
    public final byte kind;
    public final MenuActivity activity;

    public MenuRefreshTask(MenuActivity menuActivity, byte kind) {
        this.kind = kind;
        this.activity = menuActivity;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        MenuActivity menuActivity = this.activity;
        switch (kind) {
            case 0:
                menuActivity.invalidateOptionsMenu();
                return;
            default:
                MenuUtils.refresh(menuActivity);
                return;
        }
    }
}
