// Stand-in for the company's backend servers (not to be had here); see the class comment.
package standin;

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
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the company's backend servers, which can't be had here. It serves, on loopback, the
 * paths that server/RequestService and server/PxRequestService call, in the JSON shapes the app
 * reads ({code, msg, result}, pages as {list, total}). Its data lives in memory, loaded from the
 * seed files in stubs/seed; each module's paths are in a Routes class beside this one.
 */
public class StandInServer {

    /** Answers one request; the object returned is sent as JSON (bytes as they are, null as not found). */
    public interface Handler {
        Object handle(Call call) throws IOException;
    }

    /** One request: its body, query, the path's {parameters} and the logged-in user. */
    public static class Call {
        public final HttpExchange exchange;
        public final Map<String, String> query = new HashMap<>();
        public final List<String> params = new ArrayList<>();
        public byte[] raw;
        public String token;
        public JsonObject user;

        Call(HttpExchange exchange) {
            this.exchange = exchange;
        }

        public JsonObject body() {
            JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        /** The body, naming the logged-in user's company where the request names none. */
        public JsonObject companyBody() {
            JsonObject body = body();
            if (str(body, "companyCode").isEmpty()) {
                body.addProperty("companyCode", user.get("orgCode").getAsString());
            }
            return body;
        }

        public String param(int i) {
            return params.get(i);
        }
    }

    private static class Route {
        final String method;
        final Pattern pattern;
        final boolean open;
        final Handler handler;

        Route(String method, String path, boolean open, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile("/" + path.replaceAll("\\{[^/]+}", "([^/]*)"));
            this.open = open;
            this.handler = handler;
        }
    }

    public final Gson gson = new Gson();
    private final HttpServer http;
    private final File seedDir;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, JsonArray> tables = new HashMap<>();
    /** Live tokens and the id of the user each belongs to. */
    final Map<String, String> tokens = new HashMap<>();
    /** Uploaded files by the name they are served under (uploads/{name}, px/uploads/{name}). */
    private final Map<String, byte[]> uploads = new HashMap<>();

    public StandInServer(int port, File seedDir) throws IOException {
        this.seedDir = seedDir;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        UserRoutes.register(this);
        MonitorRoutes.register(this);
        CompanyRoutes.register(this);
        MessageRoutes.register(this);
        WarningRoutes.register(this);
        WikiRoutes.register(this);
        HiddenRoutes.register(this);
        CleanRoutes.register(this);
        OperationRoutes.register(this);
        // Seed files, and the template documents that the safety wiki opens under their own path.
        for (String dir : new String[]{"files", "模板文件"}) {
            open("GET", dir + "/{name}", call -> {
                File file = new File(new File(seedDir, dir), call.param(0));
                return file.isFile() ? Files.readAllBytes(file.toPath()) : null;
            });
        }
        // Uploads, also at the training server's base (px/), where the legacy upload's relative paths lead.
        for (String base : new String[]{"", "px/"}) {
            open("GET", base + "uploads/{name}", call -> uploads.get(call.param(0)));
        }
        TrainingRoutes.register(this);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StandInServer server = new StandInServer(port, new File("stubs/seed")).start();
        System.out.println("stand-in server at " + server.url());
    }

