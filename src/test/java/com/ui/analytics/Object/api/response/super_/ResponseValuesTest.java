/*
 * Checks the crash and trace response types in two ways: a value made by CrashResponseBuilder or
 * TraceResponseBuilder must equal the one Jackson reads from matching JSON, and the builders must
 * reject attributes that are missing, set twice or null.
 */
package com.ui.analytics.Object.api.response.super_;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.ui.analytics.util.NullValueException;
import com.ui.analytics.util.StackTraceFormatter;

import java.io.IOException;

import org.junit.jupiter.api.Test;

class ResponseValuesTest {

    private final ObjectMapper mapper = new ObjectMapper();

    @Test
    void buildsResponsesAndReadsThemFromJson() throws IOException {
        CrashResponse crash = new CrashResponseBuilder().setStatus("OK").setId("7").setUploadUrl("http://up/7").build();
        // The JSON key upload_url has to bind to the same attribute that setUploadUrl fills, or
        // the equality fails.
        assertEquals(crash, mapper.readValue("{\"status\":\"OK\",\"id\":\"7\",\"upload_url\":\"http://up/7\"}",
                CrashResponse.class));
        assertTrue(crash.isSuccessful());
        // addErrors takes the codes as separate arguments, and a non-empty errors list makes the
        // trace unsuccessful.
        TraceResponse trace = new TraceResponseBuilder().addErrors(1, 2).build();
        assertEquals(trace, mapper.readValue("{\"errors\":[1,2]}", TraceResponse.class));
        assertFalse(trace.isSuccessful());
    }

    @Test
    void successRules() throws IOException {
        // Status matching is case-sensitive, so lowercase "ok" is a failure.
        assertFalse(new CrashResponseBuilder().setStatus("ok").setId("7").setUploadUrl("u").build().isSuccessful());
        assertTrue(mapper.readValue("{}", TraceResponse.class).isSuccessful());
        // An absent errors key and an explicit null both count as success.
        assertTrue(mapper.readValue("{\"errors\":null}", TraceResponse.class).isSuccessful());
    }

    @Test
    void strictBuilderRules() {
        StackTraceFormatter missing = assertThrows(StackTraceFormatter.class,
                () -> new CrashResponseBuilder().setStatus("OK").setId("7").build());
        // The message ends with the unset attribute names in brackets; only uploadUrl is listed
        // because status and id were set.
        assertTrue(missing.getMessage().endsWith("[uploadUrl]"), missing.getMessage());
        // Setting the same attribute twice already throws at the setter, before build is called.
        assertThrows(IllegalStateException.class, () -> new CrashResponseBuilder().setId("7").setId("8"));
        assertThrows(NullValueException.class, () -> new CrashResponseBuilder().setStatus(null));
    }
}
