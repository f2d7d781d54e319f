package com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.ForgotPasswordHandler;

/** Stand-in for the AWS Cognito user-pool SDK class of this name (see standin.cognito.CognitoDirectory): a password reset waiting for the code and the new password. */
public class ForgotPasswordContinuation {
  private final CognitoUser user;

  private final ForgotPasswordHandler handler;

  private String password;

  private String verificationCode;

  public ForgotPasswordContinuation(CognitoUser user, ForgotPasswordHandler handler) {
    this.user = user;
    this.handler = handler;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public void setVerificationCode(String verificationCode) {
    this.verificationCode = verificationCode;
  }

  public void continueTask() {
    user.confirmPasswordInBackground(verificationCode, password, handler);
  }
}
