/*
 * Immutable connection settings for SocketConnector: host, port, stream buffer size and connect
 * timeout. Values are collected in the nested builder and copied once by build, so later builder
 * changes do not affect a built config.
 */
package com.seldelin.cdccic.service.mina;

import android.content.Context;

/**
 * 支付码长连接配置
 */
public class SocketConfig {
    private final String host;
    private final int port;
    /**
     * Size in bytes of the buffered input and output streams SocketConnector wraps around the
     * socket.
     */
    private final int bufferSize;
    /**
     * Connect timeout in milliseconds; SocketConnector casts it to int for Socket.connect.
     */
    private final long timeout;

    private SocketConfig(SocketConfigBuilder builder) {
        this.host = builder.host;
        this.port = builder.port;
        this.bufferSize = builder.bufferSize;
        this.timeout = builder.timeout;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public int getBufferSize() {
        return bufferSize;
    }

    public long getTimeout() {
        return timeout;
    }

    public static class SocketConfigBuilder {
        private String host;
        private int port;
        /**
         * Defaults are 4096-byte buffers and a 10000 ms timeout; host and port have no default, so
         * port stays 0 unless set.
         */
        private int bufferSize = 4 * 1024;
        private long timeout = 10 * 1000L;

        public SocketConfigBuilder(Context context) {
        }

        public SocketConfigBuilder host(String host) {
            this.host = host;
            return this;
        }

        public SocketConfigBuilder port(int port) {
            this.port = port;
            return this;
        }

        public SocketConfigBuilder bufferSize(int bufferSize) {
            this.bufferSize = bufferSize;
            return this;
        }

        public SocketConfigBuilder timeout(long timeout) {
            this.timeout = timeout;
            return this;
        }

        public SocketConfig build() {
            return new SocketConfig(this);
        }
    }
}
