/*
 * Stand-in for the app's remote server (the one at UrlBase.BASE_URL): a small HTTP server on 127.0.0.1 that
 * answers the app's form posts (one "<action>":"true" key each) and its multipart upload ("uploadFile=1") from
 * the seed data in seed.json, keeps what the app sends for the life of the process, and serves uploaded files
 * back at <root>/vhc/files/<name>. Replies are {"data":[...]} or {"error":"..."}.
 */
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * start must run first: it calls stop, reloads the seed into the static db, binds the loopback
 * address, makes a temp folder for uploads, and turns seeded image names into file URLs and each
 * status into stage fields through stage. handle serves that folder's files by base name; for
 * other paths it checks the ApiKey header against the seed's api_key, merges the request's fields
 * with params and has answer build the reply, and any exception becomes an error body still sent
 * with status 200. answer, synchronized on the class, takes as its action the first field whose
 * value is "true", rejects it if the seed's required map lacks it or a listed field is empty, and
 * looks up the user when a username is sent. Lookups return the db's own JSON objects, so the
 * update actions change the seed data in place. Those actions, and any other action in the
 * required map without its own case, also append the sent fields with updated_time to an array
 * named after the action.
 */
public class StubServer {
    private static HttpServer server;
    private static JSONObject db;
    private static String files;
    private static File dir;

    public static void main(String[] args) {
        System.out.println("BASE_URL=http://127.0.0.1:" + start(args.length > 0 ? Integer.parseInt(args[0]) : 8765) + "/vhc?");
    }

