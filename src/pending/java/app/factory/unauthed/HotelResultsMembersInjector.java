package app.factory.unauthed;

import com.solsaren.client.ui.unauthenticated.travel.UnAuthedHotelResultsFragment;

import app.di.factories.ViewModelFactory;

import td.b_2;

/**
 * Sets only viewModelFactory on UnAuthedHotelResultsFragment, writing the field directly.
 */
public final class HotelResultsMembersInjector implements b_2<UnAuthedHotelResultsFragment> {
  public static void injectStore(UnAuthedHotelResultsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
