// Stand-in for a Jellyfin server, written for this project's tests and start (see the README).
// Theme songs (data/library/themes.json): each is an Audio item of an item's (its ParentId's), out of the
// library's tree; GET /Items/{itemId}/ThemeSongs lists an item's, or with inheritFromParent those of its
// nearest parent that has any. Music.java streams them as the songs, a WAV tone of their "Tone".
package jellyfinstub;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import jellyfinstub.Library.Item;
import jellyfinstub.StubServer.Call;
import jellyfinstub.StubServer.Reply;

final class Themes {
    private final Library library;
    private final List<Item> songs = new ArrayList<>();

    @SuppressWarnings("unchecked")
    Themes(Library library, Path dataDir) throws IOException {
        this.library = library;
        Map<String, Object> data = (Map<String, Object>) Json.parse(Files.readString(dataDir.resolve("library/themes.json")));
        for (Object o : (List<Object>) data.get("themeSongs")) {
            Item song = new Item();
            song.data = (Map<String, Object>) o;
            song.id = SignIn.guid((String) song.data.get("Id"));
            song.type = (String) song.data.get("Type");
            song.name = (String) song.data.get("Name");
            song.parent = library.byId.get(SignIn.guid((String) song.data.get("ParentId")));
            library.byId.put(song.id, song);
            songs.add(song);
        }
    }

    void register(StubServer s) {
        s.route("GET", "/Items/{itemId}/ThemeSongs", true, this::themeSongs);
    }

    private Reply themeSongs(Call c) {
        synchronized (library) {
            Item item = library.byId.get(SignIn.guid(c.param("itemId")));
            if (item == null) return Reply.error(404, "Item not found");
            boolean inherit = "true".equalsIgnoreCase(c.param("inheritFromParent"));
            List<Item> found = List.of();
            Item owner = item;
            for (Item i = item; i != null; i = inherit ? i.parent : null) {
                Item at = i;
                found = songs.stream().filter(s -> s.parent == at).toList();
                owner = i;
                if (!found.isEmpty()) break;
            }
            if (found.isEmpty()) owner = item;
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("Items", found.stream().map(s -> library.dto(c, s)).toList());
            result.put("TotalRecordCount", found.size());
            result.put("StartIndex", 0);
            result.put("OwnerId", owner.id);
            return Reply.json(result);
        }
    }
}
