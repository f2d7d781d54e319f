package com.amazonaws.auth;

import android.content.Context;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.regions.Regions;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import standin.cognito.CognitoDirectory;

/**
 * Stand-in for the AWS SDK's Cognito identity-pool credentials provider: it gives the signed-in
 * user (named by the ID token in its logins) that user's identity id, or a guest identity, and
 * issues temporary credentials whose session token the backend stand-in maps back to the user.
 */
public class CognitoCachingCredentialsProvider {
  private final String identityPoolId;

  private final Regions region;

  private Map<String, String> logins = new HashMap<>();

  private int sessionDuration = 3600;

  private String identityId;

  private BasicSessionCredentials credentials;

  private Date sessionCredentialsExpiration;

  public CognitoCachingCredentialsProvider(Context context, String identityPoolId, Regions region,
      ClientConfiguration clientConfiguration) {
    this.identityPoolId = identityPoolId;
    this.region = region;
  }

  public synchronized void setSessionDuration(int sessionDuration) {
    this.sessionDuration = sessionDuration;
  }

  public synchronized Map<String, String> getLogins() {
    return Collections.unmodifiableMap(logins);
  }

  /** New logins drop the cached identity and credentials, as they may name another user. */
  public synchronized void setLogins(Map<String, String> logins) {
    this.logins = new HashMap<>(logins);
    identityId = null;
    credentials = null;
    sessionCredentialsExpiration = null;
  }

  public synchronized String getIdentityId() {
    if (identityId == null) {
      CognitoDirectory.User user = null;
      for (String token : logins.values()) {
        user = CognitoDirectory.userForIdToken(token);
        if (user != null) {
          break;
        }
      }
      identityId = user != null ? user.identityId : region + ":" + UUID.randomUUID();
    }
    return identityId;
  }

  public synchronized AWSSessionCredentials getCredentials() {
    if (credentials == null || sessionCredentialsExpiration.before(new Date())) {
      String sessionToken = CognitoDirectory.token();
      credentials = new BasicSessionCredentials("ASIA" + CognitoDirectory.token().substring(0, 16).toUpperCase(),
          CognitoDirectory.token(), sessionToken);
      sessionCredentialsExpiration = new Date(System.currentTimeMillis() + sessionDuration * 1000L);
      CognitoDirectory.registerCredentials(sessionToken, getIdentityId());
    }
    return credentials;
  }

  /** The SDK spells it this way. Null until credentials have been issued. */
  public synchronized Date getSessionCredentitalsExpiration() {
    return sessionCredentialsExpiration;
  }

  public synchronized void clear() {
    logins = new HashMap<>();
    identityId = null;
    credentials = null;
    sessionCredentialsExpiration = null;
  }

  public String getIdentityPoolId() {
    return identityPoolId;
  }
}
