// Stand-in for a Jellyfin server, written for this project's tests and start (see the README).
// The music of the library (data/library/music.json): album and artist fields (and the artist's
// backdrop) of songs and albums, the
// artist and album filters of item queries, album artists, instant mixes, song streams and lyrics. A song's audio is a
// WAV made here from its data: a sine tone of its "Tone" (Hz) as long as its RunTimeTicks.
package jellyfinstub;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import jellyfinstub.Library.Item;
import jellyfinstub.StubServer.Call;
import jellyfinstub.StubServer.Reply;

/**
 * Adds the music routes and the song and album fields that Library's item queries call through
 * matches and describe.
 */
final class Music {
    private static final int RATE = 22050;

    private final Library library;

    Music(Library library) {
        this.library = library;
    }

    void register(StubServer s) {
        s.route("GET", "/Artists/AlbumArtists", true, this::albumArtists);
        s.route("GET", "/Audio/{itemId}/stream", true, this::stream);
        s.route("GET", "/Audio/{itemId}/Lyrics", true, this::lyrics);
        s.route("GET", "/Items/{itemId}/InstantMix", true, this::instantMix);
    }

    /** The songs that share a genre with the item (a song's or album's own genres, else its nearest folder's), shuffled. */
    private Reply instantMix(Call c) {
        synchronized (library) {
            Item item = library.byId.get(SignIn.guid(c.param("itemId")));
            if (item == null) return Reply.error(404, "No such item");
            List<String> genres = genres(item);
            List<Item> found = new ArrayList<>();
            for (Item i : library.descendants(null)) {
                if (i.type.equals("Audio") && genres(i).stream().anyMatch(genres::contains)) found.add(i);
            }
            Collections.shuffle(found);
            return library.page(c, found);
        }
    }

    private static List<String> genres(Item item) {
        Item i = item;
        while (i != null && i.genres().isEmpty()) i = i.parent;
        return i == null ? List.of() : i.genres();
    }

    /** The artists of the albums under parentId (every library when none), filtered, sorted and paged as items are. */
    private Reply albumArtists(Call c) {
        synchronized (library) {
            Set<Item> artists = new LinkedHashSet<>();
            for (Item i : library.descendants(library.parent(c))) {
                Item artist = i.type.equals("MusicAlbum") ? i.ancestor("MusicArtist") : null;
                if (artist != null) artists.add(artist);
            }
            List<Item> found = library.filter(c, new ArrayList<>(artists));
            library.sort(c, found);
            return library.page(c, found);
        }
    }

    /** The song as a 16-bit mono WAV file. */
    private Reply stream(Call c) {
        // Jellyfin streams or transcodes the stored audio file according to query parameters such
        // as container and static. This stub reads none of them and builds a new WAV on every
        // request.
        Item song = song(c);
        if (song == null) return Reply.error(404, "No such song");
        double seconds = (Long) song.data.get("RunTimeTicks") / 1e7;
        double tone = ((Number) song.data.get("Tone")).doubleValue();
        int samples = (int) (seconds * RATE);
        ByteBuffer wav = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(RATE).putInt(RATE * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(samples * 2);
        for (int n = 0; n < samples; n++) wav.putShort((short) (8000 * Math.sin(2 * Math.PI * tone * n / RATE)));
        return new Reply(200, "audio/wav", wav.array());
    }

    /** The song's timed lines (Start in ticks); 404 for a song without lyrics, as Jellyfin answers. */
    @SuppressWarnings("unchecked")
    private Reply lyrics(Call c) {
        Item song = song(c);
        List<Map<String, Object>> lines = song == null ? null : (List<Map<String, Object>>) song.data.get("Lyrics");
        if (lines == null) return Reply.error(404, "No lyrics");
        Map<String, Object> metadata = new LinkedHashMap<>();
        metadata.put("Title", song.name);
        // IsSynced is fixed true here, whereas Jellyfin sets it from whether the lines carry start
        // times.
        metadata.put("IsSynced", true);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("Metadata", metadata);
        result.put("Lyrics", lines);
        return Reply.json(result);
    }

    private Item song(Call c) {
        synchronized (library) {
            Item item = library.byId.get(SignIn.guid(c.param("itemId")));
            return item != null && item.type.equals("Audio") ? item : null;
        }
    }

    /** The artistIds, albumArtistIds and albumIds filters of item queries; each one left out lets every item pass. */
    static boolean matches(Call c, Item i) {
        Set<String> artists = c.params("artistIds").stream().map(SignIn::guid).collect(Collectors.toSet());
        artists.addAll(c.params("albumArtistIds").stream().map(SignIn::guid).toList());
        Set<String> albums = c.params("albumIds").stream().map(SignIn::guid).collect(Collectors.toSet());
        Item artist = i.ancestor("MusicArtist");
        Item album = i.ancestor("MusicAlbum");
        return (artists.isEmpty() || artist != null && artist != i && artists.contains(artist.id))
                && (albums.isEmpty() || album != null && album != i && albums.contains(album.id));
    }

    /** Adds what Jellyfin tells of songs and albums: their album and artists; a song is audio and no folder. */
    static void describe(Item item, Map<String, Object> dto) {
        Item artist = item.ancestor("MusicArtist");
        Item album = item.ancestor("MusicAlbum");
        if (item.type.equals("Audio")) {
            dto.put("IsFolder", false);
            dto.put("MediaType", "Audio");
            dto.put("HasLyrics", item.data.get("Lyrics") != null);
            if (album != null) {
                dto.put("AlbumId", album.id);
                dto.put("Album", album.name);
                if (album.tags.containsKey("Primary")) dto.put("AlbumPrimaryImageTag", album.tags.get("Primary").get(0));
            }
        }
        if ((item.type.equals("Audio") || item.type.equals("MusicAlbum")) && artist != null) {
            List<Map<String, Object>> artists = List.of(Map.of("Name", artist.name, "Id", artist.id));
            dto.put("AlbumArtist", artist.name);
            dto.put("AlbumArtists", artists);
            dto.put("Artists", List.of(artist.name));
            dto.put("ArtistItems", artists);
            // Without a backdrop of its own, a song or an album shows its artist's.
            if (!item.tags.containsKey("Backdrop") && artist.tags.containsKey("Backdrop")) {
                dto.put("ParentBackdropItemId", artist.id);
                dto.put("ParentBackdropImageTags", artist.tags.get("Backdrop"));
            }
        }
    }
}
