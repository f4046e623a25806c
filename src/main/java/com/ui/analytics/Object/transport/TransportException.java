/*
 * Analytics error wrapping I/O or parse failures while sending traces.
 */
package com.ui.analytics.Object.transport;

import com.ui.analytics.core.AnalyticsException;

public class TransportException extends AnalyticsException {

    public TransportException(String message, Throwable cause) {
        super(message, cause);
    }
}
