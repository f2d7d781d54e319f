package com.amazonaws.mobileconnectors.cognitoidentityprovider;

/** Stand-in for the AWS Cognito user-pool SDK class of this name (see standin.cognito.CognitoDirectory): the ID token of a session. */
public class CognitoIdToken {
  private final String token;

  public CognitoIdToken(String token) {
    this.token = token;
  }

  public String getJWTToken() {
    return token;
  }
}
