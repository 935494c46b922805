/*
 * Serves two unrelated uses, chosen by constructor, that share the same fields. The looper
 * constructor builds an xe5 from the application context and two ux7 wrappers, one around a
 * handler on the given looper and one on the main looper. Methods a and b use these wrappers. The
 * other constructor stores a context, a name, a callback and two booleans in the same fields.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ku7 {
    public final Object c;
    public final Object d;
    public final Object e;
    public boolean a;
    public boolean b;

    public ku7(Context context, Looper looper) {
        this.c = new xe5(context.getApplicationContext());
        this.d = new ux7(new Handler(looper, null));
        Looper main = Looper.getMainLooper();
        this.e = new ux7(new Handler(main, null));
    }

    public final void a(boolean flag, boolean value) {
        ux7 worker = (ux7) this.d;

        if (flag && value) {
            worker.e(new jv8(this, flag, value));
            return;
        }
        // Unless both arguments are true, an x46 is posted on the main handler with a 1000 ms
        // delay, and kv8 gets the same pending flag on the worker. The two tasks share one
        // AtomicBoolean.
        AtomicBoolean pending = new AtomicBoolean(true);
        ux7 main = (ux7) this.e;
        x46 timeout = new x46(this, pending, (byte) 16);
        main.a.postDelayed(timeout, 1000L);
        worker.e(new kv8(this, pending, flag, value));
    }

    public final void b(boolean value) {
        if (this.b != value) {
            this.b = value;
            // A change to b is pushed through a(true, value) only while a is true; setting the
            // same value again does nothing.
            if (a) {
                a(true, value);
            }
        }
    }

    public ku7(Context context, String name, p81 callback, boolean flag, boolean value) {
        this.c = context;
        this.d = name;
        this.e = callback;
        this.a = flag;
        this.b = value;
    }
}
