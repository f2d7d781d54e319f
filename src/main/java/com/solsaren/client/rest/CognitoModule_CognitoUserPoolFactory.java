/*
 * Wraps CognitoModule.cognitoUserPool as a Dagger Factory. create keeps the module plus providers
 * for the App, the ClientConfiguration and the CognitoProperties. get resolves them and calls the
 * module method through proxyCognitoUserPool, where a null result becomes a NullPointerException.
 */
package com.solsaren.client.rest;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.solsaren.client.App;
import dosh.core.CognitoProperties;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CognitoModule_CognitoUserPoolFactory implements Factory<CognitoUserPool> {
  private final CognitoModule module;

  /**
   * The App provider supplies the Context passed to the user pool constructor.
   */
  private final Provider<App> appProvider;

  private final Provider<ClientConfiguration> clientConfigurationProvider;

  private final Provider<CognitoProperties> propertiesProvider;

  public CognitoModule_CognitoUserPoolFactory(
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
  public CognitoUserPool get() {
    return provideInstance(module, appProvider, clientConfigurationProvider, propertiesProvider);
  }

  public static CognitoUserPool provideInstance(
      CognitoModule module,
      Provider<App> appProvider,
      Provider<ClientConfiguration> clientConfigurationProvider,
      Provider<CognitoProperties> propertiesProvider) {
    // The three dependencies are fetched left to right on every get, so each call builds a new
    // CognitoUserPool from the current values.
    return proxyCognitoUserPool(module, appProvider.get(), clientConfigurationProvider.get(), propertiesProvider.get());
  }

  public static CognitoModule_CognitoUserPoolFactory create(
      CognitoModule module,
      Provider<App> appProvider,
      Provider<ClientConfiguration> clientConfigurationProvider,
      Provider<CognitoProperties> propertiesProvider) {
    return new CognitoModule_CognitoUserPoolFactory(module, appProvider, clientConfigurationProvider, propertiesProvider);
  }

  public static CognitoUserPool proxyCognitoUserPool(
      CognitoModule instance, App context, ClientConfiguration clientConfiguration,
      CognitoProperties properties) {
    // Keeps the non-null guarantee: callers of get and of this static method never receive null.
    return Preconditions.checkNotNull(instance.cognitoUserPool(context, clientConfiguration, properties), "Cannot return null from a non-@Nullable @Provides method");
  }
}
