package app.common;

import javax.inject.Provider;

import session.SessionProvider;

/**
 * Holds the one SessionProvider of the app: the Cognito session gate writes the credentials into it
 * and the auth services read them back, so every create() hands out the same instance.
 */
public final class ValueHolder implements Provider<SessionProvider> {
  private static final ValueHolder INSTANCE = new ValueHolder();

  private final SessionProvider value = new SessionProvider();

  public static ValueHolder create() {
    return INSTANCE;
  }

  @Override
  public SessionProvider get() {
    return value;
  }
}
