/*
 * Supplies a TutorialMiddleware by calling ApplicationModule.provideTutorialMiddleware with the
 * Application and a Gson instance. The constructor stores the module and both providers. get()
 * passes them to provideInstance, which resolves the Application first and Gson second, then calls
 * the proxy, where a null result becomes a NullPointerException. No instance is kept, so every
 * get() asks the module again.
 */
package com.solsaren.client.data;

import android.app.Application;

import com.solsaren.client.arch.redux.onboarding.TutorialMiddleware;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTutorialMiddlewareFactory implements Factory<TutorialMiddleware> {
    private final ApplicationModule module;
    private final Provider<Application> applicationProvider;
    private final Provider<Gson> gsonProvider;

    public ApplicationModule_ProvideTutorialMiddlewareFactory(ApplicationModule module, Provider<Application> applicationProvider, Provider<Gson> gsonProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public TutorialMiddleware get() {
        return provideInstance(this.module, this.applicationProvider, this.gsonProvider);
    }

    public static TutorialMiddleware provideInstance(ApplicationModule module, Provider<Application> applicationProvider, Provider<Gson> gsonProvider) {
        // Both providers are resolved on each call, so the module method always receives current
        // values from them rather than ones captured at construction.
        return proxyProvideTutorialMiddleware(module, applicationProvider.get(), gsonProvider.get());
    }

    public static ApplicationModule_ProvideTutorialMiddlewareFactory create(ApplicationModule module, Provider<Application> applicationProvider, Provider<Gson> gsonProvider) {
        return new ApplicationModule_ProvideTutorialMiddlewareFactory(module, applicationProvider, gsonProvider);
    }

    public static TutorialMiddleware proxyProvideTutorialMiddleware(ApplicationModule instance, Application application, Gson gson) {
        // A null return from the module method throws a NullPointerException with this message
        // instead of reaching the caller.
        return Preconditions.checkNotNull(instance.provideTutorialMiddleware(application, gson), "Cannot return null from a non-@Nullable @Provides method");
    }
}
