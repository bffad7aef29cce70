// Stand-in for the payment peer of the payment code (the union's payment server at the other end of the app's TCP
// connection, service/socket/CoreService), which cannot be had here. It listens on loopback and speaks the frame layout
// written at the top of service/mina/SocketConnector.java: int32 cmd | 11 bytes ASCII tel (0-padded) | int32 length |
// UTF-8 JSON body, big-endian. From the app: 1 login {sid, appId, userId} (a sid the StubServer knows -> 102; an unknown one
// is hung up on), 2 code request {phone, cardNo, flag} -> 201 {result: a new code; the connection's earlier codes stop
// being valid}, 3 cancel {orderId} (not answered: the app never sends it). The merchant's side is scan(...): a test, as
// the merchant, scans a code with an amount; the peer checks the code and pays from the member's wallet kept by the
// StubServer (WalletCommands.pay), sends the member 103 with the result (paid with the split, or refused with its reason)
// and answers the merchant the same. A lost connection takes its codes with it.
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PayPeer {
    private final StubServer server;
    private final ServerSocket listener;
    private final SecureRandom random = new SecureRandom();
    /** Logged-in connections, to the member's phone. */
    private final Map<Socket, String> phones = new HashMap<>();
    /** Valid codes, to the connection that asked for them. */
    private final Map<String, Socket> codes = new HashMap<>();
    private final List<Socket> connections = new ArrayList<>();
    private int orders;

    private PayPeer(StubServer server, int port) throws IOException {
        this.server = server;
        listener = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
    }

    public static PayPeer start(StubServer server, int port) throws IOException {
        PayPeer peer = new PayPeer(server, port);
        Thread accept = new Thread(peer::acceptLoop, "pay-peer");
        accept.setDaemon(true);
        accept.start();
        return peer;
    }

    public void stop() {
        try {
            listener.close();
        } catch (IOException ignored) {
        }
        dropConnections();
    }

    /** The network goes away: every connection is closed (the listener stays, so the app may connect again). */
    public void dropConnections() {
        List<Socket> all;
        synchronized (this) {
            all = new ArrayList<>(connections);
        }
        for (Socket s : all) {
            close(s);
        }
    }

    /**
     * The merchant scans a payment code and charges an amount (cents): answers the result the member is also sent
     * (PayResponse fields: orderId, orderType, state 0 paid / 1 refused, errorMsg, amount, normalAmount, specialAmount,
     * specialName). A code that is not valid (unknown, replaced, used, or its connection lost) is refused to the merchant only.
     */
    public JsonObject scan(String merchantId, String code, int amount) throws IOException {
        Socket member;
        JsonObject result = new JsonObject();
        synchronized (this) {
            member = codes.remove(code);
        }
        result.addProperty("orderId", "PC" + WalletCommands.now() + String.format("%04d", ++orders));
        result.addProperty("orderType", 0);
        result.addProperty("amount", amount);
        result.addProperty("normalAmount", 0);
        result.addProperty("specialAmount", 0);
        result.addProperty("specialName", "");
        String phone = member == null ? null : phoneOf(member);
        if (phone == null) {
            result.addProperty("state", 1);
            result.addProperty("errorMsg", "付款码无效");
            return result;
        }
        synchronized (server) {
            try {
                JsonObject merchant = WalletCommands.merchant(merchantId);
                JsonObject split = WalletCommands.pay(server.usersByPhone.get(phone), merchant, amount, merchant.get("name").getAsString() + "消费");
                result.addProperty("state", 0);
                result.addProperty("errorMsg", "");
                result.add("normalAmount", split.get("normalAmount"));
                result.add("specialAmount", split.get("specialAmount"));
                result.add("specialName", split.get("specialName"));
            } catch (StubServer.ApiError e) {
                result.addProperty("state", 1);
                result.addProperty("errorMsg", e.getMessage());
            }
        }
        send(member, 103, phone, result.toString());
        return result;
    }

    private synchronized String phoneOf(Socket s) {
        return phones.get(s);
    }

    private void acceptLoop() {
        while (!listener.isClosed()) {
            try {
                Socket s = listener.accept();
                synchronized (this) {
                    connections.add(s);
                }
                Thread reader = new Thread(() -> serve(s), "pay-peer-connection");
                reader.setDaemon(true);
                reader.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket s) {
        try {
            DataInputStream in = new DataInputStream(new BufferedInputStream(s.getInputStream()));
            while (true) {
                int cmd = in.readInt();
                byte[] tel = new byte[11];
                in.readFully(tel);
                int length = in.readInt();
                if (length < 0) {
                    throw new IOException("bad frame");
                }
                byte[] body = new byte[length];
                in.readFully(body);
                JsonObject request = new JsonParser().parse(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                if (cmd == 1) {
                    String sid = StubServer.str(request, "sid");
                    String phone;
                    synchronized (server) {
                        phone = server.phoneBySid.get(sid);
                    }
                    if (phone == null) {
                        break;
                    }
                    synchronized (this) {
                        phones.put(s, phone);
                    }
                    send(s, 102, phone, "{}");
                } else if (cmd == 2 && phoneOf(s) != null) {
                    String code = newCode(s);
                    JsonObject answer = new JsonObject();
                    answer.addProperty("result", code);
                    send(s, 201, phoneOf(s), answer.toString());
                }
            }
        } catch (IOException | RuntimeException e) {
            // connection lost or a frame that cannot be read: hang up
        }
        close(s);
    }

    private synchronized String newCode(Socket s) {
        codes.values().removeIf(s::equals);
        String code;
        do {
            code = "28" + String.format("%08d%08d", random.nextInt(100000000), random.nextInt(100000000));
        } while (codes.containsKey(code));
        codes.put(code, s);
        return code;
    }

    private void send(Socket s, int cmd, String tel, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        synchronized (s) {
            DataOutputStream out = new DataOutputStream(s.getOutputStream());
            out.writeInt(cmd);
            out.write(Arrays.copyOf(tel.getBytes(StandardCharsets.US_ASCII), 11));
            out.writeInt(body.length);
            out.write(body);
            out.flush();
        }
    }

    private void close(Socket s) {
        synchronized (this) {
            connections.remove(s);
            phones.remove(s);
            codes.values().removeIf(s::equals);
        }
        try {
            s.close();
        } catch (IOException ignored) {
        }
    }
}
