/*
 * Turns two-argument callbacks into actions on an ItemViewModel3, chosen by the kind byte. Kind 0,
 * kind 2 and any kind above 2 only null-check the Integer first argument. They then pass the item
 * of a card, an episode or a title card to accept. Kind 1 starts an asynchronous load for an
 * episode and a chosen media source.
 */
package unnamed;

import java.util.UUID;

import org.jellyfin.sdk.model.api.MediaSourceInfo;
import org.jellyfin.sdk.model.serializer.UUIDSerializerKt;

public final class MediaSourceItemHandler implements TwoArgFunction {
    public final byte kind;
    public final ItemViewModel3 target;

    public MediaSourceItemHandler(ItemViewModel3 itemViewModel3, byte b) {
        this.kind = b;
        this.target = itemViewModel3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        ItemViewModel3 itemViewModel3 = this.target;
        UnitValue unit = UnitValue.INSTANCE;
        switch (b) {
            case 0:
                ((Integer) obj).getClass();
                ItemCard itemCard = (ItemCard) obj2;
                itemCard.getClass();
                itemViewModel3.accept(itemCard.getItem());
                return unit;
            case 1:
                EpisodeItem episode = (EpisodeItem) obj;
                MediaSourceInfo source = (MediaSourceInfo) obj2;
                episode.getClass();
                source.getClass();
                // The media source's string id is null-checked and converted to a UUID.
                // InitialLoadAction receives that UUID together with the episode and kind byte 6,
                // and is launched in the view model's scope.
                String id = source.getId();
                id.getClass();
                UUID uuid = UUIDSerializerKt.toUUID(id);
                uuid.getClass();

                JobLaunchers.launch(ViewModelScopes.viewModelScope(itemViewModel3), null, new InitialLoadAction(itemViewModel3, episode, uuid, null, (byte) 6), 3);
                return unit;
            case 2:
                ((Integer) obj).getClass();
                EpisodeItem episode2 = (EpisodeItem) obj2;
                episode2.getClass();
                itemViewModel3.accept(episode2.getItem());
                return unit;
            default:
                ((Integer) obj).getClass();
                TitleCardItem titleCard = (TitleCardItem) obj2;
                titleCard.getClass();
                itemViewModel3.accept(titleCard.getItem());
                return unit;
        }
    }
}
