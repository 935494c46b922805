// Stand-in for a Jellyfin server, written for this project's tests and start (see the README).
// Live TV: channels, their programs (each channel's cycle of programs from data/library/livetv.json repeated from
// midnight UTC of yesterday to midnight of tomorrow, so the guide always covers now), recordings, and the DVR's
// timers and series timers, which the app creates and cancels (kept in memory; the data's timers record a program's
// next airing, or the one airing now), and which program is a repeat. Photos: the full-size download
// (the album's clip, Type Video, streams as Playback.java streams every video).
package jellyfinstub;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;
import jellyfinstub.StubServer.Call;
import jellyfinstub.StubServer.Reply;

/**
 * Builds the guide and the data's timers once, at construction, then answers Jellyfin's Live TV
 * routes from those in-memory lists under this object's lock. Timers made by series timers are not
 * stored. allTimers works them out afresh on every request, so cancelling one only adds its series
 * id plus program id to skipped.
 */
final class LiveTv {
    /** One airing of a program on a channel. */
    record Program(String id, Library.Item channel, Map<String, Object> data, Instant start, Instant end) {
        String name() {
            return (String) data.get("Name");
        }
    }

    /** A one-off recording of a program (seriesId set when a series timer made it). */
    record Timer(String id, Program program, String seriesId) {}

    /** Records every airing of a program's name on its channel, or on any channel. */
    record SeriesTimer(String id, Program first, boolean anyChannel) {
        boolean covers(Program p) {
            return p.name().equals(first.name()) && (anyChannel || p.channel() == first.channel());
        }
    }

    private final Library library;
    private final String serverId;
    private final List<Library.Item> channels = new ArrayList<>();
    private final List<Program> programs = new ArrayList<>();
    private final Map<String, Program> programById = new LinkedHashMap<>();
    private final List<Timer> timers = new ArrayList<>();
    private final List<SeriesTimer> seriesTimers = new ArrayList<>();
    /** Airings whose timer from a series timer was cancelled one by one. */
    private final List<String> skipped = new ArrayList<>();

    @SuppressWarnings("unchecked")
    LiveTv(Path dataDir, Library library, String serverId) throws IOException {
        this.library = library;
        this.serverId = serverId;
        Path file = dataDir.resolve("library/livetv.json");
        if (!Files.exists(file)) return;
        Map<String, Object> data = (Map<String, Object>) Json.parse(Files.readString(file));
        Map<String, List<Map<String, Object>>> guide = (Map<String, List<Map<String, Object>>>) data.getOrDefault("guide", Map.of());
        // Jellyfin refreshes its guide from its listings providers, but here the airings are fixed
        // when this object is built. The window is three UTC days from yesterday's midnight and
        // does not move while the server keeps running.
        Instant from = Instant.now().truncatedTo(ChronoUnit.DAYS).minus(1, ChronoUnit.DAYS);
        Instant until = from.plus(3, ChronoUnit.DAYS);
        guide.forEach((channelId, cycle) -> {
            Library.Item channel = library.byId.get(SignIn.guid(channelId));
            channels.add(channel);
            Instant start = from;
            for (int i = 0; start.isBefore(until); i = (i + 1) % cycle.size()) {
                Instant end = start.plus((Long) cycle.get(i).get("Minutes"), ChronoUnit.MINUTES);
                String id = SignIn.md5((channel.id + "@" + start.getEpochSecond()).getBytes(StandardCharsets.UTF_8));
                Program p = new Program(id, channel, cycle.get(i), start, end);
                programs.add(p);
                programById.put(id, p);
                start = end;
            }
        });
        channels.sort(Comparator.comparing((Library.Item c) -> Double.parseDouble((String) c.data.get("ChannelNumber"))));
        for (Map<String, Object> t : (List<Map<String, Object>>) data.getOrDefault("timers", List.of())) {
            Library.Item channel = library.byId.get(SignIn.guid((String) t.get("ChannelId")));
            // The next airing of the program, or with Airing the one on the channel now.
            Instant now = Instant.now();
            programs.stream().filter(p -> p.channel == channel && (Boolean.TRUE.equals(t.get("Airing")) ? !p.start.isAfter(now) && p.end.isAfter(now)
                    : p.name().equals(t.get("Program")) && p.start.isAfter(now)))
                    .findFirst().ifPresent(p -> timers.add(new Timer(newId(), p, null)));
        }
    }

