// Stand-in for a Jellyfin server's remote subtitle search, written for this project's tests. The
// subtitle providers' files are those that data/subtitles.json lists (name, provider, language and
// cues): a search for an item returns those of the language asked for, and downloading one adds it to
// the item as an external SubRip track, which Playback.java then lists and serves with the others.
package jellyfinstub;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import jellyfinstub.StubServer.Call;
import jellyfinstub.StubServer.Reply;

/**
 * Search and download both look up the item through Playback.video and answer only from the
 * subtitles.json list. A download adds a copy of the entry to Playback's per-item list rather than
 * fetching a file from a provider as Jellyfin does.
 */
final class Subtitles {
    private final Playback playback;
    private final List<Map<String, Object>> remote;

    @SuppressWarnings("unchecked")
    Subtitles(Path dataDir, Playback playback) throws IOException {
        this.playback = playback;
        Map<String, Object> data = (Map<String, Object>) Json.parse(Files.readString(dataDir.resolve("subtitles.json")));
        remote = (List<Map<String, Object>>) data.get("remoteSubtitles");
    }

    void register(StubServer s) {
        s.route("GET", "/Items/{itemId}/RemoteSearch/Subtitles/{language}", true, this::search);
        s.route("POST", "/Items/{itemId}/RemoteSearch/Subtitles/{subtitleId}", true, this::download);
    }

    /** The providers' subtitles in the language asked for (its three-letter code). */
    private Reply search(Call c) {
        playback.video(c);
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> sub : remote) {
            if (!sub.get("Language").equals(c.param("language"))) continue;
            Map<String, Object> dto = new LinkedHashMap<>();
            dto.put("Id", sub.get("Id"));
            dto.put("ProviderName", sub.get("ProviderName"));
            dto.put("Name", sub.get("Name"));
            dto.put("Format", "srt");
            dto.put("ThreeLetterIsoLanguageName", sub.get("Language"));
            found.add(dto);
        }
        return Reply.json(found);
    }

    /** Adds the chosen subtitles to the item's tracks. */
    private Reply download(Call c) {
        Library.Item item = playback.video(c);
        Map<String, Object> sub = remote.stream().filter(s -> s.get("Id").equals(c.param("subtitleId"))).findFirst().orElse(null);
        if (sub == null) return Reply.error(404, "No subtitles " + c.param("subtitleId"));
        Map<String, Object> track = new LinkedHashMap<>(sub);
        track.put("Title", sub.get("Name"));
        playback.downloaded.computeIfAbsent(item.id, k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(track);
        return Reply.noContent();
    }
}
