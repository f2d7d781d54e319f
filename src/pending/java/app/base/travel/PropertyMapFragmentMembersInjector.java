package app.base.travel;

import app.di.factories.ViewModelFactory;

import dagger.MembersInjector;

public final class PropertyMapFragmentMembersInjector implements MembersInjector<PropertyMapFragment> {
  /**
   * Overwrites the field directly. Null is stored without a check.
   */
  public static void injectViewModelFactory(PropertyMapFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
