// Stand-in for a Jellyfin server, written for this project's tests and start (see the README).
// The media library: user views, item queries, latest, next up, resume, item images and played marks,
// and user data updates (Continue Watching), computed from data/library/library.json (and the other *.json there), the images beside it and each user's play state (kept in memory).
package jellyfinstub;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.BiPredicate;
import java.util.function.Function;
import java.util.stream.Collectors;
import jellyfinstub.StubServer.Call;
import jellyfinstub.StubServer.Reply;

final class Library {
    static final class Item {
        Map<String, Object> data;
        String id;
        String type;
        String name;
        String rating;
        Item parent;
        final List<Item> children = new ArrayList<>();
        final Map<String, List<byte[]>> images = new LinkedHashMap<>();
        final Map<String, List<String>> tags = new LinkedHashMap<>();
        /** A box set's or playlist's items ("LinkedChildren"), which stay children of their own folders. */
        List<Item> linked;

        boolean video() {
            return type.equals("Movie") || type.equals("Episode") || type.equals("Video");
        }

        /** Whether the item holds others; a video, a song, a photo, a channel or a recording is played itself. */
        boolean folder() {
            return !video() && !type.equals("Audio") && !Boolean.FALSE.equals(data.get("IsFolder"));
        }

        Item ancestor(String wantedType) {
            Item i = this;
            while (i != null && !i.type.equals(wantedType)) i = i.parent;
            return i;
        }

        @SuppressWarnings("unchecked")
        List<String> genres() {
            return (List<String>) data.getOrDefault("Genres", List.of());
        }
    }

    /** One user's play state of one video (or the favourite mark of any item). */
    static final class UserData {
        boolean played;
        boolean favorite;
        long playCount;
        long position;
        Instant lastPlayed;
    }

    /** How much of each item to send: the fields, images and user data that the request asks for. */
    private record Options(Set<String> fields, boolean images, int imageLimit, Set<String> imageTypes, boolean userData) {
        static final Options ALL = new Options(null, true, Integer.MAX_VALUE, Set.of(), true);

        static Options of(Call c) {
            String limit = c.param("imageTypeLimit");
            return new Options(lower(c.params("fields")), !"false".equalsIgnoreCase(c.param("enableImages")),
                    limit == null ? Integer.MAX_VALUE : Integer.parseInt(limit), lower(c.params("enableImageTypes")),
                    !"false".equalsIgnoreCase(c.param("enableUserData")));
        }

        boolean wants(String field) {
            return fields == null || fields.contains(field.toLowerCase());
        }
    }

    /** Fields that Jellyfin sends only when the request's fields list names them. */
    private static final Set<String> ON_REQUEST = Set.of("Overview", "Genres", "DateCreated", "SortName");
    private static final List<String> COPIED = List.of("CollectionType", "Status", "PremiereDate",
            "CommunityRating", "RunTimeTicks", "IndexNumber", "DateCreated", "Overview", "Genres", "MediaType", "IsFolder", "ChannelNumber");

    private final String serverId;
    private final Map<String, Long> ratings = new HashMap<>();
    private final List<Item> items = new ArrayList<>();
    private final List<Item> roots = new ArrayList<>();
    final Map<String, Item> byId = new HashMap<>();
    /**
     * Play state lives only in memory here and starts again from the data files at each start,
     * whereas Jellyfin keeps each user's data in its database across restarts.
     */
    private final Map<String, Map<String, UserData>> userData = new HashMap<>();
    /** What other parts add to each item's dto, and the filters of GET /Items they answer. */
    final List<Addition> additions = new ArrayList<>();
    final List<BiPredicate<Call, Item>> itemFilters = new ArrayList<>();
    /** Items in no library's tree (people): a recursive query from the top takes them in when its includeItemTypes names their type. */
    final List<Item> outside = new ArrayList<>();

    interface Addition {
        void add(Call c, Item item, Map<String, Object> dto);
    }

