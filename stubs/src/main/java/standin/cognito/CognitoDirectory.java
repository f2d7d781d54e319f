package standin.cognito;

import android.util.Log;

import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the AWS Cognito sign-in service: the users, passwords, sessions and identities that
 * the service would hold, kept in memory in this process. The user pool, user and credentials
 * stand-ins (com.amazonaws...) and the backend stand-in share it. Codes that the service would
 * send by SMS are written to the log (tag "CognitoStandIn") and to standard output.
 */
public final class CognitoDirectory {
  public static final String LOG_TAG = "CognitoStandIn";

  /** How long an ID token stays valid, as with the service's default. */
  public static final long SESSION_MILLIS = 60L * 60L * 1000L;

  private static final SecureRandom RANDOM = new SecureRandom();

  /** One user of the pool. */
  public static final class User {
    public final String username;
    public volatile String password;
    public final String sub;
    public volatile boolean smsMfa;
    public volatile String pendingCode;
    /** The identity id the identity pool gave this user. */
    public final String identityId;

    User(String username, String password, boolean smsMfa) {
      this.username = username;
      this.password = password;
      this.smsMfa = smsMfa;
      this.sub = UUID.randomUUID().toString();
      this.identityId = "local:" + UUID.randomUUID();
    }
  }

  /** A signed-in session: its tokens, its user and when it expires. */
  public static final class Session {
    public final String username;
    public final String idToken;
    public final String accessToken;
    public final String refreshToken;
    public final long expiresAt;

    Session(String username) {
      this.username = username;
      this.idToken = token();
      this.accessToken = token();
      this.refreshToken = token();
      this.expiresAt = System.currentTimeMillis() + SESSION_MILLIS;
    }

    public boolean isValid() {
      return System.currentTimeMillis() < expiresAt;
    }
  }

  private static final Map<String, User> USERS = new ConcurrentHashMap<>();

  /** The session of each signed-in user, by user name. */
  private static final Map<String, Session> SESSIONS = new ConcurrentHashMap<>();

  /** Session tokens of the temporary AWS credentials, mapped to the identity they were issued to. */
  private static final Map<String, String> CREDENTIAL_OWNERS = new ConcurrentHashMap<>();

  private static volatile String currentUser;

  private CognitoDirectory() {
  }

  /** Adds a user (or replaces its password), as an administrator of the pool would. */
  public static User addUser(String username, String password, boolean smsMfa) {
    User user = USERS.get(username);
    if (user == null) {
      user = new User(username, password, smsMfa);
      USERS.put(username, user);
    } else {
      user.password = password;
      user.smsMfa = smsMfa;
    }
    return user;
  }

  public static User user(String username) {
    return username == null ? null : USERS.get(username);
  }

  /** Opens a session for the user and makes it the pool's current user. */
  public static Session signIn(String username) {
    Session session = new Session(username);
    SESSIONS.put(username, session);
    currentUser = username;
    return session;
  }

  public static void signOut(String username) {
    if (username != null) {
      SESSIONS.remove(username);
      if (username.equals(currentUser)) {
        currentUser = null;
      }
    }
  }

  public static String currentUser() {
    return currentUser;
  }

  public static Session session(String username) {
    return username == null ? null : SESSIONS.get(username);
  }

  /** The user whose ID token this is, or null when no open session holds it. */
  public static User userForIdToken(String idToken) {
    for (Session session : SESSIONS.values()) {
      if (session.idToken.equals(idToken) && session.isValid()) {
        return USERS.get(session.username);
      }
    }
    return null;
  }

  public static void registerCredentials(String sessionToken, String identityId) {
    CREDENTIAL_OWNERS.put(sessionToken, identityId);
  }

  /** The user that temporary credentials with this session token were issued to, or null. */
  public static User userForSessionToken(String sessionToken) {
    String identityId = sessionToken == null ? null : CREDENTIAL_OWNERS.get(sessionToken);
    if (identityId == null) {
      return null;
    }
    for (User user : USERS.values()) {
      if (user.identityId.equals(identityId)) {
        return user;
      }
    }
    return null;
  }

  /** Makes a six-digit code and "sends" it: the code goes to the log. */
  public static String sendCode(User user, String purpose) {
    user.pendingCode = sendCode(user.username, purpose);
    return user.pendingCode;
  }

  /** Makes a six-digit code and "sends" it to a number that has no user yet: the code goes to the log. */
  public static String sendCode(String phoneNumber, String purpose) {
    String code = String.format("%06d", RANDOM.nextInt(1000000));
    String line = "SMS to " + phoneNumber + " (" + purpose + "): code " + code;
    System.out.println(LOG_TAG + ": " + line);
    try {
      Log.i(LOG_TAG, line);
    } catch (RuntimeException | LinkageError ignored) {
      // android.util.Log is absent outside Android and Robolectric; standard output has the line.
    }
    return code;
  }

  public static String token() {
    byte[] bytes = new byte[24];
    RANDOM.nextBytes(bytes);
    StringBuilder result = new StringBuilder();
    for (byte b : bytes) {
      result.append(String.format("%02x", b & 0xff));
    }
    return result.toString();
  }
}
