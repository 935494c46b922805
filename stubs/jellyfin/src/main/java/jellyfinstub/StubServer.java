// Stand-in for a Jellyfin server, written for this project's tests and start (see the README).
// It answers the HTTP endpoints that the Jellyfin SDK calls, from the data folder that stubs/jellyfin ships.
// Endpoints are kept in a table: each part (SignIn, Library) adds its routes to it.
package jellyfinstub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Runs an in-memory HTTP server whose route table the part classes fill in their register calls,
 * in constructor order. Each request goes through serve, which reads the query and the
 * MediaBrowser authorization and turns the token into a SignIn session. dispatch then picks the
 * first route whose method and segment count match. An IllegalArgumentException becomes a 400 and
 * any other fault a 500. The HttpServer itself takes any free port, and the port asked for goes to
 * Events, whose port() is the one clients use.
 */
public final class StubServer implements AutoCloseable {
    private static final Pattern AUTH_PARAM = Pattern.compile("(\\w+)=\"([^\"]*)\"");

    /** Answers one request. */
    interface Handler {
        Reply handle(Call call) throws IOException;
    }

    /** One request: its path values, query, body, the MediaBrowser header fields and the signed-in session. */
    static final class Call {
        final String method;
        final String path;
        final Map<String, String> pathValues = new HashMap<>();
        final Map<String, List<String>> query = new HashMap<>();
        final Map<String, String> auth = new HashMap<>();
        final byte[] body;
        SignIn.Session session;

        Call(String method, String path, byte[] body) {
            this.method = method;
            this.path = path;
            this.body = body;
        }

        /** A path value or the first query value of that name (names are not case-sensitive). */
        String param(String name) {
            String value = pathValues.get(name.toLowerCase());
            if (value != null) return value;
            List<String> values = query.get(name.toLowerCase());
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        /** All query values of that name, repeated or comma-separated. */
        List<String> params(String name) {
            List<String> out = new ArrayList<>();
            for (String value : query.getOrDefault(name.toLowerCase(), List.of())) {
                for (String part : value.split(",")) if (!part.isBlank()) out.add(part.trim());
            }
            return out;
        }

        @SuppressWarnings("unchecked")
        Map<String, Object> jsonBody() {
            Object value = body.length == 0 ? null : Json.parse(new String(body, StandardCharsets.UTF_8));
            if (!(value instanceof Map)) throw new IllegalArgumentException("JSON object expected");
            return (Map<String, Object>) value;
        }
    }

    /** A status, a content type and the body bytes. */
    static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Reply json(Object value) {
            return new Reply(200, "application/json; charset=utf-8", Json.write(value).getBytes(StandardCharsets.UTF_8));
        }

        static Reply noContent() {
            return new Reply(204, null, new byte[0]);
        }

        static Reply error(int status, String message) {
            return new Reply(status, "text/plain; charset=utf-8", message.getBytes(StandardCharsets.UTF_8));
        }
    }

    private record Route(String method, String[] parts, boolean signedIn, Handler handler) {}

    private final List<Route> routes = new ArrayList<>();
    /** Paths (regular expressions) that answer 503 for now, as a server busy or in maintenance does; a test sets them. */
    public final java.util.Set<String> unavailable = java.util.concurrent.ConcurrentHashMap.newKeySet();
    /** Paths (regular expressions) whose next answer is held back until a later request on the path is answered, as a slow answer overtaken by a newer one; a test sets them. */
    public final java.util.Set<String> overtaken = java.util.concurrent.ConcurrentHashMap.newKeySet();
    /** The answers held back for overtaken, by path, until they are sent. */
    public final Map<String, CountDownLatch> holding = new java.util.concurrent.ConcurrentHashMap<>();
    private final HttpServer http;
    private final ExecutorService executor;
    final Path dataDir;
    final SignIn signIn;
    public final Shell shell;
    /** The WebSocket, in front of the HttpServer on the server's port. */
    public final Events events;
    final Library library;
    /** The play reports received ("start Harbor News at 0 ms", "stopped ..."), in order, for a test to read. */
    public final List<String> playReports;

    private StubServer(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir;
        this.signIn = new SignIn(dataDir);
        signIn.register(this);
        this.library = new Library(dataDir, signIn.serverId);
        library.register(this);
        Playback playback = new Playback(dataDir, library);
        playback.register(this);
        playReports = playback.reports;
        new Subtitles(dataDir, playback).register(this);
        new Music(library).register(this);
        new Themes(library, dataDir).register(this);
        new Items(library, dataDir, playback).register(this);
        new Shows(library).register(this);
        new Playlists(library).register(this);
        new Browsing(dataDir, library).register(this);
        new LiveTv(dataDir, library, signIn.serverId).register(this);
        shell = new Shell(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "jellyfin-stub");
            t.setDaemon(true);
            // A fault of the stand-in is the server's, not the app's: it must not reach the app's crash reports.
            t.setUncaughtExceptionHandler((thread, e) -> log("uncaught: " + e));
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        http.start();
        events = new Events(port, http.getAddress().getPort(), signIn, executor);
        library.events = events;
    }

