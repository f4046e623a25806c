// A stand-in for the analytics collector, which can't be had here: it is not the real service.
// It serves the two endpoints that HttpTelemetrySender calls, on 127.0.0.1, and checks what it gets.
// Run: java -cp "target/classes:$(cat target/classpath.txt)" stubs/CollectorStub.java 8080

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;
import java.util.zip.GZIPInputStream;

public class CollectorStub {

    private static final ObjectMapper MAPPER = new ObjectMapper();
    private static final AtomicLong NEXT_ID = new AtomicLong(1);

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        String base = "http://127.0.0.1:" + port;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/traces", exchange -> handle(exchange, "PUT", CollectorStub::traceErrors));
        server.createContext("/crashes", exchange -> handle(exchange, "POST", reports -> crashReplies(reports, base)));
        server.start();
        System.out.println("Collector stub listening on " + base);
    }

    private static void handle(HttpExchange exchange, String method, Function<JsonNode, String> answer)
            throws IOException {
        String request = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
        int status = 200;
        String reply;
        if (!method.equals(exchange.getRequestMethod())) {
            status = 405;
            reply = "only " + method;
        } else {
            try (InputStream in = new GZIPInputStream(exchange.getRequestBody())) {
                JsonNode body = MAPPER.readTree(in);
                reply = answer.apply(body);
                request += " read " + body;
            } catch (IOException e) {
                status = 400;
                reply = "unreadable body: " + e.getMessage();
            }
        }
        System.out.println(request + " -> " + status + " " + reply.strip().replace('\n', ' '));
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** One code for each thing wrong: 1, the name is missing or empty; 2, the duration is negative. */
    private static String traceErrors(JsonNode trace) {
        ArrayNode errors = MAPPER.createArrayNode();
        String name = trace.path("name").textValue();
        if (name == null || name.isEmpty()) {
            errors.add(1);
        }
        if (trace.path("duration_millis").asLong() < 0) {
            errors.add(2);
        }
        return MAPPER.createObjectNode().set("errors", errors).toString();
    }

    /** One reply object a report, each on its own line; a report must name its exception. */
    private static String crashReplies(JsonNode reports, String base) {
        StringBuilder replies = new StringBuilder();
        for (JsonNode report : reports) {
            String exception = report.path("exception").textValue();
            String id = String.valueOf(NEXT_ID.getAndIncrement());
            replies.append(MAPPER.createObjectNode()
                    .put("status", exception == null || exception.isEmpty() ? "NO_EXCEPTION" : "OK")
                    .put("id", id)
                    .put("upload_url", base + "/uploads/" + id))
                    .append('\n');
        }
        return replies.toString();
    }
}
