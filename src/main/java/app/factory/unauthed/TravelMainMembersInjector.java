/*
 * Fills two fields of an UnAuthedTravelMainFragment: injectMembers takes the
 * UnauthedOnboardingTracker and then the ViewModelFactory from their providers and hands each to a
 * static helper that assigns the fragment field directly.
 */
package app.factory.unauthed;

import com.solsaren.client.ui.unauthenticated.travel.UnAuthedTravelMainFragment;

import analytics.events.UnauthedOnboardingTracker;

import app.di.factories.ViewModelFactory;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TravelMainMembersInjector implements MembersInjector<UnAuthedTravelMainFragment> {
  private final Provider<UnauthedOnboardingTracker> unAuthedAnalyticsServiceProvider;
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public TravelMainMembersInjector(Provider<UnauthedOnboardingTracker> unAuthedAnalyticsServiceProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.unAuthedAnalyticsServiceProvider = unAuthedAnalyticsServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(UnAuthedTravelMainFragment instance) {
    // The tracker is set before the ViewModelFactory; if its provider throws, viewModelFactory
    // stays unset.
    injectViewModel(instance, unAuthedAnalyticsServiceProvider.get());
    injectStore(instance, viewModelFactoryProvider.get());
  }

  /**
   * The fragment sits in another package, so unAuthedAnalyticsService must stay public for this
   * assignment to compile.
   */
  public static void injectViewModel(UnAuthedTravelMainFragment instance,
      UnauthedOnboardingTracker unAuthedAnalyticsService) {
    instance.unAuthedAnalyticsService = unAuthedAnalyticsService;
  }

  public static void injectStore(UnAuthedTravelMainFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
