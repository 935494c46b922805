// Stand-in for a Seerr server (no registry serves one), written for this project's tests and start (see the README).
// It answers the /api/v1 endpoints that the app's discover and request jobs call, computed from stubs/seerr/data
// (titles.json, users.json, settings.json). A Jellyfin account is checked against the Jellyfin stand-in's
// users.json, and a title counts as available when the Jellyfin stand-in's library holds it (same name and year).
// Requests and sessions are kept in memory.
package seerrstub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import jellyfinstub.Json;

@SuppressWarnings("unchecked")
public final class SeerrStub implements AutoCloseable {
    static final int ADMIN = 2, MANAGE_REQUESTS = 16, AUTO_APPROVE = 128;
    static final int UNKNOWN = 1, PENDING = 2, PROCESSING = 3, PARTIALLY_AVAILABLE = 4, AVAILABLE = 5;
    static final int REQUEST_PENDING = 1, REQUEST_APPROVED = 2;
    static final int LOCAL_USER = 2, JELLYFIN_USER = 3;
    private static final int PAGE_SIZE = 20;

    private final Path dataDir;
    private final Map<String, Object> settings;
    private final List<Map<String, Object>> movies, tv, people;
    private final List<Map<String, Object>> users = new ArrayList<>();
    private final List<Map<String, Object>> jellyfinUsers;
    /** Jellyfin library items (Movie, Series, Season) for the availability of titles. */
    private final List<Map<String, Object>> library = new ArrayList<>();
    private final Map<String, Integer> sessions = new ConcurrentHashMap<>();
    private final List<Map<String, Object>> requests = new ArrayList<>();
    private final HttpServer http;
    private final ExecutorService executor;

