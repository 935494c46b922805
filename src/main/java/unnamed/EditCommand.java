/*
 * Single-method callback that receives an EditBuffer through onResult.
 */
package unnamed;

public interface EditCommand {
    void onResult(EditBuffer result);
}
