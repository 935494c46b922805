// Stand-in for a Jellyfin server (see StubServer): its answer to the local network's discovery
// broadcast. It listens on UDP port 7359 of this machine and answers "who is JellyfinServer?" with
// the server's address, id and name (data/server.json), as a Jellyfin server does.
package jellyfinstub;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Discovery implements AutoCloseable {
    private final DatagramSocket socket;

    /** Answers discovery for the server s until closed. The port is shared with other listeners on it. */
    @SuppressWarnings("unchecked")
    public static Discovery answer(StubServer s) throws IOException {
        Map<String, Object> server = (Map<String, Object>) Json.parse(Files.readString(s.dataDir.resolve("server.json")));
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("Address", s.url());
        info.put("Id", s.signIn.serverId);
        info.put("Name", server.get("name"));
        info.put("EndpointAddress", null);
        return new Discovery(Json.write(info).getBytes(StandardCharsets.UTF_8));
    }

    private Discovery(byte[] answer) throws IOException {
        socket = new DatagramSocket(null);
        socket.setReuseAddress(true);
        socket.bind(new InetSocketAddress(7359));
        Thread thread = new Thread(() -> {
            byte[] buffer = new byte[1024];
            while (!socket.isClosed()) {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                try {
                    socket.receive(packet);
                    String text = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
                    if (text.equalsIgnoreCase("who is JellyfinServer?")) {
                        socket.send(new DatagramPacket(answer, answer.length, packet.getSocketAddress()));
                    }
                } catch (IOException e) {
                    if (!socket.isClosed()) StubServer.log("discovery: " + e);
                }
            }
        }, "jellyfin-stub-discovery");
        thread.setDaemon(true);
        thread.start();
    }

    @Override
    public void close() {
        socket.close();
    }
}
