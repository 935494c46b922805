/*
 * Callback taking a step context, an index and a completion continuation, returning an Object.
 */
package unnamed;

public interface StepFunction {
  Object invoke(StepContext context, int index, Continuation3 completion);
}
