/*
 * Routes a no-argument call to one of three actions on a SpeechAudioManager, chosen by the kind
 * byte.
 */
package unnamed;

public final class DelegatingSupplier implements ClickHandler2 {
    public final byte kind;
    public final SpeechAudioManager owner;

    public DelegatingSupplier(SpeechAudioManager speechAudioManager, byte b) {
        this.kind = b;
        this.owner = speechAudioManager;
    }

    @Override
    public final Object call() {
        UnitValue unit;
        byte b = this.kind;
        SpeechAudioManager speechAudioManager = this.owner;
        switch (b) {
            case 0:
                // Kind 0 returns whatever buildAudioFocusRequest builds, instead of the unit
                // value.
                return SpeechAudioManager.buildAudioFocusRequest(speechAudioManager);
            case 1:
                // Kind 1 launches a RecognitionTask in the manager's scope; any kind above 1 calls
                // startRecognition directly.
                ScopeTasks.launch(speechAudioManager.scope, null, null, new RecognitionTask(speechAudioManager, null, (byte) 0), 3);
                unit = UnitValue.INSTANCE;
                break;
            default:
                speechAudioManager.startRecognition();
                unit = UnitValue.INSTANCE;
                break;
        }
        return unit;
    }
}
