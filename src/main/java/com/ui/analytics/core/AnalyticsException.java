package com.ui.analytics.core;

/**
 * Base of every failure the library reports. Unchecked, as TelemetrySender declares none.
 */
public class AnalyticsException extends RuntimeException {

    public AnalyticsException(String message, Throwable cause) {
        super(message, cause);
    }

    public AnalyticsException(String message) {
        super(message);
    }
}
