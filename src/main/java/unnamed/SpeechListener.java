/*
 * Forwards SpeechRecognizer callbacks to a SpeechAudioManager, but only while this listener's
 * recognizer is still the manager's active one. Each handled callback does any cancelling or
 * audio-focus work directly. It then posts a runnable to the manager's main handler, so those
 * updates run on that handler's thread. The beginning-of-speech, buffer and event callbacks do
 * nothing.
 */
package unnamed;

import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;

import java.util.ArrayList;

public final class SpeechListener implements RecognitionListener {
    public final SpeechAudioManager viewModel;
    public final SpeechRecognizer recognizer;

    public SpeechListener(final SpeechAudioManager viewModel, final SpeechRecognizer recognizer) {
        this.viewModel = viewModel;
        this.recognizer = recognizer;
    }

    // Callbacks from a recognizer that has since been replaced are ignored.
    public final boolean isActive() {
        return this.viewModel.activeRecognizer == this.recognizer;
    }

    @Override
    public final void onBeginningOfSpeech() {
    }

    @Override
    public final void onBufferReceived(final byte[] array) {
    }

    @Override
    public final void onEndOfSpeech() {
        if (!this.isActive()) {
            return;
        }
        final SpeechAudioManager viewModel = this.viewModel;
        // Recognition is cancelled before the end-of-speech event is posted.
        viewModel.cancelRecognition();
        viewModel.mainHandler.post(new SpeechEventRunnable(viewModel, (byte)3));
    }

    @Override
    public final void onError(final int n) {
        if (!this.isActive()) {
            return;
        }
        // Errors also give up audio focus. Code 10 posts the error runnable with kind 0; any other
        // code uses kind 1.
        Log2.logger.d(IntHash.concat(n, "Voice recognition error code: "));
        final SpeechAudioManager viewModel = this.viewModel;
        viewModel.cancelRecognition();
        viewModel.abandonAudioFocus();
        if (n == 10) {
            viewModel.mainHandler.post(new SpeechErrorRunnable(viewModel, n, (byte)0));
        }
        else {
            viewModel.mainHandler.post(new SpeechErrorRunnable(viewModel, n, (byte)1));
        }
    }

    @Override
    public final void onEvent(final int n, final Bundle bundle) {
    }

    @Override
    public final void onPartialResults(final Bundle bundle) {
        if (!this.isActive() || bundle == null) {
            return;
        }
        // Nothing is posted when the bundle, its results list or its first entry is missing, or
        // when that entry is blank, for example "  ".
        final ArrayList<String> stringArrayList = bundle.getStringArrayList("results_recognition");
        if (stringArrayList == null) {
            return;
        }
        String s = (String)CollectionUtils.firstOrNull(stringArrayList);
        if (s == null) {
            return;
        }
        if (StringChecks.isBlank(s)) {
            s = null;
        }
        if (s != null) {
            final SpeechAudioManager viewModel = this.viewModel;
            viewModel.mainHandler.post(new SpeechResultRunnable(viewModel, s, (byte)1));
        }
    }

    @Override
    public final void onReadyForSpeech(final Bundle bundle) {
        if (!this.isActive()) {
            return;
        }
        final SpeechAudioManager viewModel = this.viewModel;
        viewModel.mainHandler.post(new SpeechEventRunnable(viewModel, (byte)4));
        // The previous recognition is cancelled before a new listening job is launched and stored
        // in recognitionJob.
        viewModel.cancelRecognition();
        viewModel.recognitionJob = ColorMatrix.launch(viewModel.scope, null, null, new ListeningJobBlock(viewModel, null, (byte)1), 3);
    }

    @Override
    public final void onResults(final Bundle bundle) {
        if (!this.isActive()) {
            return;
        }
        final SpeechAudioManager viewModel = this.viewModel;
        viewModel.cancelRecognition();
        ArrayList<String> stringArrayList;
        String s;
        // Unlike partial results, a final result is posted even when it is null, for example when
        // the bundle is null.
        if (bundle != null && (stringArrayList = bundle.getStringArrayList("results_recognition")) != null) {
            s = (String)CollectionUtils.firstOrNull(stringArrayList);
        }
        else {
            s = null;
        }
        viewModel.mainHandler.post(new SpeechResultRunnable(viewModel, s, (byte)0));
    }

    @Override
    public final void onRmsChanged(final float n) {
        if (!this.isActive()) {
            return;
        }
        final SpeechAudioManager viewModel = this.viewModel;
        // Each sound-level change is posted as it arrives.
        viewModel.mainHandler.post(new DispatchRunnable2(viewModel, n, (byte)1));
    }
}
