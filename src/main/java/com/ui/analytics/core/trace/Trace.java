package com.ui.analytics.core.trace;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A named span of work and how long it took.
 */
public record Trace(@JsonProperty("name") String name,
                    @JsonProperty("duration_millis") long durationMillis) {
}
