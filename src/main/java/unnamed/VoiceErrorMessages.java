/*
 * Lookup tables for voice recognition errors: one maps an error code to a message string resource,
 * and the other lists the codes treated as recoverable.
 */
package unnamed;

import com.github.solridex.wholphin.R;

import java.util.Map;
import java.util.Set;

public abstract class VoiceErrorMessages {
    /**
     * Codes 8 and 10 share the busy message, and codes outside 1 to 10 have no entry.
     */
    public static final Map ERROR_MESSAGES = de4.Z(new lh5(3, R.string.voice_error_audio), new lh5(5, R.string.voice_error_client), new lh5(9, R.string.voice_error_permissions), new lh5(2, R.string.voice_error_network), new lh5(1, R.string.voice_error_network_timeout), new lh5(7, R.string.voice_error_no_match), new lh5(8, R.string.voice_error_busy), new lh5(4, R.string.voice_error_server), new lh5(6, R.string.voice_error_speech_timeout), new lh5(10, R.string.voice_error_busy));
    public static final Set RECOVERABLE_ERROR_CODES = gr.l0(new Integer[]{2, 1, 4, 7, 6});
}
