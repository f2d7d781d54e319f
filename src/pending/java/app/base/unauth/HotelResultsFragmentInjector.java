package app.base.unauth;

import com.solsaren.client.ui.main.travel.results.HotelResultsFragment;

import app.di.factories.ViewModelFactory;

import dagger.MembersInjector;

public final class HotelResultsFragmentInjector implements MembersInjector<HotelResultsFragment> {
  /**
   * The value named presenter is stored as the fragment's viewModelFactory.
   */
  public static void injectPresenter(HotelResultsFragment instance,
      ViewModelFactory presenter) {
    instance.viewModelFactory = presenter;
  }
}
