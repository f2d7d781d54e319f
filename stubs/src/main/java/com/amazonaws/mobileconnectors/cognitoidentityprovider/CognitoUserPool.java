package com.amazonaws.mobileconnectors.cognitoidentityprovider;

import android.content.Context;

import com.amazonaws.ClientConfiguration;

import standin.cognito.CognitoDirectory;

/** Stand-in for the AWS Cognito user-pool SDK class of this name (see standin.cognito.CognitoDirectory): a user pool, whose users live in the in-memory directory. */
public class CognitoUserPool {
  private final String userPoolId;

  private final String clientId;

  public CognitoUserPool(Context context, String userPoolId, String clientId, String clientSecret,
      ClientConfiguration clientConfiguration) {
    this.userPoolId = userPoolId;
    this.clientId = clientId;
  }

  public String getUserPoolId() {
    return userPoolId;
  }

  public String getClientId() {
    return clientId;
  }

  public CognitoUser getUser(String userId) {
    return new CognitoUser(this, userId);
  }

  /** The user who signed in last and has not signed out; its user id is null when there is none. */
  public CognitoUser getCurrentUser() {
    return new CognitoUser(this, CognitoDirectory.currentUser());
  }
}
