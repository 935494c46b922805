// Stand-in for a Jellyfin server, written for this project's tests and start (see the README).
// Item pages: people (with their items, and in a search), special features and local trailers, an item's
// people, taglines, remote trailers and media sources (as PlaybackInfo answers them), favourite marks and
// deleting an item, computed from data/library/items.json (its people, extras and details by item) and the
// images beside it.
package jellyfinstub;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import jellyfinstub.Library.Item;
import jellyfinstub.StubServer.Call;
import jellyfinstub.StubServer.Reply;

final class Items {
    private final Library library;
    /** People and extras: reached by their ids, in no library's tree. */
    private final List<Item> people = new ArrayList<>();
    private final List<Item> extras = new ArrayList<>();
    /** Per item id: its taglines, remote trailers and people (person id, type, role). */
    private final Map<String, Map<String, Object>> details = new HashMap<>();
    private final Playback playback;

    @SuppressWarnings("unchecked")
    Items(Library library, Path dataDir, Playback playback) throws IOException {
        this.library = library;
        this.playback = playback;
        Path dir = dataDir.resolve("library");
        Map<String, Object> data = (Map<String, Object>) Json.parse(Files.readString(dir.resolve("items.json")));
        for (Object o : (List<Object>) data.get("people")) people.add(item(dir, (Map<String, Object>) o));
        for (Object o : (List<Object>) data.get("extras")) extras.add(item(dir, (Map<String, Object>) o));
        ((Map<String, Map<String, Object>>) data.get("details")).forEach((id, d) -> details.put(SignIn.guid(id), d));
        for (Item extra : extras) extra.parent = library.byId.get(SignIn.guid((String) extra.data.get("ParentId")));
        library.additions.add(this::addDetails);
        library.outside.addAll(people);
        // GET /Items?personIds=...: the items that credit one of those people.
        library.itemFilters.add((c, i) -> c.params("personIds").isEmpty() || credits(i).stream()
                .anyMatch(p -> c.params("personIds").stream().map(SignIn::guid).anyMatch(p::equals)));
    }

    private Item item(Path dir, Map<String, Object> data) throws IOException {
        Item item = new Item();
        item.data = data;
        item.id = SignIn.guid((String) data.get("Id"));
        item.type = (String) data.get("Type");
        item.name = (String) data.get("Name");
        @SuppressWarnings("unchecked")
        Map<String, List<String>> files = (Map<String, List<String>>) data.getOrDefault("Images", Map.of());
        for (Map.Entry<String, List<String>> e : files.entrySet()) {
            for (String file : e.getValue()) {
                byte[] bytes = Files.readAllBytes(dir.resolve(file));
                item.images.computeIfAbsent(e.getKey(), k -> new ArrayList<>()).add(bytes);
                item.tags.computeIfAbsent(e.getKey(), k -> new ArrayList<>()).add(SignIn.md5(bytes));
            }
        }
        library.byId.put(item.id, item);
        return item;
    }

    void register(StubServer s) {
        s.route("GET", "/Items/{itemId}/SpecialFeatures", true, c -> extras(c, false));
        s.route("GET", "/Items/{itemId}/LocalTrailers", true, c -> extras(c, true));
        s.route("GET", "/Persons", true, this::persons);
        s.route("POST", "/UserFavoriteItems/{itemId}", true, c -> favorite(c, true));
        s.route("DELETE", "/UserFavoriteItems/{itemId}", true, c -> favorite(c, false));
        s.route("DELETE", "/Items/{itemId}", true, this::delete);
    }

    /** The ids of the people an item credits. */
    @SuppressWarnings("unchecked")
    private List<String> credits(Item item) {
        Map<String, Object> d = details.get(item.id);
        if (d == null) return List.of();
        return ((List<Map<String, Object>>) d.getOrDefault("People", List.of())).stream().map(p -> SignIn.guid((String) p.get("Id"))).toList();
    }

    private List<Item> extrasOf(Item item, boolean trailers) {
        return extras.stream().filter(e -> e.parent == item && "Trailer".equals(e.data.get("ExtraType")) == trailers).toList();
    }

