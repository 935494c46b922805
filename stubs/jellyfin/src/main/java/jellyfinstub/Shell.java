// Stand-in for a Jellyfin server (see StubServer): the endpoints of the app's shell. Client logs
// that the app sends are kept in memory, for a test to read.
package jellyfinstub;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Shell {
    /** The client log documents received, in order. */
    public final List<String> clientLogs = new CopyOnWriteArrayList<>();

    Shell(StubServer s) {
        s.route("POST", "/ClientLog/Document", true, c -> {
            // Kept in memory only; Jellyfin writes the log to a file.
            clientLogs.add(new String(c.body, StandardCharsets.UTF_8));
            String name = "log_" + c.auth.getOrDefault("Client", "client") + "_" + clientLogs.size() + ".log";
            return StubServer.Reply.json(Map.of("FileName", name));
        });
    }
}
