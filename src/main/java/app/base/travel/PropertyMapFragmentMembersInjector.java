/*
 * Fills the viewModelFactory field of a PropertyMapFragment for Dagger. injectMembers takes a
 * value from the held provider on every call and passes it to the static setter, which callers can
 * also use directly with a value they already have.
 */
package app.base.travel;

import app.di.factories.ViewModelFactory;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PropertyMapFragmentMembersInjector implements MembersInjector<PropertyMapFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PropertyMapFragmentMembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(PropertyMapFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PropertyMapFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
