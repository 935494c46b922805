/*
 * Abstract checked exception whose three constructors pass a message, a cause, or both straight to
 * Exception.
 */
package unnamed;

public abstract class FrameworkException extends Exception {
    public FrameworkException(String str) {
        super(str);
    }

    public FrameworkException(Throwable th) {
        super(th);
    }

    public FrameworkException(String str, Throwable th) {
        super(str, th);
    }
}
