/*
 * Owns one TCP connection for payment-code messages: connect opens it, starts a daemon reader
 * thread and registers with RequestManager, write sends one frame, and disconnect or the end of
 * the stream unregisters and closes it. Received frames become objects posted on RxBus. The socket
 * and output fields are shared by callers, the sender thread and the reader thread, and are only
 * read or changed while holding this object's lock.
 */
package com.seldelin.cdccic.service.mina;

/*
 * 支付码长连接（TCP）。帧格式（双向相同，整数均为大端序）：
 *
 *   int32  cmd          命令字
 *   byte[11] tel        手机号，ASCII，不足 11 字节时尾部补 0x00，超出截断
 *   int32  dataLength   body 字节数（可为 0）
 *   byte[dataLength]    body，UTF-8 编码的 JSON
 *
 * 即 MinaMsgHead{cmd, tel, dataLength} + body，头部固定 19 字节。
 *
 * 客户端 -> 服务端（由 RequestManager 发送，tel = 当前用户手机号）：
 *   cmd 1  登录       body {"sid":"...","appId":"...","userId":123}          (mvp.bean.scan.Sid)
 *   cmd 2  申请付款码 body {"phone":"...","cardNo":null,"flag":0}             (mvp.bean.scan.CreateCode)
 *   cmd 3  撤销订单   body {"orderId":"..."}                                  (mvp.bean.scan.OrderId)
 *
 * 服务端 -> 客户端（读线程转为 RxBus 事件）：
 *   cmd 102  登录成功     body 任意（可为空）          -> SocketEvent(102)
 *   cmd 201  付款码       body {"result":"..."}        -> SocketEvent(201), t = mvp.bean.scan.Response
 *   cmd 103  支付结果     body PayResponse JSON        -> SocketEvent(103), t = mvp.bean.scan.PayResponse
 *   cmd 104  撤销结果     body PayResponse JSON        -> SocketEvent(104), t = mvp.bean.scan.PayResponse
 *   cmd 105  支付被撤回   body {"flag":-1}             -> mvp.bean.scan.PayCancel(flag)
 *   PayResponse JSON: {"orderId","orderType","state","errorMsg","amount","normalAmount","specialAmount","specialName"}
 *   其它 cmd 忽略。连接成功（connect() 返回 true）后由 CoreService 发出 SocketEvent(101)。
 */

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.seldelin.cdccic.mvp.bean.scan.PayCancel;
import com.seldelin.cdccic.mvp.bean.scan.PayResponse;
import com.seldelin.cdccic.mvp.bean.scan.Response;
import com.seldelin.cdccic.mvp.bean.scan.SocketEvent;
import com.seldelin.cdccic.service.mina.message.MinaMsgHead;
import com.seldelin.cdccic.service.request.RequestManager;
import com.seldelin.cdccic.util.RxBus;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.Arrays;

public class SocketConnector {
    private static final String TAG = "SocketConnector";
    public static final int TEL_LENGTH = 11;
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final Charset ASCII = Charset.forName("US-ASCII");

    private final SocketConfig config;
    private final Gson gson = new Gson();
    private Socket socket;
    private DataOutputStream output;

    public SocketConnector(SocketConfig config) {
        this.config = config;
    }

    /**
     * 阻塞式连接，成功后启动读线程并注册到 RequestManager
     */
    public boolean connect() {
        Socket s = new Socket();
        try {
            s.connect(new InetSocketAddress(config.getHost(), config.getPort()), (int) config.getTimeout());
            // Disables Nagle's algorithm so small frames go out without waiting.
            s.setTcpNoDelay(true);
            // Publishing socket and output under the lock lets write and disconnect on other
            // threads see them.
            synchronized (this) {
                socket = s;
                output = new DataOutputStream(new BufferedOutputStream(s.getOutputStream(), config.getBufferSize()));
            }
            DataInputStream input = new DataInputStream(new BufferedInputStream(s.getInputStream(), config.getBufferSize()));
            // The reader gets this socket and its input stream as arguments, so it keeps working
            // on its own connection even after the fields change.
            Thread reader = new Thread(() -> readLoop(s, input), "socket-reader");
            reader.setDaemon(true);
            reader.start();
            // Registration comes last, so RequestManager can only send once output is ready.
            RequestManager.getInstance().setConnector(this);
            return true;
        } catch (IOException e) {
            Log.d(TAG, "connect failed: " + e.getMessage());
            // On failure the unconnected socket is closed and false returned; no thread starts and
            // nothing is registered.
            try {
                s.close();
            } catch (IOException ignored) {
            }
            return false;
        }
    }

