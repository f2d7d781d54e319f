/*
 * Builds UserSessionMiddleware for Dagger from ten dependencies. They include an AuthService, an
 * ApiService, global preferences, an AccountApi, an Rx Scheduler, two Redux translators,
 * onboarding analytics, an FCM token provider and a CaeTracker. Each is kept as a Provider. get
 * resolves them all and passes the values to newInstance, which converts two of them to the types
 * the middleware constructor takes and then builds the middleware.
 */
package app.core;

import com.solsaren.client.notifications.FcmTokenProvider;

import dosh.core.arch.redux.translator.FeatureTranslator;
import dosh.core.arch.redux.translator.RootStateTranslator;
import com.solsaren.client.repositories.IGlobalPreferences;
import dosh.core.authentication.AuthService;

import analytics.events.OnboardingAuthAnalytics;

import app.network.ApiService;

import app.gateway.AccountApi;

import javax.inject.Provider;

import dagger.internal.Factory;

import rx.Scheduler;

import analytics.cae.CaeTracker;

public final class AuthStoreFactory implements Factory<UserSessionMiddleware> {
    /**
     * The wildcard AuthService<?> accepts any type argument; newInstance passes the value on as a
     * raw AuthService.
     */
    private final Provider<AuthService<?>> authService;

    /**
     * Field names here do not follow the types they hold; for example, sessionManager holds an
     * ApiService. Go by the type when wiring or reordering.
     */
    private final Provider<ApiService> sessionManager;

    private final Provider<IGlobalPreferences> globalPreferences;

    private final Provider<AccountApi> analyticsTracker;

    /**
     * This is a single Scheduler provider; which scheduler it yields depends on the binding, not
     * on this class.
     */
    private final Provider<Scheduler> scheduler;

    private final Provider<FeatureTranslator> featureTranslator;

    private final Provider<RootStateTranslator> rootStateTranslator;

    private final Provider<OnboardingAuthAnalytics> navigator;

    private final Provider<FcmTokenProvider> notificationManager;

    private final Provider<CaeTracker> configProvider;

    public AuthStoreFactory(Provider<AuthService<?>> authService, Provider<ApiService> sessionManager,
                            Provider<IGlobalPreferences> globalPreferences, Provider<AccountApi> analyticsTracker, Provider<Scheduler> scheduler,
                            Provider<FeatureTranslator> featureTranslator, Provider<RootStateTranslator> rootStateTranslator,
                            Provider<OnboardingAuthAnalytics> navigator, Provider<FcmTokenProvider> notificationManager,
                            Provider<CaeTracker> configProvider) {
        this.authService = authService;
        this.sessionManager = sessionManager;
        this.globalPreferences = globalPreferences;
        this.analyticsTracker = analyticsTracker;
        this.scheduler = scheduler;
        this.featureTranslator = featureTranslator;
        this.rootStateTranslator = rootStateTranslator;
        this.navigator = navigator;
        this.notificationManager = notificationManager;
        this.configProvider = configProvider;
    }

    public static AuthStoreFactory create(Provider<AuthService<?>> authService,
                                          Provider<ApiService> sessionManager, Provider<IGlobalPreferences> globalPreferences,
                                          Provider<AccountApi> analyticsTracker, Provider<Scheduler> scheduler,
                                          Provider<FeatureTranslator> featureTranslator, Provider<RootStateTranslator> rootStateTranslator,
                                          Provider<OnboardingAuthAnalytics> navigator, Provider<FcmTokenProvider> notificationManager,
                                          Provider<CaeTracker> configProvider) {
        return new AuthStoreFactory(authService, sessionManager, globalPreferences, analyticsTracker,
                scheduler, featureTranslator, rootStateTranslator, navigator, notificationManager, configProvider);
    }

    public static UserSessionMiddleware newInstance(AuthService<?> authService,
            ApiService sessionManager, IGlobalPreferences globalPreferences,
            AccountApi analyticsTracker, Scheduler scheduler, FeatureTranslator featureTranslator,
            RootStateTranslator rootStateTranslator, OnboardingAuthAnalytics navigator,
            FcmTokenProvider notificationManager, CaeTracker configProvider) {
        // The raw AuthService cast drops the type argument and only causes an unchecked warning.
        // The cast of globalPreferences to dosh.core.arch.utils.IGlobalPreferences is checked at
        // run time, so the object bound to the com.solsaren IGlobalPreferences must also implement
        // that interface, or a ClassCastException is thrown here.
        return new UserSessionMiddleware((AuthService) authService, sessionManager,
                (dosh.core.arch.utils.IGlobalPreferences) globalPreferences,
                analyticsTracker, scheduler, featureTranslator, rootStateTranslator, navigator,
                notificationManager, configProvider);
    }

    @Override
    public UserSessionMiddleware get() {
        return newInstance(authService.get(), sessionManager.get(), globalPreferences.get(), analyticsTracker.get(),
                scheduler.get(), featureTranslator.get(), rootStateTranslator.get(), navigator.get(), notificationManager.get(),
                configProvider.get());
    }
}
