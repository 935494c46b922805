/*
 * Implements PlayAction as one class whose apply branches on the kind byte, with first, second and
 * third holding different objects for each kind. Kind 0 draws through ChangedBitsKt.j when a
 * condition holds, optionally mirrored left to right inside a saved and restored canvas state.
 * Kind 1 turns an id string into a destination and hands it to a callback. Kind 2 builds a tb7,
 * and any other kind takes a Throwable, records its status and ends an async trace section.
 */
package unnamed;

import android.os.Build;
import android.os.Trace;

import java.lang.reflect.Method;
import java.util.UUID;

import org.jellyfin.sdk.model.api.BaseItemKind;
import org.jellyfin.sdk.model.serializer.UUIDSerializerKt;

public final class ActionHandler3 implements PlayAction {
    /**
     * Set by the constructor and never changed; apply casts first, second and third according to
     * it, so pairing a kind with the wrong objects fails with ClassCastException.
     */
    public final byte kind;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;

    public ActionHandler3(String str, ItemState state, boolean z, ho0 callback) {
        this.kind = 1;
        this.first = str;
        this.second = state;
        this.flag = z;
        this.third = callback;
    }

    @Override
    public final Object apply(Object obj) {
        byte b = this.kind;
        boolean z = this.flag;
        yj8 unit = yj8.a;
        Object obj2 = this.third;
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (b) {
            case 0:
                ClickHandler condition = (ClickHandler) obj4;
                yd viewerState = (yd) obj3;
                d50 drawStyle = (d50) obj2;
                hv3 scope = (hv3) obj;
                scope.a();
                be0 t = scope.t;
                if (((Boolean) condition.c()).booleanValue()) {
                    // When the flag is false, the same drawing call runs with no transform.
                    if (z) {
                        long pivot = t.r0();
                        uo context = t.u;
                        // The save count is taken before the transform so that the finally block
                        // restores exactly this state even if drawing throws.
                        long saveCount = context.K();
                        context.C().h();
                        // Scaling x by -1 and y by 1 around the pivot flips the drawing left to
                        // right and leaves the pivot point where it is.
                        try {
                            ((TypedHolder) context.u).scaleAround(-1.0f, 1.0f, pivot);
                            ChangedBitsKt.j(scope, viewerState, drawStyle);
                        } finally {
                            WorkUtils.finishTransaction(context, saveCount);
                        }
                    } else {
                        ChangedBitsKt.j(scope, viewerState, drawStyle);
                    }
                }
                return unit;
            case 1:
                ho0 callback = (ho0) obj2;
                ItemState state = (ItemState) obj3;
                String str = (String) obj4;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // An id that does not parse gives null, and the callback is then not called at
                // all.
                UUID uuidOrNull = UUIDSerializerKt.toUUIDOrNull(str);
                if (uuidOrNull != null) {
                    ImageResult image = (ImageResult) MediaUtils.A(state.a);
                    // A photo album opens as a SlideshowItem at position 0; any other item, or an
                    // empty image result, gives an lo1 that carries the boolean argument and the
                    // flag.
                    SerializableFlag destination = (image != null ? image.a.getType() : null) == BaseItemKind.PHOTO_ALBUM ? new SlideshowItem(uuidOrNull, 0, new dn0(state.e, 13), state.d, true, true) : new lo1(uuidOrNull, state.e, 0, booleanValue, z, state.d);
                    callback.b(destination);
                }
                return unit;
            case 2:
                return new tb7(this.flag, (ClickHandler) this.first, (ClickHandler) this.second, (ub7) obj, (PlayAction) this.third);
            default:
                q54 counter = (q54) obj4;
                String traceName = (String) obj3;
                l19 request = (l19) obj2;
                Throwable th = (Throwable) obj;
                if (th instanceof d19) {
                    int i = ((d19) th).t;
                    // Only the starting value -256 is replaced, so the first status recorded wins
                    // and later calls leave the counter as it is.
                    counter.c.compareAndSet(-256, i);
                }
                if (z && traceName != null) {
                    int hashCode = request.a.hashCode();
                    if (Build.VERSION.SDK_INT >= 29) {
                        wa8.b(hashCode, pj7.v(traceName));
                    } else {
                        String sectionName = pj7.v(traceName);
                        // Before API 29 the async trace end call is only reachable through reflection
                        try {
                            // The reflected Method is cached in pj7.d, so the lookup runs only
                            // while that field is still null.
                            Method method = pj7.d;
                            if (method == null) {
                                method = Trace.class.getMethod("asyncTraceEnd", long.class, String.class, int.class);
                                pj7.d = method;
                            }
                            // asyncTraceEnd is static, hence the null receiver; the cookie is the
                            // hash code of request.a, and any failure is logged through pj7.o
                            // rather than thrown.
                            method.invoke(null, pj7.a, sectionName, hashCode);
                        } catch (Exception e) {
                            pj7.o("asyncTraceEnd", e);
                        }
                    }
                }
                return unit;
        }
    }

    public ActionHandler3(byte b, Object obj, Object obj2, Object obj3, boolean z) {
        this.kind = b;
        this.first = obj;
        this.flag = z;
        this.second = obj2;
        this.third = obj3;
    }

    public ActionHandler3(boolean z, ClickHandler condition, ClickHandler other, PlayAction action) {
        this.kind = 2;
        this.flag = z;
        this.first = condition;
        this.second = other;
        this.third = action;
    }
}
