package unnamed;

public abstract class Task {
    public abstract void execute();

    /**
     * Rethrows error unchanged, checked exceptions included, without declaring them.
     */
    public void sneakyThrow(Throwable error) {
        try {
            throw error;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without declaring it, by erasing its type.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
