/*
 * Adapts ApplicationProvidersModule.createEncryption to Dagger's Factory interface, with get()
 * forwarding the held module to the static provideEncryption.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dosh.core.encryption.Encryption;

/**
 * Supplies the Encryption of ApplicationProvidersModule.
 */
public final class EncryptionFactory implements Factory<Encryption> {
  private final ApplicationProvidersModule module;

  public EncryptionFactory(ApplicationProvidersModule module) {
    this.module = module;
  }

  @Override
  public Encryption get() {
    return provideEncryption(module);
  }

  public static EncryptionFactory create(ApplicationProvidersModule module) {
    return new EncryptionFactory(module);
  }

  /**
   * The module is asked again on each call; a null result makes checkNotNullFromProvides throw
   * NullPointerException.
   */
  public static Encryption provideEncryption(ApplicationProvidersModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createEncryption());
  }
}
