package app.base.travel;

import app.di.factories.ViewModelFactory;

import td.b_2;

public final class PropertyMapFragmentMembersInjector implements b_2<PropertyMapFragment> {
  /**
   * Overwrites the field directly. Null is stored without a check.
   */
  public static void injectViewModelFactory(PropertyMapFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
