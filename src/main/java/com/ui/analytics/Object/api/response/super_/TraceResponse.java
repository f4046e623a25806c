/*
 * Trace response read from JSON: Jackson binds it to TraceResponseImpl, where an absent or null
 * errors field becomes an empty list.
 */
package com.ui.analytics.Object.api.response.super_;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.ui.analytics.Object.annotation.JsonModel;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonModel
@JsonDeserialize(as = TraceResponseBuilder.TraceResponseImpl.class)
public interface TraceResponse extends StatusResponse {

    @JsonProperty("errors")
    List<Integer> getErrors();

    @Override
    default boolean isSuccessful() {
        // Any entry fails the response, whatever its value; only an empty list succeeds.
        return getErrors().isEmpty();
    }

}
