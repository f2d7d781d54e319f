/*
 * Supplies an AuthenticationMiddleware by calling
 * ApplicationModule.provideUnAuthenticatedMiddleware with five dependencies: an AuthService, a
 * SystemController, a NetworkAPI, an AuthenticationController and IGlobalPreferences. The
 * constructor only stores the module and the five providers. get() forwards them to
 * provideInstance, which resolves each one in that order and passes the values to the proxy. The
 * proxy rejects a null result with a NullPointerException. Nothing is cached, so each get()
 * reaches the module method again.
 */
package com.solsaren.client.data;

import com.solsaren.client.arch.redux.core.AuthenticationMiddleware;
import dosh.core.authentication.AuthService;
import com.solsaren.client.controllers.AuthenticationController;
import com.solsaren.client.controllers.SystemController;
import com.solsaren.client.network.NetworkAPI;
import com.solsaren.client.repositories.IGlobalPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The product type is AuthenticationMiddleware, not a type named for the unauthenticated case.
 * Anything that asks this factory receives whatever subtype the module method returns, typed as
 * AuthenticationMiddleware.
 */
public final class ApplicationModule_ProvideUnAuthenticatedMiddlewareFactory implements Factory<AuthenticationMiddleware> {
    private final ApplicationModule module;
    private final Provider<AuthService> authServiceProvider;
    private final Provider<SystemController> systemControllerProvider;
    private final Provider<NetworkAPI> networkAPIProvider;
    private final Provider<AuthenticationController> authenticationControllerProvider;
    private final Provider<IGlobalPreferences> globalPreferencesProvider;

    /**
     * All five providers have distinct types, so passing them out of order here or in create fails
     * to compile instead of miswiring silently.
     */
    public ApplicationModule_ProvideUnAuthenticatedMiddlewareFactory(ApplicationModule module, Provider<AuthService> authServiceProvider, Provider<SystemController> systemControllerProvider, Provider<NetworkAPI> networkAPIProvider, Provider<AuthenticationController> authenticationControllerProvider, Provider<IGlobalPreferences> globalPreferencesProvider) {
        this.module = module;
        this.authServiceProvider = authServiceProvider;
        this.systemControllerProvider = systemControllerProvider;
        this.networkAPIProvider = networkAPIProvider;
        this.authenticationControllerProvider = authenticationControllerProvider;
        this.globalPreferencesProvider = globalPreferencesProvider;
    }

    @Override
    public AuthenticationMiddleware get() {
        return provideInstance(this.module, this.authServiceProvider, this.systemControllerProvider, this.networkAPIProvider, this.authenticationControllerProvider, this.globalPreferencesProvider);
    }

    public static AuthenticationMiddleware provideInstance(ApplicationModule module, Provider<AuthService> authServiceProvider, Provider<SystemController> systemControllerProvider, Provider<NetworkAPI> networkAPIProvider, Provider<AuthenticationController> authenticationControllerProvider, Provider<IGlobalPreferences> globalPreferencesProvider) {
        // Resolution runs left to right: AuthService, SystemController, NetworkAPI,
        // AuthenticationController, then IGlobalPreferences. If an earlier provider throws, the
        // later ones are never asked and the module method is not called.
        return proxyProvideUnAuthenticatedMiddleware(module, authServiceProvider.get(), systemControllerProvider.get(), networkAPIProvider.get(), authenticationControllerProvider.get(), globalPreferencesProvider.get());
    }

    public static ApplicationModule_ProvideUnAuthenticatedMiddlewareFactory create(ApplicationModule module, Provider<AuthService> authServiceProvider, Provider<SystemController> systemControllerProvider, Provider<NetworkAPI> networkAPIProvider, Provider<AuthenticationController> authenticationControllerProvider, Provider<IGlobalPreferences> globalPreferencesProvider) {
        return new ApplicationModule_ProvideUnAuthenticatedMiddlewareFactory(module, authServiceProvider, systemControllerProvider, networkAPIProvider, authenticationControllerProvider, globalPreferencesProvider);
    }

    public static AuthenticationMiddleware proxyProvideUnAuthenticatedMiddleware(ApplicationModule instance, AuthService authService, SystemController systemController, NetworkAPI networkAPI, AuthenticationController authenticationController, IGlobalPreferences iGlobalPreferences) {
        // The resolved values reach the module method in the same order as this method's
        // parameters, and a null return throws a NullPointerException with the given message.
        return Preconditions.checkNotNull(instance.provideUnAuthenticatedMiddleware(authService, systemController, networkAPI, authenticationController, iGlobalPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
