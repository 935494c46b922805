/*
 * Property reference for fractionOfSecond on k88: the shared INSTANCE reads by calling k88.n() and
 * writes by casting the new value to jc1 and passing it to k88.b.
 */
package unnamed;

public final class FractionOfSecondProperty extends v05 {
    public static final FractionOfSecondProperty INSTANCE = new FractionOfSecondProperty(k88.class, "fractionOfSecond", "getFractionOfSecond()Lkotlinx/datetime/internal/DecimalFraction;", 0);

    @Override
    public final Object j(Object obj) {
        return ((k88) obj).n();
    }

    @Override
    public final void r(Object obj, Object obj2) {
        ((k88) obj).b((jc1) obj2);
    }

    public FractionOfSecondProperty(Class ownerClass, String name, String signature, int flags) {
        super(ownerClass, name, signature, flags);
    }
}
