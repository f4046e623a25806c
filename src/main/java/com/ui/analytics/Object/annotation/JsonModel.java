package com.ui.analytics.Object.annotation;

/**
 * Marks a value type that is bound to JSON. No processor reads it.
 */
public @interface JsonModel {
}
