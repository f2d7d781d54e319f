package app.factory.unauthed;

import com.solsaren.client.ui.unauthenticated.travel.UnAuthedLocationSearchFragment;

import app.di.factories.ViewModelFactory;

import td.b_2;

/**
 * Sets only viewModelFactory on UnAuthedLocationSearchFragment, writing the field directly.
 */
public final class LocationSearchMembersInjector implements b_2<UnAuthedLocationSearchFragment> {
  public static void injectStore(UnAuthedLocationSearchFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
