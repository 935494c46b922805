/*
 * Modifier element wrapping a Function3: all tests the predicate on this element alone, foldIn
 * passes the accumulator and this element to the fold function, and then chains another modifier
 * after it.
 */
package unnamed;

public final class ModifierWrapper extends ImageKt implements ModifierElement {
    public final Function3 content;

    public ModifierWrapper(Function3 function3) {
        this.content = function3;
    }

    @Override
    public final boolean all(Function1 function1) {
        return ((Boolean) function1.invoke(this)).booleanValue();
    }

    @Override
    public final Object foldIn(Function2 function2, Object obj) {
        return function2.invoke(obj, this);
    }

    @Override
    public final Modifier then(Modifier modifier) {
        return CommonUtils.chainFlows(this, modifier);
    }
}
