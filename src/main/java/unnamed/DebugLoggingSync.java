/*
 * Runs one of four coroutine lambda variants, chosen by the byte $state that every instance
 * carries over AppPreferences. Variant 1 copies the current debug-logging preference into the
 * shared WholphinLogger's planted flag and returns Unit. Variants 0, 2 and 3 only hand back the
 * preferences object. create clones the instance with the same state and preferences, and invoke
 * always works on such a clone.
 */
package unnamed;

import com.github.solridex.wholphin.preferences.AppPreferences;

public final class DebugLoggingSync extends SuspendLambda implements Function2 {
    /**
     * Selects the variant: 0, 1 and 2 have their own branches, and any other value takes the
     * default branch, which create rebuilds as 3.
     */
    public final byte $state;
    public final AppPreferences preferences;

    @Override
    public final Object invoke(Object value, Object completion) {
        byte state = $state;
        Unit unit = Unit.INSTANCE;
        // Only state 1 runs invokeSuspend on the clone. The other states skip it and return the
        // clone's preferences, which equal this.preferences because create copies the field.
        switch (state) {
            case 0: {
                DebugLoggingSync sync = (DebugLoggingSync) create((Continuation3) completion, (AppPreferences) value);
                MediaUiUtils.throwIfFailure(unit);
                return sync.preferences;
            }
            case 1:
                ((DebugLoggingSync) create((Continuation3) completion, (CoroutineScope2) value)).invokeSuspend(unit);
                return unit;
            case 2: {
                DebugLoggingSync sync = (DebugLoggingSync) create((Continuation3) completion, (AppPreferences) value);
                MediaUiUtils.throwIfFailure(unit);
                return sync.preferences;
            }
            default: {
                DebugLoggingSync sync = (DebugLoggingSync) create((Continuation3) completion, (AppPreferences) value);
                MediaUiUtils.throwIfFailure(unit);
                return sync.preferences;
            }
        }
    }

    @Override
    public final Continuation3 create(Continuation3 completion, Object value) {
        byte state = $state;
        AppPreferences appPreferences = preferences;
        // The state byte is kept, so a clone behaves like its source; an unknown state collapses
        // to 3, which still lands in the default branches.
        switch (state) {
            case 0:
                return new DebugLoggingSync(appPreferences, completion, (byte) 0);
            case 1:
                return new DebugLoggingSync(appPreferences, completion, (byte) 1);
            case 2:
                return new DebugLoggingSync(appPreferences, completion, (byte) 2);
            default:
                return new DebugLoggingSync(appPreferences, completion, (byte) 3);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte state = $state;
        AppPreferences appPreferences = preferences;
        switch (state) {
            case 0:
                // Each branch passes the incoming result to throwIfFailure before doing any work.
                MediaUiUtils.throwIfFailure(result);
                return appPreferences;
            case 1:
                MediaUiUtils.throwIfFailure(result);
                WholphinLogger logger = WholphinLogger.instance;
                // The preference is read on every run, so each run copies the value current at
                // that moment.
                logger.setPlanted(appPreferences.getDebugLogging());
                return Unit.INSTANCE;
            case 2:
                MediaUiUtils.throwIfFailure(result);
                return appPreferences;
            default:
                MediaUiUtils.throwIfFailure(result);
                return appPreferences;
        }
    }

    public DebugLoggingSync(AppPreferences preferences, Continuation3 continuation, byte state) {
        // Arity 2 matches the two parameters of Function2.invoke.
        super(2, continuation);
        $state = state;
        this.preferences = preferences;
    }
}
