package com.amazonaws.mobileconnectors.cognitoidentityprovider;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ForgotPasswordContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.ForgotPasswordHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GenericHandler;
import com.amazonaws.services.cognitoidentityprovider.model.CodeMismatchException;
import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException;
import com.amazonaws.services.cognitoidentityprovider.model.UserNotFoundException;

import android.os.Handler;
import android.os.Looper;

import standin.cognito.CognitoDirectory;

/**
 * Stand-in for the AWS Cognito user-pool SDK class of this name (see standin.cognito.CognitoDirectory): one user of the pool. Callbacks run on the calling thread (the app calls these from its
 * io scheduler), except those of a sign-in started to run in the background. A user with SMS multi-factor sign-in gets a code in the log and must answer it.
 */
public class CognitoUser {
  private final CognitoUserPool pool;

  private final String userId;

  CognitoUser(CognitoUserPool pool, String userId) {
    this.pool = pool;
    this.userId = userId;
  }

  public String getUserId() {
    return userId;
  }

  /** The open session, renewed with its refresh token once the ID token has expired. */
  public void getSessionInBackground(AuthenticationHandler handler) {
    // Unlike the AWS SDK, whose getSessionInBackground starts its own thread and delivers the
    // result on the main looper, this stub runs getSession inline and calls the handler before
    // returning.
    getSession(handler);
  }

  public void getSession(AuthenticationHandler handler) {
    CognitoDirectory.Session session = CognitoDirectory.session(userId);
    if (session == null) {
      handler.getAuthenticationDetails(new AuthenticationContinuation(this, handler), userId);
    } else if (session.isValid()) {
      handler.onSuccess(new CognitoUserSession(session), null);
    } else {
      handler.onSuccess(new CognitoUserSession(CognitoDirectory.signIn(userId)), null);
    }
  }

  /** Checks the password given through AuthenticationContinuation. */
  public void authenticate(AuthenticationDetails details, AuthenticationHandler handler) {
    CognitoDirectory.User user = checkPassword(details, handler);
    if (user == null) {
      return;
    }
    if (user.smsMfa) {
      CognitoDirectory.sendCode(user, "sign-in");
      handler.getMFACode(new MultiFactorAuthenticationContinuation(this, handler));
    } else {
      handler.onSuccess(new CognitoUserSession(CognitoDirectory.signIn(user.username)), null);
    }
  }

  /**
   * A sign-in that answers with an SMS_CODE challenge when the user has SMS sign-in codes. Run in
   * the background, it answers on the main thread, as the service's SDK does.
   */
  public Runnable initiateUserAuthentication(final AuthenticationDetails details,
      final AuthenticationHandler handler, final boolean runInBackground) {
    return new Runnable() {
      @Override
      public void run() {
        // The AWS SDK does this sign-in work on a new thread and posts only the callbacks to the
        // main looper. This stub instead reposts the whole check onto the main looper, so the
        // password check itself runs on the main thread. When the stub is already on the main
        // thread, nothing is deferred at all.
        if (runInBackground && Looper.myLooper() != Looper.getMainLooper()) {
          new Handler(Looper.getMainLooper()).post(this);
          return;
        }
        CognitoDirectory.User user = checkPassword(details, handler);
        if (user == null) {
          return;
        }
        if (user.smsMfa) {
          CognitoDirectory.sendCode(user, "sign-in");
          handler.authenticationChallenge(new ChallengeContinuation(CognitoUser.this, handler, "SMS_CODE"));
        } else {
          handler.onSuccess(new CognitoUserSession(CognitoDirectory.signIn(user.username)), null);
        }
      }
    };
  }

  /** The answer to an SMS code challenge. */
  public void answerChallenge(String code, AuthenticationHandler handler) {
    CognitoDirectory.User user = CognitoDirectory.user(userId);
    if (user == null) {
      handler.onFailure(new UserNotFoundException("User does not exist."));
    } else if (code == null || !code.equals(user.pendingCode)) {
      handler.onFailure(new CodeMismatchException("Invalid code provided, please request a code again."));
    } else {
      user.pendingCode = null;
      handler.onSuccess(new CognitoUserSession(CognitoDirectory.signIn(user.username)), null);
    }
  }

  public void changePassword(String oldPassword, String newPassword, GenericHandler handler) {
    CognitoDirectory.User user = CognitoDirectory.user(userId);
    CognitoDirectory.Session session = CognitoDirectory.session(userId);
    if (user == null) {
      handler.onFailure(new UserNotFoundException("User does not exist."));
    } else if (session == null || !user.password.equals(oldPassword)) {
      handler.onFailure(new NotAuthorizedException("Incorrect username or password."));
    } else {
      user.password = newPassword;
      handler.onSuccess();
    }
  }

  public void signOut() {
    CognitoDirectory.signOut(userId);
  }

  /**
   * In the AWS SDK the InBackground password-reset calls run on a worker thread and answer on the
   * main looper. Here, both this method and confirmPasswordInBackground run synchronously on the
   * caller's thread.
   */
  public void forgotPasswordInBackground(ForgotPasswordHandler handler) {
    CognitoDirectory.User user = CognitoDirectory.user(userId);
    if (user == null) {
      handler.onFailure(new UserNotFoundException("Username/client id combination not found."));
      return;
    }
    CognitoDirectory.sendCode(user, "password reset");
    handler.getResetCode(new ForgotPasswordContinuation(this, handler));
  }

  public void confirmPasswordInBackground(String verificationCode, String newPassword,
      ForgotPasswordHandler handler) {
    CognitoDirectory.User user = CognitoDirectory.user(userId);
    if (user == null) {
      handler.onFailure(new UserNotFoundException("Username/client id combination not found."));
    } else if (verificationCode == null || !verificationCode.equals(user.pendingCode)) {
      handler.onFailure(new CodeMismatchException("Invalid verification code provided, please try again."));
    } else {
      user.pendingCode = null;
      user.password = newPassword;
      handler.onSuccess();
    }
  }

  private CognitoDirectory.User checkPassword(AuthenticationDetails details, AuthenticationHandler handler) {
    String name = details != null ? details.getUserId() : userId;
    CognitoDirectory.User user = CognitoDirectory.user(name);
    if (user == null) {
      handler.onFailure(new UserNotFoundException("User does not exist."));
      return null;
    }
    if (details == null || details.getPassword() == null || !user.password.equals(details.getPassword())) {
      handler.onFailure(new NotAuthorizedException("Incorrect username or password."));
      return null;
    }
    return user;
  }
}
