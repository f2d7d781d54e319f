/*
 * Derives GraphQLProperties from AppProperties through
 * AppPropertiesModule.provideGraphQLProperties, in the same shape as the other AppProperties-based
 * factories in this package. get pulls AppProperties from its provider and then calls the static
 * provide, which returns the module's value once it has checked that value is not null.
 */
package app.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dosh.core.GraphQLProperties;

import javax.inject.Provider;

public final class GraphQLPropertiesProvider implements Factory<GraphQLProperties> {
    private final AppPropertiesModule module;

    private final Provider<AppProperties> appPropertiesProvider;

    public GraphQLPropertiesProvider(AppPropertiesModule module,
            Provider<AppProperties> appPropertiesProvider) {
        this.module = module;
        this.appPropertiesProvider = appPropertiesProvider;
    }

    public static GraphQLPropertiesProvider create(AppPropertiesModule module,
            Provider<AppProperties> appPropertiesProvider) {
        return new GraphQLPropertiesProvider(module, appPropertiesProvider);
    }

    public static GraphQLProperties provide(AppPropertiesModule module,
            AppProperties appProperties) {
        // Throws if provideGraphQLProperties returns null; otherwise returns that value unchanged.
        return Preconditions.checkNotNullFromProvides(module.provideGraphQLProperties(appProperties));
    }

    @Override
    public GraphQLProperties get() {
        return provide(module, appPropertiesProvider.get());
    }
}
