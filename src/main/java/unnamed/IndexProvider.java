/*
 * Single-method contract that reports an integer count through getCount.
 */
package unnamed;

public interface IndexProvider {
    int getCount();
}
