/*
 * Gives an UnAuthedLocationSearchFragment its ViewModelFactory, fetching it from the provider each
 * time injectMembers runs and assigning the fragment field directly.
 */
package app.factory.unauthed;

import com.solsaren.client.ui.unauthenticated.travel.UnAuthedLocationSearchFragment;

import app.di.factories.ViewModelFactory;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LocationSearchMembersInjector implements MembersInjector<UnAuthedLocationSearchFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public LocationSearchMembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(UnAuthedLocationSearchFragment instance) {
    injectStore(instance, viewModelFactoryProvider.get());
  }

  /**
   * Usable without the provider when a ViewModelFactory is already at hand; the target field must
   * stay public, as the fragment sits in another package.
   */
  public static void injectStore(UnAuthedLocationSearchFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
