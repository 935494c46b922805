/*
 * Continuation for getHomeSettings: on resume it stores the result, flags state and calls
 * getHomeSettings again with itself.
 */
package unnamed;

public final class SuspendContinuation5 extends Continuation {
	public final HomeSettingsRepository host;
	public int state;
	public Object result;

	public SuspendContinuation5(HomeSettingsRepository host, Continuation completion) {
		super(completion);
		this.host = host;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// marks the continuation as resumed
		this.state |= Integer.MIN_VALUE;
		return this.host.getHomeSettings(this);
	}
}
