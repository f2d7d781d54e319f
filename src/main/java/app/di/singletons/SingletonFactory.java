/*
 * Dagger factory with no dependencies; one shared factory is created lazily through a holder
 * class, yet each get() builds a new AuthGateMiddleware.
 */
package app.di.singletons;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<AuthGateMiddleware> {

    private static final class SingletonHolder {

        private static final SingletonFactory INSTANCE = new SingletonFactory();
    }

    public static SingletonFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static AuthGateMiddleware createInstance() {
        return new AuthGateMiddleware();
    }

    @Override
    public AuthGateMiddleware get() {
        return createInstance();
    }
}
