/*
 * Immutable crash response read from JSON: Jackson binds it to CrashResponseImpl, whose builder
 * throws if status, id or upload_url is missing or null.
 */
package com.ui.analytics.Object.api.response.super_;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.ui.analytics.Object.annotation.JsonModel;

import org.immutables.value.Value;

@Value.Immutable
@JsonModel
@JsonDeserialize(as = CrashResponseBuilder.CrashResponseImpl.class)
public interface CrashResponse extends StatusResponse {

    @JsonProperty("status")
    String getStatus();

    @JsonProperty("id")
    String getId();

    @JsonProperty("upload_url")
    String getUploadUrl();

    @Override
    default boolean isSuccessful() {
        // Exact, case-sensitive match; a status of "ok" counts as failure.
        return "OK".equals(getStatus());
    }

}
