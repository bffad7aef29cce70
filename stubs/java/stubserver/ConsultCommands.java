// Stand-in backend, part of StubServer: the consulting, questionnaire and picture upload commands.
// Threads and their messages are kept per user (state "consult"); each message the user sends is answered by one reply
// from the union staff, which marks the thread unread (state "unread", keyed by the thread type, read by cmd 192) until
// the user reads the thread (cmd 193). Thread types: 1 = staff suggestions, 2 = law, 3 = psychology (one thread a user
// each), 4 = consult threads.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Keeps each user's consult threads in memory, serves questionnaires with a status taken from
 * today's date, and stores uploaded pictures in a list that lasts as long as the server. A text
 * send (cmd 195) and a picture upload (/chatSendPicture) both get their thread through thread(),
 * which finds one or opens a new one. Each then appends the user's messages and one staff reply,
 * which marks the thread unread and rebuilds the per-type "unread" flags. Reading a page of a
 * thread (cmd 193) clears its flag. One lastId counter gives out both thread ids and the seq that
 * orders threads by their latest message. The upload and picture handlers lock on the server
 * object, and a picture is served back by its 1-based position in the list.
 */
final class ConsultCommands {
    private final StubServer server;
    private final JsonObject seed;
    private final List<byte[]> pictures = new ArrayList<>();
    private int lastId;

    private ConsultCommands(StubServer server, JsonObject seed) {
        this.server = server;
        this.seed = seed;
    }

