package com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation;

/** Stand-in for the AWS Cognito user-pool SDK class of this name (see standin.cognito.CognitoDirectory): the callbacks of a sign-in. */
public interface AuthenticationHandler {
  void onSuccess(CognitoUserSession userSession, CognitoDevice newDevice);

  void getAuthenticationDetails(AuthenticationContinuation authenticationContinuation, String userId);

  void getMFACode(MultiFactorAuthenticationContinuation continuation);

  void authenticationChallenge(ChallengeContinuation continuation);

  void onFailure(Exception exception);
}
