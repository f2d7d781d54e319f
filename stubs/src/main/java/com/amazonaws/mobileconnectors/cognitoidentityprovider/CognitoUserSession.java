package com.amazonaws.mobileconnectors.cognitoidentityprovider;

import standin.cognito.CognitoDirectory;

/** Stand-in for the AWS Cognito user-pool SDK class of this name (see standin.cognito.CognitoDirectory): the tokens of a signed-in user; valid until its ID token expires. */
public class CognitoUserSession {
  private final CognitoDirectory.Session session;

  public CognitoUserSession(CognitoDirectory.Session session) {
    this.session = session;
  }

  public CognitoIdToken getIdToken() {
    return new CognitoIdToken(session.idToken);
  }

  public String getUsername() {
    return session.username;
  }

  public boolean isValid() {
    return session.isValid() && CognitoDirectory.session(session.username) == session;
  }
}
