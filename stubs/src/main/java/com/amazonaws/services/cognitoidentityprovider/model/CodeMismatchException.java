package com.amazonaws.services.cognitoidentityprovider.model;

import com.amazonaws.AmazonServiceException;

/** Stand-in for the AWS Cognito user-pool SDK error of this name. */
public class CodeMismatchException extends AmazonServiceException {
  public CodeMismatchException(String message) {
    super(message);
    setErrorCode("CodeMismatchException");
    setServiceName("AmazonCognitoIdentityProvider");
  }
}