    void register(StubServer s) {
        s.route("GET", "/LiveTv/Channels", true, this::channels);
        s.route("GET", "/LiveTv/Channels/{channelId}", true, c -> item(c, c.param("channelId")));
        s.route("GET", "/LiveTv/Programs", true, c -> programs(c, c::param));
        s.route("POST", "/LiveTv/Programs", true, c -> {
            Map<String, Object> body = c.jsonBody();
            return programs(c, name -> body.get(name) instanceof List<?> l ? l.stream().map(String::valueOf).collect(Collectors.joining(","))
                    : body.get(name) == null ? null : String.valueOf(body.get(name)));
        });
        s.route("GET", "/LiveTv/Programs/{programId}", true, this::program);
        s.route("GET", "/LiveTv/Recordings", true, this::recordings);
        s.route("GET", "/LiveTv/Recordings/{recordingId}", true, c -> item(c, c.param("recordingId")));
        s.route("GET", "/LiveTv/Timers", true, this::timers);
        s.route("GET", "/LiveTv/Timers/Defaults", true, this::defaults);
        s.route("GET", "/LiveTv/Timers/{timerId}", true, this::timer);
        s.route("POST", "/LiveTv/Timers", true, this::createTimer);
        s.route("DELETE", "/LiveTv/Timers/{timerId}", true, this::cancelTimer);
        s.route("GET", "/LiveTv/SeriesTimers", true, this::seriesTimers);
        s.route("POST", "/LiveTv/SeriesTimers", true, this::createSeriesTimer);
        s.route("DELETE", "/LiveTv/SeriesTimers/{timerId}", true, this::cancelSeriesTimer);
        // A photo's download is its image file.
        s.route("GET", "/Items/{itemId}/Download", false, this::download);
    }

    /** The channels by number, favourites first when enableFavoriteSorting, or the last watched first (sortBy DatePlayed). */
    @SuppressWarnings("unchecked")
    private synchronized Reply channels(Call c) {
        List<Map<String, Object>> found = new ArrayList<>(channels.stream().map(ch -> library.dto(c, ch)).toList());
        Function<Map<String, Object>, Map<String, Object>> userData = dto -> (Map<String, Object>) dto.getOrDefault("UserData", Map.of());
        if ("true".equalsIgnoreCase(c.param("isFavorite"))) found.removeIf(dto -> !Boolean.TRUE.equals(userData.apply(dto).get("IsFavorite")));
        if (c.params("sortBy").stream().anyMatch("DatePlayed"::equalsIgnoreCase)) {
            found.sort(Comparator.comparing((Map<String, Object> dto) -> (String) userData.apply(dto).get("LastPlayedDate"),
                    Comparator.nullsLast(Comparator.reverseOrder())));
        }
        if ("true".equalsIgnoreCase(c.param("enableFavoriteSorting"))) {
            found.sort(Comparator.comparing((Map<String, Object> dto) -> !Boolean.TRUE.equals(userData.apply(dto).get("IsFavorite"))));
        }
        return page(c.param("startIndex"), c.param("limit"), found);
    }

