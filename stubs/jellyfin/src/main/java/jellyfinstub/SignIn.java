// Stand-in for a Jellyfin server, written for this project's tests and start (see the README).
// The sign-in endpoints: server info, users, password and Quick Connect sign-in, tokens and sessions,
// answering from data/server.json, data/users.json and the user images beside them; each user's
// configuration, and the languages a configuration can name (data/cultures.json).
package jellyfinstub;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import jellyfinstub.StubServer.Call;
import jellyfinstub.StubServer.Reply;

final class SignIn {
    static final class User {
        String id;
        String name;
        String password;
        boolean admin;
        boolean hidden;
        Path image;
        String imageTag;
        int failedLogins;
        String lastLogin;
        /** The user's configuration as the server keeps it: Jellyfin's defaults until a client posts another. */
        Map<String, Object> configuration = defaultConfiguration();
    }

    private static Map<String, Object> defaultConfiguration() {
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("AudioLanguagePreference", "");
        config.put("PlayDefaultAudioTrack", true);
        config.put("SubtitleLanguagePreference", "");
        config.put("DisplayMissingEpisodes", false);
        config.put("GroupedFolders", List.of());
        config.put("SubtitleMode", "Default");
        config.put("DisplayCollectionsView", false);
        config.put("EnableLocalPassword", false);
        config.put("OrderedViews", List.of());
        config.put("LatestItemsExcludes", List.of());
        config.put("MyMediaExcludes", List.of());
        config.put("HidePlayedInLatest", true);
        config.put("RememberAudioSelections", true);
        config.put("RememberSubtitleSelections", true);
        config.put("EnableNextEpisodeAutoPlay", true);
        return config;
    }

    /** A signed-in device: what its token stands for. */
    static final class Session {
        final String token = randomHex(16);
        final String id = randomHex(16);
        final User user;
        final String client;
        final String device;
        final String deviceId;
        final String version;
        List<String> mediaTypes = List.of();
        List<String> commands = List.of();
        boolean mediaControl;
        String lastActivity = now();

        Session(User user, Map<String, String> auth) {
            this.user = user;
            client = auth.getOrDefault("Client", "");
            device = auth.getOrDefault("Device", "");
            deviceId = auth.getOrDefault("DeviceId", "");
            version = auth.getOrDefault("Version", "");
        }
    }

    /** A pending Quick Connect request; user is set once someone signed in authorizes its code. */
    static final class QuickConnect {
        final String secret = randomHex(32);
        final String code;
        final Map<String, String> auth;
        final String added = now();
        volatile User user;

        QuickConnect(String code, Map<String, String> auth) {
            this.code = code;
            this.auth = auth;
        }
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    private final String serverName;
    final String serverId;
    private final String version;
    private final boolean quickConnectEnabled;
    private final List<User> users = new ArrayList<>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final Map<String, QuickConnect> quickConnects = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    SignIn(Path dataDir) throws IOException {
        Map<String, Object> server = (Map<String, Object>) Json.parse(Files.readString(dataDir.resolve("server.json")));
        serverName = (String) server.get("name");
        serverId = guid((String) server.get("id"));
        version = (String) server.get("version");
        quickConnectEnabled = Boolean.TRUE.equals(server.get("quickConnectEnabled"));
        for (Object o : (List<Object>) Json.parse(Files.readString(dataDir.resolve("users.json")))) {
            Map<String, Object> m = (Map<String, Object>) o;
            User user = new User();
            user.id = guid((String) m.get("id"));
            user.name = (String) m.get("name");
            user.password = m.get("password") == null ? "" : (String) m.get("password");
            user.admin = Boolean.TRUE.equals(m.get("admin"));
            user.hidden = Boolean.TRUE.equals(m.get("hidden"));
            if (m.get("image") != null) {
                user.image = dataDir.resolve((String) m.get("image"));
                user.imageTag = md5(Files.readAllBytes(user.image));
            }
            users.add(user);
        }
    }

