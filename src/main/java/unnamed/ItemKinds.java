/*
 * One shared list, built when the class loads, of fifteen item kinds from MOVIE through
 * PHOTO_ALBUM in the order written.
 */
package unnamed;

import java.util.List;

import org.jellyfin.sdk.model.api.BaseItemKind;

public abstract class ItemKinds {
    public static final List SUPPORTED_KINDS = CollectionUtils2.listOf(new BaseItemKind[]{BaseItemKind.MOVIE, BaseItemKind.SERIES, BaseItemKind.EPISODE, BaseItemKind.BOX_SET, BaseItemKind.PERSON, BaseItemKind.TV_CHANNEL, BaseItemKind.LIVE_TV_PROGRAM, BaseItemKind.MUSIC_ALBUM, BaseItemKind.MUSIC_ARTIST, BaseItemKind.AUDIO, BaseItemKind.MUSIC_VIDEO, BaseItemKind.PLAYLIST, BaseItemKind.VIDEO, BaseItemKind.PHOTO, BaseItemKind.PHOTO_ALBUM});
}
