package app.factory.unauthed;

import com.solsaren.client.ui.unauthenticated.travel.UnAuthedHotelResultsFragment;

import app.di.factories.ViewModelFactory;

import dagger.MembersInjector;

/**
 * Sets only viewModelFactory on UnAuthedHotelResultsFragment, writing the field directly.
 */
public final class HotelResultsMembersInjector implements MembersInjector<UnAuthedHotelResultsFragment> {
  public static void injectStore(UnAuthedHotelResultsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
