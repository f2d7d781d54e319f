package app.base.tracking;

import com.solsaren.client.ui.main.travel.main.TravelMainFragment;

import app.di.factories.ViewModelFactory;

import com.solsaren.client.repositories.IGlobalPreferences;

import dagger.MembersInjector;

/**
 * Assigns fragment fields directly from another package, so those fields must stay public.
 */
public final class TravelMainMembersInjector implements MembersInjector<TravelMainFragment> {
  public static void injectPreferences(TravelMainFragment instance,
      IGlobalPreferences globalPreferences) {
    instance.globalPreferences = globalPreferences;
  }

  public static void injectTravelService(TravelMainFragment instance,
      ViewModelFactory factory) {
    instance.viewModelFactory = factory;
  }
}