    /** An item's people (named from their own items), taglines and remote trailers; counts of its extras; whether the user may delete it. */
    @SuppressWarnings("unchecked")
    private void addDetails(Call c, Item item, Map<String, Object> dto) {
        Map<String, Object> d = details.get(item.id);
        if (d != null) {
            if (d.containsKey("Taglines")) dto.put("Taglines", d.get("Taglines"));
            if (d.containsKey("RemoteTrailers")) dto.put("RemoteTrailers", d.get("RemoteTrailers"));
            List<Map<String, Object>> credited = new ArrayList<>();
            for (Map<String, Object> p : (List<Map<String, Object>>) d.getOrDefault("People", List.of())) {
                Item person = library.byId.get(SignIn.guid((String) p.get("Id")));
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("Name", person.name);
                m.put("Id", person.id);
                if (p.get("Role") != null) m.put("Role", p.get("Role"));
                m.put("Type", p.get("Type"));
                if (person.tags.containsKey("Primary")) m.put("PrimaryImageTag", person.tags.get("Primary").get(0));
                credited.add(m);
            }
            dto.put("People", credited);
        }
        for (String key : List.of("ExtraType", "EndDate", "ProductionLocations")) {
            if (item.data.get(key) != null) dto.put(key, item.data.get(key));
        }
        dto.put("LocalTrailerCount", extrasOf(item, true).size());
        dto.put("SpecialFeatureCount", extrasOf(item, false).size());
        dto.put("CanDelete", item.video() && c.session.user.admin);
        // A video's own request (GET /Items/{itemId}), or a list that asks for the field, carries its media sources.
        String own = c.pathValues.get("itemid");
        boolean wanted = own != null && c.path.equalsIgnoreCase("/Items/" + own) && SignIn.guid(own).equals(item.id)
                || c.params("fields").stream().anyMatch("MediaSources"::equalsIgnoreCase);
        if (item.video() && wanted) dto.put("MediaSources", List.of(playback.mediaSource(item)));
    }

    private Reply extras(Call c, boolean trailers) {
        synchronized (library) {
            Item item = library.byId.get(SignIn.guid(c.param("itemId")));
            if (item == null) return Reply.error(404, "Item not found");
            return Reply.json(extrasOf(item, trailers).stream().map(e -> library.dto(c, e)).toList());
        }
    }

    /** People by name, only the user's favourites with isFavorite=true. */
    private Reply persons(Call c) {
        synchronized (library) {
            String favorite = c.param("isFavorite");
            List<Item> found = new ArrayList<>();
            for (Item p : people) {
                if (favorite == null || library.userData(c, p).favorite == Boolean.parseBoolean(favorite)) found.add(p);
            }
            found.sort(Comparator.comparing(p -> p.name));
            return library.page(c, found);
        }
    }

    private Reply favorite(Call c, boolean favorite) {
        synchronized (library) {
            Item item = library.byId.get(SignIn.guid(c.param("itemId")));
            if (item == null) return Reply.error(404, "Item not found");
            library.userData(c, item).favorite = favorite;
            library.userDataChanged(c, item);
            return Reply.json(library.userDataDto(c, item));
        }
    }

    /** Deletes a video from its library (administrators only), with the extras it holds. */
    private Reply delete(Call c) {
        synchronized (library) {
            Item item = library.byId.get(SignIn.guid(c.param("itemId")));
            if (item == null) return Reply.error(404, "Item not found");
            // A video always stands in a library, so it has a parent to leave.
            if (!item.video() || !c.session.user.admin) return Reply.error(403, "Deleting this item is not allowed");
            Set<Item> gone = library.descendants(item).stream().collect(Collectors.toSet());
            gone.add(item);
            gone.addAll(extras.stream().filter(e -> e.parent == item).toList());
            item.parent.children.remove(item);
            extras.removeAll(gone);
            gone.forEach(i -> library.byId.remove(i.id));
            return Reply.noContent();
        }
    }
}
