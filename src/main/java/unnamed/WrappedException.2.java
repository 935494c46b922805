package unnamed;

public final class WrappedException extends BaseException {
    /**
     * Both constructors pass the id through to BaseException unchanged.
     */
    public WrappedException(Exception e, int id) {
        super(e, id);
    }

    public WrappedException(String msg, Exception e, int id) {
        super(msg, e, id);
    }
}
