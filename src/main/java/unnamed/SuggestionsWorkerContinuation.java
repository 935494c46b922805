/*
 * Resume frame for SuggestionsWorker.fetchSuggestions. y records the resumed value, sets bit 31 of
 * label and calls fetchSuggestions again with itself as the continuation. The other public fields
 * are not touched in this class.
 */
package unnamed;

import com.github.solridex.wholphin.services.SuggestionsWorker;

import java.util.ArrayList;
import java.util.UUID;

import org.jellyfin.sdk.model.api.BaseItemKind;

public final class SuggestionsWorkerContinuation extends a21 {

    public UUID parentId;
    public ArrayList suggestions;
    public UUID userId;
    public BaseItemKind itemKind;
    public int index;
    public int label;
    public final SuggestionsWorker worker;
    public Object result;

    public SuggestionsWorkerContinuation(SuggestionsWorker suggestionsWorker, a21 continuation) {
        super(continuation);
        this.worker = suggestionsWorker;
    }

    @Override
    public final Object y(Object obj) {
        this.result = obj;
        // Only bit 31 changes; the lower bits of label are kept.
        this.label |= 0x80000000;
        // Every data argument is null or 0; only the continuation is real.
        return worker.fetchSuggestions(null, null, null, null, 0, this);
    }
}
