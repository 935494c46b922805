/*
 * A checked exception for a failed audio track write. It carries the error code, the track format
 * and the transient flag, with a message built from a fixed prefix and the code.
 */
package unnamed;

/**
 * Exception thrown when AudioTrack write fails.
 */
public final class AudioTrackWriteException extends Exception {
    public final int errorCode;
    public final boolean isTransient;
    public final FormatInfo trackConfig;

    public AudioTrackWriteException(int errorCode, FormatInfo trackConfig, boolean isTransient) {
        super(IntHash.withPrefix(errorCode, "AudioTrack write failed: "));

        this.isTransient = isTransient;
        this.errorCode = errorCode;
        this.trackConfig = trackConfig;
    }
}