    /** Programs of the channels asked for (all when none), within the start and end bounds, by start time then channel. */
    private synchronized Reply programs(Call c, Function<String, String> param) {
        Set<String> ids = ids(param.apply("ChannelIds"));
        Instant minStart = date(param.apply("MinStartDate")), maxStart = date(param.apply("MaxStartDate"));
        Instant minEnd = date(param.apply("MinEndDate")), maxEnd = date(param.apply("MaxEndDate"));
        Boolean airing = bool(param.apply("IsAiring")), aired = bool(param.apply("HasAired"));
        Instant now = Instant.now();
        List<Program> found = new ArrayList<>();
        for (Program p : programs) {
            boolean ok = (ids.isEmpty() || ids.contains(p.channel.id))
                    && (minStart == null || !p.start.isBefore(minStart)) && (maxStart == null || !p.start.isAfter(maxStart))
                    && (minEnd == null || !p.end.isBefore(minEnd)) && (maxEnd == null || !p.end.isAfter(maxEnd))
                    && (airing == null || airing == (!p.start.isAfter(now) && p.end.isAfter(now)))
                    && (aired == null || aired == !p.end.isAfter(now));
            for (String flag : List.of("IsMovie", "IsSeries", "IsNews", "IsKids", "IsSports")) {
                Boolean want = bool(param.apply(flag));
                ok &= want == null || want == Boolean.TRUE.equals(p.data.get(flag));
            }
            if (ok) found.add(p);
        }
        found.sort(Comparator.comparing(Program::start).thenComparing(p -> channels.indexOf(p.channel)));
        // Only a SortBy containing "name" changes the order here, and it always sorts ascending.
        // Jellyfin also honours SortOrder, which this stub never reads.
        if (param.apply("SortBy") != null && param.apply("SortBy").toLowerCase().contains("name")) found.sort(Comparator.comparing(Program::name));
        return page(param.apply("StartIndex"), param.apply("Limit"), found.stream().map(this::dto).toList());
    }

    private synchronized Reply program(Call c) {
        Program p = programById.get(SignIn.guid(c.param("programId")));
        return p == null ? Reply.error(404, "Program not found") : Reply.json(dto(p));
    }

    private synchronized Reply recordings(Call c) {
        String channelId = c.param("channelId") == null ? null : SignIn.guid(c.param("channelId"));
        List<Map<String, Object>> found = new ArrayList<>();
        for (Library.Item item : library.byId.values()) {
            if (!item.type.equals("Recording") || channelId != null && !channelId.equals(SignIn.guid((String) item.data.get("ChannelId")))) continue;
            Map<String, Object> dto = library.dto(c, item);
            Library.Item channel = library.byId.get(SignIn.guid((String) item.data.get("ChannelId")));
            dto.put("ChannelId", channel.id);
            dto.put("ChannelName", channel.name);
            dto.put("StartDate", item.data.get("StartDate"));
            dto.put("EndDate", item.data.get("EndDate"));
            found.add(dto);
        }
        found.sort(Comparator.comparing((Map<String, Object> dto) -> (String) dto.get("StartDate")).reversed());
        return page(c.param("startIndex"), c.param("limit"), found);
    }

    private Reply item(Call c, String id) {
        Library.Item item = library.byId.get(SignIn.guid(id));
        return item == null ? Reply.error(404, "Item not found") : Reply.json(library.dto(c, item));
    }

    /**
     * The one-off timers, then one for each coming airing that a series timer covers (unless cancelled
     * on its own or already recorded by a one-off timer); ended airings drop out. By start time.
     */
    private List<Timer> allTimers() {
        Instant now = Instant.now();
        List<Timer> all = new ArrayList<>(timers.stream().filter(t -> t.program.end.isAfter(now)).toList());
        for (SeriesTimer s : seriesTimers) {
            for (Program p : programs) {
                boolean taken = all.stream().anyMatch(t -> t.program == p);
                if (s.covers(p) && p.end.isAfter(now) && !taken && !skipped.contains(s.id + p.id)) {
                    all.add(new Timer(SignIn.md5((s.id + p.id).getBytes(StandardCharsets.UTF_8)), p, s.id));
                }
            }
        }
        all.sort(Comparator.comparing((Timer t) -> t.program.start));
        return all;
    }

