package app.auth.forgotpassword;

import dosh.core.authentication.AuthService;
import dosh.core.encryption.Encryption;

import app.gateway.AccountApi;

import rx.k_2;

import analytics.events.OnboardingAuthAnalytics;

import je.a_2;

import wd.d;

/**
 * Builds a new ForgotPasswordMiddleware on every get(); nothing is cached in this class.
 */
public final class AuthDependencyFactory implements d<ForgotPasswordMiddleware> {

    private final a_2<AuthService<?>> authServiceProvider;
    private final a_2<k_2> storeProvider;
    private final a_2<AccountApi> trackerProvider;
    private final a_2<OnboardingAuthAnalytics> sessionProvider;
    private final a_2<Encryption> encryptionProvider;

    public AuthDependencyFactory(a_2<AuthService<?>> authServiceProvider,
                                 a_2<k_2> storeProvider,
                                 a_2<AccountApi> trackerProvider,
                                 a_2<OnboardingAuthAnalytics> sessionProvider,
                                 a_2<Encryption> encryptionProvider) {
        this.authServiceProvider = authServiceProvider;
        this.storeProvider = storeProvider;
        this.trackerProvider = trackerProvider;
        this.sessionProvider = sessionProvider;
        this.encryptionProvider = encryptionProvider;
    }

    /**
     * Same as calling the constructor with these providers.
     */
    public static AuthDependencyFactory create(a_2<AuthService<?>> authServiceProvider,
                                               a_2<k_2> storeProvider,
                                               a_2<AccountApi> trackerProvider,
                                               a_2<OnboardingAuthAnalytics> sessionProvider,
                                               a_2<Encryption> encryptionProvider) {
        return new AuthDependencyFactory(authServiceProvider,
                storeProvider,
                trackerProvider,
                sessionProvider,
                encryptionProvider);
    }

    /**
     * Takes dependencies that are already resolved, so a caller holding them can build the
     * middleware without providers.
     */
    public static ForgotPasswordMiddleware newInstance(AuthService<?> authService,
                                                       k_2 storeProvider,
                                                       AccountApi tracker,
                                                       OnboardingAuthAnalytics session,
                                                       Encryption encryption) {
        return new ForgotPasswordMiddleware(authService, storeProvider, tracker, session, encryption);
    }

    @Override
    public ForgotPasswordMiddleware get() {
        // Each provider is called once per get(), in argument order, before the constructor runs.
        // If any provider throws, no middleware is built.
        return newInstance(
                authServiceProvider.get(),
                storeProvider.get(),
                trackerProvider.get(),
                sessionProvider.get(),
                encryptionProvider.get());
    }
}
