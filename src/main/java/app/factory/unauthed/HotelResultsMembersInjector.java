/*
 * Sets the one ViewModelFactory field of an UnAuthedHotelResultsFragment from a provider that is
 * read once per injectMembers call.
 */
package app.factory.unauthed;

import com.solsaren.client.ui.unauthenticated.travel.UnAuthedHotelResultsFragment;

import app.di.factories.ViewModelFactory;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HotelResultsMembersInjector implements MembersInjector<UnAuthedHotelResultsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public HotelResultsMembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(UnAuthedHotelResultsFragment instance) {
    injectStore(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly across packages, so the fragment must keep viewModelFactory public.
   */
  public static void injectStore(UnAuthedHotelResultsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
