package unnamed;

/**
 * Receives tree edits: callers move down and up, change children by index, and signal when a batch
 * of changes ends.
 */
public interface ValueEmitter {
    void insertTopDown(int index, Object instance);

    void down(Object node);

    void up();

    void move(int from, int to, int count);

    void remove(int index, int count);

    void clear();

    void insertBottomUp(int index, Object instance);

    void onEndChanges();

    void apply(Function2 block, Object value);
}
