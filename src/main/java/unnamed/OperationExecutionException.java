/*
 * Wraps an exception thrown while running an operation, keeping the lists from before and after,
 * the context and the failing op index. getMessage drains an OperationSequence built on this
 * exception into a list, keeps at most the first 50 entries, joins them with newlines and puts the
 * op number first.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class OperationExecutionException extends RuntimeException {
  public final ObjectList before;
  public final ObjectList after;
  public final OperationContext context;
  public final int opIndex;

  public OperationExecutionException(ObjectList before, ObjectList after, OperationContext context, int opIndex, Exception cause) {
    super(cause);
    this.before = before;
    this.after = after;
    this.context = context;
    this.opIndex = opIndex;
  }

  @Override
  public final String getMessage() {
    SequenceBuilderIterator operations = MatrixEqualsKt.iterator(
        new OperationSequence(
            this,
            null));

    List lines;
    // An empty sequence gives an empty list, one element gives a single-element list, and more
    // give an ArrayList; the order of entries is the same in every case.
    if (!operations.hasNext()) {
      lines = Collections2.EMPTY;
    } else {
      Object firstLine = operations.next();
      if (!operations.hasNext()) {
        lines = CollectionUtils2.listOf(firstLine);
      } else {
        ArrayList result = new ArrayList<>();
        result.add(firstLine);
        while (operations.hasNext()) {
          result.add(operations.next());
        }

        lines = result;
      }
    }

    String joined = CollectionUtils.joinToString(
        CollectionUtils.take(lines, 50),
        "\n",
        null,
        null,
        null,
        62
    );

    // The '|' markers set the margin for trimMargin, so the message begins "Failed to execute op
    // number N:" followed by the joined lines.
    return TextFormatter.trimMargin(
        "\n            |Failed to execute op number " + this.opIndex + ":\n            |" + joined + "\n            ");
  }
}
