/*
 * Builds a ReferralCodeEpic for the dependency graph by passing an ApiService and
 * IGlobalPreferences straight to its constructor. get resolves both providers on each call, and
 * the static create and provideStore methods let generated code build the factory or the object
 * without going through a provider.
 */
package app.di.store2;

import app.network.ApiService;

import com.solsaren.client.repositories.IGlobalPreferences;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class StoreFactory implements Factory<ReferralCodeEpic> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<IGlobalPreferences> preferencesProvider;

  public StoreFactory(Provider<ApiService> apiServiceProvider,
      Provider<IGlobalPreferences> preferencesProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static StoreFactory create(Provider<ApiService> apiServiceProvider,
      Provider<IGlobalPreferences> preferencesProvider) {
    return new StoreFactory(apiServiceProvider, preferencesProvider);
  }

  public static ReferralCodeEpic provideStore(ApiService apiService, IGlobalPreferences globalPreferences) {
    return new ReferralCodeEpic(apiService, globalPreferences);
  }

  @Override
  public ReferralCodeEpic get() {
    // No null check is applied here, since a constructor call cannot return null; the ApiService
    // provider is resolved before the preferences provider, matching argument order.
    return provideStore(apiServiceProvider.get(), preferencesProvider.get());
  }
}
