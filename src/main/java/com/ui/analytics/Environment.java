package com.ui.analytics;

/**
 * The collector endpoints, full URLs chosen by the caller.
 */
public record Environment(String tracesEndpoint, String crashesEndpoint) {
}
