/*
 * Mutable holder for a quality byte and three content-presence flags.
 */
package unnamed;

public final class ConfigFlags {
	public byte quality;
	public boolean hasVideo;
	public boolean hasAudio;
	public boolean hasSubtitles;
}
