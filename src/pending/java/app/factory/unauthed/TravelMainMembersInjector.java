package app.factory.unauthed;

import com.solsaren.client.ui.unauthenticated.travel.UnAuthedTravelMainFragment;

import analytics.events.UnauthedOnboardingTracker;

import app.di.factories.ViewModelFactory;

import dagger.MembersInjector;

/**
 * Writes the fragment's unAuthedAnalyticsService and viewModelFactory fields directly. Both need
 * package-level or wider access.
 */
public final class TravelMainMembersInjector implements MembersInjector<UnAuthedTravelMainFragment> {
  public static void injectViewModel(UnAuthedTravelMainFragment instance,
      UnauthedOnboardingTracker unAuthedAnalyticsService) {
    instance.unAuthedAnalyticsService = unAuthedAnalyticsService;
  }

  public static void injectStore(UnAuthedTravelMainFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