    public StandInServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** A path that needs a live token. */
    public void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, false, handler));
    }

    /** A path that answers without a token. */
    public void open(String method, String path, Handler handler) {
        routes.add(new Route(method, path, true, handler));
    }

    /** The records of one seed table, read once from stubs/seed/{file}.json. */
    public synchronized JsonArray table(String file, String name) {
        String key = file + "/" + name;
        JsonArray rows = tables.get(key);
        if (rows == null) {
            try (Reader reader = Files.newBufferedReader(new File(seedDir, file + ".json").toPath(), StandardCharsets.UTF_8)) {
                JsonObject seed = JsonParser.parseReader(reader).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
                    tables.put(file + "/" + e.getKey(), e.getValue().getAsJsonArray());
                    for (JsonElement row : e.getValue().getAsJsonArray()) {
                        datesFromToday(row);
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            rows = tables.get(key);
        }
        return rows;
    }

    /** A seed field "xInDays": n becomes "x": the date n days from today (yyyy-MM-dd). */
    private static void datesFromToday(JsonElement row) {
        if (row.isJsonObject()) {
            for (String key : new ArrayList<>(row.getAsJsonObject().keySet())) {
                if (key.endsWith("InDays")) {
                    int days = row.getAsJsonObject().remove(key).getAsInt();
                    row.getAsJsonObject().addProperty(key.substring(0, key.length() - 6), LocalDate.now().plusDays(days).toString());
                }
            }
        }
    }

    public JsonObject find(JsonArray rows, String field, String value) {
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject();
            if (row.has(field) && row.get(field).getAsString().equals(value)) {
                return row;
            }
        }
        return null;
    }

    /** The rows that pass the test, as objects. */
    public static List<JsonObject> where(JsonArray rows, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : rows) {
            if (test.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /**
     * The rows whose given fields equal the request's (a field the request leaves out or empty, or
     * the row lacks, doesn't filter), newest updateTime first.
     */
    public List<JsonObject> filter(JsonArray rows, JsonObject body, String... fields) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject();
            boolean keep = true;
            for (String f : fields) {
                String want = body.has(f) && !body.get(f).isJsonNull() ? body.get(f).getAsString() : "";
                keep &= want.isEmpty() || !row.has(f) || row.get(f).getAsString().equals(want);
            }
            if (keep) {
                out.add(row);
            }
        }
        out.sort((a, b) -> String.valueOf(b.get("updateTime")).compareTo(String.valueOf(a.get("updateTime"))));
        return out;
    }

    /** One page ({list, total}) of rows by the request's 1-based pageNum and pageSize. */
    public static JsonObject page(List<JsonObject> rows, JsonObject body) {
        int size = body.has("pageSize") ? body.get("pageSize").getAsInt() : 10;
        int from = Math.max(0, (body.has("pageNum") ? body.get("pageNum").getAsInt() : 1) - 1) * size;
        JsonArray list = new JsonArray();
        for (JsonObject row : rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size()))) {
            list.add(row);
        }
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("total", rows.size());
        return page;
    }

    /**
     * One page of rows (see page) as the answer, with the named fields' seed files ("files/...")
     * given as addresses on this server.
     */
    public JsonObject okPage(List<JsonObject> rows, JsonObject body, String... files) {
        JsonObject page = page(rows, body);
        JsonArray list = new JsonArray();
        for (JsonElement e : page.getAsJsonArray("list")) {
            list.add(served(e.getAsJsonObject(), files));
        }
        page.add("list", list);
        return ok(page);
    }

    /** A copy of the row with the named fields' seed files ("files/...") given as addresses on this server. */
    public JsonObject served(JsonObject row, String... files) {
        JsonObject copy = row.deepCopy();
        for (String f : files) {
            if (str(copy, f).startsWith("files/")) {
                copy.addProperty(f, url() + str(copy, f));
            }
        }
        return copy;
    }

    /** The request's multipart part "file": its file name and its bytes; null where it has none. */
    public static Map.Entry<String, byte[]> filePart(Call call) {
        String type = call.exchange.getRequestHeaders().getFirst("Content-Type");
        String raw = new String(call.raw, StandardCharsets.ISO_8859_1);
        for (String part : raw.split("--" + type.substring(type.indexOf("boundary=") + 9))) {
            int head = part.indexOf("\r\n\r\n");
            String disposition = head > 0 ? part.substring(0, head) : "";
            if (disposition.contains("name=\"file\"")) {
                int at = disposition.indexOf("filename=\"") + 10;
                String filename = new String(disposition.substring(at, disposition.indexOf('"', at)).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                return Map.entry(filename, part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
            }
        }
        return null;
    }

    /** Keeps an uploaded file under a new name with that ending, served at (px/)uploads/{name}; returns the name. */
    public synchronized String keep(byte[] data, String ending) {
        String name = newId() + ending;
        uploads.put(name, data);
        return name;
    }

    /** The field's text, "" where it is missing or null. */
    public static String str(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    public static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    public String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static JsonObject ok(Object result) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("msg", "成功");
        o.add("result", result == null ? null : new Gson().toJsonTree(result));
        return o;
    }

    public static JsonObject fail(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 1);
        o.addProperty("msg", msg);
        return o;
    }

    private void serve(HttpExchange exchange) throws IOException {
        Call call = new Call(exchange);
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            call.raw = out.toByteArray();
        }
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    call.query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        String path = exchange.getRequestURI().getPath();
        Object answer = null;
        int status = 404;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (!route.method.equals(exchange.getRequestMethod()) || !m.matches()) {
                continue;
            }
            for (int i = 1; i <= m.groupCount(); i++) {
                call.params.add(URLDecoder.decode(m.group(i), "UTF-8"));
            }
            status = 200;
            call.token = exchange.getRequestHeaders().getFirst("jwt-token");
            String userId = call.token == null ? null : tokens.get(call.token);
            if (userId != null) {
                call.user = find(table("user", "users"), "id", userId);
            }
            if (!route.open && call.user == null) {
                JsonObject o = new JsonObject();
                o.addProperty("code", 401);
                o.addProperty("msg", "登录已失效，请重新登录");
                answer = o;
            } else {
                try {
                    answer = route.handler.handle(call);
                    status = answer == null ? 404 : status;
                } catch (RuntimeException e) {
                    status = 500;
                    answer = fail(String.valueOf(e));
                }
            }
            break;
        }
        byte[] bytes = answer instanceof byte[] ? (byte[]) answer
                : gson.toJson(answer == null ? fail("not found") : answer).getBytes(StandardCharsets.UTF_8);
        if (!(answer instanceof byte[])) {
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