    @SuppressWarnings("unchecked")
    Library(Path dataDir, String serverId) throws IOException {
        this.serverId = serverId;
        Path dir = dataDir.resolve("library");
        // library.json first, then any other *.json beside it: each adds its items (and user data).
        List<Map<String, Object>> sources = new ArrayList<>();
        try (var list = Files.list(dir)) {
            for (Path f : list.filter(f -> f.toString().endsWith(".json")).sorted(Comparator.comparing(
                    (Path f) -> !f.getFileName().toString().equals("library.json")).thenComparing(Path::toString)).toList()) {
                sources.add((Map<String, Object>) Json.parse(Files.readString(f)));
            }
        }
        for (Map<String, Object> library : sources) {
            ((Map<String, Object>) library.getOrDefault("ratings", Map.of())).forEach((k, v) -> ratings.put(k, (Long) v));
        }
        for (Object o : sources.stream().flatMap(f -> ((List<Object>) f.getOrDefault("items", List.of())).stream()).toList()) {
            Item item = item((Map<String, Object>) o);
            Map<String, List<String>> files = (Map<String, List<String>>) item.data.getOrDefault("Images", Map.of());
            for (Map.Entry<String, List<String>> e : files.entrySet()) {
                for (String file : e.getValue()) {
                    byte[] bytes = Files.readAllBytes(dir.resolve(file));
                    item.images.computeIfAbsent(e.getKey(), k -> new ArrayList<>()).add(bytes);
                    item.tags.computeIfAbsent(e.getKey(), k -> new ArrayList<>()).add(SignIn.md5(bytes));
                }
            }
        }
        for (Item item : items) link(item);
        for (Item item : items) {
            for (Item i = item; i != null && item.rating == null; i = i.parent) item.rating = (String) i.data.get("OfficialRating");
        }
        for (Map<String, Object> library : sources) ((Map<String, Object>) library.getOrDefault("userData", Map.of())).forEach((user, perItem) ->
                ((Map<String, Map<String, Object>>) perItem).forEach((id, m) -> {
                    UserData d = userData(user, byId.get(SignIn.guid(id)));
                    d.played = Boolean.TRUE.equals(m.get("Played"));
                    d.favorite = Boolean.TRUE.equals(m.get("IsFavorite"));
                    d.playCount = (Long) m.getOrDefault("PlayCount", 0L);
                    d.position = (Long) m.getOrDefault("PlaybackPositionTicks", 0L);
                    d.lastPlayed = instant((String) m.get("LastPlayedDate"));
                }));
    }

    private Item item(Map<String, Object> data) {
        Item item = new Item();
        item.data = data;
        item.id = SignIn.guid((String) item.data.get("Id"));
        item.type = (String) item.data.get("Type");
        item.name = (String) item.data.get("Name");
        items.add(item);
        byId.put(item.id, item);
        return item;
    }

    @SuppressWarnings("unchecked")
    private void link(Item item) {
        Object parentId = item.data.get("ParentId");
        item.parent = parentId == null ? null : byId.get(SignIn.guid((String) parentId));
        if (item.parent == null) roots.add(item);
        else item.parent.children.add(item);
        if (item.data.get("LinkedChildren") != null) {
            item.linked = new ArrayList<>(((List<String>) item.data.get("LinkedChildren")).stream().map(id -> byId.get(SignIn.guid(id))).toList());
        }
    }

    /** Adds an item made while the server runs (a new playlist) under its ParentId. */
    synchronized Item add(Map<String, Object> data) {
        Item item = item(data);
        link(item);
        return item;
    }

    void register(StubServer s) {
        s.route("GET", "/UserViews", true, this::userViews);
        s.route("GET", "/Items", true, this::items);
        s.route("GET", "/Items/Latest", true, this::latest);
        s.route("GET", "/Items/{itemId}", true, this::item);
        s.route("GET", "/Shows/NextUp", true, this::nextUp);
        s.route("GET", "/UserItems/Resume", true, this::resume);
        s.route("POST", "/UserPlayedItems/{itemId}", true, c -> markPlayed(c, true));
        s.route("DELETE", "/UserPlayedItems/{itemId}", true, c -> markPlayed(c, false));
        s.route("POST", "/UserItems/{itemId}/UserData", true, this::updateUserData);
        // Images are fetched without a token, as from a real server.
        s.route("GET", "/Items/{itemId}/Images/{imageType}", false, this::image);
        s.route("GET", "/Items/{itemId}/Images/{imageType}/{imageIndex}", false, this::image);
    }

