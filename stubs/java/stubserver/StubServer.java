// Stand-in for the union app's backend, which cannot be had here: a small HTTP server on loopback that answers the app's
// `POST /api` envelope {"sid","cmd","versions","data"} (data is a JSON string) with {"code","msg","cmd","data"}, and serves
// the weather feed (`/wmaps/xml/<name>.xml`). State is kept in memory and computed from the requests; seed data is read from
// stubserver/seed.json. Tests and the start command run it in-process; it stops with them.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class StubServer {
    /** The code ResponseMapper takes as success. */
    public static final int OK = 200;
    public static final int SESSION_UNKNOWN = 80005;
    public static final int ERROR = 500;

    /** One server command: the session id and the request's data, to the answer's data (or an ApiError). */
    public interface Command {
        JsonElement run(String sid, JsonObject params);
    }

    final HttpServer http;
    final JsonObject seed;
    private final Map<Integer, Command> commands = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    final Map<String, JsonObject> usersByPhone = new HashMap<>();
    final Map<String, String> phoneBySid = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<Integer, Integer> requests = new HashMap<>();

    public static class ApiError extends RuntimeException {
        final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public StubServer(int port) throws IOException {
        seed = seed("seed.json");
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/api", this::handleApi);
        http.createContext("/wmaps/xml/", this::handleWeather);
        on(119, (sid, p) -> sendSmsCode(p));
        on(101, (sid, p) -> login(p));
        on(130, (sid, p) -> seed.get("version"));
        on(150, (sid, p) -> homeData());
        on(153, (sid, p) -> seed.get("icons"));
        on(134, (sid, p) -> adviceItems(p));
        on(182, (sid, p) -> countView(p));
        on(170, (sid, p) -> seed.get("staffCases"));
        on(122, (sid, p) -> messageTypes(user(sid)));
        on(105, (sid, p) -> publicUser(user(sid)));
        on(128, (sid, p) -> condition(user(sid)));
        on(192, (sid, p) -> consultState(user(sid), p));
        UserCommands.register(this);
        WalletCommands.register(this);
        ConsultCommands.register(this);
        ActivityCommands.register(this);
    }

    /** Registers (or replaces) the answer to a command. */
    public void on(int cmd, Command command) {
        commands.put(cmd, command);
    }

    /** A seed data file of stubserver/ on the class path. */
    static JsonObject seed(String name) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/" + name)) {
            return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(port);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    /** A user's account as the server keeps it (null before the first login), for a test to read or change. */
    public synchronized JsonObject account(String phone) {
        return usersByPhone.get(phone);
    }

    /** How many requests of this command have come in. */
    public synchronized int requests(int cmd) {
        return requests.getOrDefault(cmd, 0);
    }

    /** The SMS gateway's side: the last code sent to this phone for this module (null if none). */
    public synchronized String smsCode(String phone, String module) {
        return smsCodes.get(phone + "|" + module);
    }

    private void handleApi(HttpExchange exchange) throws IOException {
        JsonObject answer = new JsonObject();
        int cmd = 0;
        try {
            JsonObject request = new JsonParser().parse(read(exchange.getRequestBody())).getAsJsonObject();
            cmd = request.get("cmd").getAsInt();
            String sid = request.has("sid") && !request.get("sid").isJsonNull() ? request.get("sid").getAsString() : "";
            JsonElement data = request.has("data") && !request.get("data").isJsonNull()
                    ? new JsonParser().parse(request.get("data").getAsString()) : null;
            JsonObject params = data != null && data.isJsonObject() ? data.getAsJsonObject() : new JsonObject();
            JsonElement result;
            synchronized (this) {
                requests.merge(cmd, 1, Integer::sum);
                result = dispatch(cmd, sid, params);
            }
            answer.addProperty("code", OK);
            answer.addProperty("msg", "成功");
            answer.add("data", result);
        } catch (ApiError e) {
            answer.addProperty("code", e.code);
            answer.addProperty("msg", e.getMessage());
        } catch (RuntimeException e) {
            answer.addProperty("code", ERROR);
            answer.addProperty("msg", "服务器错误: " + e);
        }
        answer.addProperty("cmd", cmd);
        send(exchange, answer.toString(), "application/json; charset=utf-8");
    }

    private JsonElement dispatch(int cmd, String sid, JsonObject p) {
        Command command = commands.get(cmd);
        if (command == null) {
            throw new ApiError(ERROR, "未知命令 " + cmd);
        }
        return command.run(sid, p);
    }

    /** The user of this session; an unknown session answers 80005. */
    JsonObject user(String sid) {
        String phone = phoneBySid.get(sid);
        if (phone == null) {
            throw new ApiError(SESSION_UNKNOWN, "登录已失效,请重新登录");
        }
        return usersByPhone.get(phone);
    }

    private JsonElement sendSmsCode(JsonObject p) {
        String phone = str(p, "account");
        if (!phone.matches("1\\d{10}")) {
            throw new ApiError(ERROR, "手机号格式不正确");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone + "|" + str(p, "module"), code);
        System.out.println("[sms] " + phone + " " + str(p, "module") + " code " + code);
        return new JsonObject();
    }

    private JsonElement login(JsonObject p) {
        String phone = str(p, "telephone");
        String code = smsCodes.get(phone + "|userLogin");
        if (code == null || !code.equals(str(p, "verificationCode"))) {
            throw new ApiError(ERROR, "验证码错误");
        }
        smsCodes.remove(phone + "|userLogin");
        JsonObject user = usersByPhone.get(phone);
        if (user == null) {
            user = seed.getAsJsonObject("newUser").deepCopy();
            user.addProperty("userId", usersByPhone.size() + 1);
            user.addProperty("telephone", phone);
            user.addProperty("account", phone);
            user.addProperty("nickName", "用户" + phone.substring(7));
            user.add("state", new JsonObject());
            WalletCommands.wallet(user);
            usersByPhone.put(phone, user);
        }
        String sid = UUID.randomUUID().toString().replace("-", "");
        phoneBySid.put(sid, phone);
        user.addProperty("sid", sid);
        return publicUser(user);
    }

    /** The user as the app sees it: without the server's own bookkeeping. */
    JsonObject publicUser(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("state");
        return copy;
    }

    private JsonElement homeData() {
        JsonObject home = new JsonObject();
        home.add("navigation", seed.get("icons"));
        home.add("alerts", page(articles(1), 1, 5));
        return home;
    }

    JsonArray articles(int type) {
        JsonArray all = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("articles")) {
            if (e.getAsJsonObject().get("type").getAsInt() == type) {
                all.add(e);
            }
        }
        return all;
    }

    private JsonElement adviceItems(JsonObject p) {
        JsonArray list = articles(num(p, "type", 1));
        if (p.has("isBanner") && p.get("isBanner").getAsInt() == 1) {
            JsonArray banners = new JsonArray();
            for (JsonElement e : list) {
                if (e.getAsJsonObject().get("isBanner").getAsInt() == 1) {
                    banners.add(e);
                }
            }
            list = banners;
        }
        return page(list, num(p, "page", 1), num(p, "pageSize", 15));
    }

    private JsonElement countView(JsonObject p) {
        int id = p.get("id").getAsInt();
        for (JsonElement e : seed.getAsJsonArray("articles")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("id").getAsInt() == id) {
                a.addProperty("seeNum", a.get("seeNum").getAsInt() + 1);
            }
        }
        return new JsonArray();
    }

    static JsonArray page(JsonArray all, int page, int pageSize) {
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(all.size(), page * pageSize); i++) {
            out.add(all.get(i));
        }
        return out;
    }

    private JsonElement messageTypes(JsonObject user) {
        JsonArray types = seed.getAsJsonArray("messageTypes").deepCopy();
        JsonObject read = state(user, "readTypes");
        for (JsonElement e : types) {
            JsonObject t = e.getAsJsonObject();
            if (read.has(t.get("typeId").getAsString())) {
                t.addProperty("counts", 0);
            }
        }
        return types;
    }

    private JsonElement condition(JsonObject user) {
        JsonObject wallet = state(user, "wallet");
        JsonObject c = new JsonObject();
        c.addProperty("paySwitch", wallet.has("paySwitch") ? wallet.get("paySwitch").getAsInt() : 0);
        c.addProperty("payPasswordEmpty", wallet.has("payPassword") ? 1 : 0);
        return c;
    }

    private JsonElement consultState(JsonObject user, JsonObject p) {
        int type = p.get("type").getAsInt();
        JsonObject c = new JsonObject();
        c.addProperty("type", type);
        c.addProperty("status", state(user, "unread").has(String.valueOf(type)) ? 0 : 1);
        return c;
    }

    /** A named part of a user's server-side state. */
    static JsonObject state(JsonObject user, String name) {
        JsonObject state = user.getAsJsonObject("state");
        if (!state.has(name)) {
            state.add(name, new JsonObject());
        }
        return state.getAsJsonObject(name);
    }

    static int num(JsonObject p, String key, int fallback) {
        return p.has(key) && !p.get(key).isJsonNull() ? p.get(key).getAsInt() : fallback;
    }

    static String str(JsonObject p, String key) {
        return p.has(key) && !p.get(key).isJsonNull() ? p.get(key).getAsString() : "";
    }

    private void handleWeather(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().replaceAll(".*/", "").replace(".xml", "");
        JsonObject weather = seed.getAsJsonObject("weather");
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<" + name + ">\n");
        if ("china".equals(name)) {
            for (Map.Entry<String, JsonElement> e : weather.entrySet()) {
                xml.append("<city quName=\"").append(e.getValue().getAsJsonObject().get("quName").getAsString())
                        .append("\" pyName=\"").append(e.getKey()).append("\"/>\n");
            }
        } else if (weather.has(name)) {
            for (JsonElement e : weather.getAsJsonObject(name).getAsJsonArray("cities")) {
                JsonObject city = e.getAsJsonObject();
                xml.append("<city cityname=\"").append(city.get("cityname").getAsString()).append("\" temNow=\"")
                        .append(city.get("temNow").getAsString()).append("\" stateDetailed=\"")
                        .append(city.get("stateDetailed").getAsString()).append("\"/>\n");
            }
        }
        send(exchange, xml.append("</").append(name).append(">\n").toString(), "text/xml; charset=utf-8");
    }

    static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, String body, String type) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
