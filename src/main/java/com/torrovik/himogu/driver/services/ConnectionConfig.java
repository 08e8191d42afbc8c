package com.torrovik.himogu.driver.services;

import android.content.Context;

import com.ralnoren.seep.base.net.Api;

/**
 * Where and how the push socket connects: host and port of the push server (from Api), the
 * connect timeout, and the context its handler uses.
 */
public class ConnectionConfig {

    /**
     * Connect timeout in milliseconds.
     */
    public static final int DEFAULT_CONNECTION_TIMEOUT = 10 * 1000;

    private final Context context;
    private final String ip;
    private final int port;
    private final int connectionTimeout;

    private ConnectionConfig(Builder builder) {
        context = builder.context;
        ip = builder.ip;
        port = builder.port;
        connectionTimeout = builder.connectionTimeout;
    }

    public Context getContext() {
        return context;
    }

    public String getIp() {
        return ip;
    }

    public int getPort() {
        return port;
    }

    public int getConnectionTimeout() {
        return connectionTimeout;
    }

    public static class Builder {
        private final Context context;
        private final String ip = Api.BASE_URL_PUSH_HOST;
        private final int port = Api.BASE_URL_PUSH_PORT;
        private final int connectionTimeout = DEFAULT_CONNECTION_TIMEOUT;

        /**
         * Keeps the application context, since the config outlives the service that builds it.
         */
        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public ConnectionConfig builder() {
            return new ConnectionConfig(this);
        }
    }
}
