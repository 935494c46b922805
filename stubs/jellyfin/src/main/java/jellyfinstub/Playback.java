// Stand-in for a Jellyfin server's playback endpoints, written for this project's tests and start.
// Every movie and episode plays one short clip: a WAV tone that this class writes from
// data/playback.json (its length, rate and pitch), with the external subtitle tracks listed there.
// A live TV recording plays the clip too; a channel plays it as its live stream, which has to be
// opened first (POST /LiveStreams/Open, or PlaybackInfo with AutoOpenLiveStream) and which a stop
// report naming it closes; a channel has no length, so a stop marks it played.
// The playback reports (start, progress, stopped) move the user's resume position and played mark:
// a stop at 90% or more of the clip marks the item played and clears the position, as a server does
// with the item's own length. A song (played from Music.java's stream) is measured by its own length.
// The media segments (intro, outro, ...) of an item are those that data/playback.json lists for it,
// in milliseconds of the clip. An item given trickplay there gets its trickplay info, and its tiles
// are drawn here: each thumbnail a shade of its time in the clip. An item's chapters (names and starts in
// milliseconds of the clip) are those that data/playback.json lists for it. A PlaybackInfo asking for
// neither direct play nor direct stream (transcoding forced) gets a TranscodingUrl that streams the clip.
package jellyfinstub;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import javax.imageio.ImageIO;
import jellyfinstub.StubServer.Call;
import jellyfinstub.StubServer.Reply;

final class Playback {
    private static final long TICKS_PER_MS = 10_000L;

    private final Library library;
    private final int seconds;
    private final int sampleRate;
    private final double toneHz;
    private final List<Map<String, Object>> subtitles;
    /** The subtitle tracks downloaded to each item (Subtitles.java), after those of every clip. */
    final Map<String, List<Map<String, Object>>> downloaded = new java.util.concurrent.ConcurrentHashMap<>();
    private final byte[] clip;
    private final Map<String, List<Map<String, Object>>> segments;
    private final Map<String, Map<String, Object>> trickplay;
    /** The open live streams, by id: the channel each one plays. */
    private final Map<String, String> liveStreams = new java.util.concurrent.ConcurrentHashMap<>();
    /** The play reports received ("start Harbor News at 0 ms", ...), in order. */
    final List<String> reports = new java.util.concurrent.CopyOnWriteArrayList<>();

    @SuppressWarnings("unchecked")
    Playback(Path dataDir, Library library) throws IOException {
        this.library = library;
        Map<String, Object> data = (Map<String, Object>) Json.parse(Files.readString(dataDir.resolve("playback.json")));
        Map<String, Object> clipData = (Map<String, Object>) data.get("clip");
        seconds = ((Long) clipData.get("seconds")).intValue();
        sampleRate = ((Long) clipData.get("sampleRate")).intValue();
        toneHz = ((Long) clipData.get("toneHz")).doubleValue();
        subtitles = (List<Map<String, Object>>) data.get("subtitles");
        clip = wav();
        segments = (Map<String, List<Map<String, Object>>>) data.getOrDefault("segments", Map.of());
        trickplay = (Map<String, Map<String, Object>>) data.getOrDefault("trickplay", Map.of());
        library.additions.add((c, item, dto) -> {
            Map<String, Object> info = trickplayInfo(item);
            // By media source (the item's one source has the item's id), then by width.
            if (info != null) dto.put("Trickplay", Map.of(item.id, Map.of(String.valueOf(info.get("Width")), info)));
            List<Map<String, Object>> chapters = ((Map<String, List<Map<String, Object>>>) data.getOrDefault("chapters", Map.of())).get(item.id);
            if (chapters != null) dto.put("Chapters", chapters.stream().map(ch -> Map.of("Name", ch.get("Name"),
                    "StartPositionTicks", (Long) ch.get("Start") * TICKS_PER_MS, "ImageDateModified", "2024-01-01T00:00:00Z")).toList());
        });
    }