    private synchronized Reply userViews(Call c) {
        // Every top-level item of the data is sent to every user, whereas Jellyfin leaves out
        // libraries that the user has no access to and orders views by the user's settings.
        return page(c, new ArrayList<>(roots));
    }

    private synchronized Reply items(Call c) {
        List<Item> from;
        Set<String> ids = ids(c.params("ids"));
        if (!ids.isEmpty()) {
            from = ids.stream().map(byId::get).filter(Objects::nonNull).toList();
        } else {
            Item parent = parent(c);
            from = parent != null && parent.linked != null ? parent.linked
                    : "true".equalsIgnoreCase(c.param("recursive")) ? descendants(parent) : parent == null ? roots : parent.children;
            if (parent == null && "true".equalsIgnoreCase(c.param("recursive"))) {
                Set<String> types = lower(c.params("includeItemTypes"));
                from = new ArrayList<>(from);
                for (Item i : outside) if (types.contains(i.type.toLowerCase())) from.add(i);
            }
        }
        List<Item> found = filter(c, from);
        sort(c, found);
        return page(c, found);
    }

    private synchronized Reply item(Call c) {
        Item item = byId.get(SignIn.guid(c.param("itemId")));
        return item == null ? Reply.error(404, "Item not found") : Reply.json(dto(c, item, Options.ALL));
    }

    /** The newest videos and songs, played ones hidden unless isPlayed says otherwise; episodes of one series, songs of one album grouped. */
    private synchronized Reply latest(Call c) {
        Set<String> types = lower(c.params("includeItemTypes"));
        boolean played = "true".equalsIgnoreCase(c.param("isPlayed"));
        List<Item> found = new ArrayList<>();
        for (Item i : descendants(parent(c))) {
            boolean typeOk = types.isEmpty() || types.contains(i.type.toLowerCase())
                    || i.type.equals("Episode") && types.contains("series");
            if ((i.video() || i.type.equals("Audio")) && typeOk && played(c, i) == played) found.add(i);
        }
        found.sort(Comparator.comparing((Item i) -> instant((String) i.data.get("DateCreated"))).reversed());
        Map<Item, List<Item>> groups = new LinkedHashMap<>();
        boolean group = !"false".equalsIgnoreCase(c.param("groupItems"));
        for (Item i : found) {
            Item key = group && i.type.equals("Episode") ? i.ancestor("Series") : group && i.type.equals("Audio") ? i.ancestor("MusicAlbum") : i;
            groups.computeIfAbsent(key, k -> new ArrayList<>()).add(i);
        }
        int limit = c.param("limit") == null ? 20 : Integer.parseInt(c.param("limit"));
        Options options = Options.of(c);
        return Reply.json(groups.entrySet().stream().limit(limit)
                .map(e -> dto(c, e.getValue().size() == 1 ? e.getValue().get(0) : e.getKey(), options)).toList());
    }

    /**
     * For each series the user has played in: the first episode after the last played one
     * (an episode in progress counts unless enableResumable=false), newest played series first.
     */
    private synchronized Reply nextUp(Call c) {
        boolean resumable = !"false".equalsIgnoreCase(c.param("enableResumable"));
        boolean noFirst = "true".equalsIgnoreCase(c.param("disableFirstEpisode"));
        Instant cutoff = instant(c.param("nextUpDateCutoff"));
        String seriesId = c.param("seriesId") == null ? null : SignIn.guid(c.param("seriesId"));
        Map<Item, Instant> next = new HashMap<>();
        for (Item series : descendants(parent(c))) {
            if (!series.type.equals("Series") || seriesId != null && !seriesId.equals(series.id)) continue;
            Instant last = lastPlayed(c, series);
            if (last == null || cutoff != null && last.isBefore(cutoff)) continue;
            List<Item> episodes = descendants(series).stream().filter(i -> i.type.equals("Episode")).toList();
            int start = 0;
            for (int i = 0; i < episodes.size(); i++) if (userData(c, episodes.get(i)).played) start = i + 1;
            for (Item e : episodes.subList(start, episodes.size())) {
                if (!resumable && userData(c, e).position > 0) continue;
                if (!(noFirst && e == episodes.get(0))) next.put(e, last);
                break;
            }
        }
        List<Item> found = new ArrayList<>(next.keySet());
        found.sort(Comparator.comparing(next::get).reversed());
        return page(c, found);
    }

