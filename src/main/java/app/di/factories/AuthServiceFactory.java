/*
 * Dagger factory that builds a new UserIdViewModel from an AuthService of any type parameter on
 * every get().
 */
package app.di.factories;

import dosh.core.authentication.AuthService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AuthServiceFactory implements Factory<UserIdViewModel> {

    /**
     * Read lazily: the AuthService is taken from it only when get() is called.
     */
    private final Provider<AuthService<?>> authServiceProvider;

    public AuthServiceFactory(final Provider<AuthService<?>> authServiceProvider) {
        this.authServiceProvider = authServiceProvider;
    }

    public static AuthServiceFactory create(final Provider<AuthService<?>> authServiceProvider) {
        return new AuthServiceFactory(authServiceProvider);
    }

    /**
     * Static path for callers that already hold the service.
     */
    public static UserIdViewModel createInstance(final AuthService<?> authService) {
        return new UserIdViewModel(authService);
    }

    @Override
    public UserIdViewModel get() {
        return createInstance(authServiceProvider.get());
    }

}
