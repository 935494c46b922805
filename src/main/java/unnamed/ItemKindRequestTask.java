/*
 * Opens a parent item from an ItemMenu: c() wraps parentId in a MediaItem whose BaseItemKind is
 * picked by the byte kind and passes it to the menu's onNavigate.b.
 */
package unnamed;

import java.util.UUID;

import org.jellyfin.sdk.model.api.BaseItemKind;

public final class ItemKindRequestTask implements tq2 {

    @Override
    public final Object c() {
        // Kind 0 opens a music album and kind 1 a music artist.
        switch (this.kind) {
            case 0:
                ItemMenu client = this.client;
                client.onNavigate.b(new MediaItem(this.parentId, BaseItemKind.MUSIC_ALBUM, null, null, 8));
                return yj8.a;
            case 1:
                ItemMenu client2 = this.client;
                client2.onNavigate.b(new MediaItem(this.parentId, BaseItemKind.MUSIC_ARTIST, null, null, 8));
                return yj8.a;
            // Every other kind, negative bytes included, opens a series.
            default:
                ItemMenu client3 = this.client;
                client3.onNavigate.b(new MediaItem(this.parentId, BaseItemKind.SERIES, null, null, 8));
                return yj8.a;
        }
    }

    public final byte kind;
    public final ItemMenu client;
    public final UUID parentId;


    public ItemKindRequestTask(ItemMenu client, UUID parentId, byte kind) {
        this.kind = kind;
        this.client = client;
        this.parentId = parentId;
    }
}
