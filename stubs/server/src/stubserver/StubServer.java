// Stand-in for the app's game server, written from the app's own callers (api/api.java and the
// screens that read the replies), for local runs and tests. State lives in memory only.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm");
    private static final String[] PROFILE = {"gpay", "phonepay", "paytm", "bankname", "accountno", "ifsc"};

    private final HttpServer http;
    private final ExecutorService pool;
    private final JsonObject seed;
    private final Map<String, JsonObject> accounts = new HashMap<>(); // by mobile
    private final Map<String, String> tokens = new HashMap<>();       // token -> mobile

    private StubServer(HttpServer http, JsonObject seed) {
        this.http = http;
        this.seed = seed;
        for (JsonElement e : arr(seed, "accounts")) {
            JsonObject a = e.getAsJsonObject();
            for (String k : new String[] {"deposits", "winnings", "bids"}) if (!a.has(k)) a.add(k, new JsonArray());
            accounts.put(s(a, "mobile"), a);
        }
        pool = Executors.newFixedThreadPool(4);
        http.setExecutor(pool);
        http.createContext("/", this::handle);
    }

    public static JsonObject readSeed(Path file) {
        try {
            return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static StubServer start(int port, JsonObject seed) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            StubServer server = new StubServer(http, seed.deepCopy());
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path seedFile = Path.of(args.length > 1 ? args[1] : "stubs/server/seed.json");
        System.out.println(start(port, readSeed(seedFile)).baseUrl());
    }

    // ---- HTTP plumbing ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.equals("/pay/index.php")) {
                send(ex, 200, "text/html; charset=utf-8", payPage(query(ex.getRequestURI().getRawQuery())));
                return;
            }
            JsonObject in;
            try {
                JsonElement body = JsonParser.parseString(
                        new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                in = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException badJson) {
                in = new JsonObject();
            }
            JsonObject out;
            synchronized (this) {
                out = switch (path) {
                    case "/login.php" -> login(in);
                    case "/resgiter.php" -> register(in);
                    case "/forgot.php" -> forgot(in);
                    case "/dashboard.php" -> dashboard(in);
                    case "/update-profile.php" -> updateProfile(in);
                    case "/game.php" -> game(in);
                    case "/payment.php" -> payment(in);
                    case "/transfer.php" -> transfer(in);
                    case "/result.php" -> result(in);
                    case "/dashboards.php" -> reply(true, s(obj(seed, "dashboard"), "whatsapp"));
                    default -> null;
                };
            }
            if (out == null) send(ex, 404, "application/json; charset=utf-8", reply(false, "Not found").toString());
            else send(ex, 200, "application/json; charset=utf-8", out.toString());
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    // ---- endpoints ----

    private JsonObject login(JsonObject in) {
        JsonObject a = accounts.get(s(in, "mobile"));
        if (a == null || !s(a, "password").equals(s(in, "password"))) return reply(false, "Wrong mobile or password");
        String token = UUID.randomUUID().toString();
        tokens.put(token, s(a, "mobile"));
        JsonObject out = reply(true, "Login successful");
        out.addProperty("token", token);
        out.addProperty("account", s(a, "account"));
        for (String k : PROFILE) out.addProperty(k, s(a, k));
        return out;
    }

    private JsonObject register(JsonObject in) {
        String mobile = s(in, "mobile");
        if (mobile.isEmpty() || s(in, "password").isEmpty()) return reply(false, "Mobile and password are required");
        if (accounts.containsKey(mobile)) return reply(false, "Mobile already registered");
        JsonObject a = new JsonObject();
        a.addProperty("mobile", mobile);
        a.addProperty("password", s(in, "password"));
        a.addProperty("name", s(in, "name"));
        a.addProperty("email", "");
        a.addProperty("balance", 0);
        a.addProperty("account", "Active");
        for (String k : PROFILE) a.addProperty(k, "");
        for (String k : new String[] {"deposits", "winnings", "bids"}) a.add(k, new JsonArray());
        accounts.put(mobile, a);
        return reply(true, "Registration successful");
    }

    private JsonObject forgot(JsonObject in) {
        JsonObject a = accounts.get(s(in, "mobile"));
        if (a == null) return reply(false, "Mobile not registered");
        if (s(in, "password").isEmpty()) return reply(false, "Password is required");
        a.addProperty("password", s(in, "password"));
        return reply(true, "Password changed");
    }

    private JsonObject dashboard(JsonObject in) {
        JsonObject a = account(in);
        if (a == null) return reply(false, "Session expired");
        JsonObject out = reply(true, "");
        for (Map.Entry<String, JsonElement> e : obj(seed, "dashboard").entrySet()) out.add(e.getKey(), e.getValue().deepCopy());
        out.addProperty("status", true);
        out.addProperty("wallet", String.valueOf(balance(a)));
        out.addProperty("account", s(a, "account"));
        out.addProperty("name", s(a, "name"));
        for (String k : PROFILE) out.addProperty(k, s(a, k));
        JsonObject pay = new JsonObject();
        pay.addProperty("an", s(a, "gpay"));
        pay.addProperty("upi", s(a, "phonepay"));
        pay.addProperty("ahn", s(a, "paytm"));
        pay.addProperty("ifsc", s(a, "ifsc"));
        JsonArray payment = new JsonArray();
        payment.add(pay);
        out.add("payment", payment);
        return out;
    }

    private JsonObject updateProfile(JsonObject in) {
        JsonObject a = account(in);
        if (a == null) return reply(false, "Session expired");
        for (String k : PROFILE) if (!s(in, k).isEmpty()) a.addProperty(k, s(in, k));
        if (!s(in, "name").isEmpty()) a.addProperty("name", s(in, "name"));
        if (!s(in, "email").isEmpty()) a.addProperty("email", s(in, "email"));
        if (!s(in, "pass").isEmpty()) a.addProperty("password", s(in, "pass"));
        return reply(true, "Profile Updated");
    }

    /** Bets arrive as "type-position-amount" joined by commas, e.g. "1-5-10,2-0-20". */
    private JsonObject game(JsonObject in) {
        JsonObject a = account(in);
        if (a == null) return reply(false, "Session expired");
        String[] bets = s(in, "amount").split(",", -1);
        String[][] parts = new String[bets.length][];
        long total = 0;
        for (int i = 0; i < bets.length; i++) {
            parts[i] = bets[i].trim().split("-", -1);
            long amt = parts[i].length == 3 && parts[i][0].matches("[0-3]") && parts[i][1].matches("\\d{1,4}")
                    ? whole(parts[i][2]) : -1;
            if (amt <= 0) return reply(false, "Invalid bet");
            total += amt;
        }
        if (total > balance(a)) return reply(false, "Insufficient balance");
        a.addProperty("balance", balance(a) - total);
        String[] words = {"Jodi", "Jodi", "Andar", "Bahar"};
        for (String[] p : parts) {
            int type = Integer.parseInt(p[0]);
            String place = type < 2 ? String.format("%02d", Integer.parseInt(p[1]) % 100) : p[1];
            String remark = s(in, "game") + " - " + words[type] + " " + place;
            arr(a, "bids").add(row(String.valueOf(whole(p[2])), "bid", remark));
        }
        return reply(true, "Bet placed");
    }

    private JsonObject payment(JsonObject in) {
        JsonObject a = account(in);
        if (a == null) return reply(false, "Session expired");
        String mode = s(in, "mode");
        if (s(in, "amount").equals("list")) return list(arr(seed, "winners"), false);
        if (mode.equals("bid") || mode.equals("bids")) return list(arr(a, "bids"), true);
        if (mode.equals("winning")) return list(arr(a, "winnings"), true);
        if (s(in, "type").equals("withdraw")) {
            long amt = whole(s(in, "amount"));
            if (amt <= 0) return reply(false, "Enter a valid amount");
            if (amt > balance(a)) return reply(false, "Insufficient balance");
            a.addProperty("balance", balance(a) - amt);
            // "deposits" holds the account's wallet statement: deposits and withdrawals.
            arr(a, "deposits").add(row(String.valueOf(amt), "withdraw", s(in, "remark")));
            return reply(true, "Withdraw request sent");
        }
        return list(arr(a, "deposits"), true);
    }

    private JsonObject transfer(JsonObject in) {
        JsonObject a = account(in);
        if (a == null) return reply(false, "Session expired");
        JsonObject to = accounts.get(s(in, "tmobile"));
        if (to == null) return reply(false, "Recipient not registered");
        if (to == a) return reply(false, "Cannot transfer to yourself");
        long amt = whole(s(in, "amount"));
        if (amt <= 0) return reply(false, "Enter a valid amount");
        if (amt > balance(a)) return reply(false, "Insufficient balance");
        a.addProperty("balance", balance(a) - amt);
        to.addProperty("balance", balance(to) + amt);
        return reply(true, "Points transferred");
    }

    private JsonObject result(JsonObject in) {
        JsonObject d = obj(seed, "dashboard");
        for (String list : new String[] {"game", "game2"}) {
            for (JsonElement e : arr(d, list)) {
                if (s(e.getAsJsonObject(), "game_name").equals(s(in, "mode"))) {
                    JsonObject out = reply(true, "");
                    out.add("data", arr(e.getAsJsonObject(), "chart").deepCopy());
                    return out;
                }
            }
        }
        return reply(false, "Unknown market");
    }

    private static String payPage(Map<String, String> q) {
        return "<!doctype html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>Payment</title></head>"
                + "<body><h3>Add points</h3><p>Amount: " + html(q.getOrDefault("amount", "")) + "</p>"
                + "<p>Order: " + html(q.getOrDefault("orderid", "")) + "</p>"
                + "<p>Payment not made: this demo server has no payment gateway, so no points were added.</p>"
                + "<button onclick=\"Android.closeWebView()\">Back to app</button></body></html>";
    }

    // ---- helpers ----

    private JsonObject account(JsonObject in) {
        String mobile = tokens.get(s(in, "token"));
        return mobile == null ? null : accounts.get(mobile);
    }

    private static JsonObject reply(boolean status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject list(JsonArray rows, boolean newestFirst) {
        JsonArray data = new JsonArray();
        for (int i = 0; i < rows.size(); i++) data.add(rows.get(newestFirst ? rows.size() - 1 - i : i).deepCopy());
        JsonObject out = reply(true, "");
        out.add("data", data);
        return out;
    }

    private static JsonObject row(String amount, String mode, String remark) {
        LocalDateTime now = LocalDateTime.now();
        JsonObject r = new JsonObject();
        r.addProperty("amount", amount);
        r.addProperty("mode", mode);
        r.addProperty("remark", remark);
        r.addProperty("date", now.format(DATE));
        r.addProperty("time", now.format(TIME));
        return r;
    }

    private static long balance(JsonObject a) {
        return a.has("balance") ? a.get("balance").getAsLong() : 0;
    }

    /** A positive whole number of at most 9 digits, or -1. */
    private static long whole(String v) {
        return v.matches("\\d{1,9}") ? Long.parseLong(v) : -1;
    }

    /** A field as a string; missing or null reads as "". */
    private static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static JsonObject obj(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            try {
                q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            } catch (IllegalArgumentException badEscape) {
                q.put(k, v);
            }
        }
        return q;
    }

    private static String html(String v) {
        return v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&#39;");
    }
}
