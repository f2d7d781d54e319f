/*
 * Last step of the network chain in this package: an ApolloNetworkClient, the type
 * RepositoryFactory produces, goes in with a DeepLinkManager and a CognitoSessionGate, and an
 * ApolloRepository comes out of the module.
 */
package app.network.di;

import app.network.CognitoSessionGate;
import app.network2.ApolloNetworkClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dosh.core.deeplink.DeepLinkManager;

import javax.inject.Provider;

import repository.ApolloRepository;

/**
 * Supplies ApolloRepository through ApiModule.provideDeepLinkRouter. It needs an
 * ApolloNetworkClient, a DeepLinkManager and a CognitoSessionGate. Each get() fetches all three
 * again.
 */
public final class DeepLinkRouterFactory implements Factory<ApolloRepository> {
  private final ApiModule module;

  /**
   * Supplies the ApolloNetworkClient that becomes the module call's first argument.
   */
  private final Provider<ApolloNetworkClient> repositoryProvider;

  private final Provider<DeepLinkManager> deepLinkManagerProvider;

  /**
   * Supplies the CognitoSessionGate, passed third to provideDeepLinkRouter.
   */
  private final Provider<CognitoSessionGate> parserProvider;

  public DeepLinkRouterFactory(ApiModule module,
      Provider<ApolloNetworkClient> repositoryProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<CognitoSessionGate> parserProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
    this.parserProvider = parserProvider;
  }

  @Override
  public ApolloRepository get() {
    return provideInstance(module, repositoryProvider.get(), deepLinkManagerProvider.get(), parserProvider.get());
  }

  public static DeepLinkRouterFactory create(ApiModule module,
      Provider<ApolloNetworkClient> repositoryProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<CognitoSessionGate> parserProvider) {
    return new DeepLinkRouterFactory(module, repositoryProvider, deepLinkManagerProvider, parserProvider);
  }

  /**
   * Static path for callers holding all four instances; the module still does the construction.
   */
  public static ApolloRepository provideInstance(ApiModule module,
      ApolloNetworkClient repository, DeepLinkManager deepLinkManager, CognitoSessionGate parser) {
    // A null from provideDeepLinkRouter becomes a NullPointerException from
    // checkNotNullFromProvides, so get() either returns a repository or throws.
    return Preconditions.checkNotNullFromProvides(module.provideDeepLinkRouter(repository, deepLinkManager, parser));
  }
}
