/*
 * Yields the AWS CognitoCachingCredentialsProvider by delegating to
 * CognitoModule.createCredentialsProvider. It needs a Context, a ClientConfiguration and
 * CognitoProperties, each resolved from its own Provider. The ClientConfiguration is the type that
 * ClientConfigurationFactory produces. The module itself is stored directly and reused, so every
 * get() calls the module's create method again.
 */
package app.providers.aws;

import android.content.Context;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;

import dosh.core.CognitoProperties;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CognitoCredentialsProviderFactory implements Factory<CognitoCachingCredentialsProvider> {
  /**
   * The module is a plain instance rather than a Provider, so each get() reuses this one object.
   */
  private final CognitoModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ClientConfiguration> configurationProvider;

  private final Provider<CognitoProperties> propertiesProvider;

  public CognitoCredentialsProviderFactory(CognitoModule module,
      Provider<Context> contextProvider, Provider<ClientConfiguration> configurationProvider,
      Provider<CognitoProperties> propertiesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
    this.propertiesProvider = propertiesProvider;
  }

  @Override
  public CognitoCachingCredentialsProvider get() {
    // Context, configuration and properties are resolved in that order, matching the module
    // method's parameter order. A null from the module ends in a NullPointerException rather than
    // an empty result.
    return provideCredentialsProvider(module, contextProvider.get(), configurationProvider.get(), propertiesProvider.get());
  }

  public static CognitoCredentialsProviderFactory create(CognitoModule module,
      Provider<Context> contextProvider, Provider<ClientConfiguration> configurationProvider,
      Provider<CognitoProperties> propertiesProvider) {
    return new CognitoCredentialsProviderFactory(module, contextProvider, configurationProvider, propertiesProvider);
  }

  /**
   * The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static CognitoCachingCredentialsProvider provideCredentialsProvider(CognitoModule instance,
      Context context, ClientConfiguration configuration, CognitoProperties properties) {
    return Preconditions.checkNotNullFromProvides(instance.createCredentialsProvider(context, configuration, properties));
  }
}
