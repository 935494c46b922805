/*
 * Helpers for pointer input: pointerInput chains a PointerInputElement keyed by the given object
 * onto a modifier, and defaultKey is an empty ItemsResult.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public abstract class PointerInputUtils {
    public static final ItemsResult defaultKey = new ItemsResult(Collections2.EMPTY, null);

    public static final Modifier2 pointerInput(Modifier2 modifier2, Object obj, PointerInputEventHandler pointerInputEventHandler) {
        return modifier2.then(new PointerInputElement(obj, null, pointerInputEventHandler, 6));
    }
}