    private synchronized Reply timers(Call c) {
        String channelId = c.param("channelId") == null ? null : SignIn.guid(c.param("channelId"));
        String seriesId = c.param("seriesTimerId");
        Boolean active = bool(c.param("isActive")), scheduled = bool(c.param("isScheduled"));
        Instant now = Instant.now();
        List<Map<String, Object>> found = new ArrayList<>();
        for (Timer t : allTimers()) {
            boolean running = !t.program.start.isAfter(now);
            if ((channelId == null || channelId.equals(t.program.channel.id)) && (seriesId == null || seriesId.equals(t.seriesId))
                    && (active == null || active == running) && (scheduled == null || scheduled == !running)) {
                found.add(timerDto(t));
            }
        }
        return page(null, null, found);
    }

    private synchronized Reply timer(Call c) {
        return allTimers().stream().filter(t -> t.id.equals(c.param("timerId"))).findFirst()
                .map(t -> Reply.json(timerDto(t))).orElse(Reply.error(404, "Timer not found"));
    }

    /** What a new timer of the program would be: its channel, name and times, as a series timer on that channel. */
    private synchronized Reply defaults(Call c) {
        // Jellyfin fills timer defaults such as padding from its Live TV settings. Here they are
        // fixed: zero padding, every day, and no series options set.
        Program p = programById.get(SignIn.guid(String.valueOf(c.param("programId"))));
        if (p == null) return Reply.error(404, "Program not found");
        Map<String, Object> dto = timerFields(null, p);
        dto.put("RecordAnyTime", false);
        dto.put("RecordAnyChannel", false);
        dto.put("RecordNewOnly", false);
        dto.put("SkipEpisodesInLibrary", false);
        dto.put("KeepUpTo", 0);
        dto.put("Days", List.of("Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"));
        dto.put("DayPattern", "Daily");
        return Reply.json(dto);
    }

    private synchronized Reply createTimer(Call c) {
        Program p = programById.get(SignIn.guid(String.valueOf(c.jsonBody().get("ProgramId"))));
        if (p == null) return Reply.error(400, "Unknown ProgramId");
        if (allTimers().stream().noneMatch(t -> t.program == p)) timers.add(new Timer(newId(), p, null));
        return Reply.noContent();
    }

    private synchronized Reply cancelTimer(Call c) {
        Timer timer = allTimers().stream().filter(t -> t.id.equals(c.param("timerId"))).findFirst().orElse(null);
        if (timer == null) return Reply.error(404, "Timer not found");
        if (timer.seriesId == null) timers.remove(timer);
        else skipped.add(timer.seriesId + timer.program.id);
        return Reply.noContent();
    }

    private synchronized Reply seriesTimers(Call c) {
        return page(null, null, seriesTimers.stream().map(s -> {
            Map<String, Object> dto = timerFields(s.id, s.first);
            dto.put("RecordAnyChannel", s.anyChannel);
            dto.put("RecordAnyTime", true);
            return dto;
        }).toList());
    }

    private synchronized Reply createSeriesTimer(Call c) {
        Map<String, Object> body = c.jsonBody();
        Program p = programById.get(SignIn.guid(String.valueOf(body.get("ProgramId"))));
        if (p == null) return Reply.error(400, "Unknown ProgramId");
        seriesTimers.add(new SeriesTimer(newId(), p, Boolean.TRUE.equals(body.get("RecordAnyChannel"))));
        return Reply.noContent();
    }

    private synchronized Reply cancelSeriesTimer(Call c) {
        boolean removed = seriesTimers.removeIf(s -> s.id.equals(c.param("timerId")));
        return removed ? Reply.noContent() : Reply.error(404, "Series timer not found");
    }

