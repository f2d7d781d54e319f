package com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;

/** Stand-in for the AWS Cognito user-pool SDK class of this name (see standin.cognito.CognitoDirectory): the pool's request for the password; continueTask checks it. */
public class AuthenticationContinuation {
  private final CognitoUser user;

  private final AuthenticationHandler handler;

  private AuthenticationDetails details;

  public AuthenticationContinuation(CognitoUser user, AuthenticationHandler handler) {
    this.user = user;
    this.handler = handler;
  }

  public void setAuthenticationDetails(AuthenticationDetails details) {
    this.details = details;
  }

  public void continueTask() {
    user.authenticate(details, handler);
  }
}
