// Stand-in for mpv-android's MPVLib, the JNI bridge to libmpv, which no registry serves. Only the
// members the app calls. The native libraries are not shipped, so loading this class fails with
// UnsatisfiedLinkError as on a device without them, and the app plays with ExoPlayer instead.
package is.xyz.mpv;

import android.content.Context;

public final class MPVLib {
    static {
        System.loadLibrary("mpv");
        System.loadLibrary("player");
    }

    private MPVLib() {
    }

    public static native void create(Context appctx);

    public static native void destroy();
}
