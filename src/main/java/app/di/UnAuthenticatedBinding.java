/*
 * Adapts ApplicationProvidersModule.createAffiliateManager to Dagger's Factory interface for
 * AffiliateManager. Each get() resolves the preferences from iGlobalPreferencesProvider and passes
 * them, with the held module, to the static createAffiliateManager.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dosh.core.arch.utils.AffiliateManager;
import com.solsaren.client.repositories.IGlobalPreferences;
import javax.inject.Provider;

/**
 * Supplies the AffiliateManager that ApplicationProvidersModule builds over the global preferences.
 */
public final class UnAuthenticatedBinding implements Factory<AffiliateManager> {
  private final ApplicationProvidersModule module;

  private final Provider<IGlobalPreferences> iGlobalPreferencesProvider;

  public UnAuthenticatedBinding(ApplicationProvidersModule module, Provider<IGlobalPreferences> iGlobalPreferencesProvider) {
    this.module = module;
    this.iGlobalPreferencesProvider = iGlobalPreferencesProvider;
  }

  @Override
  public AffiliateManager get() {
    return createAffiliateManager(module, iGlobalPreferencesProvider.get());
  }

  public static UnAuthenticatedBinding create(ApplicationProvidersModule module, Provider<IGlobalPreferences> iGlobalPreferencesProvider) {
    return new UnAuthenticatedBinding(module, iGlobalPreferencesProvider);
  }

  public static AffiliateManager createAffiliateManager(ApplicationProvidersModule instance, IGlobalPreferences iGlobalPreferences) {
    // The preferences arrive typed as com.solsaren.client.repositories.IGlobalPreferences, but the
    // module takes dosh.core.arch.utils.IGlobalPreferences. The object must implement both, or the
    // cast throws ClassCastException. A null result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createAffiliateManager((dosh.core.arch.utils.IGlobalPreferences) iGlobalPreferences));
  }
}
