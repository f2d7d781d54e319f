/*
 * Supplies a ReferralMiddleware by calling ApplicationModule.provideReferralMiddleware with a
 * NetworkAPI, a UserController and IGlobalPreferences. Construction only stores the module and
 * three providers. get() goes through provideInstance, which resolves each provider in argument
 * order and passes the results to the proxy. The proxy turns a null return into a
 * NullPointerException. No result is cached here, so each get() asks the module again.
 */
package com.solsaren.client.data;

import com.solsaren.client.arch.redux.referral.ReferralMiddleware;
import com.solsaren.client.controllers.UserController;
import com.solsaren.client.network.NetworkAPI;
import com.solsaren.client.repositories.IGlobalPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideReferralMiddlewareFactory implements Factory<ReferralMiddleware> {
    private final ApplicationModule module;
    private final Provider<NetworkAPI> networkAPIProvider;
    private final Provider<UserController> userControllerProvider;
    private final Provider<IGlobalPreferences> globalPreferencesProvider;

    /**
     * The three providers have distinct types, so passing them in the wrong order to this
     * constructor or to create would fail to compile rather than miswire.
     */
    public ApplicationModule_ProvideReferralMiddlewareFactory(ApplicationModule module, Provider<NetworkAPI> networkAPIProvider, Provider<UserController> userControllerProvider, Provider<IGlobalPreferences> globalPreferencesProvider) {
        this.module = module;
        this.networkAPIProvider = networkAPIProvider;
        this.userControllerProvider = userControllerProvider;
        this.globalPreferencesProvider = globalPreferencesProvider;
    }

    @Override
    public ReferralMiddleware get() {
        return provideInstance(this.module, this.networkAPIProvider, this.userControllerProvider, this.globalPreferencesProvider);
    }

    public static ReferralMiddleware provideInstance(ApplicationModule module, Provider<NetworkAPI> networkAPIProvider, Provider<UserController> userControllerProvider, Provider<IGlobalPreferences> globalPreferencesProvider) {
        // Resolution happens at get() time, left to right: NetworkAPI first, then UserController,
        // then IGlobalPreferences. A provider that throws stops the build before the module method
        // runs.
        return proxyProvideReferralMiddleware(module, networkAPIProvider.get(), userControllerProvider.get(), globalPreferencesProvider.get());
    }

    public static ApplicationModule_ProvideReferralMiddlewareFactory create(ApplicationModule module, Provider<NetworkAPI> networkAPIProvider, Provider<UserController> userControllerProvider, Provider<IGlobalPreferences> globalPreferencesProvider) {
        return new ApplicationModule_ProvideReferralMiddlewareFactory(module, networkAPIProvider, userControllerProvider, globalPreferencesProvider);
    }

    public static ReferralMiddleware proxyProvideReferralMiddleware(ApplicationModule instance, NetworkAPI networkAPI, UserController userController, IGlobalPreferences globalPreferences) {
        // The module method receives the resolved values in the same order as this method's
        // parameters.
        return Preconditions.checkNotNull(instance.provideReferralMiddleware(networkAPI, userController, globalPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
