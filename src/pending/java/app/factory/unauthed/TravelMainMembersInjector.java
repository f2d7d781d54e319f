package app.factory.unauthed;

import com.solsaren.client.ui.unauthenticated.travel.UnAuthedTravelMainFragment;

import analytics.events.UnauthedOnboardingTracker;

import app.di.factories.ViewModelFactory;

import td.b_2;

/**
 * Writes the fragment's unAuthedAnalyticsService and viewModelFactory fields directly. Both need
 * package-level or wider access.
 */
public final class TravelMainMembersInjector implements b_2<UnAuthedTravelMainFragment> {
  public static void injectViewModel(UnAuthedTravelMainFragment instance,
      UnauthedOnboardingTracker unAuthedAnalyticsService) {
    instance.unAuthedAnalyticsService = unAuthedAnalyticsService;
  }

  public static void injectStore(UnAuthedTravelMainFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
