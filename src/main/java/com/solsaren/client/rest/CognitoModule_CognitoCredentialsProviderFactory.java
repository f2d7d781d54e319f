/*
 * Adapts CognitoModule.cognitoCredentialsProvider to Dagger's Factory interface. create captures
 * the module plus providers for the App, the ClientConfiguration and the CognitoProperties. Each
 * get resolves all three, passes them through proxyCognitoCredentialsProvider to the module
 * method, and rejects a null result. No provider instance is stored here, so every get builds a
 * new credentials provider with the session duration set.
 */
package com.solsaren.client.rest;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.solsaren.client.App;
import dosh.core.CognitoProperties;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CognitoModule_CognitoCredentialsProviderFactory implements Factory<CognitoCachingCredentialsProvider> {
  private final CognitoModule module;

  /**
   * The three providers are resolved only when get runs, not when the factory is created, so
   * construction does not depend on them being ready.
   */
  private final Provider<App> appProvider;

  private final Provider<ClientConfiguration> clientConfigurationProvider;

  private final Provider<CognitoProperties> propertiesProvider;

  public CognitoModule_CognitoCredentialsProviderFactory(
      CognitoModule module,
      Provider<App> appProvider,
      Provider<ClientConfiguration> clientConfigurationProvider,
      Provider<CognitoProperties> propertiesProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.clientConfigurationProvider = clientConfigurationProvider;
    this.propertiesProvider = propertiesProvider;
  }

  @Override
  public CognitoCachingCredentialsProvider get() {
    return provideInstance(module, appProvider, clientConfigurationProvider, propertiesProvider);
  }

  public static CognitoCachingCredentialsProvider provideInstance(
      CognitoModule module,
      Provider<App> appProvider,
      Provider<ClientConfiguration> clientConfigurationProvider,
      Provider<CognitoProperties> propertiesProvider) {
    // Dependencies are fetched left to right: App, then ClientConfiguration, then properties. If
    // an earlier provider throws, the later ones are never called.
    return proxyCognitoCredentialsProvider(module, appProvider.get(), clientConfigurationProvider.get(), propertiesProvider.get());
  }

  public static CognitoModule_CognitoCredentialsProviderFactory create(
      CognitoModule module,
      Provider<App> appProvider,
      Provider<ClientConfiguration> clientConfigurationProvider,
      Provider<CognitoProperties> propertiesProvider) {
    return new CognitoModule_CognitoCredentialsProviderFactory(module, appProvider, clientConfigurationProvider, propertiesProvider);
  }

  public static CognitoCachingCredentialsProvider proxyCognitoCredentialsProvider(
      CognitoModule instance, App context, ClientConfiguration clientConfiguration,
      CognitoProperties properties) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null, so get never hands out null.
    return Preconditions.checkNotNull(instance.cognitoCredentialsProvider(context, clientConfiguration, properties), "Cannot return null from a non-@Nullable @Provides method");
  }
}