    /** Videos the user stopped part way through, the latest played first. */
    private synchronized Reply resume(Call c) {
        List<Item> found = new ArrayList<>();
        for (Item i : filter(c, descendants(parent(c)))) {
            if (i.video() && !userData(c, i).played && userData(c, i).position > 0) found.add(i);
        }
        found.sort(Comparator.comparing((Item i) -> userData(c, i).lastPlayed, Comparator.nullsFirst(Comparator.naturalOrder())).reversed());
        return page(c, found);
    }

    /** Marks an item, or every video under a folder, played (at datePlayed or now) or unplayed. */
    private synchronized Reply markPlayed(Call c, boolean played) {
        Item item = byId.get(SignIn.guid(c.param("itemId")));
        if (item == null) return Reply.error(404, "Item not found");
        Instant when = c.param("datePlayed") == null ? Instant.now().truncatedTo(ChronoUnit.MILLIS) : instant(c.param("datePlayed"));
        List<Item> videos = !item.folder() ? List.of(item) : descendants(item).stream().filter(Item::video).toList();
        for (Item v : videos) {
            UserData d = userData(c, v);
            d.played = played;
            d.position = 0;
            d.playCount = played ? d.playCount + 1 : 0;
            d.lastPlayed = played ? when : null;
        }
        userDataChanged(c, item);
        return Reply.json(userDataDto(c, item));
    }

    /** Takes the fields of the user data that the body names (a position of 0 takes the item out of Continue Watching). */
    private synchronized Reply updateUserData(Call c) {
        Item item = byId.get(SignIn.guid(c.param("itemId")));
        if (item == null) return Reply.error(404, "Item not found");
        Map<String, Object> body = c.jsonBody();
        UserData d = userData(c, item);
        // Only position, Played and IsFavorite are taken from the body, and no UserDataChanged is
        // sent, whereas Jellyfin also takes fields such as PlayCount and LastPlayedDate and tells
        // the user's sessions.
        if (body.get("PlaybackPositionTicks") != null) d.position = (Long) body.get("PlaybackPositionTicks");
        if (body.get("Played") != null) d.played = (Boolean) body.get("Played");
        if (body.get("IsFavorite") != null) d.favorite = (Boolean) body.get("IsFavorite");
        return Reply.json(userDataDto(c, item));
    }

    private synchronized Reply image(Call c) {
        Item item = byId.get(SignIn.guid(c.param("itemId")));
        int index = c.param("imageIndex") == null ? 0 : Integer.parseInt(c.param("imageIndex"));
        List<byte[]> files = item == null ? null : item.images.entrySet().stream()
                .filter(e -> e.getKey().equalsIgnoreCase(c.param("imageType"))).map(Map.Entry::getValue).findFirst().orElse(null);
        if (files == null || index < 0 || index >= files.size()) return Reply.error(404, "No such image");
        // The stored bytes are sent as they are, always labelled image/png, and sizing parameters
        // such as maxWidth or quality are ignored, whereas Jellyfin sends the image's own format
        // and can resize or re-encode it.
        return new Reply(200, "image/png", files.get(index));
    }

