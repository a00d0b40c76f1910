/*
 * Stand-in for the app's backend (the server behind ApiService), for the start command and the
 * tests: a small HTTP server on 127.0.0.1. Records live in memory, seeded at start from data.json
 * and the other seed files beside this file (see DATA; {"table": [record, ...], ...}); every answer is computed from them and the
 * request, in the envelope the app parses: {code ("200" when done), msg, data}, lists as
 * {list, count}. Endpoints are declared in Endpoints and its part classes (path -> handler); the generic handlers
 * here list, show, add, edit, copy and delete the records of one table. A PUT to any other path
 * stores an object, as the object storage the app uploads to does (path style: /bucket/key); a GET
 * of its key serves it back, as it does the documents the endpoints make. Any other GET answers a
 * solid-colour PNG, the placeholder for the media URLs the app builds; a HEAD answers the length of
 * what the GET would serve. Record ids are given once per table in a run.
 */
package com.dranonix.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class StubServer {

    /** A request the server can't satisfy: answered with this code and message. */
    static final class Refused extends RuntimeException {
        final String code;

        Refused(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** An answer that the app parses whole (witnessGiveUp, witnessFav): its fields stand beside code and msg. */
    static final class Whole {
        final JsonObject fields;

        Whole(JsonObject fields) {
            this.fields = fields;
        }
    }

    /** One endpoint: computes the answer's data from the request. */
    interface Handler {
        Object handle(Request r);
    }

    /** The JSON body (for a GET, the query) and the token the app sends in the "token" header. */
    static final class Request {
        final JsonObject body;
        final String token;

        Request(JsonObject body, String token) {
            this.body = body;
            this.token = token;
        }

        String get(String key) {
            return str(body, key);
        }

        /** The logged-in user: found by token, else by user_id in the body; null when neither. */
        JsonObject user() {
            String id = token == null ? null : TOKENS.get(token);
            return first("users", "user_id", id != null ? id : get("user_id"));
        }

        /** The logged-in user's user_id; refused when there is none. */
        String me() {
            JsonObject u = user();
            if (u == null) throw new Refused("401", "请先登录");
            return str(u, "user_id");
        }
    }

    /** The seed files beside this class: the start's records, then each part's (a table may span several). */
    private static final String[] DATA = {"data.json", "product.json", "quotation.json", "plan.json", "case.json",
            "customer.json", "mine.json", "ability.json", "event.json"};
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Map<String, Handler> ROUTES = new HashMap<>();
    private static final Map<String, List<JsonObject>> DB = new HashMap<>();
    /** table -> the last id insert gave it: a deleted record's id is not given again in a run. */
    private static final Map<String, Integer> LAST_IDS = new HashMap<>();
    /** token -> user_id, made by login. */
    static final Map<String, String> TOKENS = new HashMap<>();
    /** Uploaded objects (object storage) and documents the endpoints made: key -> bytes, served back by GET of the key. */
    static final Map<String, byte[]> OBJECTS = new HashMap<>();
    /** tel -> "type:code" of the last SMS code sent to that phone. */
    static final Map<String, String> SMS = new HashMap<>();
    private static HttpServer server;
    /** This server's address, for the answers that carry whole URLs. */
    static String base;

    /** Seeds the records and serves on 127.0.0.1:port (0: a free port); returns the base URL. */
    public static synchronized String start(int port) throws IOException {
        if (ROUTES.isEmpty()) Endpoints.declare();
        DB.clear();
        LAST_IDS.clear();
        TOKENS.clear();
        SMS.clear();
        OBJECTS.clear();
        for (String file : DATA) {
            InputStream in = StubServer.class.getResourceAsStream(file);
            if (in == null) in = new FileInputStream("stubs/server/com/dranonix/stub/server/" + file);
            try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(reader).getAsJsonObject().entrySet()) {
                    List<JsonObject> rows = table(e.getKey());
                    for (JsonElement row : e.getValue().getAsJsonArray()) rows.add(row.getAsJsonObject());
                }
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", StubServer::serve);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return base;
    }

    /** Not synchronized: stopping waits for a request in flight, which needs the lock serve takes. */
    public static void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** Standalone: java ... com.dranonix.stub.server.StubServer [port, default 8088] */
    public static void main(String[] args) throws IOException {
        System.out.println("stub server at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8088));
    }

    /** The live records of one table (tests may read and change them). */
    public static List<JsonObject> table(String name) {
        return DB.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The last SMS code sent to a phone (it is also printed on the console). */
    public static String smsCode(String tel) {
        String sent = SMS.get(tel);
        return sent == null ? null : sent.substring(sent.indexOf(':') + 1);
    }

    static void route(String path, Handler handler) {
        ROUTES.put(path, handler);
    }

    private static synchronized void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("/+", "/").replaceFirst("^/", "");
        Handler handler = ROUTES.get(path);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        byte[] out;
        // A PUT is stored here whatever its headers, with no signature or permission check,
        // whereas real object storage refuses an unsigned or wrongly signed upload to a private
        // bucket.
        if (handler == null && "PUT".equals(ex.getRequestMethod())) {
            // object storage, path style (/bucket/key): the object is kept under its key
            byte[] object = ex.getRequestBody().readAllBytes();
            OBJECTS.put(path.substring(path.indexOf('/') + 1), object);
            // This ETag is the hex of Arrays.hashCode over the bytes, whereas real object storage
            // gives the MD5 digest of the content for a simple upload, so comparing it with an MD5
            // will not match.
            ex.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(Arrays.hashCode(object)) + "\"");
            ex.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString());
            out = new byte[0];
        } else if (handler == null && ("GET".equals(ex.getRequestMethod()) || head)) {
            // A key never uploaded gets a generated PNG here, whereas real object storage answers
            // 404 for a missing key.
            out = OBJECTS.containsKey(path) ? OBJECTS.get(path) : png(path);
            // Every object served is labelled image/png here, even a stored document, whereas real
            // object storage returns the Content-Type given when the object was uploaded.
            ex.getResponseHeaders().set("Content-Type", "image/png");
            // a HEAD asks the size only: the length of what the GET serves, and no body
            if (head) ex.getResponseHeaders().set("Content-Length", String.valueOf(out.length));
        } else {
            JsonObject answer = new JsonObject();
            try {
                if (handler == null) throw new Refused("404", "接口不存在: " + path);
                JsonObject body = new JsonObject();
                String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                if (!text.isBlank()) body = JsonParser.parseString(text).getAsJsonObject();
                String query = ex.getRequestURI().getRawQuery();
                if (query != null) {
                    for (String pair : query.split("&")) {
                        String[] kv = pair.split("=", 2);
                        body.addProperty(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                                kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
                    }
                }
                Object data = handler.handle(new Request(body, ex.getRequestHeaders().getFirst("token")));
                answer.addProperty("code", "200");
                answer.addProperty("msg", "请求成功");
                if (data instanceof Whole) {
                    for (Map.Entry<String, JsonElement> e : ((Whole) data).fields.entrySet()) answer.add(e.getKey(), e.getValue());
                } else {
                    answer.add("data", data == null ? new JsonObject() : GSON.toJsonTree(data));
                }
            } catch (Refused e) {
                answer.addProperty("code", e.code);
                answer.addProperty("msg", e.getMessage());
            } catch (RuntimeException e) {
                answer.addProperty("code", "500");
                answer.addProperty("msg", String.valueOf(e));
            }
            out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        ex.sendResponseHeaders(200, head ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            if (!head) os.write(out);
        }
    }

    // ---- generic handlers over one table ----

    /**
     * The records that pass every filter, paged by the request's page (from 1) and limit, as
     * {list, count} with count before paging. A filter is "key" (the body's key equals the same
     * field), "key=field" (equals another field), "key~f1|f2" (the text is in one of the fields),
     * "key>field" / "key<field" (field from / up to the value: numbers by value, dates and other
     * text on the value's length, so a date takes in that whole day), "@field" (the field holds
     * the logged-in user's user_id). A filter whose key the request leaves empty is skipped.
     */
    static Handler list(String table, String... filters) {
        return r -> {
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject o : table(table)) {
                if (matches(o, r, filters)) hits.add(o);
            }
            return page(hits, r);
        };
    }

    static JsonObject page(List<JsonObject> hits, Request r) {
        int limit = num(r.get("limit"), hits.size());
        int from = (num(r.get("page"), 1) - 1) * limit;
        JsonArray list = new JsonArray();
        for (int i = Math.max(from, 0); i < hits.size() && i < from + limit; i++) list.add(hits.get(i));
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("count", hits.size());
        return o;
    }

    /** The record whose field equals the body's key ("key" or "key=field"). */
    static Handler detail(String table, String key) {
        return r -> find(table, key, r);
    }

    /** A new record from the body, with a new id, create_time and the user's user_id; first in the list. */
    static Handler add(String table, String idField) {
        return r -> {
            JsonObject o = r.body.deepCopy();
            JsonObject user = r.user();
            if (user != null && !o.has("user_id")) o.add("user_id", user.get("user_id"));
            return insert(table, idField, o);
        };
    }

    /** Sets the body's fields on the record found by key. */
    static Handler edit(String table, String key) {
        return r -> {
            JsonObject o = find(table, key, r);
            for (Map.Entry<String, JsonElement> e : r.body.entrySet()) {
                if (!e.getKey().equals(key.replaceFirst("=.*", ""))) o.add(e.getKey(), e.getValue());
            }
            return o;
        };
    }

    /** A copy of the record found by key, with a new id. */
    static Handler copy(String table, String key, String idField) {
        return r -> insert(table, idField, find(table, key, r).deepCopy());
    }

    /** Removes the records found by key; the body's value may list several ids with commas. */
    static Handler del(String table, String key) {
        return r -> {
            String[] kf = key.split("=", 2);
            String ids = "," + r.get(kf[0]) + ",";
            if (!table(table).removeIf(o -> ids.contains("," + str(o, kf[kf.length - 1]) + ","))) {
                throw new Refused("404", "数据不存在");
            }
            return new JsonObject();
        };
    }

    // ---- helpers for the handlers ----

    static boolean matches(JsonObject o, Request r, String... filters) {
        for (String f : filters) {
            if (f.startsWith("@")) {
                if (!r.me().equals(str(o, f.substring(1)))) return false;
                continue;
            }
            int i = 0;
            while (i < f.length() && "=~<>".indexOf(f.charAt(i)) < 0) i++;
            String want = r.get(f.substring(0, i));
            String field = i < f.length() ? f.substring(i + 1) : f;
            if (want == null || want.isEmpty()) continue;
            char op = i < f.length() ? f.charAt(i) : '=';
            if (op == '~') {
                boolean found = false;
                for (String g : field.split("\\|")) {
                    String have = str(o, g);
                    found |= have != null && have.toLowerCase().contains(want.toLowerCase());
                }
                if (!found) return false;
                continue;
            }
            String have = str(o, field);
            if (have == null) return false;
            if (op == '=' && !have.equals(want)) return false;
            if (op == '>' && compare(have, want) < 0) return false;
            if (op == '<' && compare(have, want) > 0) return false;
        }
        return true;
    }

    static int compare(String have, String want) {
        try {
            return Double.compare(Double.parseDouble(have), Double.parseDouble(want));
        } catch (NumberFormatException e) {
            return have.substring(0, Math.min(have.length(), want.length())).compareTo(want);
        }
    }

    static JsonObject find(String table, String key, Request r) {
        String[] kf = key.split("=", 2);
        JsonObject o = first(table, kf[kf.length - 1], r.get(kf[0]));
        if (o == null) throw new Refused("404", "数据不存在");
        return o;
    }

    static JsonObject first(String table, String field, String value) {
        if (value == null) return null;
        for (JsonObject o : table(table)) {
            if (value.equals(str(o, field))) return o;
        }
        return null;
    }

    static JsonObject insert(String table, String idField, JsonObject o) {
        int max = LAST_IDS.getOrDefault(table, 0);
        for (JsonObject row : table(table)) max = Math.max(max, num(str(row, idField), 0));
        LAST_IDS.put(table, max + 1);
        o.addProperty(idField, String.valueOf(max + 1));
        o.addProperty("create_time", now());
        table(table).add(0, o);
        return o;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(String s, int fallback) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** A 64x64 PNG of one colour, taken from the path so that different images differ. */
    static byte[] png(String path) throws IOException {
        int size = 64, rgb = path.hashCode();
        byte[] row = new byte[1 + size * 3];
        for (int x = 0; x < size; x++) {
            row[1 + x * 3] = (byte) (rgb >> 16);
            row[2 + x * 3] = (byte) (rgb >> 8);
            row[3 + x * 3] = (byte) rgb;
        }
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < size; y++) z.write(row);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2).array());
        chunk(out, "IDAT", pixels.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(name);
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
