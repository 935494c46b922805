/*
 * IntConstant subclass with one shared INSTANCE built from value 3.
 */
package unnamed;

public final class IntSingleton extends IntConstant {
    public static final IntSingleton INSTANCE = new IntSingleton(3);

    public IntSingleton(int value) {
        super(value);
    }
}
