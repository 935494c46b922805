/*
 * Singleton that builds a serializer for the sealed ViewOptionsExtras type.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class ViewOptionsExtrasSerializer {
    public static final ViewOptionsExtrasSerializer INSTANCE = new ViewOptionsExtrasSerializer();

    public final NodeSerializer serializer() {
        // The subclass array and the serializer array pair up by position. ViewOptionsExtrasItem
        // uses its own serializer, and the None holder uses a singleton serializer around
        // NoneSerializerHolder.INSTANCE. A new serializer is built on every call.
        return new SealedSerializer("com.github.exampleuser.wholphin.ui.components.ViewOptionsExtras", ClassReferences.getKClass(ViewOptionsExtras.class), new KClassRef[]{ClassReferences.getKClass(ViewOptionsExtrasItem.class), ClassReferences.getKClass(NoneSerializerHolder.class)}, new NodeSerializer[]{ViewOptionsExtrasItemSerializer.INSTANCE, new SingletonSerializer("com.github.exampleuser.wholphin.ui.components.ViewOptionsExtras.None", NoneSerializerHolder.INSTANCE, new Annotation[0])}, new Annotation[0]);
    }
}
