/*
 * Unchecked exception that carries a message plus a public integer error code.
 */
package unnamed;

public final class ErrorCodeException extends RuntimeException {
    public final int errorCode;

    public ErrorCodeException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }
}
