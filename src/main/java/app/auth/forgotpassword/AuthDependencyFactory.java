/*
 * Builds a ForgotPasswordMiddleware from five injected dependencies. The five providers are
 * captured at construction, either directly or through the static create method. Each get() call
 * asks every provider for one value and passes the values to newInstance in constructor order. No
 * result is cached, so each get() builds a new middleware.
 */
package app.auth.forgotpassword;

import dosh.core.authentication.AuthService;
import dosh.core.encryption.Encryption;

import app.gateway.AccountApi;

import rx.Scheduler;

import analytics.events.OnboardingAuthAnalytics;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AuthDependencyFactory implements Factory<ForgotPasswordMiddleware> {

    /**
     * Each provider is kept unresolved until get() runs, so resolving the dependency graph is
     * deferred until a middleware is requested.
     */
    private final Provider<AuthService<?>> authServiceProvider;
    private final Provider<Scheduler> storeProvider;
    private final Provider<AccountApi> trackerProvider;
    private final Provider<OnboardingAuthAnalytics> sessionProvider;
    private final Provider<Encryption> encryptionProvider;

    public AuthDependencyFactory(Provider<AuthService<?>> authServiceProvider,
                                 Provider<Scheduler> storeProvider,
                                 Provider<AccountApi> trackerProvider,
                                 Provider<OnboardingAuthAnalytics> sessionProvider,
                                 Provider<Encryption> encryptionProvider) {
        this.authServiceProvider = authServiceProvider;
        this.storeProvider = storeProvider;
        this.trackerProvider = trackerProvider;
        this.sessionProvider = sessionProvider;
        this.encryptionProvider = encryptionProvider;
    }

    /**
     * Static counterpart of the constructor, with the same parameters in the same order.
     */
    public static AuthDependencyFactory create(Provider<AuthService<?>> authServiceProvider,
                                               Provider<Scheduler> storeProvider,
                                               Provider<AccountApi> trackerProvider,
                                               Provider<OnboardingAuthAnalytics> sessionProvider,
                                               Provider<Encryption> encryptionProvider) {
        return new AuthDependencyFactory(authServiceProvider,
                storeProvider,
                trackerProvider,
                sessionProvider,
                encryptionProvider);
    }

    /**
     * Builds the middleware directly from ready values, with no providers involved; get()
     * delegates here.
     */
    public static ForgotPasswordMiddleware newInstance(AuthService<?> authService,
                                                       Scheduler storeProvider,
                                                       AccountApi tracker,
                                                       OnboardingAuthAnalytics session,
                                                       Encryption encryption) {
        // The cast to the raw AuthService type drops the wildcard so the value can be passed to
        // the middleware constructor; it is unchecked.
        return new ForgotPasswordMiddleware((AuthService) authService, storeProvider, tracker, session, encryption);
    }

    /**
     * Every call resolves all five providers again, in the order the constructor arguments appear.
     */
    @Override
    public ForgotPasswordMiddleware get() {
        return newInstance(
                authServiceProvider.get(),
                storeProvider.get(),
                trackerProvider.get(),
                sessionProvider.get(),
                encryptionProvider.get());
    }
}
