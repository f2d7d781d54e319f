package app.factory.unauthed;

import com.solsaren.client.ui.unauthenticated.travel.UnAuthedLocationSearchFragment;

import app.di.factories.ViewModelFactory;

import dagger.MembersInjector;

/**
 * Sets only viewModelFactory on UnAuthedLocationSearchFragment, writing the field directly.
 */
public final class LocationSearchMembersInjector implements MembersInjector<UnAuthedLocationSearchFragment> {
  public static void injectStore(UnAuthedLocationSearchFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
