package com.amazonaws.services.cognitoidentityprovider.model;

import com.amazonaws.AmazonServiceException;

/** Stand-in for the AWS Cognito user-pool SDK error of this name. */
public class NotAuthorizedException extends AmazonServiceException {
  public NotAuthorizedException(String message) {
    super(message);
    setErrorCode("NotAuthorizedException");
    setServiceName("AmazonCognitoIdentityProvider");
  }
}
