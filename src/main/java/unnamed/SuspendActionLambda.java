/*
 * Runs a stored no-argument action as a coroutine body. invoke makes a fresh copy through create
 * and calls invokeSuspend on it, which checks the incoming result and then calls the action once.
 * The label picks one of 21 branches, 0 through 19 plus a default, and every branch of invoke and
 * invokeSuspend does the same work. create copies the action and label into a new instance bound
 * to the given completion and does not store the scope value. Nothing in these bodies suspends, so
 * each call finishes in one pass and returns Unit.
 */
package unnamed;

public final class SuspendActionLambda extends SuspendLambda implements Function2 {
	public final Function0 action;
	// Selects which of the merged lambda bodies runs
	public final byte label;

	public SuspendActionLambda(Function0 action, Continuation completion, byte label) {
		// The arity of 2 matches the scope and continuation arguments that invoke takes.
		super(2, completion);
		this.label = label;
		this.action = action;
	}

	@Override
	public Object invoke(Object p1, Object p2) {
		// The label is fixed at construction, so the branch taken is the same on every call.
		byte b = label;
		unnamed.Unit unit = unnamed.Unit.INSTANCE;
		// The first argument must be a CoroutineScope and the second a Continuation, or these
		// casts throw.
		unnamed.CoroutineScope coroutineScope = (unnamed.CoroutineScope) p1;
		Continuation continuation = (Continuation) p2;
		switch (b) {
			case 0: {
				((SuspendActionLambda) create(continuation, coroutineScope)).invokeSuspend(unit);
				return unit;
			}
			case 1: {
				((SuspendActionLambda) create(continuation, coroutineScope)).invokeSuspend(unit);
				return unit;
			}
			case 2: {
				((SuspendActionLambda) create(continuation, coroutineScope)).invokeSuspend(unit);
				return unit;
			}
			case 3: {
				((SuspendActionLambda) create(continuation, coroutineScope)).invokeSuspend(unit);
				return unit;
			}
			case 4: {
				((SuspendActionLambda) create(continuation, coroutineScope)).invokeSuspend(unit);
				return unit;
			}
			case 5: {
				((SuspendActionLambda) create(continuation, coroutineScope)).invokeSuspend(unit);
				return unit;
			}
			case 6: {
				((SuspendActionLambda) create(continuation, coroutineScope)).invokeSuspend(unit);
				return unit;
			}
			case 7: {
				((SuspendActionLambda) create(continuation, coroutineScope)).invokeSuspend(unit);
				return unit;
			}
			case 8: {
				((SuspendActionLambda) create(continuation, coroutineScope)).invokeSuspend(unit);
				return unit;
			}
			case 9: {
				((SuspendActionLambda) create(continuation, coroutineScope)).invokeSuspend(unit);
				return unit;
			}
			case 10: {
				((SuspendActionLambda) create(continuation, coroutineScope)).invokeSuspend(unit);
				return unit;
			}
			case 11: {
				((SuspendActionLambda) create(continuation, coroutineScope)).invokeSuspend(unit);
				return unit;
			}
			case 12: {
				((SuspendActionLambda) create(continuation, coroutineScope)).invokeSuspend(unit);
				return unit;
			}
			case 13: {
				((SuspendActionLambda) create(continuation, coroutineScope)).invokeSuspend(unit);
				return unit;
			}
			case 14: {
				((SuspendActionLambda) create(continuation, coroutineScope)).invokeSuspend(unit);
				return unit;
			}
			case 15: {
				((SuspendActionLambda) create(continuation, coroutineScope)).invokeSuspend(unit);
				return unit;
			}
			case 16: {
				((SuspendActionLambda) create(continuation, coroutineScope)).invokeSuspend(unit);
				return unit;
			}
			case 17: {
				((SuspendActionLambda) create(continuation, coroutineScope)).invokeSuspend(unit);
				return unit;
			}
			case 18: {
				((SuspendActionLambda) create(continuation, coroutineScope)).invokeSuspend(unit);
				return unit;
			}
			case 19: {
				((SuspendActionLambda) create(continuation, coroutineScope)).invokeSuspend(unit);
				return unit;
			}
			// Labels of 20 and above, and negative labels, run the same body as the numbered
			// cases.
			default: {
				((SuspendActionLambda) create(continuation, coroutineScope)).invokeSuspend(unit);
				return unit;
			}
		}
	}

