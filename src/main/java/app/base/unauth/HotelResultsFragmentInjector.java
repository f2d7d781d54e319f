/*
 * Sets the viewModelFactory field of a HotelResultsFragment through Dagger's MembersInjector
 * contract. injectMembers takes one ViewModelFactory from the provider on each call and passes it
 * to the static injectPresenter, which does the field write and can also be called directly.
 */
package app.base.unauth;

import com.solsaren.client.ui.main.travel.results.HotelResultsFragment;

import app.di.factories.ViewModelFactory;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HotelResultsFragmentInjector implements MembersInjector<HotelResultsFragment> {
  private final Provider<ViewModelFactory> presenterProvider;

  public HotelResultsFragmentInjector(Provider<ViewModelFactory> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(HotelResultsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(HotelResultsFragment instance,
      ViewModelFactory presenter) {
    instance.viewModelFactory = presenter;
  }
}
