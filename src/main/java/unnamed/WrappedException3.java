/*
 * Wraps an exception and an int id, optionally with a message, through BaseException.
 */
package unnamed;

public final class WrappedException3 extends BaseException {
    public WrappedException3(Exception e, int id) {
        super(e, id);
    }

    public WrappedException3(String msg, Exception e, int id) {
        super(msg, e, id);
    }
}
