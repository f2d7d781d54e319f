/*
 * Sets the single ViewModelFactory field of a TravelPropertyFragment, reading the provider again
 * on each injectMembers call.
 */
package app.factory.unauthed;

import app.di.factories.ViewModelFactory;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DestinationMembersInjector implements MembersInjector<TravelPropertyFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public DestinationMembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(TravelPropertyFragment instance) {
    injectStore(instance, viewModelFactoryProvider.get());
  }

  /**
   * TravelPropertyFragment is used without an import, so it lives in this package and its
   * viewModelFactory field needs at least package access.
   */
  public static void injectStore(TravelPropertyFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
