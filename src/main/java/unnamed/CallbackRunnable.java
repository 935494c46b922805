/*
 * Callback that clears the owner's item repository on each run; both mode branches do the same,
 * and the DelegatingSource argument is not stored.
 */
package unnamed;

public final class CallbackRunnable implements Callback {
    public CallbackRunnable(DelegatingSource timestamp, EpisodeViewModel timestampSeconds, byte b) {
        this.mode = b;
        this.owner = timestampSeconds;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0: {
                this.owner.itemRepository.clear();
                break;
            }
            default: {
                this.owner.itemRepository.clear();
            }
        }
    }

    public final byte mode;
    public final EpisodeViewModel owner;
}
