/*
 * Declares a seven-argument renderContent call that ends with a ClickHandler2, a Composer and an
 * Integer.
 */
package unnamed;

public interface ItemContentRenderer extends ArityFunction {
    Object renderContent(Object arg1, Object arg2, Object arg3, Object arg4, ClickHandler2 arg5, Composer arg6, Integer int1);
}