    void register(StubServer s) {
        s.route("GET", "/System/Info/Public", false, c -> Reply.json(publicInfo()));
        s.route("GET", "/System/Info", true, c -> Reply.json(systemInfo()));
        s.route("GET", "/System/Ping", false, c -> Reply.json(serverName));
        s.route("POST", "/System/Ping", false, c -> Reply.json(serverName));
        s.route("GET", "/Users/Public", false, c -> Reply.json(users.stream().filter(u -> !u.hidden).map(this::userDto).toList()));
        s.route("GET", "/Users/Me", true, c -> Reply.json(userDto(c.session.user)));
        s.route("GET", "/Users/{userId}", true, this::getUser);
        s.route("POST", "/Users/AuthenticateByName", false, this::byName);
        s.route("POST", "/Users/AuthenticateWithQuickConnect", false, this::withQuickConnect);
        s.route("GET", "/QuickConnect/Enabled", false, c -> Reply.json(quickConnectEnabled));
        s.route("POST", "/QuickConnect/Initiate", false, this::initiate);
        s.route("GET", "/QuickConnect/Connect", false, this::connect);
        s.route("POST", "/QuickConnect/Authorize", true, this::authorize);
        s.route("POST", "/Users/Configuration", true, c -> {
            User user = c.param("userId") == null ? c.session.user : user(c.param("userId"));
            if (user == null) return Reply.error(404, "User not found");
            if (user != c.session.user && !c.session.user.admin) return Reply.error(403, "Access to that user is required");
            user.configuration = c.jsonBody();
            return Reply.noContent();
        });
        s.route("GET", "/Localization/Cultures", true, c -> Reply.json(Json.parse(Files.readString(s.dataDir.resolve("cultures.json")))));
        s.route("POST", "/Sessions/Capabilities", true, this::capabilities);
        s.route("POST", "/Sessions/Capabilities/Full", true, this::fullCapabilities);
        s.route("POST", "/Sessions/Logout", true, c -> {
            sessions.remove(c.session.token);
            return Reply.noContent();
        });
        s.route("GET", "/UserImage", false, this::userImage);
        s.route("GET", "/Users/{userId}/Images/{imageType}", false, this::userImage);
    }

    Session session(String token) {
        return sessions.get(token);
    }

    private Map<String, Object> publicInfo() {
        Map<String, Object> info = new LinkedHashMap<>();
        // LocalAddress is fixed and has no port, unlike Jellyfin, which reports its own address
        // with its port.
        info.put("LocalAddress", "http://127.0.0.1");
        info.put("ServerName", serverName);
        info.put("Version", version);
        info.put("ProductName", "Jellyfin Server");
        info.put("OperatingSystem", System.getProperty("os.name"));
        info.put("Id", serverId);
        info.put("StartupWizardCompleted", true);
        return info;
    }

    private Map<String, Object> systemInfo() {
        Map<String, Object> info = publicInfo();
        info.put("HasPendingRestart", false);
        info.put("IsShuttingDown", false);
        info.put("SupportsLibraryMonitor", false);
        info.put("WebSocketPortNumber", 0);
        info.put("CanSelfRestart", false);
        info.put("CanLaunchWebBrowser", false);
        info.put("HasUpdateAvailable", false);
        return info;
    }

    private Reply getUser(Call c) {
        User user = user(c.param("userId"));
        return user == null ? Reply.error(404, "User not found") : Reply.json(userDto(user));
    }

    private Reply byName(Call c) {
        Map<String, Object> body = c.jsonBody();
        String name = (String) body.get("Username");
        String pw = body.get("Pw") == null ? "" : (String) body.get("Pw");
        User user = users.stream().filter(u -> u.name.equalsIgnoreCase(name)).findFirst().orElse(null);
        if (user == null) return Reply.error(401, "Invalid username or password entered.");
        synchronized (user) {
            // The password is compared as plain text, as users.json holds it, whereas Jellyfin
            // stores only a hash of each password and checks against that.
            if (!user.password.equals(pw)) {
                // Failed attempts are only counted for InvalidLoginAttemptCount, and the user is
                // never locked out or disabled here, whereas Jellyfin disables an account after
                // too many failed sign-ins.
                user.failedLogins++;
                return Reply.error(401, "Invalid username or password entered.");
            }
            user.failedLogins = 0;
        }
        return Reply.json(authenticated(user, c));
    }

