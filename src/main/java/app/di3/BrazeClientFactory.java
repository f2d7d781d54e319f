/*
 * Supplies a BrazeClient by passing a Context and a DeepLinkManager to
 * AppModule.provideBrazeClient. get resolves both providers on each call. The static provide
 * method shares the module method's name but takes the module as its first argument.
 */
package app.di3;

import android.content.Context;

import dosh.core.analytics.BrazeClient;
import dosh.core.deeplink.DeepLinkManager;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrazeClientFactory implements Factory<BrazeClient> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DeepLinkManager> deepLinkManagerProvider;

  public BrazeClientFactory(AppModule module, Provider<Context> contextProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
  }

  public static BrazeClient provideBrazeClient(AppModule instance, Context context,
      DeepLinkManager deepLinkManager) {
    // A null BrazeClient from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBrazeClient(context, deepLinkManager));
  }

  public static BrazeClientFactory create(AppModule module, Provider<Context> contextProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider) {
    return new BrazeClientFactory(module, contextProvider, deepLinkManagerProvider);
  }

  @Override
  public BrazeClient get() {
    // Context is resolved before DeepLinkManager, matching argument order.
    return provideBrazeClient(module, contextProvider.get(), deepLinkManagerProvider.get());
  }
}
