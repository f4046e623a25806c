package com.ui.analytics.util;

/**
 * Thrown by the response builders when a required value is null; the message names the attribute.
 */
public class NullValueException extends NullPointerException {

    public NullValueException(String message) {
        super(message);
    }
}
