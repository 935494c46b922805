/*
 * Filters episode items by comparing a target index number and id with each candidate's index
 * number and id, leaving the matching rule to MediaUiUtils.matchesIndexOrId.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.UUID;
import java.util.function.Predicate;

import org.jellyfin.sdk.model.api.BaseItemDto;

public final class ItemIndexIdPredicate implements Predicate {
    public final Integer indexNumber;
    public final UUID id;

    public ItemIndexIdPredicate(Integer indexNumber, UUID id) {
        this.indexNumber = indexNumber;
        this.id = id;
    }

    /**
     * The and, negate and or combinators delegate to the Predicate default-method helpers, so
     * combined predicates still call test below.
     */
    public final Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public final Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object item) {
        EpisodeItem episode = (EpisodeItem) item;
        Integer itemIndexNumber;
        UUID itemId;
        // A null item does not throw; it passes null for both its index number and its id, so the
        // match rule decides the result.
        if (episode != null) {
            BaseItemDto dto = episode.dto;
            itemIndexNumber = dto.getIndexNumber();
            itemId = dto.getId();
        } else {
            itemIndexNumber = null;
            itemId = null;
        }
        return MediaUiUtils.matchesIndexOrId(this.indexNumber, itemIndexNumber, this.id, itemId);
    }
}
