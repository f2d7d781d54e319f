/*
 * Supplies AppProperties by delegating to AppPropertiesModule.provideAppProperties, with a
 * HeaderInterceptor taken from its provider. get fetches the interceptor on each call and goes
 * through the static provide, which checks the module's result.
 */
package app.config;

import app.network2.HeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiProvider implements Factory<AppProperties> {
    private final AppPropertiesModule module;

    private final Provider<HeaderInterceptor> headerInterceptorProvider;

    public ApiProvider(AppPropertiesModule module, Provider<HeaderInterceptor> headerInterceptorProvider) {
        this.module = module;
        this.headerInterceptorProvider = headerInterceptorProvider;
    }

    public static ApiProvider create(AppPropertiesModule module, Provider<HeaderInterceptor> headerInterceptorProvider) {
        return new ApiProvider(module, headerInterceptorProvider);
    }

    public static AppProperties provide(AppPropertiesModule module, HeaderInterceptor headerInterceptor) {
        // checkNotNullFromProvides throws if the module method returns null, so this factory never
        // hands a null AppProperties to its consumers.
        return Preconditions.checkNotNullFromProvides(module.provideAppProperties(headerInterceptor));
    }

    @Override
    public AppProperties get() {
        return provide(module, headerInterceptorProvider.get());
    }
}