    /** The filters of GET /Items that the app uses; each one left out of the request lets every item pass. */
    List<Item> filter(Call c, List<Item> from) {
        Set<String> include = lower(c.params("includeItemTypes"));
        Set<String> exclude = lower(c.params("excludeItemTypes"));
        Set<String> media = lower(c.params("mediaTypes"));
        Set<String> excludeIds = ids(c.params("excludeItemIds"));
        Set<String> filters = lower(c.params("filters"));
        Boolean played = filters.contains("isplayed") ? Boolean.TRUE : filters.contains("isunplayed") ? Boolean.FALSE : bool(c, "isPlayed");
        Boolean favorite = filters.contains("isfavorite") ? Boolean.TRUE : bool(c, "isFavorite");
        Boolean rated = bool(c, "hasParentalRating") != null ? bool(c, "hasParentalRating") : bool(c, "hasOfficialRating");
        Long max = score(c.param("maxOfficialRating"));
        Long min = score(c.param("minOfficialRating"));
        List<String> officialRatings = c.params("officialRatings");
        Set<String> imageTypes = lower(c.params("imageTypes"));
        Set<String> genres = lower(c.params("genres").stream().flatMap(g -> List.of(g.split("\\|")).stream()).toList());
        Set<String> genreIds = ids(c.params("genreIds"));
        List<String> years = c.params("years");
        String search = c.param("searchTerm") == null ? null : c.param("searchTerm").toLowerCase();
        List<Item> out = new ArrayList<>();
        for (Item i : from) {
            Long score = score(i.rating);
            UserData d = userData(c, i);
            boolean ok = (include.isEmpty() || include.contains(i.type.toLowerCase())) && !exclude.contains(i.type.toLowerCase())
                    && (media.isEmpty() || media.contains(((String) i.data.getOrDefault("MediaType", i.video() ? "Video" : "Unknown")).toLowerCase())) && !excludeIds.contains(i.id)
                    && (played == null || played(c, i) == played) && (favorite == null || d.favorite == favorite)
                    && (!filters.contains("isfolder") || !i.video()) && (!filters.contains("isnotfolder") || i.video())
                    && (!filters.contains("isresumable") || d.position > 0)
                    && (rated == null || (i.rating != null) == rated)
                    && (max == null || score == null || score <= max) && (min == null || score != null && score >= min)
                    && (officialRatings.isEmpty() || officialRatings.contains(i.rating))
                    && imageTypes.stream().allMatch(t -> i.images.keySet().stream().anyMatch(t::equalsIgnoreCase))
                    && (genres.isEmpty() || i.genres().stream().anyMatch(g -> genres.contains(g.toLowerCase())))
                    && (genreIds.isEmpty() || i.genres().stream().anyMatch(g -> genreIds.contains(genreId(g))))
                    && (years.isEmpty() || years.contains(String.valueOf(year(i))))
                    && (search == null || i.name.toLowerCase().contains(search))
                    && Music.matches(c, i)
                    && itemFilters.stream().allMatch(f -> f.test(c, i))
                    && Browsing.matches(c, i);
            if (ok) out.add(i);
        }
        return out;
    }

