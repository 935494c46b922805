package unnamed;

import android.content.Context;

/** Factory interface for creating {@link SurfaceState} instances. */
public interface SurfaceStateFactory {

    /** Creates a new {@link SurfaceState}. */
    SurfaceState create(
            Context context,
            RenderEnvironment renderEnvironment,
            PlaybackController playbackController,
            ResultCallback errorCallback);
}
