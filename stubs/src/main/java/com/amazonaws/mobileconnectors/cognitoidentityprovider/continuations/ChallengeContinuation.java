package com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the AWS Cognito user-pool SDK class of this name (see standin.cognito.CognitoDirectory): a sign-in challenge (here the SMS code) waiting for its answer. */
public class ChallengeContinuation {
  private final CognitoUser user;

  private final AuthenticationHandler handler;

  private final Map<String, String> parameters = new HashMap<>();

  private final Map<String, String> responses = new HashMap<>();

  public ChallengeContinuation(CognitoUser user, AuthenticationHandler handler, String challengeType) {
    this.user = user;
    this.handler = handler;
    parameters.put("challengeType", challengeType);
  }

  public Map<String, String> getParameters() {
    return parameters;
  }

  public void setChallengeResponse(String name, String value) {
    responses.put(name, value);
  }

  public void continueTask() {
    user.answerChallenge(responses.get("ANSWER"), handler);
  }
}
