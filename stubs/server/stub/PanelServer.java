// Stand-in for the activation backend and the IPTV panel (servers that can't be had here): answers from stubs/panel-data.json.
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves, on one loopback port, the activation backend (path "/", any host: MAC registration by
 * uid, activation by a Base64 body, always refused, the episode list by user/pass/cat/ser) and the panel
 * (player_api.php, record.php, stream, recording and image URLs). Requests may come in proxy form
 * (absolute URI) or origin form.
 */
public class PanelServer {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final HttpServer server;
    private final ExecutorService pool;
    private final JsonObject data;
    private final String added;

    private PanelServer(HttpServer server, ExecutorService pool, JsonObject data, String added) {
        this.server = server;
        this.pool = pool;
        this.data = data;
        this.added = added;
    }

    /** Starts on the port (0 = a free one) with the data file named by -Dpanel.data, else stubs/panel-data.json. */
    public static PanelServer start(int port) {
        return start(port, Paths.get(System.getProperty("panel.data", "stubs/panel-data.json")));
    }

    public static PanelServer start(int port, Path dataFile) {
        try {
            JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
            String added = String.valueOf(Files.getLastModifiedTime(dataFile).toMillis() / 1000);
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            ExecutorService pool = Executors.newCachedThreadPool();
            PanelServer s = new PanelServer(server, pool, data, added);
            server.createContext("/", s::handle);
            server.setExecutor(pool);
            server.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Stops the server, and the JVM's HTTP proxy setting if it points here. */
    public void stop() {
        server.stop(0);
        pool.shutdownNow();
        if (String.valueOf(port()).equals(System.getProperty("http.proxyPort"))) {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
            System.clearProperty("http.nonProxyHosts");
        }
    }

    /** Points the JVM's HTTP proxy (OkHttp, HttpURLConnection) at the server, for every host. */
    public static void useAsProxy(PanelServer s) {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(s.port()));
        System.setProperty("http.nonProxyHosts", "");
    }

    public static void main(String[] args) {
        PanelServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("PanelServer listening on 127.0.0.1:" + s.port());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            URI uri = ex.getRequestURI();
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, String> q = query(uri.getRawQuery());
            String base = "http://" + (uri.getHost() != null ? uri.getRawAuthority() : ex.getRequestHeaders().getFirst("Host"));
            String path = uri.getPath() == null || uri.getPath().isEmpty() ? "/" : uri.getPath();
            String[] seg = path.substring(1).split("/");
            if (path.equals("/")) {
                backend(ex, q, body);
            } else if (path.equals("/player_api.php")) {
                panel(ex, q, base);
            } else if (path.equals("/record.php")) {
                record(ex, q, base);
            } else if (seg.length == 4 && (seg[0].equals("live") || seg[0].equals("movie") || seg[0].equals("series"))) {
                stream(ex, seg);
            } else if (seg.length == 2 && seg[0].equals("recordings") && find("channels", number(seg[1].replace(".mp4", ""))) != null) {
                send(ex, 200, "video/mp4", video("mp4", path.hashCode()));
            } else if (seg[0].equals("images")) {
                send(ex, 200, "image/png", png(path.hashCode()));
            } else {
                send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void backend(HttpExchange ex, Map<String, String> q, String body) throws IOException {
        if (q.containsKey("uid")) {
            String uid = q.get("uid");
            json(ex, 200, uid.isEmpty() ? obj("status", "error", "message", "No device id") : obj("status", "success", "mac", uid));
        } else if (q.containsKey("user")) {
            episodes(ex, q);
        } else {
            activate(ex, body);
        }
    }

    /**
     * The activation code is a purchase check that stays in force here: every request is refused,
     * with the reason computed from it (a body that can't be read, or a code that is not accepted).
     */
    private void activate(HttpExchange ex, String body) throws IOException {
        JsonObject r;
        try {
            String json = new String(Base64.getMimeDecoder().decode(body.trim()), StandardCharsets.UTF_8);
            JsonParser.parseString(json).getAsJsonObject().get("actcode").getAsString();
            r = obj("status", "INVALID", "msg", "Unknown active code");
        } catch (RuntimeException e) {
            r = obj("status", "ERROR", "msg", "Bad request");
        }
        send(ex, 200, "text/plain", Base64.getEncoder().encode(r.toString().getBytes(StandardCharsets.UTF_8)));
    }

    /** The episode list: ser = series id, cat = a season number (any other value: every season). */
    private void episodes(HttpExchange ex, Map<String, String> q) throws IOException {
        if (account(q.get("user"), q.get("pass")) == null) {
            json(ex, 401, obj("user_info", obj("auth", 0)));
            return;
        }
        JsonArray list = new JsonArray();
        JsonObject series = find("series", number(q.get("ser")));
        JsonArray seasons = series == null ? new JsonArray() : series.getAsJsonArray("seasons");
        for (int s = 1; s <= seasons.size(); s++) {
            if (number(q.get("cat")) > 0 && number(q.get("cat")) != s) continue;
            JsonArray eps = seasons.get(s - 1).getAsJsonArray();
            for (int n = 1; n <= eps.size(); n++) {
                JsonObject e = eps.get(n - 1).getAsJsonObject();
                String portal = str(data, "portal");
                list.add(obj("id", e.get("id").getAsInt(), "series_id", series.get("id").getAsInt(), "name", "Episode " + n,
                        "cover", portal + "/images/series/" + str(series, "id") + ".png", "title", str(e, "title"),
                        "container_extension", str(series, "ext"), "episode_num", n, "season", s,
                        "link", portal + "/series/" + q.get("user") + "/" + q.get("pass") + "/" + str(e, "id") + "." + str(series, "ext")));
            }
        }
        json(ex, 200, list);
    }

    private void panel(HttpExchange ex, Map<String, String> q, String base) throws IOException {
        JsonObject acc = account(q.get("username"), q.get("password"));
        if (acc == null) {
            json(ex, 401, obj("user_info", obj("auth", 0)));
            return;
        }
        String action = q.getOrDefault("action", "");
        String cat = q.get("category_id");
        JsonArray list = new JsonArray();
        if (action.endsWith("_categories")) {
            for (JsonElement e : data.getAsJsonArray(action.substring(4))) {
                list.add(obj("category_id", str(e.getAsJsonObject(), "id"), "category_name", str(e.getAsJsonObject(), "name"), "parent_id", 0));
            }
            json(ex, 200, list);
        } else if (action.equals("get_live_streams") || action.equals("get_vod_streams") || action.equals("get_series")) {
            String kind = action.equals("get_live_streams") ? "channels" : action.equals("get_series") ? "series" : "movies";
            int num = 0;
            for (JsonElement e : data.getAsJsonArray(kind)) {
                JsonObject item = e.getAsJsonObject();
                num++;
                if (cat == null || cat.equals(str(item, "category"))) {
                    list.add(kind.equals("channels") ? channel(item, num, base) : kind.equals("movies") ? movie(item, num, base) : series(item, num, base));
                }
            }
            json(ex, 200, list);
        } else if (action.equals("get_series_info")) {
            json(ex, 200, seriesInfo(find("series", number(q.get("series_id"))), base));
        } else if (action.equals("get_vod_info")) {
            json(ex, 200, vodInfo(find("movies", number(q.get("vod_id"))), base));
        } else if (action.equals("get_short_epg") || action.equals("get_simple_data_table")) {
            json(ex, 200, epg(find("channels", number(q.get("stream_id"))), action.equals("get_short_epg"), number(q.get("limit"))));
        } else {
            json(ex, 200, obj("user_info", obj("username", str(acc, "username"), "password", str(acc, "password"), "auth", 1, "status", "Active",
                    "exp_date", String.valueOf(LocalDate.parse(str(acc, "expiry")).atStartOfDay(ZoneId.systemDefault()).toEpochSecond()))));
        }
    }

    private JsonObject channel(JsonObject c, int num, String base) {
        return obj("num", num, "name", str(c, "name"), "stream_type", "live", "stream_id", c.get("id").getAsInt(),
                "stream_icon", base + "/images/live/" + str(c, "id") + ".png", "added", added, "category_id", str(c, "category"),
                "custom_sid", "", "tv_archive", 0, "direct_source", "", "tv_archive_duration", 0);
    }

    private JsonObject movie(JsonObject m, int num, String base) {
        return obj("num", num, "name", str(m, "name"), "stream_type", "movie", "stream_id", m.get("id").getAsInt(),
                "stream_icon", base + "/images/movie/" + str(m, "id") + ".png", "rating", str(m, "rating"),
                "rating_5based", Double.parseDouble(str(m, "rating")) / 2, "added", added, "category_id", str(m, "category"),
                "container_extension", str(m, "ext"), "custom_sid", "", "direct_source", "");
    }

    private JsonObject series(JsonObject s, int num, String base) {
        return obj("num", num, "name", str(s, "name"), "series_id", s.get("id").getAsInt(),
                "cover", base + "/images/series/" + str(s, "id") + ".png", "plot", str(s, "plot"), "cast", str(s, "cast"),
                "director", str(s, "director"), "genre", str(s, "genre"), "releaseDate", str(s, "year") + "-01-01",
                "last_modified", added, "rating", str(s, "rating"), "rating_5based", Double.parseDouble(str(s, "rating")) / 2,
                "youtube_trailer", "", "episode_run_time", str(s, "minutes"), "category_id", str(s, "category"));
    }

    /** An unknown series answers without "info". */
    private JsonObject seriesInfo(JsonObject s, String base) {
        JsonObject r = new JsonObject();
        JsonObject episodes = new JsonObject();
        r.add("episodes", episodes);
        if (s == null) return r;
        r.add("info", series(s, 0, base));
        JsonArray seasons = s.getAsJsonArray("seasons");
        for (int i = 0; i < seasons.size(); i++) {
            JsonArray list = new JsonArray();
            for (int n = 0; n < seasons.get(i).getAsJsonArray().size(); n++) {
                JsonObject e = seasons.get(i).getAsJsonArray().get(n).getAsJsonObject();
                list.add(obj("id", str(e, "id"), "episode_num", n + 1, "title", str(e, "title"),
                        "container_extension", str(s, "ext"), "season", i + 1));
            }
            episodes.add(String.valueOf(i + 1), list);
        }
        return r;
    }

    private JsonObject vodInfo(JsonObject m, String base) {
        if (m == null) return new JsonObject();
        int minutes = m.get("minutes").getAsInt();
        // A movie the data gives no plot answers without "info", as a panel lacking its metadata does.
        JsonObject info = !m.has("plot") ? null : obj("name", str(m, "name"), "movie_image", base + "/images/movie/" + str(m, "id") + ".png",
                "plot", str(m, "plot"), "genre", str(m, "genre"), "rating", str(m, "rating"), "releasedate", str(m, "year") + "-01-01",
                "duration_secs", minutes * 60, "duration", String.format("%02d:%02d:00", minutes / 60, minutes % 60));
        return obj("info", info, "movie_data", obj("stream_id", m.get("id").getAsInt(), "name", str(m, "name"), "added", added,
                "category_id", str(m, "category"), "container_extension", str(m, "ext")));
    }

    /**
     * The channel's programmes repeat from local midnight. The short EPG lists the one on now and
     * those after it (limit, 4 by default); the data table lists the whole day.
     */
    private JsonObject epg(JsonObject c, boolean shortEpg, int limit) {
        JsonArray list = new JsonArray();
        JsonArray progs = c == null ? new JsonArray() : c.getAsJsonArray("epg");
        ZonedDateTime t = LocalDate.now().atStartOfDay(ZoneId.systemDefault());
        ZonedDateTime dayEnd = t.plusDays(1);
        long now = System.currentTimeMillis() / 1000;
        limit = limit > 0 ? limit : 4;
        for (int i = 0; progs.size() > 0 && (shortEpg ? list.size() < limit : t.isBefore(dayEnd)); i++) {
            JsonObject p = progs.get(i % progs.size()).getAsJsonObject();
            ZonedDateTime stop = t.plusMinutes(p.get("minutes").getAsInt());
            if (!shortEpg || stop.toEpochSecond() > now) {
                list.add(obj("id", String.valueOf(c.get("id").getAsInt() * 1000 + i), "epg_id", str(c, "id"),
                        "title", b64(str(p, "title")), "lang", "en", "start", TIME.format(t), "end", TIME.format(stop),
                        "description", b64(str(p, "description")), "channel_id", "ch" + str(c, "id"),
                        "start_timestamp", String.valueOf(t.toEpochSecond()), "stop_timestamp", String.valueOf(stop.toEpochSecond()),
                        "now_playing", t.toEpochSecond() <= now && now < stop.toEpochSecond() ? 1 : 0));
            }
            t = stop;
        }
        return obj("epg_listings", list);
    }

    private void record(HttpExchange ex, Map<String, String> q, String base) throws IOException {
        String id = q.getOrDefault("stream_id", "");
        if (account(q.get("username"), q.get("password")) == null) {
            json(ex, 401, obj("status", "error", "message", "Wrong username or password"));
        } else if (find("channels", number(id)) == null) {
            json(ex, 200, obj("status", "error", "message", "Unknown stream"));
        } else {
            json(ex, 200, obj("status", "success", "url", base + "/recordings/" + id + ".mp4", "filesize", video("mp4", 0).length));
        }
    }

    /** /live|movie|series/user/pass/id.ext: the id must be a channel, movie or episode of that kind. */
    private void stream(HttpExchange ex, String[] seg) throws IOException {
        int dot = seg[3].lastIndexOf('.');
        String ext = dot < 0 ? "" : seg[3].substring(dot + 1);
        int id = number(dot < 0 ? seg[3] : seg[3].substring(0, dot));
        boolean known = seg[0].equals("live") ? find("channels", id) != null : seg[0].equals("movie") ? find("movies", id) != null : episodeExists(id);
        if (account(seg[1], seg[2]) == null) {
            send(ex, 401, "text/plain", "Wrong username or password".getBytes(StandardCharsets.UTF_8));
        } else if (!known) {
            send(ex, 404, "text/plain", "Unknown stream".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, ext.equals("ts") ? "video/mp2t" : ext.equals("mkv") ? "video/x-matroska" : "video/" + ext, video(ext, seg[3].hashCode()));
        }
    }

    private boolean episodeExists(int id) {
        for (JsonElement s : data.getAsJsonArray("series")) {
            for (JsonElement season : s.getAsJsonObject().getAsJsonArray("seasons")) {
                for (JsonElement e : season.getAsJsonArray()) {
                    if (e.getAsJsonObject().get("id").getAsInt() == id) return true;
                }
            }
        }
        return false;
    }

    private JsonObject account(String user, String pass) {
        for (JsonElement e : data.getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject();
            if (str(a, "username").equals(user) && str(a, "password").equals(pass) && !expired(a)) return a;
        }
        return null;
    }

    private static boolean expired(JsonObject account) {
        return LocalDate.parse(str(account, "expiry")).isBefore(LocalDate.now());
    }

    private JsonObject find(String array, int id) {
        return find(array, "id", String.valueOf(id));
    }

    private JsonObject find(String array, String key, String value) {
        for (JsonElement e : data.getAsJsonArray(array)) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    /** A JSON object of key/value pairs; null values are left out. */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else if (v != null) o.addProperty((String) kv[i], v.toString());
        }
        return o;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static int number(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String b64(String s) {
        return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            q.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    /** A few KB that start like the container: MPEG-TS sync bytes, an MP4 ftyp box or the Matroska magic. */
    private static byte[] video(String ext, int seed) {
        byte[] b = new byte[188 * 32];
        new Random(seed).nextBytes(b);
        if (ext.equals("ts")) {
            for (int i = 0; i < b.length; i += 188) b[i] = 0x47;
        } else if (ext.equals("mkv")) {
            System.arraycopy(new byte[]{0x1A, 0x45, (byte) 0xDF, (byte) 0xA3}, 0, b, 0, 4);
        } else {
            System.arraycopy(new byte[]{0, 0, 0, 0x18, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'}, 0, b, 0, 24);
        }
        return b;
    }

    /** A 16x16 PNG of one colour taken from the seed. */
    private static byte[] png(int seed) throws IOException {
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 256; i++) img.setRGB(i % 16, i / 16, 0x404040 | seed & 0x3f3f3f);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static void json(HttpExchange ex, int code, JsonElement body) throws IOException {
        send(ex, code, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(body);
        }
    }
}
