package com.solsaren.client.ui.common.errors;

/**
 * Unchecked error for input that fails validation. Subscribers tell it apart by type and log its
 * message.
 */
public class ValidationException extends RuntimeException {
    public ValidationException(String message) {
        super(message);
    }
}