    private Reply withQuickConnect(Call c) {
        QuickConnect request = quickConnects.get(String.valueOf(c.jsonBody().get("Secret")));
        if (request == null) return Reply.error(404, "Unknown Quick Connect secret");
        if (request.user == null) return Reply.error(401, "Quick Connect request is not authorized");
        quickConnects.remove(request.secret);
        return Reply.json(authenticated(request.user, c));
    }

    /**
     * Requests stay in quickConnects until a sign-in uses them, with no expiry, unlike Jellyfin,
     * which drops a Quick Connect request after a timeout.
     */
    private Reply initiate(Call c) {
        if (!quickConnectEnabled) return Reply.error(401, "Quick Connect is disabled");
        String code;
        do {
            code = String.format("%06d", RANDOM.nextInt(1_000_000));
        } while (findCode(code) != null);
        QuickConnect request = new QuickConnect(code, new LinkedHashMap<>(c.auth));
        quickConnects.put(request.secret, request);
        return Reply.json(quickConnectResult(request));
    }

    private Reply connect(Call c) {
        QuickConnect request = quickConnects.get(String.valueOf(c.param("secret")));
        return request == null ? Reply.error(404, "Unknown Quick Connect secret") : Reply.json(quickConnectResult(request));
    }

    private Reply authorize(Call c) {
        if (!quickConnectEnabled) return Reply.error(401, "Quick Connect is disabled");
        User user = c.param("userId") == null ? c.session.user : user(c.param("userId"));
        if (user == null) return Reply.error(404, "User not found");
        if (user != c.session.user && !c.session.user.admin) return Reply.error(403, "Access to that user is required");
        QuickConnect request = findCode(c.param("code"));
        if (request == null) return Reply.error(404, "Unknown Quick Connect code");
        request.user = user;
        return Reply.json(true);
    }

    private Reply capabilities(Call c) {
        c.session.mediaTypes = c.params("playableMediaTypes");
        c.session.commands = c.params("supportedCommands");
        c.session.mediaControl = "true".equalsIgnoreCase(c.param("supportsMediaControl"));
        return Reply.noContent();
    }

    @SuppressWarnings("unchecked")
    private Reply fullCapabilities(Call c) {
        Map<String, Object> body = c.jsonBody();
        c.session.mediaTypes = (List<String>) body.getOrDefault("PlayableMediaTypes", List.of());
        c.session.commands = (List<String>) body.getOrDefault("SupportedCommands", List.of());
        c.session.mediaControl = Boolean.TRUE.equals(body.get("SupportsMediaControl"));
        return Reply.noContent();
    }

    private Reply userImage(Call c) throws IOException {
        String type = c.param("imageType");
        if (type != null && !type.equalsIgnoreCase("Primary")) return Reply.error(404, "No such image");
        String id = c.param("userId");
        User user = id != null ? user(id) : c.session != null ? c.session.user : null;
        if (user == null || user.image == null) return Reply.error(404, "No such image");
        // Every user image is sent as image/png whatever the file holds, where Jellyfin sends the
        // type of the stored image.
        return new Reply(200, "image/png", Files.readAllBytes(user.image));
    }

    private Map<String, Object> authenticated(User user, Call c) {
        Session session = new Session(user, c.auth);
        sessions.put(session.token, session);
        user.lastLogin = session.lastActivity;
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("User", userDto(user));
        result.put("SessionInfo", sessionDto(session));
        result.put("AccessToken", session.token);
        result.put("ServerId", serverId);
        return result;
    }

