/*
 * Pairs a Task with an int priority and orders items by ascending priority, so priority 1 sorts
 * before priority 5. compareTo casts its argument, so any other type throws ClassCastException.
 */
package unnamed;

public final class PrioritizedItem
        implements Comparable {

    public final int priority;

    public final Task task;

    public PrioritizedItem(int priority, Task task) {
        this.priority = priority;
        this.task = task;
    }

    @Override
    public final int compareTo(Object other) {
        PrioritizedItem obj = (PrioritizedItem) other;
        return Integer.compare(this.priority, obj.priority);
    }
}
