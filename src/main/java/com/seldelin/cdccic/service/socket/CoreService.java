/*
 * Runs as an Android service that, on creation, builds a socket configuration from app resources
 * (4 KB buffer, 10 second timeout) and starts a background thread that retries connect every five
 * seconds until it succeeds. On success the thread posts a SocketEvent with code 101 on RxBus and
 * ends. onBind returns null, so the service is meant to be started rather than bound. onDestroy
 * disconnects and clears the reconnectThread field, which is the signal the retry loop checks to
 * stop.
 */
package com.seldelin.cdccic.service.socket;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.seldelin.cdccic.mvp.bean.scan.SocketEvent;
import com.seldelin.cdccic.service.mina.SocketConfig;
import com.seldelin.cdccic.service.mina.SocketConnector;
import com.seldelin.cdccic.util.RxBus;

public class CoreService extends Service {
    SocketConnector connector;
    /**
     * Declared volatile so the retry thread sees the null written by onDestroy; the loop keeps
     * running only while this field still points at that same thread object.
     */
    private volatile ReconnectThread reconnectThread;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        SocketConfig config = new SocketConfig.SocketConfigBuilder(getApplicationContext())
                .host(getString(com.seldelin.cdccic.R.string.socket_host))
                .port(getResources().getInteger(com.seldelin.cdccic.R.integer.socket_port))
                .bufferSize(4 * 1024)
                .timeout(10 * 1000L)
                .build();
        connector = new SocketConnector(config);
        reconnectThread = new ReconnectThread();
        reconnectThread.start();
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    public void disconnect() {
        connector.disconnect();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disconnect();
        reconnectThread = null;
    }


    class ReconnectThread extends Thread {
        boolean connected;

        @Override
        public void run() {
            // The stop check runs only between attempts, so after onDestroy the thread may still
            // finish a connect call and a five second sleep before it exits.
            while (reconnectThread == this) {
                connected = connector.connect();
                if (connected) {
                    Log.d("SocketService", "连接成功跳出循环");
                    RxBus.getInstance().post(new SocketEvent(101));
                    // Leaves after the first successful connect; no code in this class starts the
                    // thread again after that.
                    break;
                }
                try {
                    Log.d("SocketService", "尝试重新连接");
                    Thread.sleep(5*1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
