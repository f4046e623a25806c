/*
 * Performs one HTTP exchange per call: it opens a connection through ConnectionBuilder with the
 * stored timeouts, writes the JSON body gzip-compressed, and returns the response text. Whenever a
 * connection was opened, it is disconnected afterwards, even on failure.
 */
package com.ui.analytics.Object.transport.http;

import com.ui.analytics.core.AnalyticsException;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPOutputStream;

class HttpTransport {

    private final ConnectionBuilder connectionBuilder;
    private final int connectTimeoutMillis;
    private final int readTimeoutMillis;

    HttpTransport(ConnectionBuilder connectionBuilder, int connectTimeoutMillis, int readTimeoutMillis) {
        this.connectionBuilder = connectionBuilder;
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
    }

    public String send(String endpoint, String json, String method) throws IOException {
        HttpURLConnection connection = null;
        try {
            connection = connectionBuilder.openConnection(endpoint, method, connectTimeoutMillis, readTimeoutMillis);
            writeBody(json, connection);
            return readResponse(connection);
        } catch (ProtocolException | MalformedURLException e) {
            throw new AnalyticsException("Invalid analytics URL or HTTP method", e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void writeBody(String json, HttpURLConnection httpConnect) throws IOException {
        // Closing the stream writes the gzip trailer and closes the connection's output, which has
        // to happen before the response is read.
        try(DataOutputStream output = new DataOutputStream(
                new GZIPOutputStream(httpConnect.getOutputStream()))) {
            output.write(json.getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * HttpURLConnection.getInputStream throws IOException for status 400 and above, so failed
     * requests never reach the read loop.
     */
    private String readResponse(HttpURLConnection httpConnect) throws IOException {
        // Read endpoint response as UTF-8, whatever the platform charset
        try(BufferedReader rd = new BufferedReader(new InputStreamReader(httpConnect.getInputStream(), StandardCharsets.UTF_8))) {
            StringBuilder response = new StringBuilder();
            String line;
            while ((line = rd.readLine()) != null) {
                // readLine strips line terminators, and each line is then ended with a carriage
                // return, so a one-line body {} comes back as {} followed by \r.
                response.append(line).append('\r');
            }
            return response.toString();
        }
    }
}
