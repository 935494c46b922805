/*
 * A Function1 that merges six small change handlers, chosen by kind. Each handler works on one
 * shared MutableState and forwards to next.
 */
package unnamed;

public final class SettingChangeHandler implements Function1 {
	// Selects which of the merged handlers runs
	public final byte kind;
	public final Function1 next;
	public final MutableState state;

	public SettingChangeHandler(Function1 next, MutableState state, byte kind) {
		this.kind = kind;
		this.next = next;
		this.state = state;
	}

	@Override
	public Object invoke(Object arg) {
		byte b = kind;
		unnamed.Unit unit = unnamed.Unit.INSTANCE;
		MutableState state = this.state;
		Function1 next = this.next;
		switch (b) {
			case 0: {
				PagerState pagerState = (PagerState) arg;
				pagerState.getClass();
				state.setValue(pagerState);
				next.invoke(pagerState);
				return unit;
			}
			case 1: {
				String disableIf = (String) arg;
				disableIf.getClass();
				next.invoke(disableIf);
				// The state is cleared only after next has run with the string.
				state.setValue(null);
				return unit;
			}
			case 2: {
				IndexListener updateCallback = (IndexListener) arg;
				updateCallback.getClass();
				// The argument is only null-checked; next receives the string held in state.
				next.invoke((String) state.getValue());
				return unit;
			}
			case 3: {
				String disableIf = (String) arg;
				disableIf.getClass();
				// If state holds false this returns true without calling next; otherwise it
				// returns what next returns for the string.
				return !(Boolean) state.getValue() || (Boolean) next.invoke(disableIf);
			}
			case 4: {
				int index = ((Integer) arg).intValue();
				state.setValue(new PagerState(5, index));
				next.invoke((PagerState) state.getValue());
				return unit;
			}
			default: {
				int index = ((Integer) arg).intValue();
				// Any kind other than 0 to 4 lands here, so index 3 stores new PagerState(2, 3)
				// and passes it to next.
				state.setValue(new PagerState(2, index));
				next.invoke((PagerState) state.getValue());
				return unit;
			}
		}
	}
}
