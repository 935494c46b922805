/*
 * Implements m37 by deferring its real descriptor until first use. The constructor's ClickHandler2
 * feeds a LazyValue, and most methods forward to the m37 that the value produces.
 */
package unnamed;

import java.util.List;

public final class LazyDescriptor implements m37 {
    public final LazyValue lazyDelegate;

    public LazyDescriptor(ClickHandler2 provider) {
        this.lazyDelegate=new LazyValue(provider);
    }

    @Override
    public final String a() {
        return getDelegate().a();
    }

    /**
     * Every forwarding call goes through the LazyValue, so the delegate is produced on the first
     * such call.
     */
    public final m37 getDelegate() {
        return (m37) this.lazyDelegate.getValue();
    }

    /**
     * c and h answer false without touching the delegate, so calling them never forces it to be
     * built.
     */
    @Override
    public final boolean c() {
        return false;
    }

    @Override
    public final int d(String str) {
        str.getClass();
        return getDelegate().d(str);
    }

    @Override
    public final DbUtil e() {
        return getDelegate().e();
    }

    @Override
    public final int f() {
        return getDelegate().f();
    }

    @Override
    public final String g(int i) {
        return getDelegate().g(i);
    }

    /**
     * Returns the fixed list j62.t instead of asking the delegate.
     */
    @Override
    public final List getAnnotations() {
        return j62.t;
    }

    @Override
    public final boolean h() {
        return false;
    }

    @Override
    public final List i(int i) {
        return getDelegate().i(i);
    }

    @Override
    public final m37 j(int i) {
        return getDelegate().j(i);
    }

    @Override
    public final boolean k(int i) {
        return getDelegate().k(i);
    }
}
