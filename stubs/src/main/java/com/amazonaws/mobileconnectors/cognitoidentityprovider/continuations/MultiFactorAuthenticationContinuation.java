package com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;

/** Stand-in for the AWS Cognito user-pool SDK class of this name (see standin.cognito.CognitoDirectory): the pool's request for a multi-factor code. */
public class MultiFactorAuthenticationContinuation {
  private final CognitoUser user;

  private final AuthenticationHandler handler;

  private String code;

  public MultiFactorAuthenticationContinuation(CognitoUser user, AuthenticationHandler handler) {
    this.user = user;
    this.handler = handler;
  }

  public void setMfaCode(String code) {
    this.code = code;
  }

  public void continueTask() {
    user.answerChallenge(code, handler);
  }
}
