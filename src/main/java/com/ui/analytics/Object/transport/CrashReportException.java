/*
 * Analytics error wrapping failures to send crash reports or parse the reply.
 */
package com.ui.analytics.Object.transport;

import com.ui.analytics.core.AnalyticsException;

public class CrashReportException extends AnalyticsException {

    public CrashReportException(String message, Throwable cause) {
        super(message, cause);
    }
}
