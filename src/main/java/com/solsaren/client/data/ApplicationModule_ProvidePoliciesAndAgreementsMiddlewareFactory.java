/*
 * Supplies a PoliciesAndAgreementsMiddleware to Dagger by delegating to
 * ApplicationModule.providePoliciesAndAgreementsMiddleware. The constructor only stores the module
 * and two providers. get() passes them to provideInstance, which resolves the NetworkAPI and
 * Application and hands them to the proxy method, and the proxy rejects a null result. Nothing is
 * cached here, so each get() asks the module again.
 */
package com.solsaren.client.data;

import android.app.Application;

import com.solsaren.client.arch.redux.policiesandagreements.PoliciesAndAgreementsMiddleware;
import com.solsaren.client.network.NetworkAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePoliciesAndAgreementsMiddlewareFactory implements Factory<PoliciesAndAgreementsMiddleware> {
    private final ApplicationModule module;
    private final Provider<NetworkAPI> networkAPIProvider;
    private final Provider<Application> applicationProvider;

    /**
     * The providers are kept unresolved, so NetworkAPI and Application are fetched only when get()
     * runs, not when the factory is built.
     */
    public ApplicationModule_ProvidePoliciesAndAgreementsMiddlewareFactory(ApplicationModule module, Provider<NetworkAPI> networkAPIProvider, Provider<Application> applicationProvider) {
        this.module = module;
        this.networkAPIProvider = networkAPIProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public PoliciesAndAgreementsMiddleware get() {
        return provideInstance(this.module, this.networkAPIProvider, this.applicationProvider);
    }

    public static PoliciesAndAgreementsMiddleware provideInstance(ApplicationModule module, Provider<NetworkAPI> networkAPIProvider, Provider<Application> applicationProvider) {
        // Java evaluates arguments left to right, so the NetworkAPI provider is queried before the
        // Application provider; if the first one throws, the second is never asked.
        return proxyProvidePoliciesAndAgreementsMiddleware(module, networkAPIProvider.get(), applicationProvider.get());
    }

    public static ApplicationModule_ProvidePoliciesAndAgreementsMiddlewareFactory create(ApplicationModule module, Provider<NetworkAPI> networkAPIProvider, Provider<Application> applicationProvider) {
        return new ApplicationModule_ProvidePoliciesAndAgreementsMiddlewareFactory(module, networkAPIProvider, applicationProvider);
    }

    public static PoliciesAndAgreementsMiddleware proxyProvidePoliciesAndAgreementsMiddleware(ApplicationModule instance, NetworkAPI networkAPI, Application application) {
        // If the module method returns null, Preconditions.checkNotNull throws a
        // NullPointerException with this message, so callers never receive null.
        return Preconditions.checkNotNull(instance.providePoliciesAndAgreementsMiddleware(networkAPI, application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