    static void register(StubServer server) {
        JsonObject seed;
        try {
            seed = StubServer.seed("consult.json");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // the image-text types 5-8 join the articles that cmd 134 and 182 serve
        server.seed.getAsJsonArray("articles").addAll(seed.getAsJsonArray("articles"));
        ConsultCommands c = new ConsultCommands(server, seed);
        server.on(196, (sid, p) -> c.threads(server.user(sid), p));
        server.on(193, (sid, p) -> c.messages(server.user(sid), p));
        server.on(195, (sid, p) -> c.send(server.user(sid), p));
        server.on(172, (sid, p) -> c.investigations(p));
        server.http.createContext("/chatSendPicture", c::upload);
        server.http.createContext("/chatPicture/", c::picture);
    }

    /** cmd 196: the user's consult threads, the latest active first (the app's "type" 1 is the list "my consults"). */
    private JsonElement threads(JsonObject user, JsonObject p) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : threadList(user)) {
            if (e.getAsJsonObject().get("type").getAsInt() == 4) {
                list.add(e.getAsJsonObject());
            }
        }
        list.sort((a, b) -> b.get("seq").getAsInt() - a.get("seq").getAsInt());
        JsonArray out = new JsonArray();
        for (JsonObject t : list) {
            JsonArray messages = t.getAsJsonArray("messages");
            JsonObject last = messages.get(messages.size() - 1).getAsJsonObject();
            JsonObject c = new JsonObject();
            c.addProperty("id", t.get("id").getAsInt());
            c.addProperty("title", t.get("title").getAsString());
            c.addProperty("orgName", seed.getAsJsonObject("staff").get("orgName").getAsString());
            c.addProperty("readStatus", t.get("read").getAsBoolean());
            c.addProperty("lastMsg", last.get("img").getAsString().isEmpty() ? last.get("content").getAsString() : "[图片]");
            c.addProperty("createTime", last.get("createTime").getAsLong());
            out.add(c);
        }
        return StubServer.page(out, StubServer.num(p, "page", 1), StubServer.num(p, "pageSize", 15));
    }

    /** cmd 193: a page of a thread's messages (page 1 the newest, each page oldest first); reading marks the thread read. */
    private JsonElement messages(JsonObject user, JsonObject p) {
        JsonObject answer = new JsonObject();
        JsonArray list = new JsonArray();
        answer.add("list", list);
        JsonObject thread = find(user, StubServer.num(p, "type", 0), StubServer.num(p, "id", 0));
        if (thread == null) {
            return answer;
        }
        JsonArray messages = thread.getAsJsonArray("messages");
        int pageSize = StubServer.num(p, "pageSize", 20);
        int end = messages.size() - (StubServer.num(p, "page", 1) - 1) * pageSize;
        for (int i = Math.max(0, end - pageSize); i < end; i++) {
            list.add(messages.get(i));
        }
        thread.addProperty("read", true);
        countUnread(user);
        return answer;
    }

    /** cmd 195: a text message into a thread (chatId 0: a new consult thread, or the user's thread of types 1-3). */
    private JsonElement send(JsonObject user, JsonObject p) {
        String content = StubServer.str(p, "content").trim();
        if (content.isEmpty()) {
            throw new StubServer.ApiError(StubServer.ERROR, "内容不能为空");
        }
        JsonObject thread = thread(user, StubServer.num(p, "types", 0), StubServer.num(p, "chatId", 0), StubServer.str(p, "title"));
        add(user, thread, 1, content, "");
        reply(user, thread, thread.getAsJsonArray("messages").size() == 1 && thread.get("type").getAsInt() == 4
                ? "已收到您的问题: " + thread.get("title").getAsString() : "已收到您的留言: " + content);
        return new JsonObject();
    }

    /** POST /chatSendPicture: multipart sid, id, types, title and the pictures img1..imgN, each a message. */
    private void upload(HttpExchange exchange) throws IOException {
        JsonObject answer = new JsonObject();
        try {
            Map<String, byte[]> parts = multipart(exchange);
            synchronized (server) {
                JsonObject user = server.user(text(parts, "sid"));
                if (!parts.containsKey("img1")) {
                    throw new StubServer.ApiError(StubServer.ERROR, "请选择图片");
                }
                JsonObject thread = thread(user, Integer.parseInt(text(parts, "types")), Integer.parseInt(text(parts, "id")),
                        text(parts, "title"));
                int count = 0;
                for (int i = 1; parts.containsKey("img" + i); i++, count++) {
                    pictures.add(parts.get("img" + i));
                    add(user, thread, 1, "", "http://127.0.0.1:" + server.http.getAddress().getPort() + "/chatPicture/"
                            + pictures.size() + ".jpg");
                }
                reply(user, thread, "已收到您的" + count + "张图片");
            }
            answer.addProperty("code", StubServer.OK);
            answer.addProperty("msg", "成功");
            answer.add("data", new JsonObject());
        } catch (StubServer.ApiError e) {
            answer.addProperty("code", e.code);
            answer.addProperty("msg", e.getMessage());
        } catch (RuntimeException e) {
            answer.addProperty("code", StubServer.ERROR);
            answer.addProperty("msg", "服务器错误: " + e);
        }
        answer.addProperty("cmd", 0);
        send(exchange, 200, answer.toString().getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    /** GET /chatPicture/<n>.jpg: an uploaded picture. */
    private void picture(HttpExchange exchange) throws IOException {
        Matcher m = Pattern.compile("/chatPicture/(\\d+)\\.jpg").matcher(exchange.getRequestURI().getPath());
        byte[] bytes = null;
        synchronized (server) {
            if (m.matches() && Integer.parseInt(m.group(1)) >= 1 && Integer.parseInt(m.group(1)) <= pictures.size()) {
                bytes = pictures.get(Integer.parseInt(m.group(1)) - 1);
            }
        }
        send(exchange, bytes == null ? 404 : 200, bytes == null ? new byte[0] : bytes, "image/jpeg");
    }

    /** cmd 172: questionnaires of one kind ("types"), with the state their dates give today: 2 not started, 3 going, 4 ended. */
    private JsonElement investigations(JsonObject p) {
        LocalDate today = LocalDate.now();
        JsonArray all = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("investigations")) {
            JsonObject q = e.getAsJsonObject().deepCopy();
            if (q.get("types").getAsInt() != StubServer.num(p, "types", 1)) {
                continue;
            }
            LocalDate start = LocalDate.parse(q.get("startTime").getAsString());
            LocalDate end = LocalDate.parse(q.get("endTime").getAsString());
            q.addProperty("status", today.isBefore(start) ? 2 : today.isAfter(end) ? 4 : 3);
            all.add(q);
        }
        return StubServer.page(all, StubServer.num(p, "page", 1), StubServer.num(p, "pageSize", 15));
    }

    private JsonArray threadList(JsonObject user) {
        JsonObject consult = StubServer.state(user, "consult");
        if (!consult.has("threads")) {
            consult.add("threads", new JsonArray());
        }
        return consult.getAsJsonArray("threads");
    }

    /** The user's thread of this type: by id, or (id 0) the one thread of types 1-3; null when there is none. */
    private JsonObject find(JsonObject user, int type, int id) {
        for (JsonElement e : threadList(user)) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("type").getAsInt() == type && (t.get("id").getAsInt() == id || id == 0 && type != 4)) {
                return t;
            }
        }
        return null;
    }

    /** The thread a message goes into; chatId 0 opens a new consult thread (a title needed) or the thread of types 1-3. */
    private JsonObject thread(JsonObject user, int type, int chatId, String title) {
        if (type < 1 || type > 4) {
            throw new StubServer.ApiError(StubServer.ERROR, "不支持的类型");
        }
        JsonObject thread = find(user, type, chatId);
        if (thread != null) {
            return thread;
        }
        if (chatId != 0) {
            throw new StubServer.ApiError(StubServer.ERROR, "会话不存在");
        }
        if (type == 4 && title.trim().isEmpty()) {
            throw new StubServer.ApiError(StubServer.ERROR, "主题不能为空");
        }
        thread = new JsonObject();
        thread.addProperty("id", ++lastId);
        thread.addProperty("type", type);
        thread.addProperty("title", type == 4 ? title.trim() : "");
        thread.addProperty("read", true);
        thread.add("messages", new JsonArray());
        threadList(user).add(thread);
        return thread;
    }

    private void add(JsonObject user, JsonObject thread, int from, String content, String img) {
        JsonObject staff = seed.getAsJsonObject("staff");
        JsonObject m = new JsonObject();
        m.addProperty("chatId", thread.get("id").getAsInt());
        m.addProperty("from", from);
        m.addProperty("content", content);
        m.addProperty("img", img);
        m.addProperty("userName", from == 1 ? user.get("nickName").getAsString() : staff.get("userName").getAsString());
        m.addProperty("orgName", staff.get("orgName").getAsString());
        m.addProperty("createTime", System.currentTimeMillis() / 1000);
        thread.getAsJsonArray("messages").add(m);
        thread.addProperty("seq", ++lastId);
    }

    /** The union staff's answer: the thread becomes unread. */
    private void reply(JsonObject user, JsonObject thread, String content) {
        add(user, thread, 2, content, "");
        thread.addProperty("read", false);
        countUnread(user);
    }

    private void countUnread(JsonObject user) {
        JsonObject unread = StubServer.state(user, "unread");
        for (int type = 1; type <= 4; type++) {
            unread.remove(String.valueOf(type));
        }
        for (JsonElement e : threadList(user)) {
            if (!e.getAsJsonObject().get("read").getAsBoolean()) {
                unread.addProperty(e.getAsJsonObject().get("type").getAsString(), true);
            }
        }
    }

    private static String text(Map<String, byte[]> parts, String name) {
        if (!parts.containsKey(name)) {
            throw new StubServer.ApiError(StubServer.ERROR, "缺少参数 " + name);
        }
        return new String(parts.get(name), StandardCharsets.UTF_8);
    }

    /** The parts of a multipart/form-data body by name. */
    private static Map<String, byte[]> multipart(HttpExchange exchange) throws IOException {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")));
        if (!b.find()) {
            throw new StubServer.ApiError(StubServer.ERROR, "不是 multipart 请求");
        }
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        for (int n; (n = exchange.getRequestBody().read(chunk)) > 0; ) {
            buffer.write(chunk, 0, n);
        }
        byte[] body = buffer.toByteArray();
        byte[] delimiter = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, byte[]> parts = new HashMap<>();
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length + 2; // past the CRLF (or "--" on the last one)
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (name.find()) {
                byte[] content = new byte[next - 2 - (headersEnd + 4)];
                System.arraycopy(body, headersEnd + 4, content, 0, content.length);
                parts.put(name.group(1), content);
            }
            at = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static void send(HttpExchange exchange, int status, byte[] bytes, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