    /** sortBy keys with a sortOrder each (the first order stands for keys that have none); Random shuffles. */
    @SuppressWarnings("unchecked")
    void sort(Call c, List<Item> found) {
        List<String> keys = c.params("sortBy");
        List<String> orders = c.params("sortOrder");
        if (keys.stream().anyMatch("Random"::equalsIgnoreCase)) {
            Collections.shuffle(found);
            return;
        }
        Comparator<Item> all = null;
        for (int k = 0; k < keys.size(); k++) {
            Comparator<Item> one = Comparator.comparing(sortValue(c, keys.get(k)), Comparator.nullsFirst(Comparator.naturalOrder()));
            String order = k < orders.size() ? orders.get(k) : orders.isEmpty() ? "Ascending" : orders.get(0);
            if (order.equalsIgnoreCase("Descending")) one = one.reversed();
            all = all == null ? one : all.thenComparing(one);
        }
        if (all != null) found.sort(all);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Function<Item, Comparable> sortValue(Call c, String key) {
        return switch (key.toLowerCase()) {
            case "sortname", "name" -> this::sortName;
            case "datecreated" -> i -> instant((String) i.data.get("DateCreated"));
            case "premieredate" -> i -> instant((String) i.data.get("PremiereDate"));
            case "productionyear" -> this::year;
            case "communityrating" -> i -> (Comparable) i.data.get("CommunityRating");
            case "runtime" -> i -> (Comparable) i.data.get("RunTimeTicks");
            case "indexnumber" -> i -> (Comparable) i.data.get("IndexNumber");
            case "parentindexnumber" -> i -> i.type.equals("Episode") ? (Comparable) i.parent.data.get("IndexNumber") : null;
            case "dateplayed", "seriesdateplayed" -> i -> lastPlayed(c, i);
            case "criticrating" -> i -> (Comparable) i.data.get("CriticRating");
            case "officialrating" -> i -> i.rating;
            case "album" -> i -> i.ancestor("MusicAlbum") == null ? null : i.ancestor("MusicAlbum").name;
            case "albumartist", "artist" -> i -> i.ancestor("MusicArtist") == null ? null : i.ancestor("MusicArtist").name;
            case "datelastcontentadded" -> i -> descendants(i).stream().map(d -> instant((String) d.data.get("DateCreated")))
                    .filter(Objects::nonNull).max(Comparator.naturalOrder()).orElse(instant((String) i.data.get("DateCreated")));
            case "playcount" -> i -> userData(c, i).playCount;
            default -> i -> null;
        };
    }

    Reply page(Call c, List<Item> found) {
        int start = c.param("startIndex") == null ? 0 : Integer.parseInt(c.param("startIndex"));
        int limit = c.param("limit") == null ? Integer.MAX_VALUE : Integer.parseInt(c.param("limit"));
        Options options = Options.of(c);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("Items", found.stream().skip(start).limit(limit).map(i -> dto(c, i, options)).toList());
        result.put("TotalRecordCount", found.size());
        result.put("StartIndex", start);
        return Reply.json(result);
    }

    /** An item as GET /Items sends it, with what the request asks for. */
    Map<String, Object> dto(Call c, Item item) {
        return dto(c, item, Options.of(c));
    }

    private Map<String, Object> dto(Call c, Item item, Options o) {
        Map<String, Object> dto = new LinkedHashMap<>();
        dto.put("Name", item.name);
        dto.put("ServerId", serverId);
        dto.put("Id", item.id);
        dto.put("Type", item.type);
        dto.put("IsFolder", !item.video());
        dto.put("MediaType", item.video() ? "Video" : item.data.getOrDefault("MediaType", "Unknown"));
        // Every item is sent as FileSystem in this stub, whereas Jellyfin also sends other
        // location types, such as Virtual for missing episodes.
        dto.put("LocationType", "FileSystem");
        if (item.parent != null) dto.put("ParentId", item.parent.id);
        for (String key : COPIED) {
            if (item.data.get(key) != null && (!ON_REQUEST.contains(key) || o.wants(key))) dto.put(key, item.data.get(key));
        }
        if (o.wants("Genres")) {
            dto.put("GenreItems", item.genres().stream().map(g -> Map.of("Name", g, "Id", genreId(g))).toList());
        }
        if (o.wants("SortName")) dto.put("SortName", sortName(item));
        if (o.wants("Studios")) dto.put("Studios", Browsing.studios(item));
        if (year(item) != null) dto.put("ProductionYear", year(item));
        if (item.rating != null) dto.put("OfficialRating", item.rating);
        if (!item.video()) dto.put("ChildCount", (item.linked == null ? item.children : item.linked).size());
        Item series = item.ancestor("Series");
        if (series != null && series != item) {
            dto.put("SeriesId", series.id);
            dto.put("SeriesName", series.name);
            if (series.tags.containsKey("Primary")) dto.put("SeriesPrimaryImageTag", series.tags.get("Primary").get(0));
            if (!item.tags.containsKey("Backdrop") && series.tags.containsKey("Backdrop")) {
                dto.put("ParentBackdropItemId", series.id);
                dto.put("ParentBackdropImageTags", series.tags.get("Backdrop"));
            }
        }
        if (item.type.equals("Episode")) {
            dto.put("SeasonId", item.parent.id);
            dto.put("SeasonName", item.parent.name);
            dto.put("ParentIndexNumber", item.parent.data.get("IndexNumber"));
        }
        Map<String, String> imageTags = new LinkedHashMap<>();
        List<String> backdrops = new ArrayList<>();
        item.tags.forEach((type, tags) -> {
            if (!o.images || !o.imageTypes.isEmpty() && !o.imageTypes.contains(type.toLowerCase())) return;
            List<String> kept = tags.subList(0, Math.min(tags.size(), o.imageLimit));
            if (type.equals("Backdrop")) backdrops.addAll(kept);
            else if (!kept.isEmpty()) imageTags.put(type, kept.get(0));
        });
        dto.put("ImageTags", imageTags);
        dto.put("BackdropImageTags", backdrops);
        if (o.userData) dto.put("UserData", userDataDto(c, item));
        Music.describe(item, dto);
        for (Addition a : additions) a.add(c, item, dto);
        return dto;
    }

    /** The server's WebSocket (StubServer sets it): a change of a user's data is told on that user's sockets. */
    Events events;

    /** Tells the caller's user, on their sockets, that their data of item changed, as Jellyfin's UserDataChanged. */
    void userDataChanged(Call c, Item item) {
        String user = c.session.user.id;
        if (events != null) events.send(user, "UserDataChanged", Map.of("UserId", user, "UserDataList", List.of(userDataDto(c, item))));
    }

    Map<String, Object> userDataDto(Call c, Item item) {
        UserData d = userData(c, item);
        Map<String, Object> dto = new LinkedHashMap<>();
        dto.put("PlaybackPositionTicks", d.position);
        dto.put("PlayCount", d.playCount);
        dto.put("IsFavorite", d.favorite);
        dto.put("Played", played(c, item));
        dto.put("Key", item.id);
        dto.put("ItemId", item.id);
        Instant last = lastPlayed(c, item);
        if (last != null) dto.put("LastPlayedDate", last.toString());
        Object runTime = item.data.get("RunTimeTicks");
        if (item.video() && d.position > 0 && runTime != null) dto.put("PlayedPercentage", 100.0 * d.position / (Long) runTime);
        if (!item.video()) dto.put("UnplayedItemCount", descendants(item).stream().filter(i -> i.video() && !played(c, i)).count());
        return dto;
    }

    /** A folder counts as played once every video under it is. */
    private boolean played(Call c, Item item) {
        if (!item.folder()) return userData(c, item).played;
        List<Item> videos = descendants(item).stream().filter(Item::video).toList();
        return !videos.isEmpty() && videos.stream().allMatch(v -> userData(c, v).played);
    }

    /** A folder was last played when a video under it was. */
    private Instant lastPlayed(Call c, Item item) {
        if (!item.folder()) return userData(c, item).lastPlayed;
        return descendants(item).stream().map(i -> userData(c, i).lastPlayed).filter(Objects::nonNull).max(Comparator.naturalOrder()).orElse(null);
    }

    /** The signed-in user's data for an item (each token answers for its own user). */
    UserData userData(Call c, Item item) {
        return userData(c.session.user.name, item);
    }

    private UserData userData(String user, Item item) {
        return userData.computeIfAbsent(user.toLowerCase(), k -> new HashMap<>()).computeIfAbsent(item.id, k -> new UserData());
    }

    Item parent(Call c) {
        String id = c.param("parentId");
        if (id == null) return null;
        Item parent = byId.get(SignIn.guid(id));
        if (parent == null) throw new IllegalArgumentException("Unknown parentId " + id);
        return parent;
    }

    /** Everything under an item (under every library for null), depth first in the data's order. */
    List<Item> descendants(Item item) {
        List<Item> out = new ArrayList<>();
        for (Item child : item == null ? roots : item.children) {
            out.add(child);
            out.addAll(descendants(child));
        }
        if (item == null) out.removeAll(roots);
        return out;
    }

    /** A rating's age from data's ratings table; a plain number (as the screensaver sends) is the age itself. */
    private Long score(String rating) {
        if (rating == null || rating.isEmpty()) return null;
        return rating.chars().allMatch(Character::isDigit) ? Long.valueOf(rating) : ratings.get(rating);
    }

    private Long year(Item item) {
        Object year = item.data.get("ProductionYear");
        if (year != null) return (Long) year;
        Instant premiere = instant((String) item.data.get("PremiereDate"));
        return premiere == null ? null : (long) premiere.atZone(ZoneOffset.UTC).getYear();
    }

    /** Like Jellyfin's: episodes by season and number, other names without a leading article. */
    private String sortName(Item item) {
        if (item.type.equals("Episode")) {
            return String.format("%04d - %04d - %s", item.parent.data.get("IndexNumber"), item.data.get("IndexNumber"), item.name);
        }
        return item.name.toLowerCase().replaceFirst("^(the|a|an) ", "");
    }

    static String genreId(String genre) {
        return SignIn.md5(("genre:" + genre).getBytes(StandardCharsets.UTF_8));
    }

    private static Instant instant(String date) {
        return date == null || date.isEmpty() ? null : Instant.parse(date);
    }

    static Boolean bool(Call c, String name) {
        String value = c.param(name);
        return value == null ? null : Boolean.valueOf(value);
    }

    static Set<String> ids(List<String> values) {
        return values.stream().map(SignIn::guid).collect(Collectors.toCollection(LinkedHashSet::new));
    }

    static Set<String> lower(List<String> values) {
        return values.stream().map(String::toLowerCase).collect(Collectors.toSet());
    }
}
