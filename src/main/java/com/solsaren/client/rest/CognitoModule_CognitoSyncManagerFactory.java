/*
 * Adapts CognitoModule.cognitoSyncManager to Dagger's Factory interface. create stores the module
 * plus providers for the Application, the caching credentials provider and the CognitoProperties.
 * Each get resolves all three, passes them through proxyCognitoSyncManager to the module method,
 * and rejects a null result. Nothing is cached here, so each get yields a new sync manager.
 */
package com.solsaren.client.rest;

import android.app.Application;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.cognito.CognitoSyncManager;
import dosh.core.CognitoProperties;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CognitoModule_CognitoSyncManagerFactory implements Factory<CognitoSyncManager> {
  private final CognitoModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the credentials provider binding, which CognitoModule declares as a singleton, so
   * every sync manager built here can be handed the same credentials object.
   */
  private final Provider<CognitoCachingCredentialsProvider> cognitoCachingCredentialsProvider;

  private final Provider<CognitoProperties> propertiesProvider;

  public CognitoModule_CognitoSyncManagerFactory(
      CognitoModule module,
      Provider<Application> applicationProvider,
      Provider<CognitoCachingCredentialsProvider> cognitoCachingCredentialsProvider,
      Provider<CognitoProperties> propertiesProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.cognitoCachingCredentialsProvider = cognitoCachingCredentialsProvider;
    this.propertiesProvider = propertiesProvider;
  }

  @Override
  public CognitoSyncManager get() {
    return provideInstance(module, applicationProvider, cognitoCachingCredentialsProvider, propertiesProvider);
  }

  public static CognitoSyncManager provideInstance(
      CognitoModule module,
      Provider<Application> applicationProvider,
      Provider<CognitoCachingCredentialsProvider> cognitoCachingCredentialsProvider,
      Provider<CognitoProperties> propertiesProvider) {
    // Resolution order is Application, then credentials provider, then properties. Building the
    // credentials provider itself may in turn resolve App, ClientConfiguration and properties.
    return proxyCognitoSyncManager(module, applicationProvider.get(), cognitoCachingCredentialsProvider.get(), propertiesProvider.get());
  }

  public static CognitoModule_CognitoSyncManagerFactory create(
      CognitoModule module,
      Provider<Application> applicationProvider,
      Provider<CognitoCachingCredentialsProvider> cognitoCachingCredentialsProvider,
      Provider<CognitoProperties> propertiesProvider) {
    return new CognitoModule_CognitoSyncManagerFactory(module, applicationProvider, cognitoCachingCredentialsProvider, propertiesProvider);
  }

  public static CognitoSyncManager proxyCognitoSyncManager(
      CognitoModule instance, Application application,
      CognitoCachingCredentialsProvider credentialsProvider, CognitoProperties properties) {
    // checkNotNull turns a null return from the module into a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.cognitoSyncManager(application, credentialsProvider, properties), "Cannot return null from a non-@Nullable @Provides method");
  }
}
