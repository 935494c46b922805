/*
 * A property reference whose invoke delegates to get, and get resets the reflected provider and
 * then always throws a NullPointerException, so reading never returns normally. computeReflected
 * returns the instance itself, and the short constructor has no receiver and zero flags.
 */
package unnamed;

public class ThrowingCallable extends PropertyReferenceBase implements ResettableProvider {
    @Override
    public final void reset() {
        ((ResettableProvider)this.getReflected()).reset();
    }

    @Override
    public final Object invoke() {
        return this.get();
    }

    @Override
    public final ReflectedElement computeReflected() {
        ReflectionHelper.INSTANCE.getClass();
        return this;
    }

    @Override
    public Object get() {
        // The reset runs before the throw, so its side effects happen even though the call fails.
        this.reset();
        throw null;
    }

    public ThrowingCallable(Object owner, Class clazz, String name, String descriptor, int flags) {
        super(owner, clazz, name, descriptor, flags);
    }

    public ThrowingCallable(Class clazz, String name, String descriptor) {
        super(PropertyReferenceBase.NO_RECEIVER, clazz, name, descriptor, 0);
    }
}
