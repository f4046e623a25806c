/*
 * Runs HttpTelemetrySender against an in-process HttpServer on a free loopback port. The handler
 * records the method, path and two headers, unzips the body and answers with the status and reply
 * that the test set. Each test sets reply and, where needed, status, then calls sender(), which
 * points both endpoints at this server. It then asserts on the recorded request and body or on the
 * exception type. JUnit makes a new instance for each test, so these fields start fresh every
 * time.
 */
package com.ui.analytics.Object.transport.http;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.ui.analytics.Environment;
import com.ui.analytics.Object.transport.CrashReportException;
import com.ui.analytics.Object.transport.TraceException;
import com.ui.analytics.Object.transport.TransportException;
import com.ui.analytics.core.AnalyticsException;
import com.ui.analytics.core.crash.CrashReport;
import com.ui.analytics.core.trace.Trace;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.zip.GZIPInputStream;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class HttpTelemetrySenderTest {

    private static final Trace TRACE = new Trace("startup", 42);
    private static final List<CrashReport> CRASHES = List.of(
            new CrashReport("java.lang.IllegalStateException", "boom"),
            new CrashReport("java.io.IOException", "disk full"));
    /**
     * The reply ends with a newline, so two copies joined together give one reply object on each
     * line, which is the shape used by the crash tests.
     */
    private static final String OK_REPLY = "{\"status\":\"OK\",\"id\":\"1\",\"upload_url\":\"http://up/1\"}\n";

    private HttpServer server;
    private String request;
    private String body;
    private int status = 200;
    private String reply;

    @BeforeEach
    void startServer() throws IOException {
        // Port 0 lets the system pick a free port, which sender() reads back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            request = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " "
                    + exchange.getRequestHeaders().getFirst("Content-Type") + " "
                    + exchange.getRequestHeaders().getFirst("Content-Encoding");
            // Unzipping here checks that the body really was gzipped, not just that the header
            // says so.
            try (InputStream in = new GZIPInputStream(exchange.getRequestBody())) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            // The length sent is the UTF-8 byte count, which differs from the character count for
            // the café reply.
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
    }

    @AfterEach
    void stopServer() {
        server.stop(0);
    }

    private HttpTelemetrySender sender() {
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        return new HttpTelemetrySender(new Environment(base + "/traces", base + "/crashes"));
    }

    /**
     * The server sees the body only after unzipping, so this also checks the compression.
     */
    @Test
    void sendsTraceAsGzippedJsonByPut() {
        // An empty errors array is a success, so no exception is expected.
        reply = "{\"errors\":[]}";
        sender().sendTraces(TRACE);
        assertEquals("PUT /traces application/json gzip", request);
        // The key is duration_millis, taken from @JsonProperty, and keys follow the record's
        // component order.
        assertEquals("{\"name\":\"startup\",\"duration_millis\":42}", body);
    }

    @Test
    void traceFailsOnReportedErrorsHttpErrorsAndClosedPort() {
        reply = "{\"errors\":[1, 2]}";
        // A 200 reply that lists errors gives a TraceException.
        assertThrows(TraceException.class, () -> sender().sendTraces(TRACE));
        status = 500;
        // The reply body is unchanged, so only the 500 status leads to a TransportException.
        assertThrows(TransportException.class, () -> sender().sendTraces(TRACE));
        // The sender is built while the server is running, because sender() reads the port from
        // it. After the stop, the connection fails and gives a TransportException.
        HttpTelemetrySender sender = sender();
        server.stop(0);
        assertThrows(TransportException.class, () -> sender.sendTraces(TRACE));
    }

    @Test
    void sendsCrashReportsByPostAndAcceptsEveryOkReply() {
        reply = OK_REPLY + OK_REPLY;
        sender().sendCrashReports(CRASHES);
        assertEquals("POST /crashes application/json gzip", request);
        // Both reports go as one JSON array in a single POST, in list order.
        assertEquals("[{\"exception\":\"java.lang.IllegalStateException\",\"message\":\"boom\"},"
                + "{\"exception\":\"java.io.IOException\",\"message\":\"disk full\"}]", body);
    }

    @Test
    void crashReportsFailOnAnyOtherStatusAndOnIoFailure() {
        // One lowercase "ok" fails the whole send even though the first reply is OK, and the test
        // expects a TraceException.
        reply = OK_REPLY + "{\"status\":\"ok\",\"id\":\"2\",\"upload_url\":\"http://up/2\"}";
        assertThrows(TraceException.class, () -> sender().sendCrashReports(CRASHES));
        // A single reply with status NO_EXCEPTION is enough to fail. The message must quote the
        // reply's id, so the non-ASCII id has to survive decoding.
        reply = "{\"status\":\"NO_EXCEPTION\",\"id\":\"café\",\"upload_url\":\"http://up/3\"}";
        TraceException e = assertThrows(TraceException.class, () -> sender().sendCrashReports(CRASHES));
        assertTrue(e.getMessage().contains("id=café"), e.getMessage());
        status = 500;
        // An HTTP error on the crash endpoint is expected to give a CrashReportException.
        assertThrows(CrashReportException.class, () -> sender().sendCrashReports(CRASHES));
    }

    @Test
    void endpointThatIsNoUrlFailsWithAnalyticsException() {
        // "no url" has no scheme, so opening the connection throws MalformedURLException, as
        // ConnectionBuilder notes.
        HttpTelemetrySender sender = new HttpTelemetrySender(new Environment("no url", "no url"));
        AnalyticsException e = assertThrows(AnalyticsException.class, () -> sender.sendTraces(TRACE));
        // The exact-class check means this failure surfaces as a plain AnalyticsException, not as
        // one of the transport subclasses.
        assertEquals(AnalyticsException.class, e.getClass());
    }
}
