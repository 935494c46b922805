/*
 * Holds a seek action and a timer task. execute clears both, and after that sneakyThrow has no
 * loader to resume, so it does nothing.
 */
package unnamed;

public final class SeekTask extends SeekLoader {
  @Override
  public final void execute() {
    seekOperator = null;
    loader = null;
  }

  @Override
  public final void sneakyThrow(Throwable throwable) {
    if (loader != null) {
      loader.resumeWithException(MediaUiUtils.wrapThrowable(throwable));
    }
  }

  public Action seekOperator;

  public ComparableTimerTask loader;
}
