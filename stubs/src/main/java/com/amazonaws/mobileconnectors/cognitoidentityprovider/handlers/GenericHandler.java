package com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers;

/** Stand-in for the AWS Cognito user-pool SDK class of this name (see standin.cognito.CognitoDirectory): the outcome of a call without a result. */
public interface GenericHandler {
  void onSuccess();

  void onFailure(Exception exception);
}
