/*
 * Stand-in for the app's backend (http://api.art-app.example/api/v1/<id>, api/NetUrlUtils.java), which
 * can't be had here. A small working replacement on the JDK's HTTP server: it routes by the id after
 * /api/v1/, reads query, form, multipart and JSON parameters, knows the caller by the `token` parameter
 * (http.BaseOkHttpClient sends it) and answers {"code","msg","data"} as http/OkHttpManager reads it.
 * Its records start from the seed files in stubs/server/data/ and change for real. Any other path
 * is the OSS bucket that USER_GET_OOS hands out: PUT stores an object, GET serves it back.
 * The app reaches it through the JVM's proxy setting (http.proxyHost/http.proxyPort), with no code change.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ApiServer {

    /** An error reply: code "0" (the app shows msg) or "-201" (the token is no longer valid). */
    public static class Fail extends RuntimeException {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }

        Fail(String msg) {
            this("0", msg);
        }
    }

    public interface Handler {
        Object handle(Req r);
    }

    /** One request: its merged parameters, uploaded files and the caller, if logged in. */
    public static class Req {
        public final Map<String, String> p = new HashMap<>();
        public final Map<String, java.util.List<byte[]>> files = new HashMap<>();
        public JsonObject user;
        public String msg = "操作成功";

        public String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        public String need(String k, String what) {
            if (s(k).isEmpty()) throw new Fail("请输入" + what);
            return s(k);
        }

        public int i(String k, int def) {
            try {
                return Integer.parseInt(s(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The user the request names by user_id, else the caller. */
        public JsonObject target(Db db) {
            JsonObject u = s("user_id").isEmpty() ? me() : db.find("users", "id", s("user_id"));
            if (u == null) throw new Fail("用户不存在");
            return u;
        }

        public JsonObject me() {
            if (user == null) throw new Fail("请先登录");
            return user;
        }
    }

    final Gson gson = new Gson();
    final Map<String, Handler> routes = new HashMap<>();
    final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    public final Db db;
    private final HttpServer http;

    /** Loads every *.json seed file of the folder, in name order; a table named in several files holds all their records. */
    public ApiServer(int port, File seeds) throws IOException {
        JsonObject tables = new JsonObject();
        File[] files = seeds.listFiles((dir, name) -> name.endsWith(".json"));
        java.util.Arrays.sort(files);
        for (File f : files) {
            JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> t : seed.entrySet()) {
                if (!tables.has(t.getKey())) tables.add(t.getKey(), new JsonArray());
                tables.getAsJsonArray(t.getKey()).addAll(t.getValue().getAsJsonArray());
            }
        }
        db = new Db(tables);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        Account.register(this);
        Content.register(this);
        Common.register(this);
        Mine.register(this);
        Home.register(this);
        Settings.register(this);
        Studios.register(this);
        Teachers.register(this);
        Shop.register(this);
        Orders.register(this);
        Posts.register(this);
        Social.register(this);
    }

    /** Routes a NetUrlUtils constant (BASEURL + id) to its handler. */
    public void on(String url, Handler h) {
        if (routes.put(url.substring(url.lastIndexOf('/') + 1).trim(), h) != null) throw new IllegalStateException("two handlers for " + url);
    }

    public ApiServer start() {
        http.start();
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = readAll(ex.getRequestBody());
            int api = path.indexOf("/api/v1/");
            if (api < 0) {
                oss(ex, ex.getRequestHeaders().getFirst("Host") + path, body);
                return;
            }
            String id = URLDecoder.decode(path.substring(api + 8), "UTF-8").trim();
            Req r = new Req();
            Params.read(ex, body, r);
            JsonObject reply = new JsonObject();
            try {
                String token = r.s("token");
                if (!token.isEmpty()) {
                    r.user = db.find("users", "user_token", token);
                    if (r.user == null) throw new Fail("-201", "登录已失效，请重新登录");
                }
                Handler h = routes.get(id);
                if (h == null) throw new Fail("接口不存在");
                Object data;
                JsonElement json;
                synchronized (db) { // the reply may hold live records: it is written before another handler changes them
                    data = h.handle(r);
                    json = data == null || data instanceof byte[] ? new JsonObject() : gson.toJsonTree(data);
                }
                if (data instanceof byte[]) { // an image the app loads by URL (OR_CODE's QR code)
                    send(ex, 200, "image/png", (byte[]) data);
                    return;
                }
                reply.addProperty("code", "1");
                reply.addProperty("msg", r.msg);
                reply.add("data", json);
            } catch (Fail f) {
                reply.addProperty("code", f.code);
                reply.addProperty("msg", f.getMessage());
                reply.add("data", new JsonObject());
            }
            send(ex, 200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void oss(HttpExchange ex, String key, byte[] body) throws IOException {
        // the SDK puts to the endpoint's host; each screen's URLs put a label of its own in front of it
        key = key.replaceFirst("^[^./]+\\.(?=oss\\.art-app\\.example/)", "");
        if ("PUT".equals(ex.getRequestMethod()) || "POST".equals(ex.getRequestMethod())) {
            objects.put(key, body);
            ex.getResponseHeaders().add("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(body)) + "\"");
            send(ex, 200, "text/plain", new byte[0]);
        } else if (objects.containsKey(key)) {
            send(ex, 200, "application/octet-stream", objects.get(key));
        } else {
            send(ex, 404, "text/plain", new byte[0]);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
        ex.close();
    }

    /** Runs the server alone: java backend.ApiServer [port] [seed folder]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File seed = new File(args.length > 1 ? args[1] : "stubs/server/data");
        ApiServer s = new ApiServer(port, seed).start();
        System.out.println("backend stand-in on 127.0.0.1:" + s.port());
    }

    /** A paged reply in the paginator shape most list screens read: {data, total, current_page, last_page}. */
    public static JsonObject page(Req r, java.util.List<? extends JsonElement> all, int defSize) {
        int page = Math.max(1, r.i("page", 1));
        int size = defSize;
        for (String k : new String[]{"size", "limit", "page_size", "pagesize", "pageSize"}) size = r.i(k, size);
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) data.add(all.get(i));
        JsonObject o = new JsonObject();
        o.add("data", data);
        o.addProperty("total", all.size());
        o.addProperty("current_page", page);
        o.addProperty("last_page", Math.max(1, (all.size() + size - 1) / size));
        return o;
    }
}
