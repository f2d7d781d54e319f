/*
 * Stand-in for aws-android-sdk-apigateway-core's ApiClientException, which no registry serves: the
 * failure of an API Gateway call, with the error text the service sent.
 */
package com.amazonaws.mobileconnectors.apigateway;

public class ApiClientException extends RuntimeException {
    private final String errorMessage;

    public ApiClientException(String errorMessage) {
        super(errorMessage);
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
