/*
 * Supplies a ButtonPromoMiddleware to Dagger, built from IGlobalPreferences. get() resolves the
 * preferences through the held Provider and passes them to the static provide(), which constructs
 * a new middleware on every call. Nothing is cached between requests.
 */
package app.providers.prefs;

import com.solsaren.client.repositories.IGlobalPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PreferencesStoreFactory implements Factory<ButtonPromoMiddleware> {
  private final Provider<IGlobalPreferences> preferencesProvider;

  public PreferencesStoreFactory(Provider<IGlobalPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ButtonPromoMiddleware get() {
    return provide(preferencesProvider.get());
  }

  public static PreferencesStoreFactory create(
      Provider<IGlobalPreferences> preferencesProvider) {
    return new PreferencesStoreFactory(preferencesProvider);
  }

  public static ButtonPromoMiddleware provide(IGlobalPreferences preferences) {
    return new ButtonPromoMiddleware(preferences);
  }
}