    public void disconnect() {
        // Unregistering first makes new sends get dropped instead of queued; closing the socket
        // also makes the blocked read in readLoop throw, ending the reader.
        RequestManager.getInstance().removeConnector(this);
        synchronized (this) {
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
                socket = null;
                output = null;
            }
        }
    }

    /**
     * 写一帧（在 RequestManager 的发送线程中调用）
     */
    public void write(int cmd, String tel, String json) throws IOException {
        // Body and tel bytes are built outside the lock; null json gives an empty body and null
        // tel an all-zero tel field. Example: tel "12345" becomes those 5 ASCII bytes followed by
        // 6 zero bytes, and a longer number is cut to its first 11 bytes.
        byte[] body = json == null ? new byte[0] : json.getBytes(UTF_8);
        byte[] telBytes = Arrays.copyOf(tel == null ? new byte[0] : tel.getBytes(ASCII), TEL_LENGTH);
        // The whole frame is written and flushed under the lock so frames from different threads
        // never interleave; an IOException goes back to the caller.
        synchronized (this) {
            if (output == null) {
                throw new IOException("not connected");
            }
            output.writeInt(cmd);
            output.write(telBytes);
            output.writeInt(body.length);
            output.write(body);
            output.flush();
        }
    }

    private void readLoop(Socket s, DataInputStream input) {
        try {
            while (true) {
                // Each pass reads one 19-byte header and then exactly dataLength body bytes;
                // readFully blocks until they arrive or throws EOFException if the stream ends
                // mid-frame.
                MinaMsgHead head = new MinaMsgHead();
                head.cmd = input.readInt();
                byte[] telBytes = new byte[TEL_LENGTH];
                input.readFully(telBytes);
                // trim removes the trailing zero padding as well as spaces, since both are at or
                // below the space character.
                head.tel = new String(telBytes, ASCII).trim();
                head.dataLength = input.readInt();
                // A negative length stops reading as a broken stream; allocating an array with it
                // would throw.
                if (head.dataLength < 0) {
                    throw new IOException("bad frame " + head);
                }
                byte[] body = new byte[head.dataLength];
                input.readFully(body);
                Object event = toEvent(head, new String(body, UTF_8));
                if (event != null) {
                    RxBus.getInstance().post(event);
                }
            }
        } catch (EOFException e) {
            Log.d(TAG, "connection closed by peer");
        } catch (IOException e) {
            Log.d(TAG, "read stopped: " + e.getMessage());
        } finally {
            // Clears the fields only if they still belong to this socket, so the reader of an old
            // connection cannot wipe out a newer one.
            synchronized (this) {
                if (socket == s) {
                    socket = null;
                    output = null;
                }
            }
            RequestManager.getInstance().removeConnector(this);
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }

    private Object toEvent(MinaMsgHead head, String json) {
        switch (head.cmd) {
            case 102: {
                return new SocketEvent<>(102);
            }
            case 201: {
                SocketEvent<Response> event = new SocketEvent<>(201);
                // Gson returns null for an empty body, and then no event is posted.
                event.t = gson.fromJson(json, Response.class);
                return event.t == null ? null : event;
            }
            case 103:
            case 104: {
                SocketEvent<PayResponse> event = new SocketEvent<>(head.cmd);
                event.t = gson.fromJson(json, PayResponse.class);
                return event.t == null ? null : event;
            }
            case 105: {
                JsonObject object = gson.fromJson(json, JsonObject.class);
                // A missing body or a missing flag field both yield flag -1.
                int flag = object != null && object.has("flag") ? object.get("flag").getAsInt() : -1;
                return new PayCancel(flag);
            }
            default:
                Log.d(TAG, "ignored " + head);
                return null;
        }
    }
}
