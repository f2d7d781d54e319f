package com.amazonaws.services.cognitoidentityprovider.model;

import com.amazonaws.AmazonServiceException;

/** Stand-in for the AWS Cognito user-pool SDK error of this name. */
public class UserNotFoundException extends AmazonServiceException {
  public UserNotFoundException(String message) {
    super(message);
    setErrorCode("UserNotFoundException");
    setServiceName("AmazonCognitoIdentityProvider");
  }
}
