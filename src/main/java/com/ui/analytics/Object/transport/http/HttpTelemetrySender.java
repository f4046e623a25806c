/*
 * Serializes traces and crash reports to JSON with Jackson and hands them to an HttpTransport
 * aimed at the environment's endpoints, then parses and checks the reply. Traces go by PUT and
 * come back as one TraceResponse; crash reports go by POST as a list, and the reply is read as a
 * run of CrashResponse values. Any IOException is wrapped in a matching analytics exception, while
 * analytics exceptions raised inside pass through unchanged.
 */
package com.ui.analytics.Object.transport.http;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.jdk8.Jdk8Module;
import com.ui.analytics.Environment;
import com.ui.analytics.Object.transport.CrashReportException;
import com.ui.analytics.Object.transport.TraceException;
import com.ui.analytics.Object.transport.TransportException;
import com.ui.analytics.Object.api.response.super_.CrashResponse;
import com.ui.analytics.Object.api.response.super_.StatusResponse;
import com.ui.analytics.Object.api.response.super_.TraceResponse;
import com.ui.analytics.Object.transport.TelemetrySender;
import com.ui.analytics.core.trace.Trace;
import com.ui.analytics.core.crash.CrashReport;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HttpTelemetrySender implements TelemetrySender {

    /**
     * Defaults used by the one-argument constructor: 5 s connect (5000 ms) and 20 s read (20000
     * ms).
     */
    private static final int CONNECT_TIMEOUT_MILLIS = (int) TimeUnit.SECONDS.toMillis(5);
    private static final int READ_TIMEOUT_MILLIS = (int) TimeUnit.SECONDS.toMillis(20);

    private final Environment environment;
    private final HttpTransport transport;
    private final ObjectMapper mapper;

    public HttpTelemetrySender(Environment environment) {
        this(environment, CONNECT_TIMEOUT_MILLIS, READ_TIMEOUT_MILLIS);
    }

    public HttpTelemetrySender(Environment environment, int connectTimeoutMillis, int readTimeoutMillis) {
        this.environment = environment;
        this.transport = new HttpTransport(new ConnectionBuilder(), connectTimeoutMillis, readTimeoutMillis);
        // Jdk8Module lets the mapper handle java.util.Optional and other JDK 8 types found in
        // traces and reports.
        this.mapper = new ObjectMapper().registerModule(new Jdk8Module());
    }

    @Override
    public void sendTraces(Trace trace) {
        try {
            String tracesJson = mapper.writeValueAsString(trace);

            String response = transport.send(environment.tracesEndpoint(), tracesJson, "PUT");
            verifyResponse(mapper.readValue(response, TraceResponse.class));
        } catch (IOException e) {
            throw new TransportException("Failed to send traces or parse response", e);
        }
    }

    @Override
    public void sendCrashReports(List<CrashReport> crashes) {
        try {
            String crashesJson = mapper.writeValueAsString(crashes);

            String response = transport.send(environment.crashesEndpoint(), crashesJson, "POST");
            // readValues yields every CrashResponse in the body, including each element of a
            // top-level array; the first unsuccessful one throws and stops the check.
            mapper.readerFor(CrashResponse.class).<CrashResponse>readValues(response).readAll()
                    .forEach(this::verifyResponse);
        } catch (IOException e) {
            throw new CrashReportException("Failed to send crash reports or parse response", e);
        }
    }

    /**
     * Unchecked, since it is thrown from methods with no throws clause, so it escapes the
     * IOException handlers above without being wrapped.
     */
    private void verifyResponse(StatusResponse response) {
        if (!response.isSuccessful()) {
            throw new TraceException("Encountered errors while sending traces: " + response);
        }
    }
}
