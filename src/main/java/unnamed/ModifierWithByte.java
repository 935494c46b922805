/*
 * Acts as a single modifier element holding a holder and a byte flag. any asks the predicate about
 * this element alone, foldIn applies the operation once to the initial value and this element, and
 * then chains another modifier through CommonUtils.combine.
 */
package unnamed;

public final class ModifierWithByte implements ModifierElement {
    public final byte flag;
    public final ModifierHolder holder;

    public ModifierWithByte(ModifierHolder holder, byte b) {
        this.flag = b;
        this.holder = holder;
    }

    @Override
    public final boolean any(Action predicate) {
        byte flag = this.flag;
        return (Boolean) predicate.apply(this);
    }

    @Override
    public final Object foldIn(Function2 operation, Object initial) {
        byte flag = this.flag;
        return operation.invoke(initial, this);
    }

    @Override
    public final Modifier2 then(Modifier2 other) {
        byte flag = this.flag;
        return CommonUtils.combine(this, other);
    }
}
