/*
 * Wraps CognitoModule.cognitoIdentityProvider as a Dagger Factory. It needs only the module and a
 * CognitoProperties provider. get reads the properties and calls the module method through
 * proxyCognitoIdentityProvider, and a null result becomes a NullPointerException.
 */
package com.solsaren.client.rest;

import com.amazonaws.auth.AWSAbstractCognitoIdentityProvider;
import dosh.core.CognitoProperties;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CognitoModule_CognitoIdentityProviderFactory implements Factory<AWSAbstractCognitoIdentityProvider> {
  private final CognitoModule module;

  private final Provider<CognitoProperties> propertiesProvider;

  public CognitoModule_CognitoIdentityProviderFactory(CognitoModule module,
      Provider<CognitoProperties> propertiesProvider) {
    this.module = module;
    this.propertiesProvider = propertiesProvider;
  }

  @Override
  public AWSAbstractCognitoIdentityProvider get() {
    return provideInstance(module, propertiesProvider);
  }

  public static AWSAbstractCognitoIdentityProvider provideInstance(CognitoModule module,
      Provider<CognitoProperties> propertiesProvider) {
    // The properties are looked up on each get, and every call produces a new identity provider
    // built from the app ID and identity pool.
    return proxyCognitoIdentityProvider(module, propertiesProvider.get());
  }

  public static CognitoModule_CognitoIdentityProviderFactory create(CognitoModule module,
      Provider<CognitoProperties> propertiesProvider) {
    return new CognitoModule_CognitoIdentityProviderFactory(module, propertiesProvider);
  }

  public static AWSAbstractCognitoIdentityProvider proxyCognitoIdentityProvider(
      CognitoModule instance, CognitoProperties properties) {
    return Preconditions.checkNotNull(instance.cognitoIdentityProvider(properties), "Cannot return null from a non-@Nullable @Provides method");
  }
}