    private Map<String, Object> userDto(User user) {
        Map<String, Object> dto = new LinkedHashMap<>();
        dto.put("Name", user.name);
        dto.put("ServerId", serverId);
        dto.put("Id", user.id);
        if (user.imageTag != null) dto.put("PrimaryImageTag", user.imageTag);
        dto.put("HasPassword", !user.password.isEmpty());
        dto.put("HasConfiguredPassword", !user.password.isEmpty());
        dto.put("HasConfiguredEasyPassword", false);
        dto.put("EnableAutoLogin", false);
        if (user.lastLogin != null) dto.put("LastLoginDate", user.lastLogin);
        Map<String, Object> policy = new LinkedHashMap<>();
        policy.put("IsAdministrator", user.admin);
        policy.put("IsHidden", user.hidden);
        policy.put("IsDisabled", false);
        for (String admin : new String[] {"EnableRemoteControlOfOtherUsers", "EnableLiveTvManagement",
                "EnableContentDeletion", "EnableCollectionManagement", "EnableSubtitleManagement", "EnableLyricManagement"}) {
            policy.put(admin, user.admin);
        }
        for (String allowed : new String[] {"EnableUserPreferenceAccess", "EnableSharedDeviceControl", "EnableRemoteAccess",
                "EnableLiveTvAccess", "EnableMediaPlayback", "EnableAudioPlaybackTranscoding", "EnableVideoPlaybackTranscoding",
                "EnablePlaybackRemuxing", "EnableContentDownloading", "EnableSyncTranscoding", "EnableMediaConversion",
                "EnableAllDevices", "EnableAllChannels", "EnableAllFolders", "EnablePublicSharing"}) {
            policy.put(allowed, true);
        }
        policy.put("ForceRemoteSourceTranscoding", false);
        policy.put("InvalidLoginAttemptCount", user.failedLogins);
        policy.put("LoginAttemptsBeforeLockout", -1);
        policy.put("MaxActiveSessions", 0);
        policy.put("RemoteClientBitrateLimit", 0);
        policy.put("AuthenticationProviderId", "DefaultAuthenticationProvider");
        policy.put("PasswordResetProviderId", "DefaultPasswordResetProvider");
        policy.put("SyncPlayAccess", "CreateAndJoinGroups");
        dto.put("Policy", policy);
        dto.put("Configuration", user.configuration);
        return dto;
    }

    private Map<String, Object> sessionDto(Session s) {
        Map<String, Object> dto = new LinkedHashMap<>();
        dto.put("Id", s.id);
        dto.put("UserId", s.user.id);
        dto.put("UserName", s.user.name);
        dto.put("Client", s.client);
        dto.put("DeviceName", s.device);
        dto.put("DeviceId", s.deviceId);
        dto.put("ApplicationVersion", s.version);
        dto.put("ServerId", serverId);
        dto.put("LastActivityDate", s.lastActivity);
        dto.put("LastPlaybackCheckIn", s.lastActivity);
        dto.put("IsActive", true);
        dto.put("SupportsMediaControl", s.mediaControl);
        dto.put("SupportsRemoteControl", s.mediaControl);
        dto.put("HasCustomDeviceName", false);
        dto.put("PlayableMediaTypes", s.mediaTypes);
        dto.put("SupportedCommands", s.commands);
        return dto;
    }

    private Map<String, Object> quickConnectResult(QuickConnect q) {
        Map<String, Object> dto = new LinkedHashMap<>();
        dto.put("Authenticated", q.user != null);
        dto.put("Secret", q.secret);
        dto.put("Code", q.code);
        dto.put("DeviceId", q.auth.getOrDefault("DeviceId", ""));
        dto.put("DeviceName", q.auth.getOrDefault("Device", ""));
        dto.put("AppName", q.auth.getOrDefault("Client", ""));
        dto.put("AppVersion", q.auth.getOrDefault("Version", ""));
        dto.put("DateAdded", q.added);
        return dto;
    }

    private QuickConnect findCode(String code) {
        return quickConnects.values().stream().filter(q -> q.code.equals(code)).findFirst().orElse(null);
    }

    /** Finds a user by id, given with or without dashes. */
    private User user(String id) {
        String want = guid(id);
        return users.stream().filter(u -> u.id.equals(want)).findFirst().orElse(null);
    }

    /** Jellyfin's id form: 32 lower-case hex digits, no dashes. */
    static String guid(String id) {
        return id.replace("-", "").toLowerCase();
    }

    private static String now() {
        return Instant.now().truncatedTo(ChronoUnit.MILLIS).toString();
    }

    private static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    static String md5(byte[] data) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(data));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
