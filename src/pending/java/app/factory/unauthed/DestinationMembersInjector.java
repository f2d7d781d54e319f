package app.factory.unauthed;

import app.di.factories.ViewModelFactory;

import dagger.MembersInjector;

/**
 * Writes TravelPropertyFragment's viewModelFactory field directly. No other members are set.
 */
public final class DestinationMembersInjector implements MembersInjector<TravelPropertyFragment> {
  public static void injectStore(TravelPropertyFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
