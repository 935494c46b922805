/*
 * A read-only list that adds suspending-style lookups, each taking a Continuation.
 */
package unnamed;

import java.util.List;
import java.util.function.Predicate;

public interface FilterableList extends List, ReadOnlyMarker {
    Object findMatching(Predicate predicate, Continuation continuation);

    Object getOrCompute(int index, Continuation continuation);
}
