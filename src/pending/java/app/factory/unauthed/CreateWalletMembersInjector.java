package app.factory.unauthed;

import com.solsaren.client.ui.unauthenticated.travel.UnAuthedCreateWalletFragment;

import analytics.events.UnauthedOnboardingTracker;

import app.di.factories.ViewModelFactory;

import td.b_2;

/**
 * Writes the fragment's analyticsService and viewModelFactory fields directly. Both fields need
 * package-level or wider access.
 */
public final class CreateWalletMembersInjector implements b_2<UnAuthedCreateWalletFragment> {
  public static void injectViewModel(UnAuthedCreateWalletFragment instance,
      UnauthedOnboardingTracker analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectStore(UnAuthedCreateWalletFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
