package app.factory.unauthed;

import app.di.factories.ViewModelFactory;

import td.b_2;

/**
 * Writes TravelPropertyFragment's viewModelFactory field directly. No other members are set.
 */
public final class DestinationMembersInjector implements b_2<TravelPropertyFragment> {
  public static void injectStore(TravelPropertyFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
