/*
 * Yields an AWS CognitoSyncManager through CognitoModule.createSyncManager. Its inputs are a
 * Context, a CognitoCachingCredentialsProvider (the type that CognitoCredentialsProviderFactory
 * produces) and CognitoProperties, each resolved from its own Provider on every get(). The module
 * is held as a plain instance and called again on each request, so whether sync managers are
 * shared depends on the module and the scoping of the bound providers.
 */
package app.providers.aws;

import android.content.Context;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.cognito.CognitoSyncManager;

import dosh.core.CognitoProperties;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CognitoSyncManagerFactory implements Factory<CognitoSyncManager> {
  private final CognitoModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CognitoCachingCredentialsProvider> credentialsProviderSource;

  private final Provider<CognitoProperties> propertiesProvider;

  public CognitoSyncManagerFactory(CognitoModule module, Provider<Context> contextProvider,
      Provider<CognitoCachingCredentialsProvider> credentialsProviderSource,
      Provider<CognitoProperties> propertiesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.credentialsProviderSource = credentialsProviderSource;
    this.propertiesProvider = propertiesProvider;
  }

  @Override
  public CognitoSyncManager get() {
    // Resolving the credentials Provider here can trigger construction of the credentials provider
    // first, so the order of dependency creation follows this argument list.
    return provideSyncManager(module, contextProvider.get(), credentialsProviderSource.get(), propertiesProvider.get());
  }

  public static CognitoSyncManagerFactory create(CognitoModule module,
      Provider<Context> contextProvider,
      Provider<CognitoCachingCredentialsProvider> credentialsProviderSource,
      Provider<CognitoProperties> propertiesProvider) {
    return new CognitoSyncManagerFactory(module, contextProvider, credentialsProviderSource, propertiesProvider);
  }

  /**
   * The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static CognitoSyncManager provideSyncManager(CognitoModule instance, Context context,
      CognitoCachingCredentialsProvider credentialsProvider, CognitoProperties properties) {
    return Preconditions.checkNotNullFromProvides(instance.createSyncManager(context, credentialsProvider, properties));
  }
}
