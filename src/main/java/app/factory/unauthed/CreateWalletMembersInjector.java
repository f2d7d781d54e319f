/*
 * Fills the two injected fields of an UnAuthedCreateWalletFragment: injectMembers takes the
 * UnauthedOnboardingTracker first and the ViewModelFactory second from their providers, and writes
 * each through a static helper that assigns the fragment field directly.
 */
package app.factory.unauthed;

import com.solsaren.client.ui.unauthenticated.travel.UnAuthedCreateWalletFragment;

import analytics.events.UnauthedOnboardingTracker;

import app.di.factories.ViewModelFactory;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CreateWalletMembersInjector implements MembersInjector<UnAuthedCreateWalletFragment> {
  private final Provider<UnauthedOnboardingTracker> analyticsServiceProvider;
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CreateWalletMembersInjector(Provider<UnauthedOnboardingTracker> analyticsServiceProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(UnAuthedCreateWalletFragment instance) {
    // If the tracker provider throws, viewModelFactory is never set, since the second assignment
    // follows the first.
    injectViewModel(instance, analyticsServiceProvider.get());
    injectStore(instance, viewModelFactoryProvider.get());
  }

  /**
   * The fragment is in another package, so analyticsService must stay public for this assignment
   * to compile.
   */
  public static void injectViewModel(UnAuthedCreateWalletFragment instance,
      UnauthedOnboardingTracker analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectStore(UnAuthedCreateWalletFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
