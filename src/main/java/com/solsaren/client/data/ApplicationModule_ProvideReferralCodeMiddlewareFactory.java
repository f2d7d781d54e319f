/*
 * Builds a ReferralCodeMiddleware for Dagger from ApplicationModule.provideReferralCodeMiddleware
 * and a UserController. get() forwards to provideInstance, which resolves the UserController from
 * its provider and passes it to the proxy. A null result becomes a NullPointerException there. No
 * instance is kept, so every get() reaches the module method.
 */
package com.solsaren.client.data;

import com.solsaren.client.arch.redux.referralcode.ReferralCodeMiddleware;
import com.solsaren.client.controllers.UserController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideReferralCodeMiddlewareFactory implements Factory<ReferralCodeMiddleware> {
    private final ApplicationModule module;
    /**
     * Held as a Provider, so the UserController is looked up on each get() rather than once at
     * construction.
     */
    private final Provider<UserController> userControllerProvider;

    public ApplicationModule_ProvideReferralCodeMiddlewareFactory(ApplicationModule module, Provider<UserController> userControllerProvider) {
        this.module = module;
        this.userControllerProvider = userControllerProvider;
    }

    @Override
    public ReferralCodeMiddleware get() {
        return provideInstance(this.module, this.userControllerProvider);
    }

    public static ReferralCodeMiddleware provideInstance(ApplicationModule module, Provider<UserController> userControllerProvider) {
        return proxyProvideReferralCodeMiddleware(module, userControllerProvider.get());
    }

    public static ApplicationModule_ProvideReferralCodeMiddlewareFactory create(ApplicationModule module, Provider<UserController> userControllerProvider) {
        // Only records its arguments in a new factory and resolves nothing; dependencies are
        // fetched later, through get().
        return new ApplicationModule_ProvideReferralCodeMiddlewareFactory(module, userControllerProvider);
    }

    public static ReferralCodeMiddleware proxyProvideReferralCodeMiddleware(ApplicationModule instance, UserController userController) {
        // A null from the module method fails here with a NullPointerException and the given
        // message, instead of being handed on to the caller.
        return Preconditions.checkNotNull(instance.provideReferralCodeMiddleware(userController), "Cannot return null from a non-@Nullable @Provides method");
    }
}
