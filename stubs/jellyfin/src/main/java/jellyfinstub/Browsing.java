// Stand-in for a Jellyfin server, written for this project's tests and start (see the README).
// Browsing a library: the genres and studios of its items, the studio and video filters of item
// queries, and each user's display preferences (kept in memory), computed from the library's items and
// data/library/browsing.json (studios and video sizes of items, display preferences saved before).
package jellyfinstub;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Function;
import jellyfinstub.Library.Item;
import jellyfinstub.StubServer.Call;
import jellyfinstub.StubServer.Reply;

final class Browsing {
    private final Library library;
    /** Display preferences by user (lower case), then by their id. */
    private final Map<String, Map<String, Map<String, Object>>> prefs = new HashMap<>();

    @SuppressWarnings("unchecked")
    Browsing(Path dataDir, Library library) throws IOException {
        this.library = library;
        Map<String, Object> data = (Map<String, Object>) Json.parse(Files.readString(dataDir.resolve("library/browsing.json")));
        ((Map<String, Map<String, Object>>) data.getOrDefault("itemData", Map.of()))
                .forEach((id, values) -> library.byId.get(SignIn.guid(id)).data.putAll(values));
        ((Map<String, Map<String, Map<String, Object>>>) data.getOrDefault("displayPreferences", Map.of()))
                .forEach((user, byId) -> byId.forEach((id, values) -> stored(user, id).putAll(values)));
    }

    void register(StubServer s) {
        s.route("GET", "/Genres", true, c -> names(c, Item::genres, "Genre", Library::genreId));
        s.route("GET", "/Studios", true, c -> names(c, Browsing::studioNames, "Studio", Browsing::studioId));
        s.route("GET", "/DisplayPreferences/{displayPreferencesId}", true, this::displayPreferences);
        s.route("POST", "/DisplayPreferences/{displayPreferencesId}", true, this::saveDisplayPreferences);
    }

    /** The filters of GET /Items that this part adds: studios, HD (1260 wide or more), 4K (3800), 3D and disc type. */
    static boolean matches(Call c, Item i) {
        Set<String> studioIds = Library.ids(c.params("studioIds"));
        Boolean hd = Library.bool(c, "isHd");
        Boolean uhd = Library.bool(c, "is4K");
        Boolean threeD = Library.bool(c, "is3D");
        Set<String> videoTypes = Library.lower(c.params("videoTypes"));
        long width = (Long) i.data.getOrDefault("Width", 0L);
        String videoType = ((String) i.data.getOrDefault("VideoType", "VideoFile")).toLowerCase();
        return (studioIds.isEmpty() || studioNames(i).stream().anyMatch(s -> studioIds.contains(studioId(s))))
                && (hd == null || i.video() && width >= 1260 == hd)
                && (uhd == null || i.video() && width >= 3800 == uhd)
                && (threeD == null || i.video() && i.data.containsKey("Video3DFormat") == threeD)
                && (videoTypes.isEmpty() || i.video() && videoTypes.contains(videoType));
    }

    /** An item's studios as Jellyfin sends them: name and id. */
    static List<Map<String, String>> studios(Item item) {
        return studioNames(item).stream().map(s -> Map.of("Name", s, "Id", studioId(s))).toList();
    }

    /**
     * The genres or studios of the items under parentId (of the includeItemTypes), by name, each with
     * the number of items that have it.
     */
    private Reply names(Call c, Function<Item, List<String>> of, String type, Function<String, String> id) {
        Set<String> include = Library.lower(c.params("includeItemTypes"));
        Map<String, Integer> counts = new HashMap<>();
        for (Item i : library.descendants(library.parent(c))) {
            if (include.isEmpty() || include.contains(i.type.toLowerCase())) {
                for (String name : of.apply(i)) counts.merge(name, 1, Integer::sum);
            }
        }
        int start = c.param("startIndex") == null ? 0 : Integer.parseInt(c.param("startIndex"));
        int limit = c.param("limit") == null ? Integer.MAX_VALUE : Integer.parseInt(c.param("limit"));
        List<Map<String, Object>> found = new TreeSet<>(counts.keySet()).stream().skip(start).limit(limit).map(name -> {
            Map<String, Object> dto = new LinkedHashMap<>();
            dto.put("Name", name);
            dto.put("Id", id.apply(name));
            dto.put("Type", type);
            dto.put("IsFolder", true);
            dto.put("ChildCount", counts.get(name));
            dto.put("ImageTags", Map.of());
            dto.put("BackdropImageTags", List.of());
            return dto;
        }).toList();
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("Items", found);
        result.put("TotalRecordCount", counts.size());
        result.put("StartIndex", start);
        return Reply.json(result);
    }

    /** The user's display preferences of that id: what was saved over the defaults of a new one. */
    private synchronized Reply displayPreferences(Call c) {
        String id = c.param("displayPreferencesId");
        Map<String, Object> dto = new LinkedHashMap<>();
        dto.put("Id", id);
        dto.put("SortBy", "SortName");
        dto.put("RememberIndexing", false);
        dto.put("PrimaryImageHeight", 0);
        dto.put("PrimaryImageWidth", 0);
        dto.put("CustomPrefs", Map.of());
        dto.put("ScrollDirection", "Horizontal");
        dto.put("ShowBackdrop", true);
        dto.put("RememberSorting", false);
        dto.put("SortOrder", "Ascending");
        dto.put("ShowSidebar", false);
        dto.put("Client", c.param("client"));
        dto.putAll(stored(c.session.user.name, id));
        return Reply.json(dto);
    }

    private synchronized Reply saveDisplayPreferences(Call c) {
        Map<String, Object> saved = stored(c.session.user.name, c.param("displayPreferencesId"));
        saved.clear();
        saved.putAll(c.jsonBody());
        return Reply.noContent();
    }

    private Map<String, Object> stored(String user, String id) {
        return prefs.computeIfAbsent(user.toLowerCase(), k -> new HashMap<>()).computeIfAbsent(id, k -> new LinkedHashMap<>());
    }

    @SuppressWarnings("unchecked")
    private static List<String> studioNames(Item item) {
        return (List<String>) item.data.getOrDefault("Studios", List.of());
    }

    private static String studioId(String studio) {
        return SignIn.md5(("studio:" + studio).getBytes(StandardCharsets.UTF_8));
    }
}
