package com.ui.analytics.Object.transport.http;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

class ConnectionBuilder {

    /**
     * Opens a connection ready to take a gzipped JSON body. A bad URL throws
     * MalformedURLException, a bad method ProtocolException.
     */
    HttpURLConnection openConnection(String endpoint, String method, int connectTimeoutMillis, int readTimeoutMillis)
            throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(endpoint).openConnection();
        connection.setRequestMethod(method);
        connection.setConnectTimeout(connectTimeoutMillis);
        connection.setReadTimeout(readTimeoutMillis);
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Content-Encoding", "gzip");
        return connection;
    }
}
