/*
 * Builds a fresh RateAppViewModel from a RateTracker and the global preferences on each get call.
 * Both providers are resolved at call time and passed to the static provideStore, which simply
 * calls the constructor.
 */
package app.ui.modals;

import analytics.events.RateTracker;

import com.solsaren.client.repositories.IGlobalPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class StoreFactory implements Factory<RateAppViewModel> {
  /**
   * Named network, but it provides the RateTracker that becomes the model's first constructor
   * argument.
   */
  private final Provider<RateTracker> network;
  private final Provider<IGlobalPreferences> preferences;

  public StoreFactory(Provider<RateTracker> network,
                      Provider<IGlobalPreferences> preferences) {
    this.network = network;
    this.preferences = preferences;
  }

  @Override
  public RateAppViewModel get() {
    return provideStore(network.get(), preferences.get());
  }

  public static StoreFactory create(Provider<RateTracker> network,
                                    Provider<IGlobalPreferences> preferences) {
    return new StoreFactory(network, preferences);
  }

  public static RateAppViewModel provideStore(RateTracker network, IGlobalPreferences preferences) {
    return new RateAppViewModel(network, preferences);
  }
}
