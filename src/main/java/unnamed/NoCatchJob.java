/*
 * A job over a continuation and context whose shouldHandle declines every Throwable.
 */
package unnamed;

public final class NoCatchJob extends AbstractJob {
  @Override
  public final boolean shouldHandle(Throwable exception) {
    return false;
  }

  public NoCatchJob(Continuation3 cont, CoroutineContext context) {
    super(cont, context);
  }
}
