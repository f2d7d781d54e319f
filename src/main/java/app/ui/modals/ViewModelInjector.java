/*
 * Fills the viewModelFactory field of a VerifyEmailFragment. injectMembers draws a
 * ViewModelFactory from its provider when called and hands it to the static injectDispatcher. That
 * method assigns the field directly, so the fragment's field must remain accessible from this
 * package.
 */
package app.ui.modals;

import app.di.factories.ViewModelFactory;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ViewModelInjector implements MembersInjector<VerifyEmailFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ViewModelInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(VerifyEmailFragment instance) {
    injectDispatcher(instance, viewModelFactoryProvider.get());
  }

  public static void injectDispatcher(VerifyEmailFragment instance,
                                      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
