/*
 * Implements several single-method interfaces in one class, and the byte t picks the behavior
 * wherever a method switches on it. The constructors only set t; the one taking a String and a pj4
 * fixes it at 28. The static helpers either cast their argument or throw. e ranks codec entries by
 * name and does not depend on t.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.os.Build;
import android.os.RemoteException;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.ExecutorService;

public final class kv3 implements yb7, iz0, ci4, rl4, rn4, pn4 {
    public final byte t;

    public kv3(String s, pj4 owner) {
        t = 28;
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint b(Object o) {
        return (MediaCodecInfo.VideoCapabilities.PerformancePoint) o;
    }

    /**
     * These helpers never return normally; each throws its exception, and g builds its message
     * from i through rq7.k.
     */
    public static void c() {
        throw new NoSuchElementException();
    }

    public static void g(int i) {
        throw new bk8(rq7.k(i, "An unknown field for index "));
    }

    public static void h(String s, Throwable e) {
        throw new IllegalStateException(s, e);
    }

    @Override
    public final void a(yv5 target, xk4 info, List list) {
        // Both cases call F0 with the list, so t makes no difference here.
        switch (t) {
            case 21:
                target.F0(list);
                return;
            default:
                target.F0(list);
                return;
        }
    }

    @Override
    public final void accept(Object o) {
        // t chooses which no-argument call is made on o. Case 3 treats o as an ExecutorService and
        // shuts it down. Unlisted values, including 28, call o() on a yv5.
        switch (t) {
            case 3:
                ((ExecutorService) o).shutdown();
                return;
            case 15:
                ((yv5) o).M0();
                return;
            case 16:
                ((yv5) o).h0();
                return;
            case 17:
                ((yv5) o).O0();
                return;
            case 18:
                ((yv5) o).A();
                return;
            case 20:
                ((yv5) o).G();
                return;
            case 24:
                ((yv5) o).e0();
                return;
            case 26:
                ((yv5) o).C();
                return;
            case 27:
                ((yv5) o).a();
                return;
            default:
                ((yv5) o).o();
                return;
        }
    }

    @Override
    public final boolean d() {
        return false;
    }

    // Software codecs rank above others; one raw MTK decoder is ranked below on old API levels.
    @Override
    public final int e(Object o) {
        // For example, "c2.android.aac.decoder" returns 1. The raw decoder name tested below
        // returns -1 on API 25 and 0 on API 26. Any other name returns 0.
        String name = ((th4) o).a;
        if (!name.startsWith("OMX.google") && !name.startsWith("c2.android")) {
            if (Build.VERSION.SDK_INT < 26 && name.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
                return -1;
            }
            return 0;
        }
        return 1;
    }

    @Override
    public final void f(wk4 callback, int i) throws RemoteException {
        // Cases 10 and 11 only null-check callback through getClass(); every other t calls b(i).
        switch (t) {
            case 10:
                {
                    callback.getClass();
                    return;
                }
            case 11:
                {
                    callback.getClass();
                    return;
                }
            default:
                callback.b(i);
                return;
        }
    }

    @Override
    public final Object k(sl4 source, xk4 info, int i) {
        // Every branch null-checks source and then throws ClassCastException, so k returns no
        // value for any t.
        switch (t) {
            case 13:
                {
                    source.getClass();
                    throw new ClassCastException();
                }
            case 14:
                {
                    source.getClass();
                    throw new ClassCastException();
                }
            case 19:
                {
                    source.getClass();
                    throw new ClassCastException();
                }
            case 23:
                {
                    source.getClass();
                    throw new ClassCastException();
                }
            case 25:
                {
                    source.getClass();
                    throw new ClassCastException();
                }
            default:
                {
                    source.getClass();
                    throw new ClassCastException();
                }
        }
    }

    public kv3(Object o, byte b) {
        t = b;
    }

    public kv3(String s, int i, int i1, pj4 owner, byte b) {
        t = b;
    }

    public kv3(byte b) {
        t = b;
    }
}
