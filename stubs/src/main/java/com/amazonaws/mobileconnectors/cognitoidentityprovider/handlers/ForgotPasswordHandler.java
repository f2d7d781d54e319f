package com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ForgotPasswordContinuation;

/** Stand-in for the AWS Cognito user-pool SDK class of this name (see standin.cognito.CognitoDirectory): the steps of a password reset. */
public interface ForgotPasswordHandler {
  void onSuccess();

  void getResetCode(ForgotPasswordContinuation continuation);

  void onFailure(Exception exception);
}
