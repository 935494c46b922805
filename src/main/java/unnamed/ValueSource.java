/*
 * Closeable source that hands out an object through provideValue.
 */
package unnamed;

public interface ValueSource extends Closeable2 {
    Object provideValue();
}
