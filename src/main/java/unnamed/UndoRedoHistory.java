/*
 * Starts an undo/redo history from two initial lists. After checking that capacity is not negative
 * and that both lists together fit within it, it copies them into snapshot state lists.
 */
package unnamed;

import java.util.List;

public final class UndoRedoHistory
{
    public final int capacity;
    public final parcelableSnapshotStateList undoStack;
    public final parcelableSnapshotStateList redoStack;
    
    public UndoRedoHistory(final List list, final int capacity, final List list2) {
        this.capacity = capacity;
        if (capacity < 0) {
            ArgumentChecks.fail("Capacity must be a positive integer");
        }
        // Both lists count toward one shared limit: with capacity 3, two undo and two redo entries
        // total 4 and are rejected.
        if (list.size() + list2.size() > capacity) {
            ArgumentChecks.fail("Initial list of undo and redo operations have a size greater than the given capacity.");
        }
        final parcelableSnapshotStateList undoStack = new parcelableSnapshotStateList();
        undoStack.addAll(list);
        this.undoStack = undoStack;
        final parcelableSnapshotStateList redoStack = new parcelableSnapshotStateList();
        redoStack.addAll(list2);
        this.redoStack = redoStack;
    }
}
