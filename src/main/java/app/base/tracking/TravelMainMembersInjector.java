/*
 * Fills the globalPreferences and viewModelFactory fields of an existing TravelMainFragment.
 * injectMembers takes one value from each provider and passes it to the matching static injector,
 * preferences first and factory second.
 */
package app.base.tracking;

import com.solsaren.client.ui.main.travel.main.TravelMainFragment;

import app.di.factories.ViewModelFactory;

import com.solsaren.client.repositories.IGlobalPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TravelMainMembersInjector implements MembersInjector<TravelMainFragment> {
  private final Provider<IGlobalPreferences> globalPreferencesProvider;
  private final Provider<ViewModelFactory> factoryProvider;

  public TravelMainMembersInjector(Provider<IGlobalPreferences> globalPreferencesProvider, Provider<ViewModelFactory> factoryProvider) {
    this.globalPreferencesProvider = globalPreferencesProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(TravelMainFragment instance) {
    injectPreferences(instance, globalPreferencesProvider.get());
    injectTravelService(instance, factoryProvider.get());
  }

  public static void injectPreferences(TravelMainFragment instance,
      IGlobalPreferences globalPreferences) {
    // Only this field is set; the fragment's other members are left as they are.
    instance.globalPreferences = globalPreferences;
  }

  public static void injectTravelService(TravelMainFragment instance,
      ViewModelFactory factory) {
    // Stores the given ViewModelFactory in the fragment's viewModelFactory field and touches no
    // other field.
    instance.viewModelFactory = factory;
  }
}
