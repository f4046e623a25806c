/*
 * Common success check for the crash and trace responses.
 */
package com.ui.analytics.Object.api.response.super_;

public interface StatusResponse {

    boolean isSuccessful();

}
