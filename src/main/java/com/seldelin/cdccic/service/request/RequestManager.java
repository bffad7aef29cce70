/*
 * Lazily created singleton that forwards SocketRequest objects to the currently registered
 * SocketConnector. send serializes the body to JSON on the caller's thread and queues the write on
 * one daemon thread, so callers never block on the network and frames go out in send order.
 */
package com.seldelin.cdccic.service.request;

import android.util.Log;

import com.google.gson.Gson;
import com.seldelin.cdccic.service.mina.SocketConnector;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 长连接请求发送：send 可在主线程调用，写入在单独的发送线程进行
 */
public class RequestManager {
    private static final String TAG = "RequestManager";
    private static volatile RequestManager instance;

    private final Gson gson = new Gson();
    private final ExecutorService sender = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "socket-sender");
        thread.setDaemon(true);
        return thread;
    });
    /**
     * Set by SocketConnector after a successful connect and cleared when it closes; volatile so
     * any thread calling send sees the latest value.
     */
    private volatile SocketConnector connector;

    public static RequestManager getInstance() {
        if (instance == null) {
            synchronized (RequestManager.class) {
                if (instance == null) {
                    instance = new RequestManager();
                }
            }
        }
        return instance;
    }

    public void setConnector(SocketConnector connector) {
        this.connector = connector;
    }

    public void removeConnector(SocketConnector connector) {
        // Identity check: an old connector closing late does not unregister a newer one.
        if (this.connector == connector) {
            this.connector = null;
        }
    }

    public void send(SocketRequest request) {
        // Read once, so the queued write goes to the connector present at send time; with none,
        // the request is dropped.
        final SocketConnector current = connector;
        if (current == null) {
            Log.d(TAG, "not connected, dropped cmd " + request.cmd);
            return;
        }
        final String json = gson.toJson(request.body);
        sender.execute(() -> {
            try {
                current.write(request.cmd, request.tel, json);
            } catch (IOException e) {
                Log.d(TAG, "send failed: " + e.getMessage());
            }
        });
    }
}
