package com.ui.analytics.core.crash;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One crash: the exception's class name and its message.
 */
public record CrashReport(@JsonProperty("exception") String exception,
                          @JsonProperty("message") String message) {
}
