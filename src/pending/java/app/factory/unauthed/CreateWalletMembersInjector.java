package app.factory.unauthed;

import com.solsaren.client.ui.unauthenticated.travel.UnAuthedCreateWalletFragment;

import analytics.events.UnauthedOnboardingTracker;

import app.di.factories.ViewModelFactory;

import dagger.MembersInjector;

/**
 * Writes the fragment's analyticsService and viewModelFactory fields directly. Both fields need
 * package-level or wider access.
 */
public final class CreateWalletMembersInjector implements MembersInjector<UnAuthedCreateWalletFragment> {
  public static void injectViewModel(UnAuthedCreateWalletFragment instance,
      UnauthedOnboardingTracker analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectStore(UnAuthedCreateWalletFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