    /** Starts a server on 127.0.0.1 (port 0 = any free port) answering from dataDir. */
    public static StubServer start(int port, Path dataDir) throws IOException {
        return new StubServer(port, dataDir);
    }

    public int port() {
        return events.port();
    }

    /** The base URL to give the app or the SDK, e.g. http://127.0.0.1:8096 */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    @Override
    public void close() {
        events.close();
        http.stop(0);
        executor.shutdownNow();
    }

    /** Adds an endpoint; {name} in the path matches one segment, read with Call.param(name). */
    void route(String method, String path, boolean signedIn, Handler handler) {
        routes.add(new Route(method, path.substring(1).split("/"), signedIn, handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        CountDownLatch held = null;
        try (exchange) {
            Call call = new Call(exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                    exchange.getRequestBody().readAllBytes());
            try {
                readQuery(call, exchange.getRequestURI().getRawQuery());
                readAuth(call, exchange);
                reply = dispatch(call);
            } catch (IllegalArgumentException e) {
                reply = Reply.error(400, e.getMessage());
            } catch (Exception e) {
                log("500 " + call.method + " " + call.path + ": " + e);
                reply = Reply.error(500, String.valueOf(e));
            }
            for (String path : overtaken) if (call.path.matches(path) && overtaken.remove(path)) holding.put(path, held = new CountDownLatch(1));
            if (held != null) {
                try {
                    held.await(10, java.util.concurrent.TimeUnit.SECONDS);
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            if (reply.type != null) exchange.getResponseHeaders().set("Content-Type", reply.type);
            boolean empty = reply.body.length == 0;
            exchange.sendResponseHeaders(reply.status, empty ? -1 : reply.body.length);
            if (!empty) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(reply.body);
                }
            }
            if (held == null) holding.forEach((path, latch) -> { if (call.path.matches(path)) latch.countDown(); });
        }
        if (held != null) holding.values().remove(held);
    }

    private Reply dispatch(Call call) throws IOException {
        for (String path : unavailable) if (call.path.matches(path)) return Reply.error(503, "Service Unavailable");
        String[] parts = call.path.substring(1).split("/");
        for (Route route : routes) {
            if (!route.method.equals(call.method) || route.parts.length != parts.length) continue;
            Map<String, String> values = new HashMap<>();
            boolean match = true;
            for (int i = 0; i < parts.length && match; i++) {
                String want = route.parts[i];
                if (want.startsWith("{")) values.put(want.substring(1, want.length() - 1).toLowerCase(), parts[i]);
                else match = want.equalsIgnoreCase(parts[i]);
            }
            if (!match) continue;
            call.pathValues.putAll(values);
            if (route.signedIn && call.session == null) return Reply.error(401, "Unauthorized");
            return route.handler.handle(call);
        }
        log("404 no endpoint for " + call.method + " " + call.path);
        return Reply.error(404, "No endpoint " + call.method + " " + call.path);
    }

    private static void readQuery(Call call, String rawQuery) {
        if (rawQuery == null) return;
        for (String pair : rawQuery.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq)).toLowerCase();
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            call.query.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
    }

    /** Reads `MediaBrowser Client="..", Device="..", DeviceId="..", Version="..", Token=".."` and the other token forms. */
    private void readAuth(Call call, HttpExchange exchange) {
        for (String header : new String[] {"Authorization", "X-Emby-Authorization"}) {
            String value = exchange.getRequestHeaders().getFirst(header);
            if (value == null) continue;
            Matcher m = AUTH_PARAM.matcher(value);
            while (m.find()) call.auth.putIfAbsent(m.group(1), decode(m.group(2)));
        }
        String token = call.auth.get("Token");
        for (String header : new String[] {"X-Emby-Token", "X-MediaBrowser-Token"}) {
            if (token == null) token = exchange.getRequestHeaders().getFirst(header);
        }
        if (token == null) token = call.param("ApiKey");
        if (token == null) token = call.param("api_key");
        call.session = token == null ? null : signIn.session(token);
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    static void log(String line) {
        System.err.println("[jellyfin-stub] " + line);
    }

    /** Runs the server by hand: java jellyfinstub.StubServer [port [dataDir]] */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8096;
        Path data = Path.of(args.length > 1 ? args[1] : "stubs/jellyfin/data");
        StubServer server = start(port, data);
        System.out.println("Jellyfin stand-in at " + server.url() + " serving " + data.toAbsolutePath());
        Thread.currentThread().join();
    }
}