    private Reply download(Call c) {
        Library.Item item = library.byId.get(SignIn.guid(c.param("itemId")));
        List<byte[]> files = item == null ? null : item.images.get("Primary");
        // Jellyfin's Download returns the item's original file with that file's own content type.
        // This stub returns the first Primary image of any item that has one and always labels it
        // image/png.
        return files == null ? Reply.error(404, "No such file") : new Reply(200, "image/png", files.get(0));
    }

    private Map<String, Object> dto(Program p) {
        Map<String, Object> dto = new LinkedHashMap<>();
        dto.put("Name", p.name());
        dto.put("ServerId", serverId);
        dto.put("Id", p.id);
        dto.put("Type", "Program");
        dto.put("IsFolder", false);
        dto.put("MediaType", "Video");
        dto.put("ChannelId", p.channel.id);
        dto.put("ChannelName", p.channel.name);
        dto.put("StartDate", p.start.toString());
        dto.put("EndDate", p.end.toString());
        dto.put("RunTimeTicks", ChronoUnit.MILLIS.between(p.start, p.end) * 10_000);
        dto.put("Overview", p.data.get("Overview"));
        for (String flag : List.of("IsMovie", "IsSeries", "IsNews", "IsKids", "IsSports", "IsRepeat")) dto.put(flag, Boolean.TRUE.equals(p.data.get(flag)));
        dto.put("ImageTags", Map.of());
        allTimers().stream().filter(t -> t.program == p).findFirst().ifPresent(t -> {
            dto.put("TimerId", t.id);
            if (t.seriesId != null) dto.put("SeriesTimerId", t.seriesId);
        });
        return dto;
    }

    private Map<String, Object> timerDto(Timer t) {
        Map<String, Object> dto = timerFields(t.id, t.program);
        Instant now = Instant.now();
        dto.put("Status", t.program.start.isAfter(now) ? "New" : "InProgress");
        if (t.seriesId != null) dto.put("SeriesTimerId", t.seriesId);
        dto.put("RunTimeTicks", ChronoUnit.MILLIS.between(t.program.start, t.program.end) * 10_000);
        dto.put("ProgramInfo", dto(t.program));
        return dto;
    }

    private Map<String, Object> timerFields(String id, Program p) {
        Map<String, Object> dto = new LinkedHashMap<>();
        if (id != null) dto.put("Id", id);
        dto.put("ServerId", serverId);
        dto.put("ChannelId", p.channel.id);
        dto.put("ChannelName", p.channel.name);
        dto.put("ProgramId", p.id);
        dto.put("Name", p.name());
        dto.put("Overview", p.data.get("Overview"));
        dto.put("StartDate", p.start.toString());
        dto.put("EndDate", p.end.toString());
        dto.put("PrePaddingSeconds", 0);
        dto.put("PostPaddingSeconds", 0);
        return dto;
    }

    private static Reply page(String startIndex, String limit, List<Map<String, Object>> found) {
        int start = startIndex == null ? 0 : Integer.parseInt(startIndex);
        long max = limit == null ? Long.MAX_VALUE : Long.parseLong(limit);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("Items", found.stream().skip(start).limit(max).toList());
        result.put("TotalRecordCount", found.size());
        result.put("StartIndex", start);
        return Reply.json(result);
    }

    private static String newId() {
        return java.util.UUID.randomUUID().toString().replace("-", "");
    }

    /** A date as the SDK sends it (with an offset) or as a plain UTC one. */
    private static Instant date(String value) {
        if (value == null || value.isEmpty()) return null;
        try {
            return OffsetDateTime.parse(value).toInstant();
        } catch (RuntimeException e) {
            return LocalDateTime.parse(value).toInstant(ZoneOffset.UTC);
        }
    }

    private static Boolean bool(String value) {
        return value == null ? null : Boolean.valueOf(value);
    }

    private static Set<String> ids(String values) {
        return values == null ? Set.of() : java.util.Arrays.stream(values.split(",")).filter(v -> !v.isBlank())
                .map(v -> SignIn.guid(v.trim())).filter(Objects::nonNull).collect(Collectors.toSet());
    }
}
