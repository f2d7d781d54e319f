package app.ui.modals;

import app.di.factories.ViewModelFactory;

import dagger.MembersInjector;

public final class ScreenInjector implements MembersInjector<RateAppFragment> {
  public static void injectDispatcher(RateAppFragment instance, ViewModelFactory viewModelFactory) {
    // Assigns the factory straight to the field, so it must not be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
