// Stand-in backend, part of StubServer: the account and message commands (login aside: StubServer), and the download of
// the update package the version answer points at (`/download/<name>.apk`). Seed data: stubserver/user.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class UserCommands {
    private UserCommands() {
    }

    static void register(StubServer server) {
        JsonObject seed;
        JsonObject version;
        try {
            seed = StubServer.seed("user.json");
            version = StubServer.seed("seed.json").getAsJsonObject("version");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.http.createContext("/download/", UserCommands::handleDownload);
        publishVersion(server, version.get("versionCode").getAsInt(), version.get("version").getAsString(),
                version.get("content").getAsString());
        publishOrderChannels(server, seed.getAsJsonArray("orderChannels"));
        server.on(152, (sid, p) -> seed.get("about"));
        server.on(107, (sid, p) -> updateSignature(server.user(sid), p));
        server.on(123, (sid, p) -> messages(server.user(sid), seed.getAsJsonArray("messages"), p));
    }

    /** The platform publishes an app version (cmd 130 answers it); its package is served by this server. */
    public static void publishVersion(StubServer server, int versionCode, String name, String content) {
        JsonObject version = new JsonObject();
        version.addProperty("versionCode", versionCode);
        version.addProperty("version", name);
        version.addProperty("asmanda", 0);
        version.addProperty("content", content);
        version.addProperty("url", "http://127.0.0.1:" + server.http.getAddress().getPort() + "/download/cdccic-" + name + ".apk");
        server.on(130, (sid, p) -> version);
    }

    /** The platform's order channels (cmd 139 answers them to a logged-in user). */
    public static void publishOrderChannels(StubServer server, JsonArray channels) {
        server.on(139, (sid, p) -> {
            server.user(sid);
            return channels;
        });
    }

    private static JsonElement updateSignature(JsonObject user, JsonObject p) {
        user.addProperty("individualitySignature", StubServer.str(p, "indSign"));
        return new JsonObject();
    }

    /** One page of a message type, newest first; reading a type clears its unread count (cmd 122). */
    private static JsonElement messages(JsonObject user, JsonArray all, JsonObject p) {
        int typeId = p.get("typeId").getAsInt();
        JsonArray ofType = new JsonArray();
        for (JsonElement e : all) {
            if (e.getAsJsonObject().get("typeId").getAsInt() == typeId) {
                ofType.add(e);
            }
        }
        StubServer.state(user, "readTypes").addProperty(String.valueOf(typeId), true);
        JsonObject msg = new JsonObject();
        msg.add("list", StubServer.page(ofType, p.get("page").getAsInt(), p.get("pageSize").getAsInt()));
        msg.addProperty("total", ofType.size());
        return msg;
    }

    private static void handleDownload(com.sun.net.httpserver.HttpExchange exchange) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write(("<manifest package=\"com.seldelin.cdccic\" file=\"" + exchange.getRequestURI().getPath() + "\"/>")
                    .getBytes(StandardCharsets.UTF_8));
        }
        exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        exchange.sendResponseHeaders(200, bytes.size());
        try (OutputStream out = exchange.getResponseBody()) {
            bytes.writeTo(out);
        }
    }
}
