/*
 * Yields an AWS CognitoUserPool through CognitoModule.createUserPool. Each get() resolves a
 * Context, the ClientConfiguration and CognitoProperties, the same inputs the credentials-provider
 * factory uses, and passes them to the static provideUserPool(). A null result there is rejected
 * with a NullPointerException.
 */
package app.providers.aws;

import android.content.Context;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;

import dosh.core.CognitoProperties;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CognitoUserPoolFactory implements Factory<CognitoUserPool> {
  private final CognitoModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ClientConfiguration> configurationProvider;

  private final Provider<CognitoProperties> propertiesProvider;

  public CognitoUserPoolFactory(CognitoModule module, Provider<Context> contextProvider,
      Provider<ClientConfiguration> configurationProvider,
      Provider<CognitoProperties> propertiesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
    this.propertiesProvider = propertiesProvider;
  }

  @Override
  public CognitoUserPool get() {
    // Each call resolves all three Providers again and invokes createUserPool anew. The factory
    // itself keeps no pool instance.
    return provideUserPool(module, contextProvider.get(), configurationProvider.get(), propertiesProvider.get());
  }

  public static CognitoUserPoolFactory create(CognitoModule module,
      Provider<Context> contextProvider, Provider<ClientConfiguration> configurationProvider,
      Provider<CognitoProperties> propertiesProvider) {
    return new CognitoUserPoolFactory(module, contextProvider, configurationProvider, propertiesProvider);
  }

  /**
   * The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static CognitoUserPool provideUserPool(CognitoModule instance, Context context,
      ClientConfiguration configuration, CognitoProperties properties) {
    return Preconditions.checkNotNullFromProvides(instance.createUserPool(context, configuration, properties));
  }
}