    private SeerrStub(int port, Path dataDir, Path jellyfinData) throws IOException {
        this.dataDir = dataDir;
        settings = (Map<String, Object>) read(dataDir.resolve("settings.json"));
        Map<String, Object> titles = (Map<String, Object>) read(dataDir.resolve("titles.json"));
        movies = (List<Map<String, Object>>) titles.get("movies");
        tv = (List<Map<String, Object>>) titles.get("tv");
        people = (List<Map<String, Object>>) titles.get("people");
        for (Object user : (List<Object>) read(dataDir.resolve("users.json"))) {
            Map<String, Object> copy = new LinkedHashMap<>((Map<String, Object>) user);
            copy.put("userType", LOCAL_USER);
            users.add(copy);
        }
        jellyfinUsers = (List<Map<String, Object>>) read(jellyfinData.resolve("users.json"));
        try (DirectoryStream<Path> files = Files.newDirectoryStream(jellyfinData.resolve("library"), "*.json")) {
            for (Path file : files) {
                Object items = ((Map<String, Object>) read(file)).get("items");
                if (items != null) library.addAll((List<Map<String, Object>>) items);
            }
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "seerr-stub");
            t.setDaemon(true);
            // A fault of the stand-in is the server's, not the app's: it must not reach the app's crash reports.
            t.setUncaughtExceptionHandler((thread, e) -> System.err.println("[seerr-stub] uncaught: " + e));
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts a server on 127.0.0.1 (port 0 = any free port) answering from dataDir, beside the Jellyfin stand-in's data. */
    public static SeerrStub start(int port, Path dataDir, Path jellyfinData) throws IOException {
        return new SeerrStub(port, dataDir, jellyfinData);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    @Override
    public void close() {
        http.stop(0);
        executor.shutdownNow();
    }

    private static Object read(Path file) throws IOException {
        return Json.parse(Files.readString(file));
    }

    /** A status and a JSON body (or image bytes). */
    private record Reply(int status, String type, byte[] body, String cookie) {
        static Reply json(int status, Object value) {
            return new Reply(status, "application/json; charset=utf-8", Json.write(value).getBytes(StandardCharsets.UTF_8), null);
        }

        static Reply error(int status, String message) {
            return json(status, Map.of("message", message));
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try (exchange) {
            try {
                reply = dispatch(exchange);
            } catch (IllegalArgumentException e) {
                reply = Reply.error(400, String.valueOf(e.getMessage()));
            } catch (Exception e) {
                System.err.println("[seerr-stub] 500 " + exchange.getRequestURI() + ": " + e);
                reply = Reply.error(500, String.valueOf(e));
            }
            exchange.getResponseHeaders().set("Content-Type", reply.type);
            if (reply.cookie != null) exchange.getResponseHeaders().add("Set-Cookie", reply.cookie);
            exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
            if (reply.body.length > 0) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(reply.body);
                }
            }
        }
    }

    private Reply dispatch(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String[] p = exchange.getRequestURI().getPath().substring(1).split("/");
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        byte[] bodyBytes = exchange.getRequestBody().readAllBytes();
        Map<String, Object> body = bodyBytes.length == 0 ? Map.of() : (Map<String, Object>) Json.parse(new String(bodyBytes, StandardCharsets.UTF_8));
        if (p[0].equals("imageproxy")) {
            Path file = dataDir.resolve("images").resolve(p[p.length - 1]).normalize();
            if (!file.startsWith(dataDir.resolve("images")) || !Files.exists(file)) return Reply.error(404, "No image");
            return new Reply(200, "image/png", Files.readAllBytes(file), null);
        }
        if (p.length < 3 || !p[0].equals("api") || !p[1].equals("v1")) return Reply.error(404, "Not found");
        String route = method + " " + String.join("/", List.of(p).subList(2, p.length)).replaceAll("/\\d+", "/#");
        if (route.equals("GET status")) {
            return Reply.json(200, Map.of("version", settings.get("version"), "commitTag", "local", "updateAvailable", false, "commitsBehind", 0));
        }
        if (route.equals("GET settings/public")) {
            return Reply.json(200, Map.of("initialized", true, "applicationTitle", settings.get("applicationTitle"), "cacheImages", true));
        }
        if (route.equals("POST auth/jellyfin")) return signInJellyfin(body);
        if (route.equals("POST auth/local")) return signInLocal(body);
        Map<String, Object> user = signedIn(exchange);
        if (user == null) return Reply.error(401, "You must be signed in");
        int page = Integer.parseInt(query.getOrDefault("page", "1"));
        String today = LocalDate.now().toString();
        switch (route) {
            case "GET auth/me":
                return Reply.json(200, user);
            case "POST auth/logout":
                sessions.values().remove(user.get("id"));
                return Reply.json(200, Map.of("status", "ok"));
            case "GET discover/trending": {
                List<Map<String, Object>> all = new ArrayList<>();
                movies.forEach(m -> all.add(movieResult(m)));
                tv.forEach(t -> all.add(tvResult(t)));
                return paged(all, page);
            }
            case "GET discover/movies":
                return paged(movies.stream().map(this::movieResult).toList(), page);
            case "GET discover/tv":
                return paged(tv.stream().map(this::tvResult).toList(), page);
            case "GET discover/movies/upcoming":
                return paged(movies.stream().filter(m -> ((String) m.get("releaseDate")).compareTo(today) > 0).map(this::movieResult).toList(), page);
            case "GET discover/tv/upcoming":
                return paged(tv.stream().filter(t -> ((String) t.get("firstAirDate")).compareTo(today) > 0).map(this::tvResult).toList(), page);
            case "GET search": {
                String term = query.getOrDefault("query", "").toLowerCase(Locale.ROOT);
                Predicate<Map<String, Object>> matches = m -> String.valueOf(m.getOrDefault("title", m.get("name"))).toLowerCase(Locale.ROOT).contains(term);
                List<Map<String, Object>> found = new ArrayList<>();
                movies.stream().filter(matches).forEach(m -> found.add(movieResult(m)));
                tv.stream().filter(matches).forEach(t -> found.add(tvResult(t)));
                people.stream().filter(matches).forEach(x -> found.add(personResult(x)));
                return paged(found, page);
            }
            case "GET movie/#": {
                Map<String, Object> movie = find(movies, p[3]);
                return movie == null ? Reply.error(404, "Movie not found") : Reply.json(200, movieDetails(movie));
            }
            case "GET movie/#/similar": {
                Map<String, Object> movie = find(movies, p[3]);
                if (movie == null) return Reply.error(404, "Movie not found");
                return paged(movies.stream().filter(m -> m != movie && shareGenre(m, movie)).map(this::movieResult).toList(), page);
            }
            case "GET tv/#": {
                Map<String, Object> series = find(tv, p[3]);
                return series == null ? Reply.error(404, "Series not found") : Reply.json(200, tvDetails(series));
            }
            case "GET tv/#/similar": {
                Map<String, Object> series = find(tv, p[3]);
                if (series == null) return Reply.error(404, "Series not found");
                return paged(tv.stream().filter(t -> t != series && shareGenre(t, series)).map(this::tvResult).toList(), page);
            }
            case "GET person/#": {
                Map<String, Object> person = find(people, p[3]);
                if (person == null) return Reply.error(404, "Person not found");
                Map<String, Object> out = new LinkedHashMap<>(person);
                out.put("profilePath", "/person.png");
                return Reply.json(200, out);
            }
            case "GET person/#/combined_credits":
                return Reply.json(200, credits(Long.parseLong(p[3])));
            case "POST request":
                return createRequest(user, body);
            case "GET request": {
                boolean all = (((Number) user.get("permissions")).intValue() & (ADMIN | MANAGE_REQUESTS)) != 0;
                String by = query.get("requestedBy");
                List<Map<String, Object>> list;
                synchronized (requests) {
                    list = requests.stream()
                            .filter(r -> all || ((Map<String, Object>) r.get("requestedBy")).get("id").equals(user.get("id")))
                            .filter(r -> by == null || String.valueOf(((Map<String, Object>) r.get("requestedBy")).get("id")).equals(by))
                            .sorted(Comparator.comparing((Map<String, Object> r) -> ((Number) r.get("id")).intValue()).reversed())
                            .toList();
                }
                int take = Integer.parseInt(query.getOrDefault("take", "20"));
                int skip = Integer.parseInt(query.getOrDefault("skip", "0"));
                List<Map<String, Object>> results = list.subList(Math.min(skip, list.size()), Math.min(skip + take, list.size())).stream().map(this::withMedia).toList();
                return Reply.json(200, Map.of(
                        "pageInfo", Map.of("pages", (list.size() + take - 1) / take, "pageSize", take, "results", list.size(), "page", skip / take + 1),
                        "results", results));
            }
            default:
                return Reply.error(404, "No endpoint " + route);
        }
    }

    private Reply signInJellyfin(Map<String, Object> body) {
        String username = String.valueOf(body.get("username"));
        String password = String.valueOf(body.getOrDefault("password", ""));
        Map<String, Object> account = jellyfinUsers.stream().filter(u -> username.equalsIgnoreCase((String) u.get("name"))).findFirst().orElse(null);
        if (account == null || !password.equals(account.get("password"))) return Reply.error(401, "Unauthorized");
        Map<String, Object> user;
        synchronized (users) {
            user = users.stream().filter(u -> account.get("id").equals(u.get("jellyfinUserId"))).findFirst().orElse(null);
            if (user == null) {
                user = new LinkedHashMap<>();
                user.put("id", users.size() + 1);
                user.put("email", account.get("name"));
                user.put("jellyfinUsername", account.get("name"));
                user.put("jellyfinUserId", account.get("id"));
                user.put("displayName", account.get("name"));
                user.put("userType", JELLYFIN_USER);
                user.put("permissions", Boolean.TRUE.equals(account.get("admin")) ? ADMIN : ((Number) settings.get("jellyfinPermissions")).intValue());
                users.add(user);
            }
        }
        return session(user);
    }

    private Reply signInLocal(Map<String, Object> body) {
        String email = String.valueOf(body.get("email"));
        Map<String, Object> user = users.stream()
                .filter(u -> ((Number) u.get("userType")).intValue() == LOCAL_USER && email.equalsIgnoreCase((String) u.get("email")))
                .findFirst().orElse(null);
        if (user == null || !String.valueOf(body.get("password")).equals(user.get("password"))) {
            return Reply.error(403, "Access denied");
        }
        return session(user);
    }

    private Reply session(Map<String, Object> user) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, ((Number) user.get("id")).intValue());
        Reply reply = Reply.json(200, publicUser(user));
        return new Reply(reply.status, reply.type, reply.body, "connect.sid=" + token + "; Path=/; HttpOnly");
    }

    private static Map<String, Object> publicUser(Map<String, Object> user) {
        Map<String, Object> out = new LinkedHashMap<>(user);
        out.remove("password");
        return out;
    }

    /** The user of the session cookie, or the admin for the API key. */
    private Map<String, Object> signedIn(HttpExchange exchange) {
        if (settings.get("apiKey").equals(exchange.getRequestHeaders().getFirst("X-Api-Key"))) return publicUser(users.get(0));
        String cookies = exchange.getRequestHeaders().getFirst("Cookie");
        if (cookies == null) return null;
        for (String cookie : cookies.split(";")) {
            String[] pair = cookie.trim().split("=", 2);
            Integer id = pair.length == 2 && pair[0].equals("connect.sid") ? sessions.get(pair[1]) : null;
            if (id != null) {
                synchronized (users) {
                    return publicUser(users.get(id - 1));
                }
            }
        }
        return null;
    }

    private Reply createRequest(Map<String, Object> user, Map<String, Object> body) {
        String mediaType = String.valueOf(body.get("mediaType"));
        long mediaId = ((Number) body.get("mediaId")).longValue();
        Map<String, Object> title = find(mediaType.equals("tv") ? tv : movies, String.valueOf(mediaId));
        if (title == null) return Reply.error(404, "No such " + mediaType);
        List<Integer> seasons = new ArrayList<>();
        if (mediaType.equals("tv")) {
            Object asked = body.get("seasons");
            int count = ((List<?>) title.get("seasons")).size();
            if (asked instanceof List<?> list) list.forEach(s -> seasons.add(((Number) s).intValue()));
            else for (int s = 1; s <= count; s++) seasons.add(s);
            for (int s : seasons) if (s < 1 || s > count) return Reply.error(400, "No season " + s);
        }
        Map<String, Object> media = mediaInfo(mediaType, title);
        int status = ((Number) media.get("status")).intValue();
        if (status == AVAILABLE || (mediaType.equals("movie") && status != UNKNOWN)) {
            return Reply.error(409, "Request for this media already exists");
        }
        for (Map<String, Object> season : (List<Map<String, Object>>) media.get("seasons")) {
            if (seasons.contains(season.get("seasonNumber")) && ((Number) season.get("status")).intValue() != UNKNOWN) {
                return Reply.error(409, "Season " + season.get("seasonNumber") + " is already requested or available");
            }
        }
        boolean approved = (((Number) user.get("permissions")).intValue() & (ADMIN | AUTO_APPROVE)) != 0;
        Map<String, Object> request = new LinkedHashMap<>();
        synchronized (requests) {
            request.put("id", requests.size() + 1);
            request.put("status", approved ? REQUEST_APPROVED : REQUEST_PENDING);
            request.put("type", mediaType);
            request.put("createdAt", Instant.now().toString());
            request.put("requestedBy", user);
            request.put("mediaId", mediaId);
            request.put("seasons", seasons.stream().map(s -> Map.of("seasonNumber", s, "status", approved ? REQUEST_APPROVED : REQUEST_PENDING)).toList());
            requests.add(request);
        }
        return Reply.json(201, withMedia(request));
    }

    /** A request as the API shows it, with its media's current state. */
    private Map<String, Object> withMedia(Map<String, Object> request) {
        Map<String, Object> out = new LinkedHashMap<>(request);
        String type = (String) request.get("type");
        Map<String, Object> title = find(type.equals("tv") ? tv : movies, String.valueOf(request.get("mediaId")));
        out.remove("mediaId");
        out.put("media", mediaInfo(type, title));
        return out;
    }

    /**
     * The media state of a title: available where the Jellyfin library holds it (a series season by season), else
     * processing or pending while a request for it is approved or waiting, else unknown.
     */
    private Map<String, Object> mediaInfo(String type, Map<String, Object> title) {
        long id = ((Number) title.get("id")).longValue();
        String name = (String) title.getOrDefault("title", title.get("name"));
        String date = (String) title.getOrDefault("releaseDate", title.get("firstAirDate"));
        Map<String, Object> item = library.stream()
                .filter(i -> i.get("Type").equals(type.equals("tv") ? "Series" : "Movie") && name.equalsIgnoreCase((String) i.get("Name"))
                        && date.startsWith(String.valueOf(i.get("ProductionYear"))))
                .findFirst().orElse(null);
        Map<Integer, Integer> requested = new HashMap<>();
        int requestStatus = 0;
        synchronized (requests) {
            for (Map<String, Object> r : requests) {
                if (!r.get("type").equals(type) || ((Number) r.get("mediaId")).longValue() != id) continue;
                int s = ((Number) r.get("status")).intValue() == REQUEST_APPROVED ? PROCESSING : PENDING;
                requestStatus = Math.max(requestStatus, s);
                for (Map<String, Object> season : (List<Map<String, Object>>) r.get("seasons")) requested.merge((Integer) season.get("seasonNumber"), s, Math::max);
            }
        }
        List<Map<String, Object>> seasons = new ArrayList<>();
        int status;
        if (type.equals("tv")) {
            int count = ((List<?>) title.get("seasons")).size(), available = 0;
            for (int s = 1; s <= count; s++) {
                int n = s;
                boolean inLibrary = item != null && library.stream().anyMatch(i -> "Season".equals(i.get("Type")) && item.get("Id").equals(i.get("ParentId"))
                        && i.get("IndexNumber") instanceof Number index && index.intValue() == n);
                if (inLibrary) available++;
                seasons.add(Map.of("seasonNumber", s, "status", inLibrary ? AVAILABLE : requested.getOrDefault(s, UNKNOWN)));
            }
            status = available == count ? AVAILABLE : available > 0 ? PARTIALLY_AVAILABLE : requestStatus > 0 ? requestStatus : UNKNOWN;
        } else {
            status = item != null ? AVAILABLE : requestStatus > 0 ? requestStatus : UNKNOWN;
        }
        Map<String, Object> media = new LinkedHashMap<>();
        media.put("id", id);
        media.put("tmdbId", id);
        media.put("mediaType", type);
        media.put("status", status);
        media.put("seasons", seasons);
        if (item != null) media.put("jellyfinMediaId", item.get("Id"));
        return media;
    }

    private Map<String, Object> movieResult(Map<String, Object> m) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", m.get("id"));
        out.put("mediaType", "movie");
        out.put("title", m.get("title"));
        out.put("originalTitle", m.get("title"));
        out.put("releaseDate", m.get("releaseDate"));
        out.put("overview", m.get("overview"));
        out.put("popularity", m.get("popularity"));
        out.put("voteAverage", m.get("voteAverage"));
        out.put("posterPath", "/movie.png");
        out.put("backdropPath", "/backdrop.png");
        out.put("mediaInfo", mediaInfo("movie", m));
        return out;
    }

    private Map<String, Object> tvResult(Map<String, Object> t) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", t.get("id"));
        out.put("mediaType", "tv");
        out.put("name", t.get("name"));
        out.put("originalName", t.get("name"));
        out.put("firstAirDate", t.get("firstAirDate"));
        out.put("overview", t.get("overview"));
        out.put("popularity", t.get("popularity"));
        out.put("voteAverage", t.get("voteAverage"));
        out.put("posterPath", "/tv.png");
        out.put("backdropPath", "/backdrop.png");
        out.put("mediaInfo", mediaInfo("tv", t));
        return out;
    }

    private Map<String, Object> personResult(Map<String, Object> x) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", x.get("id"));
        out.put("mediaType", "person");
        out.put("name", x.get("name"));
        out.put("popularity", x.get("popularity"));
        out.put("profilePath", "/person.png");
        return out;
    }

    private Map<String, Object> movieDetails(Map<String, Object> m) {
        Map<String, Object> out = movieResult(m);
        out.remove("mediaType");
        out.put("runtime", m.get("runtime"));
        out.put("tagline", m.get("tagline"));
        out.put("genres", genres(m));
        out.put("credits", titleCredits(m));
        Object certification = m.get("certification");
        out.put("releases", Map.of("results", certification == null ? List.of()
                : List.of(Map.of("iso_3166_1", "US", "release_dates", List.of(Map.of("certification", certification, "type", 3))))));
        return out;
    }

    private Map<String, Object> tvDetails(Map<String, Object> t) {
        Map<String, Object> out = tvResult(t);
        out.remove("mediaType");
        out.put("genres", genres(t));
        out.put("credits", titleCredits(t));
        List<Number> episodes = (List<Number>) t.get("seasons");
        List<Map<String, Object>> seasons = new ArrayList<>();
        for (int s = 1; s <= episodes.size(); s++) {
            seasons.add(Map.of("id", ((Number) t.get("id")).intValue() * 100 + s, "seasonNumber", s, "name", "Season " + s,
                    "episodeCount", episodes.get(s - 1), "posterPath", "/tv.png"));
        }
        out.put("seasons", seasons);
        out.put("numberOfSeason", seasons.size());
        out.put("numberOfEpisodes", episodes.stream().mapToInt(Number::intValue).sum());
        return out;
    }

    private static List<Map<String, Object>> genres(Map<String, Object> title) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object name : (List<Object>) title.get("genres")) out.add(Map.of("id", Math.abs(name.hashCode() % 10000), "name", name));
        return out;
    }

    private static boolean shareGenre(Map<String, Object> a, Map<String, Object> b) {
        return ((List<Object>) a.get("genres")).stream().anyMatch(((List<Object>) b.get("genres"))::contains);
    }

    private Map<String, Object> titleCredits(Map<String, Object> title) {
        List<Map<String, Object>> cast = new ArrayList<>(), crew = new ArrayList<>();
        for (Map<String, Object> c : (List<Map<String, Object>>) title.get("cast")) {
            Map<String, Object> person = find(people, String.valueOf(c.get("person")));
            cast.add(Map.of("id", person.get("id"), "name", person.get("name"), "character", c.get("character"), "profilePath", "/person.png"));
        }
        for (Map<String, Object> c : (List<Map<String, Object>>) title.get("crew")) {
            Map<String, Object> person = find(people, String.valueOf(c.get("person")));
            crew.add(Map.of("id", person.get("id"), "name", person.get("name"), "job", c.get("job"), "profilePath", "/person.png"));
        }
        return Map.of("cast", cast, "crew", crew);
    }

    /** A person's roles: the titles whose cast or crew names them. */
    private Map<String, Object> credits(long personId) {
        List<Map<String, Object>> cast = new ArrayList<>(), crew = new ArrayList<>();
        for (Map<String, Object> title : concat(movies, tv)) {
            Map<String, Object> result = title.containsKey("title") ? movieResult(title) : tvResult(title);
            for (Map<String, Object> c : (List<Map<String, Object>>) title.get("cast")) {
                if (((Number) c.get("person")).longValue() == personId) {
                    Map<String, Object> role = new LinkedHashMap<>(result);
                    role.put("character", c.get("character"));
                    cast.add(role);
                }
            }
            for (Map<String, Object> c : (List<Map<String, Object>>) title.get("crew")) {
                if (((Number) c.get("person")).longValue() == personId) {
                    Map<String, Object> role = new LinkedHashMap<>(result);
                    role.put("job", c.get("job"));
                    crew.add(role);
                }
            }
        }
        return Map.of("id", personId, "cast", cast, "crew", crew);
    }

    private static List<Map<String, Object>> concat(List<Map<String, Object>> a, List<Map<String, Object>> b) {
        List<Map<String, Object>> out = new ArrayList<>(a);
        out.addAll(b);
        return out;
    }

    /** A page of results, most popular first. */
    private static Reply paged(List<Map<String, Object>> all, int page) {
        List<Map<String, Object>> sorted = new ArrayList<>(all);
        sorted.sort(Comparator.comparing((Map<String, Object> m) -> ((Number) m.getOrDefault("popularity", 0)).doubleValue()).reversed());
        int from = Math.min((page - 1) * PAGE_SIZE, sorted.size());
        return Reply.json(200, Map.of(
                "page", page,
                "totalPages", Math.max(1, (sorted.size() + PAGE_SIZE - 1) / PAGE_SIZE),
                "totalResults", sorted.size(),
                "results", sorted.subList(from, Math.min(from + PAGE_SIZE, sorted.size()))));
    }

    private static Map<String, Object> find(List<Map<String, Object>> list, String id) {
        return list.stream().filter(m -> String.valueOf(m.get("id")).equals(id)).findFirst().orElse(null);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) out.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    /** Runs the server by hand: java seerrstub.SeerrStub [port [dataDir [jellyfinDataDir]]] */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 5055;
        Path data = Path.of(args.length > 1 ? args[1] : "stubs/seerr/data");
        Path jellyfin = Path.of(args.length > 2 ? args[2] : "stubs/jellyfin/data");
        SeerrStub server = start(port, data, jellyfin);
        System.out.println("Seerr stand-in at " + server.url() + " serving " + data.toAbsolutePath());
        Thread.currentThread().join();
    }
}
