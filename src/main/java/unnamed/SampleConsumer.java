/*
 * Abstract callback receiving a volume, a timestamp and a sample buffer.
 */
package unnamed;

public abstract class SampleConsumer {
    public abstract void onSample(float volume, long timeUs, SampleBuffer samples);
}
