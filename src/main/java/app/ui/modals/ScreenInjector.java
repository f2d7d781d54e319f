/*
 * Sets the viewModelFactory field of a RateAppFragment from a provider. injectMembers fetches the
 * factory at injection time and passes it to the static injectDispatcher, which only assigns the
 * field.
 */
package app.ui.modals;

import app.di.factories.ViewModelFactory;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ScreenInjector implements MembersInjector<RateAppFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ScreenInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(RateAppFragment instance) {
    injectDispatcher(instance, viewModelFactoryProvider.get());
  }

  public static void injectDispatcher(RateAppFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
