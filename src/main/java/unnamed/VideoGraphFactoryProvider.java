/*
 * On every create call, builds a fresh Media3 single-input video graph factory by reflection
 * around the shared processor factory, then hands the arguments to it.
 */
package unnamed;

import android.content.Context;

import androidx.media3.effect.SingleInputVideoGraph$Factory;

public final class VideoGraphFactoryProvider implements GraphFactory {
        public final ProcessorFactoryImpl factoryHolder = new ProcessorFactoryImpl();

        @Override
        public final SurfaceState create(Context context, ColorConfig colorConfig, PlaybackController playbackController, GraphListener graphListener) {
            GraphFactory factory;
            try {
                factory = (GraphFactory) SingleInputVideoGraph$Factory.class.getConstructor(FrameProcessorFactory.class).newInstance(this.factoryHolder);
            } catch (Exception e) {
                // Any reflection failure, such as a missing constructor or a failed instantiation,
                // is rethrown as IllegalStateException wrapping the cause.
                throw new IllegalStateException(e);
            }
            return factory.create(context, colorConfig, playbackController, graphListener);
        }
    }
