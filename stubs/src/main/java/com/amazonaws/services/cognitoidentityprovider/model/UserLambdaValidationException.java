package com.amazonaws.services.cognitoidentityprovider.model;

import com.amazonaws.AmazonServiceException;

/** Stand-in for the AWS Cognito user-pool SDK error of this name. */
public class UserLambdaValidationException extends AmazonServiceException {
  public UserLambdaValidationException(String message) {
    super(message);
    setErrorCode("UserLambdaValidationException");
    setServiceName("AmazonCognitoIdentityProvider");
  }
}