    /** Starts on 127.0.0.1 (port 0 = a free port) with a fresh copy of the seed; returns the port. */
    public static synchronized int start(int port) {
        stop();
        try (InputStream in = StubServer.class.getResourceAsStream("seed.json")) {
            db = new JSONObject(new String(in.readAllBytes(), UTF_8));
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            port = server.getAddress().getPort();
            files = "http://127.0.0.1:" + port + "/vhc/files/";
            dir = Files.createTempDirectory("vhc-files").toFile();
            for (JSONObject s : rows("sites", null, null)) {
                s.put("image", url(s.getString("image")));
                stage(s, "site_stages");
            }
            for (JSONObject c : rows("constructions", null, null)) stage(c, "construction_stages");
            for (JSONObject u : rows("uphcs", null, null)) u.put("image", url(u.getString("image")));
            server.createContext("/vhc", StubServer::handle);
            server.start();
            return port;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    private static void handle(HttpExchange h) throws IOException {
        String path = h.getRequestURI().getPath();
        if (path.startsWith("/vhc/files/")) {
            File f = new File(dir, new File(path).getName());
            String type = URLConnection.guessContentTypeFromName(f.getName());
            send(h, f.isFile() ? 200 : 404, f.isFile() ? Files.readAllBytes(f.toPath()) : new byte[0], type == null ? "application/octet-stream" : type);
            return;
        }
        String reply;
        try {
            if (!db.getString("api_key").equals(h.getRequestHeaders().getFirst("ApiKey"))) throw new Exception("Invalid api key");
            reply = answer(params(h)).toString();
        } catch (Exception e) {
            reply = "{\"error\":" + JSONObject.quote(String.valueOf(e.getMessage())) + "}";
        }
        send(h, 200, reply.getBytes(UTF_8), "application/json; charset=utf-8");
    }

    private static synchronized JSONObject answer(Map<String, String> p) throws Exception {
        String act = p.entrySet().stream().filter(e -> e.getValue().equals("true")).map(Map.Entry::getKey).findFirst().orElse("");
        JSONArray need = db.getJSONObject("required").optJSONArray(act);
        if (need == null) throw new Exception("Unknown action " + act);
        for (int i = 0; i < need.length(); i++)
            if (p.getOrDefault(need.getString(i), "").isEmpty()) throw new Exception(need.getString(i) + " is required");
        JSONObject user = p.containsKey("username") ? one("users", "username", p.get("username")) : null;
        if (p.containsKey("username") && user == null) throw new Exception("Invalid username");
        JSONArray data = new JSONArray();
        JSONObject row = null, sent = new JSONObject(p);
        switch (act) {
            case "forgotPassword":
                return new JSONObject().put("data", data).put("message", "Password sent to the registered mobile number");
            case "login":
                if (!user.getString("password").equals(p.get("password"))) throw new Exception("Invalid username or password");
                row = new JSONObject(user.toString());
                row.remove("password");
                break;
            case "getSitesData":
                return list(rows("sites", "phc_code", p.get("phc_code")));
            case "getSecretariatWiseData":
                return list(rows("constructions", "phc_code", p.get("phc_code")));
            case "getVillagesOffline":
                for (JSONObject s : rows("secretariats", "phc_code", p.get("phc_code")))
                    for (JSONObject v : rows("villages", "code", s.getString("sec_code"))) data.put(v);
                return new JSONObject().put("data", data);
            case "getVillages":
                return list(rows("villages", "code", p.get("secretariat")));
            case "getSecretariats":
                return list(rows("secretariats", "phc_code", p.get("phc_code")));
            case "getSubCenters":
                return list(rows("subcenters", "phc_code", p.get("phc_code")));
            case "getUphcData":
            case "getUphcs":
                return list(rows("uphcs", "phc_code", user.getString("phc_code")));
            case "getWards":
                return list(rows("wards", "phc_code", p.get("phc_code")));
            case "getWards1":
                for (JSONObject w : rows("wards", "phc_code", p.get("phc_code"))) if (!w.getString("uphc_code").isEmpty()) data.put(w);
                return new JSONObject().put("data", data);
            case "saveData":
                row = found(one("sites", "id", p.get("id")));
                row.put("status", row.getString("next_status")).put("site_status", db.getJSONObject("site_statuses").optString(p.get("sitestatus"), p.get("sitestatus")));
                row.put("image", url(p.get("image"))).put("latitude", p.get("latitude")).put("longitude", p.get("longitude")).put("extent", p.get("extent")).put("gp_code", p.get("gp_code"));
                stage(row, "site_stages");
                break;
            case "updateConstructionDetails":
                row = found(one("constructions", "id", p.get("id")));
                row.put("status", row.getString("next_status")).put("extent", p.get("extent")).put("image", url(p.get("image"))).put("pdf", url(p.get("pdf")));
                stage(row, "construction_stages");
                break;
            case "updateUphcStatus":
                row = found(one("uphcs", "uphc_code", p.get("uphc_code")));
                row.put("sitestatus", p.get("status")).put("latitude", p.get("latitude")).put("longitude", p.get("longitude")).put("image", url(p.get("image")));
                break;
            case "uploadFile":
                String name = new File(p.getOrDefault("file.name", p.getOrDefault("filename", "upload"))).getName();
                Files.write(new File(dir, name).toPath(), p.get("file").getBytes(ISO_8859_1));
                return new JSONObject().put("result", "success").put("filename", name).put("filepath", files + name);
            default: // submitVhc, saveUphcData: the record itself is the stored row
                row = sent.put("id", String.valueOf(records(act).length() + 1));
        }
        if (!act.equals("login")) { // every write is also kept as sent, under its action name
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            row.put("updated_time", now);
            records(act).put(sent.put("updated_time", now));
        }
        return new JSONObject().put("data", data.put(row));
    }

    /** Sets stage, next_status and next_stage from status, after the named stage list in the seed. */
    private static void stage(JSONObject row, String list) throws Exception {
        JSONArray st = db.getJSONArray(list);
        int i = 0;
        while (i < st.length() - 1 && !st.getJSONArray(i).getString(0).equals(row.getString("status"))) i++;
        int n = Math.min(i + 1, st.length() - 1);
        row.put("stage", st.getJSONArray(i).getString(1)).put("next_status", st.getJSONArray(n).getString(0)).put("next_stage", st.getJSONArray(n).getString(1));
    }

    private static List<JSONObject> rows(String table, String key, String value) throws Exception {
        List<JSONObject> out = new ArrayList<>();
        JSONArray a = db.getJSONArray(table);
        for (int i = 0; i < a.length(); i++)
            if (key == null || a.getJSONObject(i).optString(key).equals(value)) out.add(a.getJSONObject(i));
        return out;
    }

    private static JSONObject one(String table, String key, String value) throws Exception {
        List<JSONObject> r = rows(table, key, value);
        return r.isEmpty() ? null : r.get(0);
    }

    private static JSONObject found(JSONObject row) throws Exception {
        if (row == null) throw new Exception("Record not found");
        return row;
    }

    private static JSONObject list(List<JSONObject> rows) throws Exception {
        return new JSONObject().put("data", new JSONArray(rows));
    }

    private static JSONArray records(String act) throws Exception {
        if (!db.has(act)) db.put(act, new JSONArray());
        return db.getJSONArray(act);
    }

    private static String url(String name) {
        return name == null || name.isEmpty() ? "" : files + name;
    }

    /** Query, form and multipart fields in one map; a file part's bytes are kept as ISO-8859-1 text. */
    private static Map<String, String> params(HttpExchange h) throws IOException {
        Map<String, String> p = new LinkedHashMap<>();
        form(p, h.getRequestURI().getRawQuery());
        byte[] body = h.getRequestBody().readAllBytes();
        String type = String.valueOf(h.getRequestHeaders().getFirst("Content-Type"));
        if (!type.startsWith("multipart/")) {
            form(p, new String(body, UTF_8));
            return p;
        }
        String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+).*", "$1");
        for (String part : new String(body, ISO_8859_1).split(Pattern.quote(boundary))) {
            int e = part.indexOf("\r\n\r\n");
            if (e < 0) continue;
            String head = part.substring(0, e);
            Matcher n = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(head), f = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (!n.find()) continue;
            String value = part.substring(e + 4, Math.max(e + 4, part.length() - 2));
            boolean file = f.find();
            p.put(n.group(1), file ? value : new String(value.getBytes(ISO_8859_1), UTF_8));
            if (file) p.put(n.group(1) + ".name", f.group(1));
        }
        return p;
    }

    private static void form(Map<String, String> p, String s) {
        if (s != null)
            for (String kv : s.split("&"))
                if (!kv.isEmpty()) p.put(URLDecoder.decode(kv.split("=", 2)[0], UTF_8), kv.contains("=") ? URLDecoder.decode(kv.split("=", 2)[1], UTF_8) : "");
    }

    private static void send(HttpExchange h, int code, byte[] body, String type) throws IOException {
        h.getResponseHeaders().set("Content-Type", type);
        h.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = h.getResponseBody()) {
            out.write(body);
        }
    }
}
