/*
 * Supplies the AWS ClientConfiguration by delegating to CognitoModule.createClientConfiguration().
 * The module is held directly rather than through a Provider, and Preconditions turns a null
 * result into a NullPointerException.
 */
package app.providers.aws;

import com.amazonaws.ClientConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientConfigurationFactory implements Factory<ClientConfiguration> {
  private final CognitoModule module;

  public ClientConfigurationFactory(CognitoModule module) {
    this.module = module;
  }

  @Override
  public ClientConfiguration get() {
    return provideClientConfiguration(module);
  }

  public static ClientConfigurationFactory create(CognitoModule module) {
    return new ClientConfigurationFactory(module);
  }

  public static ClientConfiguration provideClientConfiguration(CognitoModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createClientConfiguration());
  }
}
