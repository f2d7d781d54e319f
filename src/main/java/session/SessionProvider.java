package session;

import dosh.core.authentication.AmazonSessionCredentials;
import dosh.core.authentication.SessionCredentials;

/**
 * Holds the temporary AWS credentials of the current session, copied from the Cognito credentials
 * provider, and hands them on as SessionCredentials.
 */
public class SessionProvider {
  private String accessKeyId = "";

  private String secretKey = "";

  private String sessionToken = "";

  public void setAccessKeyId(String accessKeyId) {
    this.accessKeyId = accessKeyId;
  }

  public String getSecretKey() {
    return secretKey;
  }

  public void setSecretKey(String secretKey) {
    this.secretKey = secretKey;
  }

  public String getSessionToken() {
    return sessionToken;
  }

  public void setSessionToken(String sessionToken) {
    this.sessionToken = sessionToken;
  }

  public SessionCredentials getSessionCredentials() {
    return new AmazonSessionCredentials(accessKeyId, secretKey, sessionToken);
  }
}