	@Override
	public Continuation create(Continuation completion, Object value) {
		// The value argument is ignored; only the action, the label and the new completion reach
		// the copy.
		switch (label) {
			case 0:
				return new SuspendActionLambda(action, completion, (byte) 0);
			case 1:
				return new SuspendActionLambda(action, completion, (byte) 1);
			case 2:
				return new SuspendActionLambda(action, completion, (byte) 2);
			case 3:
				return new SuspendActionLambda(action, completion, (byte) 3);
			case 4:
				return new SuspendActionLambda(action, completion, (byte) 4);
			case 5:
				return new SuspendActionLambda(action, completion, (byte) 5);
			case 6:
				return new SuspendActionLambda(action, completion, (byte) 6);
			case 7:
				return new SuspendActionLambda(action, completion, (byte) 7);
			case 8:
				return new SuspendActionLambda(action, completion, (byte) 8);
			case 9:
				return new SuspendActionLambda(action, completion, (byte) 9);
			case 10:
				return new SuspendActionLambda(action, completion, (byte) 10);
			case 11:
				return new SuspendActionLambda(action, completion, (byte) 11);
			case 12:
				return new SuspendActionLambda(action, completion, (byte) 12);
			case 13:
				return new SuspendActionLambda(action, completion, (byte) 13);
			case 14:
				return new SuspendActionLambda(action, completion, (byte) 14);
			case 15:
				return new SuspendActionLambda(action, completion, (byte) 15);
			case 16:
				return new SuspendActionLambda(action, completion, (byte) 16);
			case 17:
				return new SuspendActionLambda(action, completion, (byte) 17);
			case 18:
				return new SuspendActionLambda(action, completion, (byte) 18);
			case 19:
				return new SuspendActionLambda(action, completion, (byte) 19);
			// Any label outside 0 to 19 is copied as 20, so a label of 25 or -1 becomes 20.
			// Because the default branches match the numbered ones, the behaviour is unchanged.
			default:
				return new SuspendActionLambda(action, completion, (byte) 20);
		}
	}

	@Override
	public Object invokeSuspend(Object result) {
		// The branches are identical, so changing the body for one label means giving it its own
		// case here and in invoke.
		byte b = label;
		unnamed.Unit unit = unnamed.Unit.INSTANCE;
		Function0 action = this.action;
		switch (b) {
			case 0: {
				// The result goes to throwIfFailure before the action, so the action runs only if
				// that call returns normally.
				MediaUiUtils.throwIfFailure(result);
				// Runs exactly once per invokeSuspend call, and its return value is not kept.
				action.invoke();
				// Returns Unit directly instead of a suspension marker, so the coroutine completes
				// here.
				return unit;
			}
			case 1: {
				MediaUiUtils.throwIfFailure(result);
				action.invoke();
				return unit;
			}
			case 2: {
				MediaUiUtils.throwIfFailure(result);
				action.invoke();
				return unit;
			}
			case 3: {
				MediaUiUtils.throwIfFailure(result);
				action.invoke();
				return unit;
			}
			case 4: {
				MediaUiUtils.throwIfFailure(result);
				action.invoke();
				return unit;
			}
			case 5: {
				MediaUiUtils.throwIfFailure(result);
				action.invoke();
				return unit;
			}
			case 6: {
				MediaUiUtils.throwIfFailure(result);
				action.invoke();
				return unit;
			}
			case 7: {
				MediaUiUtils.throwIfFailure(result);
				action.invoke();
				return unit;
			}
			case 8: {
				MediaUiUtils.throwIfFailure(result);
				action.invoke();
				return unit;
			}
			case 9: {
				MediaUiUtils.throwIfFailure(result);
				action.invoke();
				return unit;
			}
			case 10: {
				MediaUiUtils.throwIfFailure(result);
				action.invoke();
				return unit;
			}
			case 11: {
				MediaUiUtils.throwIfFailure(result);
				action.invoke();
				return unit;
			}
			case 12: {
				MediaUiUtils.throwIfFailure(result);
				action.invoke();
				return unit;
			}
			case 13: {
				MediaUiUtils.throwIfFailure(result);
				action.invoke();
				return unit;
			}
			case 14: {
				MediaUiUtils.throwIfFailure(result);
				action.invoke();
				return unit;
			}
			case 15: {
				MediaUiUtils.throwIfFailure(result);
				action.invoke();
				return unit;
			}
			case 16: {
				MediaUiUtils.throwIfFailure(result);
				action.invoke();
				return unit;
			}
			case 17: {
				MediaUiUtils.throwIfFailure(result);
				action.invoke();
				return unit;
			}
			case 18: {
				MediaUiUtils.throwIfFailure(result);
				action.invoke();
				return unit;
			}
			case 19: {
				MediaUiUtils.throwIfFailure(result);
				action.invoke();
				return unit;
			}
			// Reached by label 20 from create and by any other unlisted label, with the same
			// check-then-run steps.
			default: {
				MediaUiUtils.throwIfFailure(result);
				action.invoke();
				return unit;
			}
		}
	}
}
