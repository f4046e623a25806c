package com.ui.analytics.util;

/**
 * Thrown by the response builders when required attributes are not set; the message names them.
 */
public class StackTraceFormatter extends IllegalStateException {

    public StackTraceFormatter(String message) {
        super(message);
    }
}