    void register(StubServer s) {
        s.route("POST", "/Items/{itemId}/PlaybackInfo", true, this::playbackInfo);
        s.route("GET", "/Items/{itemId}/PlaybackInfo", true, this::playbackInfo);
        s.route("GET", "/Videos/{itemId}/stream", false, this::stream);
        s.route("GET", "/Videos/{itemId}/stream.wav", false, this::stream);
        // Only the SubRip form of a track at start 0 is routed here, and the sourceId is ignored;
        // a Jellyfin server also converts a text track to other formats named by the extension.
        s.route("GET", "/Videos/{itemId}/{sourceId}/Subtitles/{index}/0/Stream.srt", false, this::subtitle);
        s.route("GET", "/MediaSegments/{itemId}", true, this::segments);
        s.route("GET", "/Videos/{itemId}/Trickplay/{width}/{file}", false, this::trickplayTile);
        s.route("POST", "/Sessions/Playing", true, c -> report(c, "start"));
        s.route("POST", "/Sessions/Playing/Progress", true, c -> report(c, "progress"));
        s.route("POST", "/Sessions/Playing/Stopped", true, c -> report(c, "stopped"));
        s.route("POST", "/LiveStreams/Open", true, c -> {
            Library.Item channel = library.byId.get(SignIn.guid(String.valueOf(c.param("openToken"))));
            if (channel == null || !channel.type.equals("TvChannel")) return Reply.error(400, "Unknown openToken " + c.param("openToken"));
            return Reply.json(Map.of("MediaSource", open(channel)));
        });
    }

    /** The video, recording or channel of the request. */
    Library.Item video(Call c) {
        Library.Item item = library.byId.get(SignIn.guid(c.param("itemId")));
        if (item == null || !(item.video() || live(item))) throw new IllegalArgumentException("No video " + c.param("itemId"));
        return item;
    }

