/*
 * A function reference to ViewParent.getParent, shared through INSTANCE. apply takes one
 * ViewParent and returns that object's own parent, so applying it repeatedly climbs the view
 * hierarchy one level at a time.
 */
package unnamed;

import android.view.ViewParent;

public final class ViewParentGetterFunction extends FunctionReference implements Action {
    /**
     * Arity 1 means one argument, the receiver. The name and signature strings identify the
     * referenced method to FunctionReference.
     */
    public static final ViewParentGetterFunction INSTANCE = new ViewParentGetterFunction(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);

    public ViewParentGetterFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object apply(Object value) {
        ViewParent viewParent = (ViewParent) value;
        return viewParent.getParent();
    }
}
