// Stand-in for a Jellyfin server, written for this project's tests and start (see the README).
// Playlists: making one, its items (each entry with its own id), adding, removing and moving entries, and who
// may edit it; kept in memory for the server's run, starting from the playlists in data/library/*.json.
package jellyfinstub;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import jellyfinstub.Library.Item;
import jellyfinstub.StubServer.Call;
import jellyfinstub.StubServer.Reply;

final class Playlists {
    /** The folder that new playlists go into (the "Playlists" library of the data). */
    private static final String FOLDER = "8aa59bb176d04af7869ad8122de6b012";

    private final Library library;
    /** Each playlist's entry ids, parallel to its linked items. */
    private final Map<Item, List<String>> entries = new HashMap<>();

    Playlists(Library library) {
        this.library = library;
    }

    void register(StubServer s) {
        s.route("POST", "/Playlists", true, this::create);
        s.route("GET", "/Playlists/{playlistId}", true, this::info);
        s.route("GET", "/Playlists/{playlistId}/Items", true, this::items);
        s.route("POST", "/Playlists/{playlistId}/Items", true, this::add);
        s.route("DELETE", "/Playlists/{playlistId}/Items", true, this::remove);
        s.route("POST", "/Playlists/{playlistId}/Items/{entryId}/Move/{newIndex}", true, this::move);
        s.route("GET", "/Playlists/{playlistId}/Users/{userId}", true, this::user);
    }

    /** A new playlist of the signed-in user, with the items of Ids (body or query). */
    @SuppressWarnings("unchecked")
    private Reply create(Call c) {
        Map<String, Object> body = c.body.length == 0 ? Map.of() : c.jsonBody();
        String name = body.get("Name") != null ? (String) body.get("Name") : c.param("name");
        if (name == null || name.isBlank()) throw new IllegalArgumentException("Name is required");
        List<String> ids = body.get("Ids") != null ? (List<String>) body.get("Ids") : c.params("ids");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("Id", UUID.randomUUID().toString().replace("-", ""));
        data.put("Type", "Playlist");
        data.put("ParentId", FOLDER);
        data.put("Name", name);
        data.put("MediaType", body.get("MediaType") != null ? body.get("MediaType") : "Video");
        data.put("Owner", c.session.user.name);
        data.put("DateCreated", Instant.now().truncatedTo(ChronoUnit.MILLIS).toString());
        data.put("LinkedChildren", List.of());
        synchronized (library) {
            Item playlist = library.add(data);
            for (String id : ids) append(playlist, id);
            return Reply.json(Map.of("Id", playlist.id));
        }
    }

    private Reply info(Call c) {
        synchronized (library) {
            Item playlist = playlist(c);
            Map<String, Object> dto = new LinkedHashMap<>();
            // Sharing is not kept: every playlist reports closed access and no shares, though a
            // Jellyfin server stores both for a playlist.
            dto.put("OpenAccess", false);
            dto.put("Shares", List.of());
            dto.put("ItemIds", playlist.linked.stream().map(i -> i.id).toList());
            return Reply.json(dto);
        }
    }

    /** The playlist's items in order, each with its PlaylistItemId. */
    private Reply items(Call c) {
        synchronized (library) {
            Item playlist = playlist(c);
            List<String> ids = entries(playlist);
            int start = c.param("startIndex") == null ? 0 : Integer.parseInt(c.param("startIndex"));
            int end = c.param("limit") == null ? ids.size() : Math.min(ids.size(), start + Integer.parseInt(c.param("limit")));
            List<Map<String, Object>> items = new ArrayList<>();
            for (int i = start; i < end; i++) {
                Map<String, Object> dto = library.dto(c, playlist.linked.get(i));
                dto.put("PlaylistItemId", ids.get(i));
                items.add(dto);
            }
            return Reply.json(Map.of("Items", items, "TotalRecordCount", ids.size(), "StartIndex", start));
        }
    }

    private Reply add(Call c) {
        synchronized (library) {
            Item playlist = playlist(c);
            if (!canEdit(c, playlist)) return Reply.error(403, "Only the owner changes " + playlist.name);
            for (String id : c.params("ids")) append(playlist, id);
            return Reply.noContent();
        }
    }

    private Reply remove(Call c) {
        synchronized (library) {
            Item playlist = playlist(c);
            if (!canEdit(c, playlist)) return Reply.error(403, "Only the owner changes " + playlist.name);
            List<String> ids = entries(playlist);
            for (String entry : c.params("entryIds")) {
                int at = ids.indexOf(entry);
                if (at < 0) return Reply.error(404, "No entry " + entry);
                ids.remove(at);
                playlist.linked.remove(at);
            }
            return Reply.noContent();
        }
    }

    /** Moves an entry to newIndex (clamped to the list). */
    private Reply move(Call c) {
        synchronized (library) {
            Item playlist = playlist(c);
            if (!canEdit(c, playlist)) return Reply.error(403, "Only the owner changes " + playlist.name);
            List<String> ids = entries(playlist);
            int at = ids.indexOf(c.param("entryId"));
            if (at < 0) return Reply.error(404, "No entry " + c.param("entryId"));
            int to = Math.max(0, Math.min(ids.size() - 1, Integer.parseInt(c.param("newIndex"))));
            ids.add(to, ids.remove(at));
            playlist.linked.add(to, playlist.linked.remove(at));
            return Reply.noContent();
        }
    }

    private Reply user(Call c) {
        synchronized (library) {
            Item playlist = playlist(c);
            String userId = SignIn.guid(c.param("userId"));
            boolean owner = c.session.user.id.equals(userId) && canEdit(c, playlist);
            return Reply.json(Map.of("UserId", userId, "CanEdit", owner));
        }
    }

    private Item playlist(Call c) {
        Item playlist = library.byId.get(SignIn.guid(c.param("playlistId")));
        if (playlist == null || !playlist.type.equals("Playlist")) throw new IllegalArgumentException("Unknown playlist " + c.param("playlistId"));
        return playlist;
    }

    /** Only the owner changes a playlist. */
    private static boolean canEdit(Call c, Item playlist) {
        return c.session.user.name.equalsIgnoreCase(String.valueOf(playlist.data.get("Owner")));
    }

    private void append(Item playlist, String id) {
        Item item = library.byId.get(SignIn.guid(id));
        if (item == null) throw new IllegalArgumentException("Unknown item " + id);
        // Entry ids are random and live only in the entries map for this run; a Jellyfin server
        // keeps each entry's id with the playlist.
        entries(playlist).add(UUID.randomUUID().toString().replace("-", ""));
        playlist.linked.add(item);
    }

    private List<String> entries(Item playlist) {
        return entries.computeIfAbsent(playlist, p -> {
            List<String> ids = new ArrayList<>();
            for (int i = 0; i < p.linked.size(); i++) ids.add(UUID.randomUUID().toString().replace("-", ""));
            return ids;
        });
    }
}
