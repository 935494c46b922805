/*
 * Suspension state for EpisodeViewModel.loadEpisodesInternal, holding the saved label, result and
 * L$ locals. invokeSuspend stores the result and sets the sign bit of label, so 1 becomes
 * 0x80000001. It then re-enters loadEpisodesInternal with null arguments and this object.
 */
package unnamed;

import java.util.UUID;

public final class LoadEpisodesContinuation extends Continuation {
    public EpisodeSource L$4;
    public Object result;
    public int label;
    public UUID L$0;
    public Integer L$1;
    public UUID L$2;
    public Integer L$3;
    public final EpisodeViewModel this$0;

    public LoadEpisodesContinuation(final EpisodeViewModel viewModel, final Continuation completion) {
        super(completion);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadEpisodesInternal(null, null, null, null, this);
    }
}
