/*
 * Derives CognitoProperties from an AppProperties instance through
 * AppPropertiesModule.provideCognitoProperties. AppProperties comes from a Provider, so get
 * resolves it first and then passes the module and the properties to the static provide. Code that
 * already holds both values can call provide directly.
 */
package app.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dosh.core.CognitoProperties;

import javax.inject.Provider;

public final class CognitoPropertiesProvider implements Factory<CognitoProperties> {
    private final AppPropertiesModule module;

    private final Provider<AppProperties> appPropertiesProvider;

    public CognitoPropertiesProvider(AppPropertiesModule module,
            Provider<AppProperties> appPropertiesProvider) {
        this.module = module;
        this.appPropertiesProvider = appPropertiesProvider;
    }

    public static CognitoPropertiesProvider create(AppPropertiesModule module,
            Provider<AppProperties> appPropertiesProvider) {
        return new CognitoPropertiesProvider(module, appPropertiesProvider);
    }

    public static CognitoProperties provide(AppPropertiesModule module,
            AppProperties appProperties) {
        // If the module returns null, this line throws an exception instead of passing the null
        // on.
        return Preconditions.checkNotNullFromProvides(module.provideCognitoProperties(appProperties));
    }

    @Override
    public CognitoProperties get() {
        return provide(module, appPropertiesProvider.get());
    }
}