    /** The item's media segments, in ticks, of the types asked for (all without a filter). */
    private Reply segments(Call c) {
        Library.Item item = video(c);
        List<String> types = c.params("includeSegmentTypes");
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> segment : segments.getOrDefault(item.id, List.of())) {
            String type = (String) segment.get("Type");
            if (!types.isEmpty() && !types.contains(type)) continue;
            Map<String, Object> dto = new LinkedHashMap<>();
            dto.put("Id", UUID.nameUUIDFromBytes((item.id + type + segment.get("Start")).getBytes(StandardCharsets.UTF_8)).toString().replace("-", ""));
            dto.put("ItemId", item.id);
            dto.put("Type", type);
            dto.put("StartTicks", (Long) segment.get("Start") * TICKS_PER_MS);
            dto.put("EndTicks", (Long) segment.get("End") * TICKS_PER_MS);
            items.add(dto);
        }
        return Reply.json(Map.of("Items", items, "TotalRecordCount", (long) items.size(), "StartIndex", 0L));
    }

    /** The item's trickplay info: its tile size and grid from playback.json, its count from the clip. */
    private Map<String, Object> trickplayInfo(Library.Item item) {
        Map<String, Object> given = trickplay.get(item.id);
        if (given == null) return null;
        Map<String, Object> info = new LinkedHashMap<>(given);
        long interval = (Long) given.get("Interval");
        info.put("ThumbnailCount", seconds * 1000L / interval);
        info.put("Bandwidth", (Long) given.get("Width") * (Long) given.get("Height") * 8L);
        return info;
    }

    /** Tile image {index}.jpg: its grid of thumbnails, each a colour of its time in the clip. */
    private Reply trickplayTile(Call c) throws IOException {
        Library.Item item = video(c);
        Map<String, Object> info = trickplayInfo(item);
        if (info == null || !c.param("width").equals(String.valueOf(info.get("Width")))) return Reply.error(404, "No trickplay");
        int index = Integer.parseInt(c.param("file").replace(".jpg", ""));
        int width = ((Long) info.get("Width")).intValue(), height = ((Long) info.get("Height")).intValue();
        int columns = ((Long) info.get("TileWidth")).intValue(), rows = ((Long) info.get("TileHeight")).intValue();
        long count = (Long) info.get("ThumbnailCount");
        BufferedImage image = new BufferedImage(width * columns, height * rows, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        // Each thumbnail is a flat colour that depends only on its place in the clip; a Jellyfin
        // server draws tiles from frames of the video itself.
        for (int tile = 0; tile < columns * rows; tile++) {
            long thumbnail = (long) index * columns * rows + tile;
            if (thumbnail >= count) break;
            g.setColor(Color.getHSBColor((float) thumbnail / count, 0.6f, 0.8f));
            g.fillRect(tile % columns * width, tile / columns * height, width, height);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", out);
        return new Reply(200, "image/jpeg", out.toByteArray());
    }

    /** A live TV channel or recording. */
    private static boolean live(Library.Item item) {
        return item.type.equals("TvChannel") || item.type.equals("Recording");
    }

    /** One media source, the clip, with its audio stream and the subtitle tracks; a channel's opened when the request says so. */
    private Reply playbackInfo(Call c) {
        Library.Item item = video(c);
        boolean autoOpen = "true".equalsIgnoreCase(c.param("autoOpenLiveStream"))
                || c.body.length > 0 && Boolean.TRUE.equals(c.jsonBody().get("AutoOpenLiveStream"));
        Map<String, Object> reply = new LinkedHashMap<>();
        Map<String, Object> source = autoOpen && item.type.equals("TvChannel") ? open(item) : mediaSource(item);
        String playSessionId = UUID.nameUUIDFromBytes((c.session.user.name + item.id + Instant.now()).getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
        // The forced transcode is the same unchanged WAV clip; a Jellyfin server would transcode
        // the media and point to its own transcoding stream.
        if (c.body.length > 0 && Boolean.FALSE.equals(c.jsonBody().get("EnableDirectPlay")) && Boolean.FALSE.equals(c.jsonBody().get("EnableDirectStream"))) {
            // Transcoding forced: the clip, as its transcode, from the progressive transcoding URL.
            source.put("SupportsDirectPlay", false);
            source.put("SupportsDirectStream", false);
            source.put("SupportsTranscoding", true);
            source.put("TranscodingContainer", "wav");
            source.put("TranscodingUrl", "/Videos/" + item.id + "/stream.wav?MediaSourceId=" + source.get("Id") + "&PlaySessionId=" + playSessionId
                    + (source.get("LiveStreamId") != null ? "&LiveStreamId=" + source.get("LiveStreamId") : ""));
        }
        reply.put("MediaSources", List.of(source));
        reply.put("PlaySessionId", playSessionId);
        return Reply.json(reply);
    }

    /** The item's one media source, the clip, as PlaybackInfo and the item's details give it. */
    Map<String, Object> mediaSource(Library.Item item) {
        List<Map<String, Object>> streams = new ArrayList<>();
        Map<String, Object> audio = stream(0, "Audio", "pcm_s16le", "eng", "English - PCM - Mono", true, false);
        audio.put("Channels", 1L);
        audio.put("SampleRate", (long) sampleRate);
        streams.add(audio);
        List<Map<String, Object>> subtitles = subtitles(item);
        for (int i = 0; i < subtitles.size(); i++) {
            Map<String, Object> sub = subtitles.get(i);
            int index = i + 1;
            Map<String, Object> dto = stream(index, "Subtitle", "srt", (String) sub.get("Language"),
                    sub.get("Title") + " - SRT - External", Boolean.TRUE.equals(sub.get("IsDefault")), true);
            dto.put("Title", sub.get("Title"));
            dto.put("IsForced", Boolean.TRUE.equals(sub.get("IsForced")));
            dto.put("IsTextSubtitleStream", true);
            dto.put("DeliveryMethod", "External");
            dto.put("DeliveryUrl", "/Videos/" + item.id + "/" + item.id + "/Subtitles/" + index + "/0/Stream.srt");
            streams.add(dto);
        }
        Map<String, Object> source = new LinkedHashMap<>();
        source.put("Protocol", "File");
        source.put("Id", item.id);
        source.put("Path", "/media/" + item.id + ".wav");
        source.put("Type", "Default");
        source.put("Container", "wav");
        source.put("Size", (long) clip.length);
        source.put("Name", item.name);
        // Every source reports the clip's length, whatever the item's own RunTimeTicks, where a
        // Jellyfin server gives the length of the item's media.
        source.put("RunTimeTicks", seconds * 1000L * TICKS_PER_MS);
        for (String flag : List.of("IsRemote", "ReadAtNativeFramerate", "IgnoreDts", "IgnoreIndex", "GenPtsInput", "SupportsTranscoding",
                "IsInfiniteStream", "UseMostCompatibleTranscodingProfile", "RequiresOpening", "RequiresClosing", "RequiresLooping", "HasSegments")) {
            source.put(flag, false);
        }
        source.put("SupportsDirectStream", true);
        source.put("SupportsDirectPlay", true);
        source.put("SupportsProbing", true);
        source.put("MediaStreams", streams);
        source.put("Bitrate", (long) sampleRate * 16);
        source.put("DefaultAudioStreamIndex", 0L);
        source.put("TranscodingSubProtocol", "http");
        if (item.type.equals("TvChannel")) {
            // The tuner's stream: endless, opened before it plays and closed after.
            source.remove("RunTimeTicks");
            source.put("Protocol", "Http");
            source.put("Path", "http://tuner.local/" + item.id + ".wav");
            source.put("IsInfiniteStream", true);
            source.put("RequiresOpening", true);
            source.put("RequiresClosing", true);
            source.put("SupportsDirectPlay", false);
            source.put("OpenToken", item.id);
        }
        return source;
    }

    /** Opens a live stream of the channel: its source, with the stream's id. */
    private Map<String, Object> open(Library.Item channel) {
        String id = UUID.randomUUID().toString().replace("-", "");
        liveStreams.put(id, channel.id);
        Map<String, Object> source = mediaSource(channel);
        source.put("RequiresOpening", false);
        source.put("LiveStreamId", id);
        return source;
    }

    private List<Map<String, Object>> subtitles(Library.Item item) {
        List<Map<String, Object>> all = new ArrayList<>(subtitles);
        all.addAll(downloaded.getOrDefault(item.id, List.of()));
        return all;
    }

    private static Map<String, Object> stream(int index, String type, String codec, String language, String title, boolean isDefault, boolean external) {
        Map<String, Object> dto = new LinkedHashMap<>();
        dto.put("Codec", codec);
        dto.put("Language", language);
        dto.put("DisplayTitle", title);
        dto.put("IsInterlaced", false);
        dto.put("IsDefault", isDefault);
        dto.put("IsForced", false);
        dto.put("IsHearingImpaired", false);
        dto.put("Type", type);
        dto.put("Index", (long) index);
        dto.put("IsExternal", external);
        dto.put("IsTextSubtitleStream", false);
        dto.put("SupportsExternalStream", external);
        dto.put("VideoRange", "Unknown");
        dto.put("VideoRangeType", "Unknown");
        return dto;
    }

    /**
     * Every video, recording and channel gets the same generated clip, whatever the item; a
     * Jellyfin server streams the item's own media.
     */
    private Reply stream(Call c) {
        Library.Item item = video(c);
        if (item.type.equals("TvChannel") && !item.id.equals(liveStreams.get(String.valueOf(c.param("liveStreamId"))))) {
            return Reply.error(400, "No open live stream of " + item.name);
        }
        return new Reply(200, "audio/wav", clip);
    }

    /** The track's cues from data/playback.json as SubRip. */
    @SuppressWarnings("unchecked")
    private Reply subtitle(Call c) {
        List<Map<String, Object>> subtitles = subtitles(video(c));
        int index = Integer.parseInt(c.param("index"));
        if (index < 1 || index > subtitles.size()) return Reply.error(404, "No subtitle " + index);
        StringBuilder srt = new StringBuilder();
        List<List<Object>> cues = (List<List<Object>>) subtitles.get(index - 1).get("Cues");
        for (int i = 0; i < cues.size(); i++) {
            List<Object> cue = cues.get(i);
            srt.append(i + 1).append('\n').append(time((Long) cue.get(0))).append(" --> ").append(time((Long) cue.get(1))).append('\n')
                    .append(cue.get(2)).append("\n\n");
        }
        return new Reply(200, "application/x-subrip; charset=utf-8", srt.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String time(long ms) {
        return String.format("%02d:%02d:%02d,%03d", ms / 3_600_000, ms / 60_000 % 60, ms / 1000 % 60, ms % 1000);
    }

    /**
     * Start and progress keep the position and the date played; stopped keeps the position, or at
     * 90% of the clip (a song's own length) and beyond, or any stop of a channel, marks the item played (one more play)
     * and clears the position; a stop closes the live stream it names. A new position or played mark is told to the
     * user's sockets (UserDataChanged).
     */
    private synchronized Reply report(Call c, String kind) {
        Map<String, Object> body = c.jsonBody();
        Library.Item item = library.byId.get(SignIn.guid((String) body.get("ItemId")));
        boolean song = item != null && item.type.equals("Audio");
        if (item == null || !(item.video() || song || live(item))) return Reply.error(400, "Unknown ItemId " + body.get("ItemId"));
        long position = body.get("PositionTicks") instanceof Long p ? p : 0L;
        long length = song ? (Long) item.data.get("RunTimeTicks") : seconds * 1000L * TICKS_PER_MS;
        Library.UserData d = library.userData(c, item);
        long before = d.position;
        boolean playedBefore = d.played;
        d.lastPlayed = Instant.now().truncatedTo(ChronoUnit.MILLIS);
        if (kind.equals("stopped") && body.get("LiveStreamId") != null) liveStreams.remove(String.valueOf(body.get("LiveStreamId")));
        if (kind.equals("stopped") && (position >= length * 9 / 10 || item.type.equals("TvChannel"))) {
            d.played = true;
            d.playCount++;
            d.position = 0;
        } else {
            d.position = position;
        }
        String line = kind + " " + item.name + " at " + position / TICKS_PER_MS + " ms";
        reports.add(line);
        StubServer.log(line + (Boolean.TRUE.equals(body.get("IsPaused")) ? ", paused" : ""));
        if (d.position != before || d.played != playedBefore) library.userDataChanged(c, item);
        return Reply.noContent();
    }

    /** The clip: 16-bit mono PCM, a quiet tone that fades in and out each second. */
    private byte[] wav() {
        int samples = seconds * sampleRate;
        ByteArrayOutputStream out = new ByteArrayOutputStream(44 + samples * 2);
        writeAscii(out, "RIFF");
        writeInt(out, 36 + samples * 2);
        writeAscii(out, "WAVEfmt ");
        writeInt(out, 16);
        writeShort(out, 1);
        writeShort(out, 1);
        writeInt(out, sampleRate);
        writeInt(out, sampleRate * 2);
        writeShort(out, 2);
        writeShort(out, 16);
        writeAscii(out, "data");
        writeInt(out, samples * 2);
        for (int i = 0; i < samples; i++) {
            double envelope = Math.sin(Math.PI * (i % sampleRate) / sampleRate);
            writeShort(out, (int) (4000 * envelope * Math.sin(2 * Math.PI * toneHz * i / sampleRate)));
        }
        return out.toByteArray();
    }

    private static void writeAscii(ByteArrayOutputStream out, String s) {
        out.writeBytes(s.getBytes(StandardCharsets.US_ASCII));
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        writeShort(out, v & 0xffff);
        writeShort(out, v >>> 16);
    }

    private static void writeShort(ByteArrayOutputStream out, int v) {
        out.write(v & 0xff);
        out.write((v >>> 8) & 0xff);
    }
}
