/*
 * Delivers a SystemMiddleware by calling ApplicationModule.provideSystemMiddleware with a
 * NetworkAPI, the Application and an AuthService. The constructor stores the module and three
 * providers without resolving them. get() hands them to provideInstance, which resolves each one
 * in argument order and calls the proxy. The proxy rejects null with a NullPointerException.
 * Nothing is cached, so each get() reaches the module method again.
 */
package com.solsaren.client.data;

import android.app.Application;

import com.solsaren.client.arch.redux.system.SystemMiddleware;
import dosh.core.authentication.AuthService;
import com.solsaren.client.network.NetworkAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSystemMiddlewareFactory implements Factory<SystemMiddleware> {
    private final ApplicationModule module;
    private final Provider<NetworkAPI> networkAPIProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AuthService> authServiceProvider;

    /**
     * All three providers have different types, so a reordering here or in create is caught by the
     * compiler.
     */
    public ApplicationModule_ProvideSystemMiddlewareFactory(ApplicationModule module, Provider<NetworkAPI> networkAPIProvider, Provider<Application> applicationProvider, Provider<AuthService> authServiceProvider) {
        this.module = module;
        this.networkAPIProvider = networkAPIProvider;
        this.applicationProvider = applicationProvider;
        this.authServiceProvider = authServiceProvider;
    }

    @Override
    public SystemMiddleware get() {
        return provideInstance(this.module, this.networkAPIProvider, this.applicationProvider, this.authServiceProvider);
    }

    public static SystemMiddleware provideInstance(ApplicationModule module, Provider<NetworkAPI> networkAPIProvider, Provider<Application> applicationProvider, Provider<AuthService> authServiceProvider) {
        // Providers resolve left to right: NetworkAPI, then Application, then AuthService. If an
        // earlier one throws, the later ones are never asked.
        return proxyProvideSystemMiddleware(module, networkAPIProvider.get(), applicationProvider.get(), authServiceProvider.get());
    }

    public static ApplicationModule_ProvideSystemMiddlewareFactory create(ApplicationModule module, Provider<NetworkAPI> networkAPIProvider, Provider<Application> applicationProvider, Provider<AuthService> authServiceProvider) {
        return new ApplicationModule_ProvideSystemMiddlewareFactory(module, networkAPIProvider, applicationProvider, authServiceProvider);
    }

    public static SystemMiddleware proxyProvideSystemMiddleware(ApplicationModule instance, NetworkAPI networkAPI, Application application, AuthService authService) {
        // Parameters here follow the module method's order exactly. A null return throws a
        // NullPointerException with the given message.
        return Preconditions.checkNotNull(instance.provideSystemMiddleware(networkAPI, application, authService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
