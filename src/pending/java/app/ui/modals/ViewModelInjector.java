package app.ui.modals;

import app.di.factories.ViewModelFactory;

import dagger.MembersInjector;

public final class ViewModelInjector implements MembersInjector<VerifyEmailFragment> {
  public static void injectDispatcher(VerifyEmailFragment instance,
                                      ViewModelFactory viewModelFactory) {
    // Assigns the factory straight to the field, so it must not be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
