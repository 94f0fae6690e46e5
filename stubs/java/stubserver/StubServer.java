package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Stand-in for the app's backend (AppConstants.API_END_POINT), which cannot be had here: a small
 * JDK-only HTTP server on 127.0.0.1 serving the routes the app calls under /UseJersey/rest/.
 * Users and master data are read from dataDir: users.json and one JSON file per MasterResponse
 * key, each holding its list under its own name ("${host}" in them becomes http://127.0.0.1:PORT). Tokens, uploads and visits
 * are kept as files in storeDir. Every route but Login needs the token from Login in the header
 * "Authorization" (or "token"); CheckExcel/TOKEN/YYYY/MM takes it in the path. Replies are HTTP
 * 200 with "Code" "200" on success; a refusal carries another Code, Status false and a Message.
 * /files/... serves dataDir/files, /uploads/ID/... the stored uploads.
 * Run: java stubs/java/stubserver/StubServer.java [port (8091)] [dataDir (stubs/data)] [storeDir
 * (a new temporary folder)]; it prints the base URL to set as the app's api.base.url.
 */
public final class StubServer {

    private static final String ROOT = "/UseJersey/rest/";
    private static final String[] MASTER = {"Videos", "Products", "ModelMaster", "Types",
            "Explanation", "Installation", "HomeVisit", "GetRepairLevel"};

    private final HttpServer server;
    private final File dataDir;
    private final File storeDir;
    private final File tokenFile;
    private final Properties tokens = new Properties();
    private final SecureRandom random = new SecureRandom();

    private StubServer(int port, File dataDir, File storeDir) throws IOException {
        this.dataDir = dataDir;
        this.storeDir = storeDir;
        storeDir.mkdirs();
        tokenFile = new File(storeDir, "tokens.properties");
        if (tokenFile.exists()) {
            try (InputStream in = new FileInputStream(tokenFile)) {
                tokens.load(in);
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public static StubServer start(int port, File dataDir, File storeDir) throws IOException {
        StubServer stub = new StubServer(port, dataDir, storeDir);
        stub.server.start();
        return stub;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8091;
        File data = new File(args.length > 1 ? args[1] : "stubs/data");
        File store = args.length > 2 ? new File(args[2])
                : Files.createTempDirectory("stubserver-store").toFile();
        StubServer stub = start(port, data, store);
        System.out.println("http://127.0.0.1:" + stub.port() + ROOT);
        System.err.println("store: " + store.getAbsolutePath());
    }

    private String host() {
        return "http://127.0.0.1:" + port();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                sendFile(ex, dataDir, path);
            } else if (path.startsWith("/uploads/")) {
                sendFile(ex, storeDir, path);
            } else if (!path.startsWith(ROOT)) {
                send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            } else {
                route(ex, path.substring(ROOT.length()));
            }
        } catch (Exception e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void route(HttpExchange ex, String route) throws IOException {
        if (route.equals("Login")) {
            reply(ex, login(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            return;
        }
        String[] parts = route.split("/");
        String token = ex.getRequestHeaders().getFirst("Authorization");
        if (token == null) token = ex.getRequestHeaders().getFirst("token");
        if (parts[0].equals("CheckExcel")) token = parts.length > 1 ? parts[1] : null;
        if (token != null) token = token.replaceFirst("^Bearer ", "").trim();
        Map<String, Object> user = token == null ? null : user(tokens.getProperty(token));
        if (user == null) {
            reply(ex, result("401", false, "Not logged in or the session has ended"));
            return;
        }
        String userId = String.valueOf(user.get("userId"));
        switch (route) {
            case "LogOut":
                tokens.remove(token);
                saveTokens();
                reply(ex, result("200", true, "Logged out"));
                break;
            case "CheckHomeVisit":
                Map<String, Object> master = result("200", true, "Master data");
                for (String name : MASTER) master.put(name, readData(name));
                reply(ex, master);
                break;
            case "UploadFiles/SingleFile":
                reply(ex, upload(ex, "upload"));
                break;
            case "UploadFiles/MultipleFiles":
                reply(ex, upload(ex, "upload1", "upload2", "upload3"));
                break;
            case "VisitAPI":
                reply(ex, visit(ex, userId));
                break;
            case "InstallationExcel":
                Map<String, Object> report = result("200", true, "Installation report");
                Map<String, Object> payload = new LinkedHashMap<>();
                payload.put("List", reportItems(user, null));
                report.put("Payload", payload);
                reply(ex, report);
                break;
            default:
                if (parts[0].equals("CheckExcel") && parts.length == 4) {
                    send(ex, 200, "text/csv; charset=utf-8",
                            csv(reportItems(user, parts[2] + parts[3])).getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                }
        }
    }

    private Map<String, Object> login(String body) throws IOException {
        Object post = body.isBlank() ? null : new Json(body).value();
        Map<?, ?> p = post instanceof Map ? (Map<?, ?>) post : Map.of();
        for (Object u : (List<?>) readData("users")) {
            Map<?, ?> user = (Map<?, ?>) u;
            if (String.valueOf(user.get("emailId")).equalsIgnoreCase(String.valueOf(p.get("emailId")))
                    && String.valueOf(user.get("password")).equals(String.valueOf(p.get("password")))) {
                String token = HexFormat.of().formatHex(bytes(16));
                tokens.setProperty(token, String.valueOf(user.get("userId")));
                saveTokens();
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("userKey", token);
                data.put("userId", user.get("userId"));
                data.put("subsidiary", user.get("subsidiary"));
                data.put("serviceCenter", user.get("serviceCenter"));
                Map<String, Object> reply = result("200", true, "Login successful");
                reply.put("Payload", data);
                return reply;
            }
        }
        return result("401", false, "Invalid user name or password");
    }

    private byte[] bytes(int n) {
        byte[] b = new byte[n];
        random.nextBytes(b);
        return b;
    }

    /** Stores the named parts as one upload; its id goes back in Payload.url. */
    private Map<String, Object> upload(HttpExchange ex, String... names) throws IOException {
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        int at = type.indexOf("boundary=");
        if (at < 0) return result("400", false, "Expected a multipart/form-data body");
        String boundary = type.substring(at + 9).split(";")[0].replace("\"", "").trim();
        byte[] body = ex.getRequestBody().readAllBytes();
        List<String> wanted = Arrays.asList(names);
        File uploads = new File(storeDir, "uploads");
        uploads.mkdirs();
        int id = 1;
        for (String d : uploads.list()) {
            if (d.matches("\\d+")) id = Math.max(id, Integer.parseInt(d) + 1);
        }
        File dir = new File(uploads, String.valueOf(id));
        int stored = 0;
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int end = headerEnd < 0 ? -1 : indexOf(body, next, headerEnd + 4);
            if (end < 0) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            String name = param(headers, "name");
            if (wanted.contains(name)) {
                String file = param(headers, "filename");
                file = file == null ? "file" : file.replaceAll("[^A-Za-z0-9._-]", "_");
                dir.mkdirs();
                Files.write(new File(dir, name + "-" + file).toPath(),
                        Arrays.copyOfRange(body, headerEnd + 4, end));
                stored++;
            }
            pos = end + 2;
        }
        if (stored == 0) return result("400", false, "No file in part " + String.join(", ", names));
        Map<String, Object> reply = result("200", true, "File uploaded");
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("url", String.valueOf(id));
        reply.put("Payload", payload);
        return reply;
    }

    private static String param(String headers, String key) {
        for (String piece : headers.split(";|\r\n")) {
            String t = piece.trim();
            if (t.startsWith(key + "=")) return t.substring(key.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    /** Stores the form fields of one visit under the user's folder. */
    private Map<String, Object> visit(HttpExchange ex, String userId) throws IOException {
        Properties visit = new Properties();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            visit.setProperty(URLDecoder.decode(key, StandardCharsets.UTF_8),
                    URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        visit.setProperty("submitted", String.valueOf(System.currentTimeMillis()));
        File dir = new File(storeDir, "visits/" + userId);
        dir.mkdirs();
        File file = new File(dir, String.format("%05d.properties", dir.list().length + 1));
        try (OutputStream out = new FileOutputStream(file)) {
            visit.store(out, "visit of user " + userId);
        }
        return result("200", true, "Visit saved");
    }

    /** The user's stored visits as ReportListItem maps, only those of month yyyyMM if given. */
    private List<Object> reportItems(Map<String, Object> user, String month) throws IOException {
        String userId = String.valueOf(user.get("userId"));
        List<Object> items = new ArrayList<>();
        File[] files = new File(storeDir, "visits/" + userId).listFiles();
        if (files == null) return items;
        Arrays.sort(files);
        for (File f : files) {
            Properties v = new Properties();
            try (InputStream in = new FileInputStream(f)) {
                v.load(in);
            }
            LocalDate day = Instant.ofEpochMilli(Long.parseLong(v.getProperty("submitted")))
                    .atZone(ZoneId.systemDefault()).toLocalDate();
            String yyyyMM = day.format(DateTimeFormatter.ofPattern("yyyyMM"));
            if (month != null && !month.equals(yyyyMM)) continue;
            Map<?, ?> type = find("Types", "type_Id", v.getProperty("product_type_id"));
            Map<?, ?> product = type == null ? null
                    : find("Products", "product_id", String.valueOf(type.get("product_Id")));
            String location = v.getProperty("id", "0");
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("eDW_user_ID", userId);
            item.put("gLMS_user_ID", user.get("emailId"));
            item.put("signature_App_user_ID", userId);
            item.put("sVC_Engineer_Code", user.get("engineerCode"));
            item.put("sVC_Engineer_Name", user.get("name"));
            item.put("sVC_center", user.get("serviceCenter"));
            item.put("sVC_Center_type", user.get("centerType"));
            item.put("sub", user.get("subsidiary"));
            item.put("product_Name", product == null ? "" : product.get("name"));
            item.put("product_Type", type == null ? "" : type.get("type_Name"));
            item.put("model_Code", v.getProperty("model_name", ""));
            item.put("serial_No", v.getProperty("serial_number", ""));
            item.put("launched_Year", v.getProperty("launch_year", ""));
            item.put("receipt_Number", v.getProperty("receipt_number", ""));
            item.put("gSFS_Repair_Header_No", v.getProperty("receipt_number", ""));
            item.put("customer_Name", v.getProperty("customer_name", ""));
            item.put("customer_phone_number", v.getProperty("phone_number", ""));
            item.put("explain_estimated_time", v.getProperty("estimated_time", ""));
            item.put("class", v.getProperty("warranty", ""));
            item.put("_classname", v.getProperty("repaiLevel", ""));
            item.put("_type", "Installation");
            item.put("day_YYYYMMDD", day.format(DateTimeFormatter.BASIC_ISO_DATE));
            item.put("week_YYYYWWW", String.format("%dW%02d",
                    day.get(IsoFields.WEEK_BASED_YEAR), day.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR)));
            item.put("month_YYYMM", yyyyMM);
            for (int n = 1; n <= 3; n++) item.put("location_Url_" + n, uploadUrl(location, "upload" + n));
            items.add(item);
        }
        return items;
    }

    private String uploadUrl(String id, String part) {
        String[] names = new File(storeDir, "uploads/" + id).list();
        if (names == null) return "";
        for (String name : names) {
            if (name.startsWith(part + "-")) return host() + "/uploads/" + id + "/" + name;
        }
        return "";
    }

    private static String csv(List<Object> items) {
        StringBuilder b = new StringBuilder();
        for (Object o : items) {
            Map<?, ?> item = (Map<?, ?>) o;
            if (b.length() == 0) b.append(String.join(",", item.keySet().toArray(new String[0]))).append("\r\n");
            List<String> cells = new ArrayList<>();
            for (Object v : item.values()) cells.add("\"" + String.valueOf(v).replace("\"", "\"\"") + "\"");
            b.append(String.join(",", cells)).append("\r\n");
        }
        return b.toString();
    }

    private Map<?, ?> find(String file, String key, String value) throws IOException {
        for (Object o : (List<?>) readData(file)) {
            Map<?, ?> row = (Map<?, ?>) o;
            if (String.valueOf(row.get(key)).equals(value)) return row;
        }
        return null;
    }

    private Map<String, Object> user(String userId) throws IOException {
        if (userId == null) return null;
        for (Object u : (List<?>) readData("users")) {
            @SuppressWarnings("unchecked")
            Map<String, Object> user = (Map<String, Object>) u;
            if (String.valueOf(user.get("userId")).equals(userId)) return user;
        }
        return null;
    }

    /** The list under key name in dataDir/name.json. */
    private Object readData(String name) throws IOException {
        String text = Files.readString(new File(dataDir, name + ".json").toPath(), StandardCharsets.UTF_8);
        return ((Map<?, ?>) new Json(text.replace("${host}", host())).value()).get(name);
    }

    private void saveTokens() throws IOException {
        try (OutputStream out = new FileOutputStream(tokenFile)) {
            tokens.store(out, "token=userId");
        }
    }

    private static Map<String, Object> result(String code, boolean status, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Code", code);
        m.put("Status", status);
        m.put("Message", message);
        return m;
    }

    private static void reply(HttpExchange ex, Map<String, Object> body) throws IOException {
        StringBuilder b = new StringBuilder();
        write(b, body);
        send(ex, 200, "application/json; charset=utf-8", b.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void sendFile(HttpExchange ex, File base, String path) throws IOException {
        File file = new File(base, path).getCanonicalFile();
        if (!file.getPath().startsWith(base.getCanonicalPath() + File.separator) || !file.isFile()) {
            send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String name = file.getName().toLowerCase();
        String type = name.endsWith(".png") ? "image/png"
                : name.endsWith(".jpg") || name.endsWith(".jpeg") ? "image/jpeg"
                : name.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
        send(ex, 200, type, Files.readAllBytes(file.toPath()));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static void write(StringBuilder b, Object v) {
        if (v instanceof Map) {
            b.append('{');
            String sep = "";
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                b.append(sep);
                write(b, String.valueOf(e.getKey()));
                b.append(':');
                write(b, e.getValue());
                sep = ",";
            }
            b.append('}');
        } else if (v instanceof List) {
            b.append('[');
            String sep = "";
            for (Object o : (List<?>) v) {
                b.append(sep);
                write(b, o);
                sep = ",";
            }
            b.append(']');
        } else if (v instanceof String) {
            b.append('"');
            for (char c : ((String) v).toCharArray()) {
                if (c == '"' || c == '\\') b.append('\\').append(c);
                else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                else b.append(c);
            }
            b.append('"');
        } else {
            b.append(v);
        }
    }

    /** A minimal JSON reader: objects become LinkedHashMaps, arrays Lists, numbers Long or Double. */
    private static final class Json {
        private final String s;
        private int i;

        Json(String s) {
            this.s = s;
        }

        Object value() {
            ws();
            char c = s.charAt(i);
            if (c == '{') {
                i++;
                Map<String, Object> m = new LinkedHashMap<>();
                ws();
                if (s.charAt(i) == '}') {
                    i++;
                    return m;
                }
                while (true) {
                    ws();
                    String key = string();
                    ws();
                    if (s.charAt(i++) != ':') throw error();
                    m.put(key, value());
                    ws();
                    char d = s.charAt(i++);
                    if (d == '}') return m;
                    if (d != ',') throw error();
                }
            }
            if (c == '[') {
                i++;
                List<Object> l = new ArrayList<>();
                ws();
                if (s.charAt(i) == ']') {
                    i++;
                    return l;
                }
                while (true) {
                    l.add(value());
                    ws();
                    char d = s.charAt(i++);
                    if (d == ']') return l;
                    if (d != ',') throw error();
                }
            }
            if (c == '"') return string();
            for (String word : new String[]{"true", "false", "null"}) {
                if (s.startsWith(word, i)) {
                    i += word.length();
                    return word.equals("null") ? null : Boolean.valueOf(word);
                }
            }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            String n = s.substring(start, i);
            if (n.isEmpty()) throw error();
            return n.matches("-?\\d+") ? (Object) Long.valueOf(n) : (Object) Double.valueOf(n);
        }

        private String string() {
            if (s.charAt(i++) != '"') throw error();
            StringBuilder b = new StringBuilder();
            while (true) {
                char c = s.charAt(i++);
                if (c == '"') return b.toString();
                if (c != '\\') {
                    b.append(c);
                    continue;
                }
                char e = s.charAt(i++);
                switch (e) {
                    case 'b': b.append('\b'); break;
                    case 'f': b.append('\f'); break;
                    case 'n': b.append('\n'); break;
                    case 'r': b.append('\r'); break;
                    case 't': b.append('\t'); break;
                    case 'u':
                        b.append((char) Integer.parseInt(s.substring(i, i + 4), 16));
                        i += 4;
                        break;
                    default: b.append(e);
                }
            }
        }

        private void ws() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }

        private IllegalArgumentException error() {
            return new IllegalArgumentException("Bad JSON at " + i);
        }
    }
}
