/*
 * Analytics error raised when a backend response reports failure, with or without an underlying
 * cause.
 */
package com.ui.analytics.Object.transport;

import com.ui.analytics.core.AnalyticsException;

public class TraceException extends AnalyticsException {

    public TraceException(String message, Throwable cause) {
        super(message, cause);
    }

    public TraceException(String message) {
        super(message);
    }
}
