/*
 * ResultProvider whose run always returns the shared TransformResults.EMPTY; it holds no state.
 */
package unnamed;

public final class EmptyResultProvider implements ResultProvider {
    public EmptyResultProvider() {
    }

    @Override
    public final TransformResult run() {
        return TransformResults.EMPTY;
    }
}
