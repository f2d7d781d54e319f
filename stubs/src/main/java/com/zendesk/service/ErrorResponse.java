/*
 * Stand-in for the Zendesk Support SDK's ErrorResponse (no registry serves the SDK): why a support
 * call failed.
 */
package com.zendesk.service;

public class ErrorResponse {
    private final String reason;

    public ErrorResponse(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }
}
