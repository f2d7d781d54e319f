package com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations;

import java.util.Map;

/** Stand-in for the AWS Cognito user-pool SDK class of this name (see standin.cognito.CognitoDirectory): the user name and password of a sign-in. */
public class AuthenticationDetails {
  private final String userId;

  private final String password;

  public AuthenticationDetails(String userId, String password, Map<String, String> validationData) {
    this.userId = userId;
    this.password = password;
  }

  public AuthenticationDetails(String userId, String password, Map<String, String> clientMetadata,
      Map<String, String> validationData) {
    this(userId, password, validationData);
  }

  public String getUserId() {
    return userId;
  }

  public String getPassword() {
    return password;
  }
}
