/*
 * Stand-in for the survey server, which is not available to this project. Written for this project's
 * tests and runs only: it serves the endpoints that com.tw.alvalix.retrofit.RetrofitService (and the
 * UpdateRetrofitClient, which uses the same interface) declares, at the same paths, methods, fields and
 * JSON shapes. Reference data comes from stubs/server/seed.json; whatever the app posts is kept in
 * memory (and in a JSON file when one is given) and every answer is computed from that and the seed.
 * Sign-in is a plain stand-in: the seed's user and password, and a random token checked on each call.
 *
 * Start: java -cp <gson-2.10.1.jar> stubs/server/src/main/java/stubs/server/Server.java [port] [store.json] [seed.json]
 * Tests: Server s = new Server(0).start(); s.getBaseUrl(); ... s.stop();
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Server {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final String SEEDED = "2024-01-01 00:00:00";
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final String[] COLLECTIONS = {"users", "buildings", "members", "answers", "booklet_answers",
            "attendance", "tasks", "files", "farmers", "offline_reports"};
    /** Location filters the list endpoints take, as query/form name = stored key. */
    static final String[] FILTERS = {"state", "district", "block", "g_p", "village", "building_type"};
    /** Keys the app posts under one name (after snake-casing) and reads back under another. */
    static final String[][] ALIASES = {{"gp", "g_p"}, {"gp_name", "g_p_name"}, {"buildingtype_name", "building_type_name"},
            {"question_hint", "hint"}, {"has_depended", "depended"}, {"mobile_pos", "mob_position"},
            {"selected_option", "dependency_option"}, {"option_values", "option_value"}, {"relation", "relation_with_hoh"},
            {"member_photo", "photo"}, {"base64", "photo"}, {"name", "member_name"}, {"is_edited", "need_to_update"},
            {"occupation_after_migration", "occupation2"}, {"group_name", "group_names"}, {"tourism", "tourism_selected"},
            {"barcode_pin_code", "used_for"}, {"latitude", "user_latitude"}, {"longitude", "user_longitude"}};

    private final int requestedPort;
    private final JsonObject seed;
    private final Path storeFile;
    private JsonObject db;
    private HttpServer http;
    private ExecutorService executor;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private final Set<String> verifiedMobiles = new HashSet<>();

    public Server(int port) throws IOException {
        this(port, defaultSeed(), null);
    }

    public Server(int port, Path seedFile, Path storeFile) throws IOException {
        this.requestedPort = port;
        this.seed = JsonParser.parseString(Files.readString(seedFile)).getAsJsonObject();
        this.storeFile = storeFile;
        if (storeFile != null && Files.exists(storeFile)) {
            db = JsonParser.parseString(Files.readString(storeFile)).getAsJsonObject();
        } else {
            db = new JsonObject();
            JsonArray users = new JsonArray();
            for (JsonElement u : seed.getAsJsonArray("users")) users.add(u.deepCopy());
            db.add("users", users);
        }
        for (String c : COLLECTIONS) if (!db.has(c)) db.add(c, new JsonArray());
    }

    static Path defaultSeed() {
        String p = System.getProperty("stub.seed");
        if (p != null) return Path.of(p);
        Path here = Path.of("stubs/server/seed.json");
        return Files.exists(here) ? here : Path.of("seed.json");
    }

    public Server start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        executor = Executors.newFixedThreadPool(4);
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
        return this;
    }

    public void stop() {
        if (http != null) http.stop(0);
        if (executor != null) executor.shutdownNow();
    }

    /** The address to give Constants.BASE_URL (and APP_UPDATE_URL); it ends in "/" as Retrofit needs. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/";
    }

    /** The OTP last sent to this mobile, for tests (it is also printed on the console). */
    public synchronized String getOtp(String mobile) {
        return otps.get(mobile);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path store = args.length > 1 ? Path.of(args[1]) : null;
        Path seedFile = args.length > 2 ? Path.of(args[2]) : defaultSeed();
        Server s = new Server(port, seedFile, store).start();
        System.out.println("Survey server stand-in listening at " + s.getBaseUrl()
                + (store != null ? " (storing in " + store + ")" : ""));
    }

    // ------------------------------------------------------------------ request plumbing

    static final class Req {
        String method, path, body = "";
        final Map<String, List<String>> query = new LinkedHashMap<>(), form = new LinkedHashMap<>();
        String auth;

        String p(String name) {
            List<String> v = form.containsKey(name) ? form.get(name) : query.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        List<String> all(String name) {
            return form.getOrDefault(name, List.of());
        }
    }

    static final class Reply {
        final int code;
        final JsonElement body;

        Reply(int code, JsonElement body) { this.code = code; this.body = body; }
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            r.path = path.startsWith("/api/") ? path.substring(5) : path.substring(1);
            r.auth = ex.getRequestHeaders().getFirst("Authorization");
            parsePairs(ex.getRequestURI().getRawQuery(), r.query);
            try (InputStream in = ex.getRequestBody()) {
                r.body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) parsePairs(r.body, r.form);
            synchronized (this) {
                reply = route(r);
                if (!r.method.equals("GET") && reply.code < 300 && storeFile != null) {
                    Files.writeString(storeFile, GSON.toJson(db));
                }
            }
        } catch (BadRequest e) {
            reply = new Reply(422, fail(e.getMessage()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = new Reply(500, fail("Server error: " + e));
        }
        byte[] out = GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(reply.code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    static void parsePairs(String s, Map<String, List<String>> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    static final class BadRequest extends RuntimeException {
        private static final long serialVersionUID = 1L;

        BadRequest(String m) { super(m); }
    }

    /** Parses JSON the app sends; its Gson writes the non-executable prefix )]}' before it. */
    static JsonElement parseJson(String s, String what) {
        if (s == null || s.isBlank()) throw new BadRequest("The " + what + " field is required.");
        String t = s.strip();
        if (t.startsWith(")]}'")) t = t.substring(4).strip();
        try {
            return JsonParser.parseString(t);
        } catch (RuntimeException e) {
            throw new BadRequest("The " + what + " field is not valid JSON.");
        }
    }

    static JsonArray parseList(String s, String what) {
        JsonElement e = parseJson(s, what);
        if (e.isJsonPrimitive()) e = parseJson(e.getAsString(), what); // a JSON string holding JSON
        if (e.isJsonObject()) {
            JsonArray a = new JsonArray();
            a.add(e);
            return a;
        }
        if (!e.isJsonArray()) throw new BadRequest("The " + what + " field must be a JSON list.");
        for (JsonElement x : e.getAsJsonArray()) if (!x.isJsonObject()) throw new BadRequest("The " + what + " field must hold objects.");
        return e.getAsJsonArray();
    }

    /** A JSON object from key, value pairs (values: JsonElement, String, Number, Boolean or null). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v) : v instanceof Boolean ? new JsonPrimitive((Boolean) v)
                    : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    static JsonObject ok(String message, JsonElement data) {
        return obj("success", true, "message", message, "data", data);
    }

    static JsonObject fail(String message) {
        return obj("success", false, "message", message, "data", new JsonArray());
    }

    /** A refusal whose data2 carries the error, for the responses whose data2 is an error object. */
    static JsonObject failWithError(String message) {
        JsonObject o = fail(message);
        o.add("data2", obj("error", message));
        return o;
    }

    static JsonArray list(JsonElement... items) {
        JsonArray a = new JsonArray();
        for (JsonElement i : items) a.add(i);
        return a;
    }

    // ------------------------------------------------------------------ routing

    private Reply route(Req r) {
        String[] seg = r.path.split("/");
        String m = r.method, head = seg[0];
        // Calls the app makes without an Authorization header.
        switch (m + " " + r.path) {
            case "POST login": return new Reply(200, login(r));
            case "POST reset-password": return new Reply(200, resetPassword(r));
            case "GET check_update": return new Reply(200, checkUpdate(r));
            case "POST update-app-ver": return new Reply(200, updateAppVersion(r));
            case "GET download/locations": return new Reply(200, downloadLocations(r));
            case "POST api/farmers": return new Reply(200, farmers(r));
            default: break;
        }

        JsonObject user = userOf(r.auth);
        if (user == null) return new Reply(401, obj("success", false, "message", "Unauthenticated."));
        int uid = user.get("id").getAsInt();
        JsonObject res;
        switch (m + " " + r.path) {
            case "POST logout": tokens.remove(bearer(r.auth)); res = ok("Logged out successfully.", new JsonArray()); break;
            case "POST profile": res = ok("Profile", list(profile(user))); break;
            case "POST get-location": res = locations(r.p("location_type")); break;
            case "POST get-buildingtype": res = ok("Building types", stamped(seed.getAsJsonArray("building_types"))); break;
            case "GET relationships": res = ok("Relationships", stamped(seed.getAsJsonArray("relationships"))); break;
            case "GET surveys": res = ok("Surveys", surveys()); break;
            case "GET questions": res = questions(r); break;
            case "GET booklets": res = ok("Booklets", booklets()); break;
            case "POST answers": res = postAnswers(r.p("survey_data"), uid); break;
            case "POST booklet-answers": res = postBookletAnswers(r.p("booklet_data"), uid); break;
            case "POST offline-data": res = offlineData(r, uid); break;
            case "POST buildings": res = postBuildings(r.p("building_data"), uid); break;
            case "GET buildings": res = getBuildings(r); break;
            case "GET members": res = ok("Members", filtered("members", r)); break;
            case "POST members": res = postMembers(r.p("members"), uid, false); break;
            case "POST update-members": res = postMembers(r.p("members"), uid, true); break;
            case "GET building_type_count/buildings": res = ok("Building type counts", typeCounts(filtered("buildings", r))); break;
            case "POST get-surveys-answers": res = ok("Answers", filtered("answers", r)); break;
            case "GET surveysubmitteddata": res = ok("Submitted surveys", submissions(filtered("answers", r))); break;
            case "GET bookletsubmitteddata": res = ok("Submitted booklets", filtered("booklet_answers", r)); break;
            case "GET attendance": res = getAttendance(r, uid); break;
            case "POST attendance": res = postAttendance(r, uid); break;
            case "GET tasks": res = getTasks(r.p("task_date"), uid); break;
            case "POST tasks": res = postTask(r, uid); break;
            case "POST files": res = uploadFile(r.p("filename"), uid); break;
            case "POST clearuuid": res = clearUuid(r.p("email")); break;
            case "GET get-dashboard": res = dashboard(r.p("home_gp_data")); break;
            case "GET users": res = usersList(); break;
            case "GET users/create": res = ok("User form data", list(userFormData())); break;
            case "POST users": res = saveUser(r, null, uid); break;
            default: res = null;
        }
        if (res != null) return new Reply(200, res);

        if (seg.length >= 2 && (head.equals("members") || head.equals("users") || head.equals("users-update"))) {
            Integer id = intOrNull(seg[1]);
            if (id == null) return new Reply(404, fail("Not found."));
            if (head.equals("members") && seg.length == 2 && m.equals("GET")) return new Reply(200, getMember(id));
            if (head.equals("members") && seg.length == 2 && m.equals("POST")) return new Reply(200, updateMember(id, r));
            if (head.equals("users-update") && seg.length == 2 && m.equals("POST")) return new Reply(200, saveUser(r, id, uid));
            if (head.equals("users") && seg.length == 2 && m.equals("DELETE")) return new Reply(200, deleteUser(id, uid));
            if (head.equals("users") && seg.length == 2 && m.equals("GET")) return new Reply(200, userDetails(id));
            if (head.equals("users") && seg.length == 3 && seg[2].equals("edit") && m.equals("GET")) return new Reply(200, editUserData(id));
        }
        return new Reply(404, fail("No route for " + m + " " + r.path + "."));
    }

    // ------------------------------------------------------------------ helpers over the stored data

    static String bearer(String auth) {
        if (auth == null) return null;
        String a = auth.strip();
        return a.regionMatches(true, 0, "Bearer ", 0, 7) ? a.substring(7).strip() : a;
    }

    private JsonObject userOf(String auth) {
        Integer id = tokens.get(bearer(auth));
        return id == null ? null : byId("users", id);
    }

    JsonArray coll(String name) {
        return db.getAsJsonArray(name);
    }

    JsonObject byId(String coll, int id) {
        for (JsonElement e : coll(coll)) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    JsonObject seedById(String arr, String id) {
        for (JsonElement e : seed.getAsJsonArray(arr)) if (str(e.getAsJsonObject().get("id")).equals(id)) return e.getAsJsonObject();
        return null;
    }

    int nextId(String coll) {
        int max = 0;
        for (JsonElement e : coll(coll)) max = Math.max(max, e.getAsJsonObject().get("id").getAsInt());
        return max + 1;
    }

    static String str(JsonElement e) {
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String str(JsonObject o, String key) {
        return str(o.get(key));
    }

    static Integer intOrNull(String s) {
        try { return Integer.valueOf(s.strip()); } catch (RuntimeException e) { return null; }
    }

    static String now() { return LocalDateTime.now().format(STAMP); }

    static JsonArray stamped(JsonArray items) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("created_at", SEEDED);
            o.addProperty("updated_at", SEEDED);
            out.add(o);
        }
        return out;
    }

    static String snake(String k) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < k.length(); i++) {
            char c = k.charAt(i);
            if (Character.isUpperCase(c) && i > 0) {
                char prev = k.charAt(i - 1);
                boolean nextLower = i + 1 < k.length() && Character.isLowerCase(k.charAt(i + 1));
                if (Character.isLowerCase(prev) || Character.isDigit(prev) || (Character.isUpperCase(prev) && nextLower)) b.append('_');
            }
            b.append(Character.toLowerCase(c));
        }
        return b.toString();
    }

    /** The app posts its Room rows (camelCase) and reads server rows (snake_case): keep both names. */
    static JsonObject normalize(JsonObject in) {
        JsonObject out = in.deepCopy();
        for (String k : in.keySet()) {
            String s = snake(k);
            if (!out.has(s)) out.add(s, in.get(k));
        }
        for (String[] a : ALIASES) if (out.has(a[0]) && !out.has(a[1])) out.add(a[1], out.get(a[0]));
        return out;
    }

    /** Fills the location and building-type names the lists show, from the seed, where they are blank. */
    void fillNames(JsonObject o) {
        String[][] levels = {{"state", "states", "state_name"}, {"district", "districts", "district_name"},
                {"block", "blocks", "block_name"}, {"g_p", "gps", "g_p_name"}, {"village", "villages", "village_name"}};
        for (String[] l : levels) {
            JsonObject loc = seedById(l[1], str(o, l[0]));
            if (loc != null && str(o, l[2]).isBlank()) o.addProperty(l[2], str(loc, "name"));
        }
        if (str(o, "gp_name").isBlank() && o.has("g_p_name")) o.add("gp_name", o.get("g_p_name"));
        JsonObject type = seedById("building_types", str(o, "building_type"));
        if (type != null && str(o, "building_type_name").isBlank()) o.addProperty("building_type_name", str(type, "building_type"));
    }

    static boolean matches(JsonObject o, Req r) {
        for (String f : FILTERS) {
            String want = r.p(f);
            if (want == null || want.isBlank()) continue;
            if (!Arrays.asList(want.split("\\s*,\\s*")).contains(str(o, f))) return false;
        }
        return true;
    }

    JsonArray filtered(String coll, Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : coll(coll)) {
            JsonObject o = e.getAsJsonObject();
            String deleted = str(o, "deleted_at");
            if (!deleted.isBlank() && !deleted.equalsIgnoreCase("No")) continue;
            if (matches(o, r)) out.add(o);
        }
        return out;
    }

    JsonArray typeCounts(JsonArray buildings) {
        JsonArray out = new JsonArray();
        for (JsonElement t : seed.getAsJsonArray("building_types")) {
            String id = str(t.getAsJsonObject(), "id");
            int n = 0;
            for (JsonElement b : buildings) if (str(b.getAsJsonObject(), "building_type").equals(id)) n++;
            out.add(obj("building_type", t.getAsJsonObject().get("building_type"), "building_type_count", n));
        }
        return out;
    }

    // ------------------------------------------------------------------ sign-in, profile, password reset

    private JsonObject findUser(String key, String value) {
        if (value == null) return null;
        for (JsonElement e : coll("users")) {
            JsonObject u = e.getAsJsonObject();
            if (str(u, key).equalsIgnoreCase(value.strip())) return u;
        }
        return null;
    }

    private JsonObject login(Req r) {
        JsonObject u = findUser("email", r.p("email"));
        if (u == null || !str(u, "password").equals(r.p("password"))) return fail("These credentials do not match our records.");
        if (!str(u, "status").equals("1")) return fail("This account is inactive.");
        byte[] b = new byte[20];
        random.nextBytes(b);
        StringBuilder token = new StringBuilder();
        for (byte x : b) token.append(String.format("%02x", x));
        tokens.put(token.toString(), u.get("id").getAsInt());
        if (r.p("uuid") != null) u.addProperty("uuid", r.p("uuid"));
        JsonObject item = profile(u);
        item.addProperty("token", token.toString());
        return ok("Login successful.", list(item));
    }

    private JsonObject roleOf(String nameOrId) {
        for (JsonElement e : seed.getAsJsonArray("roles")) {
            JsonObject role = e.getAsJsonObject();
            if (str(role, "name").equalsIgnoreCase(nameOrId) || str(role, "id").equals(nameOrId)) return role;
        }
        return null;
    }

    private List<JsonObject> rolesOf(JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        if (u.has("roles")) for (JsonElement e : u.getAsJsonArray("roles")) {
            JsonObject role = roleOf(e.getAsString());
            if (role != null) out.add(role);
        }
        return out;
    }

    private JsonObject profile(JsonObject u) {
        JsonObject account = seed.getAsJsonObject("account");
        List<JsonObject> roles = rolesOf(u);
        JsonArray perms = new JsonArray();
        for (JsonObject role : roles) {
            int pid = 0;
            for (JsonElement p : role.getAsJsonArray("permissions")) {
                pid++;
                perms.add(obj("id", role.get("id").getAsInt() * 1000 + pid, "role_id", role.get("id"), "permission_id", pid, "name", p,
                        "guard_name", role.get("guard_name"), "created_at", SEEDED, "updated_at", SEEDED));
            }
        }
        return obj("id", u.get("id"), "name", str(u, "name"), "role_name", roles.isEmpty() ? "" : str(roles.get(0), "name"),
                "profile_img", str(u, "profile_img"), "account_name", account.get("name"), "customer_care", account.get("customer_care"),
                "rolePermissions", perms);
    }

    /** A user as the lists show it: every stored field but the password. */
    private JsonObject publicUser(JsonObject u) {
        JsonObject o = u.deepCopy();
        o.remove("password");
        o.remove("roles");
        String mobile = str(o, "mobile");
        if (mobile.matches("\\d{1,18}")) o.addProperty("mobile", Long.parseLong(mobile)); // the app reads it as a Long
        else o.remove("mobile");
        o.addProperty("account_id", seed.getAsJsonObject("account").get("id").getAsInt());
        o.addProperty("organization_code", str(seed.getAsJsonObject("account"), "organization_code"));
        return o;
    }

    private JsonObject resetPassword(Req r) {
        String mobile = r.p("mobile"), action = r.p("action_for");
        JsonObject u = findUser("mobile", mobile);
        if (u == null) return resetFail("This mobile number is not registered.");
        if ("mobile_verify".equals(action)) {
            String otp = String.format("%04d", random.nextInt(10000));
            otps.put(mobile, otp);
            verifiedMobiles.remove(mobile);
            System.out.println("[survey server stand-in] OTP for " + mobile + ": " + otp);
            return ok("OTP sent to your mobile number.", list(publicUser(u)));
        }
        if ("otp_verify".equals(action)) {
            if (otps.get(mobile) == null || !otps.get(mobile).equals(r.p("otp"))) return resetFail("The OTP is not valid.");
            otps.remove(mobile);
            verifiedMobiles.add(mobile);
            return ok("OTP verified.", list(publicUser(u)));
        }
        if (action != null) return resetFail("Unknown action_for: " + action);
        if (!verifiedMobiles.contains(mobile)) return resetFail("Verify the OTP sent to this mobile first.");
        String pass = r.p("password");
        if (pass == null || pass.isEmpty()) return resetFail("The password field is required.");
        if (!pass.equals(r.p("password_confirmation"))) return resetFail("The password confirmation does not match.");
        u.addProperty("password", pass);
        u.addProperty("updated_at", now());
        verifiedMobiles.remove(mobile);
        return ok("Password reset successfully.", new JsonArray());
    }

    private static JsonObject resetFail(String message) {
        JsonObject o = failWithError(message);
        o.getAsJsonObject("data2").add("password", list(new JsonPrimitive(message)));
        return o;
    }

    private JsonObject clearUuid(String email) {
        JsonObject u = findUser("email", email);
        if (u == null) return failWithError("No user with this email.");
        u.addProperty("uuid", "");
        return ok("Device id cleared for " + str(u, "email") + ".", list(publicUser(u)));
    }

    // ------------------------------------------------------------------ app version

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? intOr0(x[i]) : 0, q = i < y.length ? intOr0(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    static int intOr0(String s) {
        Integer i = intOrNull(s.replaceAll("\\D", ""));
        return i == null ? 0 : i;
    }

    private JsonObject checkUpdate(Req r) {
        JsonObject app = seed.getAsJsonObject("app");
        String version = r.p("version") == null ? "" : r.p("version");
        boolean known = str(app, "name").equals(r.p("app"));
        boolean newer = known && compareVersions(str(app, "latest_version"), version) > 0;
        return obj("status", known, "app", r.p("app"), "current_version", version, "latest_version", app.get("latest_version"),
                "force_update", newer && app.get("force_update").getAsBoolean(), "update_available", newer,
                "apk_url", getBaseUrl() + str(app, "apk_url"), "icon", getBaseUrl() + str(app, "icon"),
                "icon_url", getBaseUrl() + str(app, "icon"),
                "message", !known ? "Unknown app." : newer ? str(app, "message") : "The app is up to date.");
    }

    private JsonObject updateAppVersion(Req r) {
        JsonObject u = findUser("email", r.p("username"));
        if (u != null) u.addProperty("mobile_app_ver", r.p("mobile_app_ver"));
        return obj("status", u != null, "message", u != null ? "App version updated." : "No user with this username.");
    }

    // ------------------------------------------------------------------ reference data

    /** How many published survey questions reach a location: surveys whose list for that level is empty or names it. */
    private int questionsAt(String level, String id) {
        int n = 0;
        for (JsonElement e : seed.getAsJsonArray("surveys")) {
            JsonObject s = e.getAsJsonObject().getAsJsonObject("survey_data");
            String ids = str(s, level);
            if (s.get("is_publish").getAsInt() == 1 && (ids.isBlank() || Arrays.asList(ids.split("\\s*,\\s*")).contains(id))) {
                n += e.getAsJsonObject().getAsJsonArray("question_data").size();
            }
        }
        return n;
    }

    private JsonObject locations(String type) {
        String t = type == null ? "" : type.toUpperCase();
        Map<String, String[]> levels = Map.of("STATE", new String[]{"states", "state"}, "DISTRICT", new String[]{"districts", "district"},
                "BLOCK", new String[]{"blocks", "block"}, "GP", new String[]{"gps", "g_p"}, "VILLAGE", new String[]{"villages", "village"});
        String[] level = levels.get(t);
        if (level == null) return failWithError("Unknown location_type: " + type);
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray(level[0])) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("location_type", t);
            if (!o.has("parent_id")) o.add("parent_id", null);
            if (!o.has("code")) o.addProperty("code", "");
            // A gram panchayat sends the member-question keys it asks, its seed's list as JSON text; the other levels count survey questions.
            o.addProperty("no_of_questions", t.equals("GP") ? o.get("no_of_questions").toString() : String.valueOf(questionsAt(level[1], str(o, "id"))));
            out.add(o);
        }
        return ok(out.size() + " locations", out);
    }

    private JsonObject downloadLocations(Req r) {
        String id = r.p("id") == null ? "" : r.p("id").strip();
        JsonArray out = new JsonArray();
        int sno = 0;
        for (JsonElement e : seed.getAsJsonArray("villages")) {
            JsonObject v = e.getAsJsonObject(), gp = seedById("gps", str(v, "parent_id"));
            JsonObject block = seedById("blocks", str(gp, "parent_id")), district = seedById("districts", str(block, "parent_id"));
            List<String> chain = List.of(str(v, "id"), str(gp, "id"), str(block, "id"), str(district, "id"), str(district, "parent_id"));
            if (!id.isEmpty() && !chain.contains(id)) continue;
            out.add(obj("sno", ++sno, "districtcode", district.get("code"), "blockcode", block.get("code"), "blockname", block.get("name"),
                    "gpcode", gp.get("code"), "grampanchayatname", gp.get("name"), "villagecode", v.get("code"), "villagename", v.get("name"),
                    "no_of_questions", String.valueOf(questionsAt("village", str(v, "id")))));
        }
        return obj("locations", out);
    }

    /** A question with every key the app's question rows read, defaults where the seed leaves them out. */
    static JsonObject question(JsonObject q, String ownerKey, int ownerId, String surveyType) {
        JsonObject o = q.deepCopy();
        o.addProperty(ownerKey, ownerId);
        if (surveyType != null) o.addProperty("surveyType", surveyType);
        for (String k : new String[]{"hint", "helper_text", "dependency_question", "dependency_option", "url", "section_name", "option_value"}) {
            if (!o.has(k)) o.addProperty(k, "");
        }
        for (String k : new String[]{"pqid", "depended", "ansId", "position", "section_position", "question_section_id"}) {
            if (!o.has(k)) o.addProperty(k, 0);
        }
        if (!o.has("mob_position")) o.addProperty("mob_position", str(o, "position"));
        o.addProperty("created_at", SEEDED);
        o.addProperty("updated_at", SEEDED);
        return o;
    }

    private JsonObject survey(int id) {
        for (JsonElement e : seed.getAsJsonArray("surveys")) {
            if (e.getAsJsonObject().getAsJsonObject("survey_data").get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonArray surveys() {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("surveys")) {
            JsonObject s = e.getAsJsonObject().getAsJsonObject("survey_data").deepCopy();
            if (s.get("is_publish").getAsInt() != 1) continue;
            JsonArray qs = new JsonArray();
            for (JsonElement q : e.getAsJsonObject().getAsJsonArray("question_data")) {
                qs.add(question(q.getAsJsonObject(), "survey_id", s.get("id").getAsInt(), str(s, "survey_type")));
            }
            s.addProperty("No_of_questions_in_Survey", String.valueOf(qs.size()));
            s.addProperty("created_at", SEEDED);
            s.addProperty("updated_at", SEEDED);
            out.add(obj("survey_data", s, "question_data", qs));
        }
        return out;
    }

    private JsonObject questions(Req r) {
        String surveyId = r.p("survey_id"), questionFor = r.p("question_for");
        JsonArray out = new JsonArray();
        if (surveyId != null) {
            Integer id = intOrNull(surveyId);
            JsonObject s = id == null ? null : survey(id);
            if (s == null) return fail("No survey with id " + surveyId + ".");
            for (JsonElement q : s.getAsJsonArray("question_data")) {
                out.add(question(q.getAsJsonObject(), "survey_id", id, str(s.getAsJsonObject("survey_data"), "survey_type")));
            }
        } else if (questionFor != null) {
            for (JsonElement q : seed.getAsJsonArray("static_questions")) {
                if (str(q.getAsJsonObject(), "question_for").equals(questionFor)) out.add(question(q.getAsJsonObject(), "survey_id", 0, null));
            }
        } else {
            return fail("Give survey_id or question_for.");
        }
        return ok(out.size() + " questions", out);
    }

    private JsonArray booklets() {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("booklets")) {
            JsonObject b = e.getAsJsonObject().getAsJsonObject("booklet_data").deepCopy();
            JsonArray qs = new JsonArray();
            for (JsonElement q : e.getAsJsonObject().getAsJsonArray("question_data")) {
                qs.add(question(q.getAsJsonObject(), "booklet_id", b.get("id").getAsInt(), null));
            }
            b.addProperty("No_of_questions_in_booklet", String.valueOf(qs.size()));
            b.addProperty("created_at", SEEDED);
            b.addProperty("updated_at", SEEDED);
            out.add(obj("booklet_data", b, "question_data", qs));
        }
        return out;
    }

    // ------------------------------------------------------------------ buildings and members

    private JsonObject stamp(JsonObject o, String coll, int uid) {
        o.addProperty("local_id", str(o, "id"));
        o.addProperty("id", nextId(coll));
        o.addProperty("created_by", uid);
        o.addProperty("created_at", now());
        o.addProperty("updated_at", now());
        if (!o.has("deleted_at")) o.add("deleted_at", null);
        return o;
    }

    /** The stored row whose key holds this (non-blank) value: a building by its code, a member by its member id. */
    private JsonObject findBy(String coll, String key, String value) {
        if (value.isBlank()) return null;
        for (JsonElement e : coll(coll)) if (str(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        return null;
    }

    /** Copies the posted fields over a stored row (keeping its id), as a re-upload of the same building or member. */
    private static JsonObject merge(JsonObject stored, JsonObject posted) {
        for (String k : posted.keySet()) if (!k.equals("id") && !k.equals("member_detail")) stored.add(k, posted.get(k));
        stored.addProperty("updated_at", now());
        return stored;
    }

    /** Stores one member (or updates the one with its member id); ties it to its building and fills what the building says. */
    private JsonObject storeMember(JsonObject posted, JsonObject building, int uid) {
        JsonObject m = normalize(posted);
        JsonObject existing = findBy("members", "member_id", str(m, "member_id"));
        if (existing != null) {
            merge(existing, m).add("member_detail", detailOf(existing));
            return existing;
        }
        m.remove("member_detail");
        if (building == null) building = findBy("buildings", "building_code", str(m, "building_code"));
        stamp(m, "members", uid);
        if (building != null) {
            m.add("building_id", building.get("id"));
            for (String k : new String[]{"building_code", "hoh", "hh_code", "state", "district", "block", "g_p", "village", "building_type",
                    "state_name", "district_name", "block_name", "g_p_name", "village_name", "building_type_name", "survey_date"}) {
                if (str(m, k).isBlank() && building.has(k)) m.add(k, building.get(k));
            }
        }
        if (str(m, "member_id").isBlank()) m.addProperty("member_id", "MEM" + m.get("id").getAsInt());
        fillNames(m);
        m.add("member_detail", detailOf(m));
        coll("members").add(m);
        return m;
    }

    private static JsonObject detailOf(JsonObject m) {
        JsonObject d = m.deepCopy();
        for (String k : new String[]{"member_detail", "photo", "base64", "memberPhoto", "member_photo"}) d.remove(k);
        return d;
    }

    private JsonObject postBuildings(String data, int uid) {
        JsonArray posted = parseList(data, "building_data");
        JsonArray saved = new JsonArray();
        int members = 0;
        for (JsonElement e : posted) {
            JsonObject b = normalize(e.getAsJsonObject());
            JsonElement nested = b.remove("members");
            JsonArray memberList = nested == null || nested.isJsonNull() || str(nested).isBlank() ? new JsonArray()
                    : nested.isJsonArray() ? nested.getAsJsonArray() : parseList(str(nested), "members");
            JsonObject existing = findBy("buildings", "building_code", str(b, "building_code"));
            if (existing != null) {
                b = merge(existing, b);
            } else {
                stamp(b, "buildings", uid);
                if (str(b, "building_code").isBlank()) b.addProperty("building_code", "BLD" + b.get("id").getAsInt());
                if (str(b, "hh_code").isBlank()) b.addProperty("hh_code", str(b, "building_code") + "-1");
                if (str(b, "survey_date").isBlank()) b.addProperty("survey_date", LocalDate.now().toString());
                coll("buildings").add(b);
            }
            fillNames(b);
            for (JsonElement me : memberList) {
                if (!me.isJsonObject()) throw new BadRequest("Each member must be an object.");
                storeMember(me.getAsJsonObject(), b, uid);
                members++;
            }
            saved.add(b);
        }
        // The app reads the upload's result as status "201" and data {counts, success, failed}; each
        // stored building comes back with its created_at in epoch milliseconds, an empty error list and
        // the text fields the app copies into its row (blank where the stand-in holds no value).
        JsonArray success = new JsonArray();
        for (JsonElement e : saved) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            s.addProperty("created_at", LocalDateTime.parse(str(s, "created_at"), STAMP).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
            s.add("error", new JsonArray());
            for (String k : new String[]{"is_inside_village_boundary", "migrated_hh", "closest_edges", "legacyid", "value"}) {
                if (str(s, k).isEmpty()) s.addProperty(k, "");
            }
            success.add(s);
        }
        JsonObject res = ok(saved.size() + " buildings and " + members + " members saved.", obj("totalRecords", posted.size(),
                "successRecords", saved.size(), "failedRecords", 0, "success", success, "failed", new JsonArray()));
        res.addProperty("status", "201");
        res.add("errors", new JsonArray());
        return res;
    }

    private JsonObject getBuildings(Req r) {
        JsonArray found = filtered("buildings", r);
        JsonObject o = ok(found.size() + " buildings", found);
        o.add("data2", typeCounts(found));
        return o;
    }

    private JsonObject postMembers(String data, int uid, boolean update) {
        JsonArray posted = parseList(data, "members");
        JsonArray saved = new JsonArray();
        if (update) {
            // A member the server does not hold yet is a new member of an existing building (the app's
            // upload of members of existing buildings): its building code must name a stored building.
            for (JsonElement e : posted) {
                Integer id = intOrNull(str(e.getAsJsonObject(), "id"));
                String code = str(normalize(e.getAsJsonObject()), "building_code");
                if ((id == null || byId("members", id) == null) && findBy("buildings", "building_code", code) == null) {
                    return failWithError("No member with id " + str(e.getAsJsonObject(), "id") + " and no building with code " + code + ".");
                }
            }
        }
        for (JsonElement e : posted) {
            Integer id = intOrNull(str(e.getAsJsonObject(), "id"));
            if (!update || id == null || byId("members", id) == null) {
                saved.add(storeMember(e.getAsJsonObject(), null, uid));
                continue;
            }
            JsonObject m = merge(byId("members", e.getAsJsonObject().get("id").getAsInt()), normalize(e.getAsJsonObject()));
            m.add("member_detail", detailOf(m));
            saved.add(m);
        }
        return ok(saved.size() + " members " + (update ? "updated." : "saved."), saved);
    }

    private JsonObject getMember(int id) {
        JsonObject m = byId("members", id);
        return m == null ? failWithError("No member with id " + id + ".") : ok("Member", list(m));
    }

    private JsonObject updateMember(int id, Req r) {
        JsonObject m = byId("members", id);
        if (m == null) return failWithError("No member with id " + id + ".");
        JsonObject detail = m.has("member_detail") ? m.getAsJsonObject("member_detail") : new JsonObject();
        for (Map.Entry<String, List<String>> f : r.form.entrySet()) {
            String k = f.getKey(), v = f.getValue().get(0);
            if (k.equals("_method")) continue;
            if (k.equals("photo")) m.addProperty("photo", v);
            else if (k.equals("updated_by") || k.equals("updated_date")) m.addProperty(k, v);
            else detail.addProperty(k, v);
        }
        m.add("member_detail", detail);
        m.addProperty("updated_at", now());
        return ok("Member updated.", list(m));
    }

    // ------------------------------------------------------------------ answers and booklets

    private JsonObject postAnswers(String data, int uid) {
        JsonArray posted = parseList(data, "survey_data");
        for (JsonElement e : posted) {
            JsonObject a = normalize(e.getAsJsonObject());
            Integer sid = intOrNull(str(a, "survey_id"));
            if (sid == null || survey(sid) == null) return failWithError("No survey with id " + str(a, "survey_id") + ".");
        }
        JsonArray saved = new JsonArray();
        for (JsonElement e : posted) {
            JsonObject a = normalize(e.getAsJsonObject());
            JsonObject s = survey(a.get("survey_id").getAsInt()).getAsJsonObject("survey_data");
            stamp(a, "answers", uid);
            for (String k : new String[]{"survey_code", "survey_name", "survey_type", "survey_reach"}) {
                if (str(a, k).isBlank()) a.add(k, s.get(k));
            }
            if (str(a, "survey_date").isBlank()) a.addProperty("survey_date", LocalDate.now().toString());
            fillNames(a);
            coll("answers").add(a);
            saved.add(a);
        }
        return ok(saved.size() + " answers saved.", saved);
    }

    /** One submission per survey filled for one building/household/member at one time, from the stored answers. */
    private JsonArray submissions(JsonArray answers) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonElement e : answers) {
            JsonObject a = e.getAsJsonObject();
            String key = String.join("|", str(a, "survey_id"), str(a, "building_id"), str(a, "hh_id"), str(a, "member_id"),
                    str(a, "survey_reach"), str(a, "clickedDt"), str(a, "created_by"));
            JsonObject g = groups.get(key);
            if (g == null) {
                g = new JsonObject();
                for (String k : new String[]{"id", "survey_id", "survey_reach", "building_id", "member_id", "hh_id", "hh_code", "created_by",
                        "latitude", "longitude", "created_at", "updated_at", "clickedDt", "state", "district", "block", "g_p", "village", "building_type"}) {
                    g.add(k, a.has(k) ? a.get(k) : new JsonPrimitive(""));
                }
                g.add("deleted_at", null);
                g.addProperty("answers_count", 0);
                groups.put(key, g);
            }
            g.addProperty("answers_count", g.get("answers_count").getAsInt() + 1);
        }
        JsonArray out = new JsonArray();
        groups.values().forEach(out::add);
        return out;
    }

    private JsonObject postBookletAnswers(String data, int uid) {
        JsonArray posted = parseList(data, "booklet_data");
        JsonArray saved = new JsonArray();
        for (JsonElement e : posted) {
            JsonObject a = normalize(e.getAsJsonObject());
            if (!bookletExists(str(a, "booklet_id"))) {
                return failWithError("No booklet with id " + str(a, "booklet_id") + ".");
            }
        }
        for (JsonElement e : posted) {
            JsonObject a = stamp(normalize(e.getAsJsonObject()), "booklet_answers", uid);
            fillNames(a);
            coll("booklet_answers").add(a);
            saved.add(a);
        }
        return ok(saved.size() + " booklet entries saved.", saved);
    }

    private boolean bookletExists(String id) {
        for (JsonElement e : seed.getAsJsonArray("booklets")) {
            if (str(e.getAsJsonObject().getAsJsonObject("booklet_data"), "id").equals(id)) return true;
        }
        return false;
    }

    private JsonObject offlineData(Req r, int uid) {
        JsonObject o = obj("id", nextId("offline_reports"), "user_id", r.p("user_id") == null ? String.valueOf(uid) : r.p("user_id"),
                "created_at", now());
        for (String k : new String[]{"members", "buildings", "surveys"}) o.addProperty(k, intOr0(r.p(k) == null ? "" : r.p(k)));
        coll("offline_reports").add(o);
        return ok("Offline data counts recorded.", o);
    }

    private JsonObject farmers(Req r) {
        JsonElement e = parseJson(r.body, "body");
        if (!e.isJsonObject()) throw new BadRequest("The body must be a JSON object.");
        JsonObject f = e.getAsJsonObject().deepCopy();
        f.addProperty("id", nextId("farmers"));
        f.addProperty("created_at", now());
        coll("farmers").add(f);
        return ok("Farmer saved.", f);
    }

    // ------------------------------------------------------------------ files

    private JsonObject uploadFile(String base64, int uid) {
        if (base64 == null || base64.isBlank()) return failWithError("The filename field is required.");
        String b64 = base64.contains(",") && base64.startsWith("data:") ? base64.substring(base64.indexOf(',') + 1) : base64;
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(b64.strip());
        } catch (IllegalArgumentException e) {
            return failWithError("The filename field is not base64.");
        }
        if (bytes.length == 0) return failWithError("The file is empty.");
        String ext = bytes.length > 3 && (bytes[0] & 0xff) == 0xff && (bytes[1] & 0xff) == 0xd8 ? "jpg"
                : bytes.length > 3 && bytes[0] == (byte) 0x89 && bytes[1] == 'P' ? "png" : "bin";
        int id = nextId("files");
        String name = "upload_" + id + "." + ext;
        JsonObject f = obj("id", id, "filenames", name, "size", bytes.length, "created_by", uid, "created_at", now());
        JsonObject stored = f.deepCopy();
        stored.addProperty("content", Base64.getEncoder().encodeToString(bytes));
        coll("files").add(stored);
        return ok("File uploaded.", list(f));
    }

    // ------------------------------------------------------------------ attendance and tasks

    private List<JsonObject> attendanceOn(int uid, String day) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : coll("attendance")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("user_id").getAsInt() == uid && str(a, "present_date").equals(day)) out.add(a);
        }
        return out;
    }

    private JsonObject getAttendance(Req r, int uid) {
        String from = r.p("start_date"), to = r.p("end_date");
        if (from == null && to == null) {
            List<JsonObject> today = attendanceOn(uid, LocalDate.now().toString());
            JsonArray out = new JsonArray();
            for (int i = today.size() - 1; i >= 0; i--) out.add(today.get(i));
            return ok(out.size() + " attendance records today", out);
        }
        LocalDate a, b;
        try {
            a = LocalDate.parse(from);
            b = LocalDate.parse(to);
        } catch (RuntimeException e) {
            return failWithError("start_date and end_date must be dates as yyyy-MM-dd.");
        }
        if (b.isBefore(a) || a.plusDays(400).isBefore(b)) return failWithError("The date range is not valid.");
        JsonArray out = new JsonArray();
        for (LocalDate d = a; !d.isAfter(b); d = d.plusDays(1)) {
            boolean in = attendanceOn(uid, d.toString()).stream().anyMatch(x -> str(x, "attendance_status").equals("In"));
            out.add(obj("present_date", d.toString(), "value", in ? "P" : d.isAfter(LocalDate.now()) ? "" : "A"));
        }
        return ok(out.size() + " days", out);
    }

    private JsonObject postAttendance(Req r, int uid) {
        String status = r.p("attendance_status");
        if (!"In".equals(status) && !"Out".equals(status)) return failWithError("attendance_status must be In or Out.");
        List<JsonObject> today = attendanceOn(uid, LocalDate.now().toString());
        String last = today.isEmpty() ? "Out" : str(today.get(today.size() - 1), "attendance_status");
        if (last.equals(status)) return failWithError("Attendance is already marked " + status + ".");
        JsonObject a = obj("id", nextId("attendance"), "user_id", uid, "attendance_status", status, "work_from", r.p("work_from"),
                "latitude", r.p("latitude"), "longitude", r.p("longitude"), "uuid", r.p("uuid"),
                "present_date", LocalDate.now().toString(), "created_at", now(), "updated_at", now());
        coll("attendance").add(a);
        return ok("Attendance marked " + status + ".", list(a));
    }

    private JsonObject getTasks(String date, int uid) {
        String day = date == null || date.isBlank() ? LocalDate.now().toString() : date;
        JsonArray out = new JsonArray();
        for (JsonElement e : coll("tasks")) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("created_by").getAsInt() == uid && str(t, "task_date").equals(day)) out.add(t);
        }
        return ok(out.size() + " tasks", out);
    }

    private JsonObject postTask(Req r, int uid) {
        String task = r.p("task");
        if (task == null || task.isBlank()) return failWithError("The task field is required.");
        String day = r.p("task_date") == null || r.p("task_date").isBlank() ? LocalDate.now().toString() : r.p("task_date");
        // One task per user and day: a second post for the day replaces the first.
        for (JsonElement e : getTasks(day, uid).getAsJsonArray("data")) coll("tasks").remove(e);
        JsonObject t = obj("id", nextId("tasks"), "task", task, "task_date", day, "uuid", r.p("uuid"), "created_by", uid,
                "created_at", now(), "updated_at", now());
        coll("tasks").add(t);
        JsonObject res = ok("Task saved.", list(t));
        JsonArray statuses = new JsonArray();
        for (JsonObject a : attendanceOn(uid, LocalDate.now().toString())) statuses.add(str(a, "attendance_status"));
        res.add("data2", obj("attendance_status", statuses));
        return res;
    }

    // ------------------------------------------------------------------ dashboard

    private static final String[][] DASHBOARD = {{"Buildings", "buildings"}, {"Members", "members"},
            {"Survey answers", "answers"}, {"Booklet entries", "booklet_answers"}};

    private JsonObject dashboard(String of) {
        JsonArray out = new JsonArray();
        if (of == null || of.isBlank()) {
            for (String[] d : DASHBOARD) out.add(dashItem(d[0], filtered(d[1], new Req()).size(), "home_gp_data", d[1]));
            return ok("Dashboard", out);
        }
        if (Arrays.stream(DASHBOARD).noneMatch(d -> d[1].equals(of))) return failWithError("Unknown home_gp_data: " + of);
        for (JsonElement g : seed.getAsJsonArray("gps")) {
            String gp = str(g.getAsJsonObject(), "id");
            int n = 0;
            for (JsonElement e : filtered(of, new Req())) if (str(e.getAsJsonObject(), "g_p").equals(gp)) n++;
            out.add(dashItem(str(g.getAsJsonObject(), "name"), n, "g_p", gp));
        }
        return ok("Dashboard by gram panchayat", out);
    }

    private static JsonObject dashItem(String name, int value, String key, String action) {
        return obj("name", name, "value", String.valueOf(value), "action_key", key, "action_value", action);
    }

    // ------------------------------------------------------------------ users

    private JsonObject usersList() {
        JsonArray out = new JsonArray();
        for (JsonElement e : coll("users")) out.add(publicUser(e.getAsJsonObject()));
        return ok(out.size() + " users", out);
    }

    private JsonArray rolesBrief() {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("roles")) out.add(obj("id", e.getAsJsonObject().get("id"), "name", e.getAsJsonObject().get("name")));
        return out;
    }

    private JsonArray surveysBrief() {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("surveys")) {
            JsonObject s = e.getAsJsonObject().getAsJsonObject("survey_data");
            out.add(obj("id", s.get("id"), "survey_name", s.get("survey_name")));
        }
        return out;
    }

    private JsonObject userFormData() {
        return obj("designations", seed.get("designations"), "departments", seed.get("departments"), "roles", rolesBrief(),
                "surveys", surveysBrief(), "states", seed.get("states"), "status", seed.get("statuses"));
    }

    private static final String[] USER_FIELDS = {"name", "email", "phone_no", "designation", "address", "state", "district", "pin",
            "emergency_contact", "status", "emp_id", "department", "mobile"};

    private JsonObject saveUser(Req r, Integer id, int uid) {
        JsonObject u = id == null ? new JsonObject() : byId("users", id);
        if (u == null) return failWithError("No user with id " + id + ".");
        for (String k : new String[]{"name", "email"}) if (r.p(k) == null || r.p(k).isBlank()) return failWithError("The " + k + " field is required.");
        JsonObject other = findUser("email", r.p("email"));
        if (other != null && other != u) return failWithError("The email has already been taken.");
        String pass = r.p("password") == null ? "" : r.p("password");
        if (id == null && pass.isEmpty()) return failWithError("The password field is required.");
        if (!pass.equals(r.p("confirm-password") == null ? "" : r.p("confirm-password"))) return failWithError("The password confirmation does not match.");
        JsonArray roles = new JsonArray();
        for (String role : r.all("roles[]")) {
            JsonObject found = roleOf(role);
            if (found == null) return failWithError("No role " + role + ".");
            roles.add(str(found, "name"));
        }
        for (String k : USER_FIELDS) u.addProperty(k, r.p(k) == null ? "" : r.p(k));
        u.addProperty("atd_view_depart", r.p("atd_view_depart[]") == null ? "" : r.p("atd_view_depart[]"));
        if (!pass.isEmpty()) u.addProperty("password", pass);
        if (id == null || !roles.isEmpty()) u.add("roles", roles);
        u.addProperty("updated_at", now());
        if (id == null) {
            u.addProperty("id", nextId("users"));
            u.addProperty("created_by", uid);
            u.addProperty("created_at", now());
            coll("users").add(u);
        }
        return ok(id == null ? "User created." : "User updated.", list(publicUser(u)));
    }

    private JsonObject deleteUser(int id, int uid) {
        JsonObject u = byId("users", id);
        if (u == null) return failWithError("No user with id " + id + ".");
        if (id == uid) return failWithError("You cannot delete your own account.");
        coll("users").remove(u);
        tokens.values().removeIf(v -> v == id);
        return ok("User deleted.", new JsonArray());
    }

    private JsonObject userDetails(int id) {
        JsonObject u = byId("users", id);
        if (u == null) return failWithError("No user with id " + id + ".");
        JsonArray mine = new JsonArray();
        List<String> chosen = Arrays.asList(str(u, "survey").split("\\s*,\\s*"));
        for (JsonElement s : surveysBrief()) if (chosen.contains(str(s.getAsJsonObject(), "id"))) mine.add(s);
        return ok("User", list(obj("Account", seed.getAsJsonObject("account").deepCopy(), "survey_data", mine, "user", publicUser(u))));
    }

    private JsonObject editUserData(int id) {
        JsonObject u = byId("users", id);
        if (u == null) return failWithError("No user with id " + id + ".");
        JsonObject d = userFormData();
        d.remove("states");
        JsonArray selected = new JsonArray();
        for (String s : str(u, "survey").split("\\s*,\\s*")) if (!s.isBlank()) selected.add(s);
        d.add("selected_survey", selected);
        JsonArray userRoles = new JsonArray(), own = new JsonArray();
        for (JsonObject role : rolesOf(u)) {
            userRoles.add(obj("id", role.get("id"), "name", role.get("name"), "guard_name", role.get("guard_name"),
                    "account_id", seed.getAsJsonObject("account").get("id"), "created_by", 1, "created_at", SEEDED, "updated_at", SEEDED,
                    "pivot", obj("role_id", role.get("id"), "model_id", u.get("id"), "model_type", "App\\Models\\User")));
            own.add(obj("id", role.get("id"), "name", role.get("name")));
        }
        d.add("userRole", userRoles);
        JsonObject user = publicUser(u);
        user.add("roles", own);
        d.add("user", user);
        return ok("User edit data", list(d));
    }
}
