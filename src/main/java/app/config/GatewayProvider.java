/*
 * Derives BaseUrlProperties from AppProperties through AppPropertiesModule.provideCaeProperties.
 * get resolves AppProperties from its provider on every call and passes it, with the module, to
 * the static provide. provide throws an exception when the module returns null.
 */
package app.config;

import analytics.cae.BaseUrlProperties;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GatewayProvider implements Factory<BaseUrlProperties> {
    private final AppPropertiesModule module;

    private final Provider<AppProperties> appPropertiesProvider;

    public GatewayProvider(AppPropertiesModule module, Provider<AppProperties> appPropertiesProvider) {
        this.module = module;
        this.appPropertiesProvider = appPropertiesProvider;
    }

    public static GatewayProvider create(AppPropertiesModule module,
            Provider<AppProperties> appPropertiesProvider) {
        return new GatewayProvider(module, appPropertiesProvider);
    }

    public static BaseUrlProperties provide(AppPropertiesModule module,
            AppProperties appProperties) {
        return Preconditions.checkNotNullFromProvides(module.provideCaeProperties(appProperties));
    }

    @Override
    public BaseUrlProperties get() {
        // Nothing is cached here: each get asks the AppProperties provider again, so any reuse
        // depends on that provider.
        return provide(module, appPropertiesProvider.get());
    }
}
