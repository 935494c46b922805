package unnamed;

public interface FiveArgFunction extends ArityFunction {
    /**
     * Takes five untyped arguments; each caller casts them to what it expects.
     */
    Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5);
}
