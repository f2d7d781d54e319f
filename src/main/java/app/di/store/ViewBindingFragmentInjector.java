/*
 * Static helper that assigns a ShareTracker to the analyticsService field of a BaseFeedFragment,
 * for any ViewBinding type argument.
 */
package app.di.store;

import androidx.viewbinding.ViewBinding;

import analytics.events.ShareTracker;

import dagger.MembersInjector;

public final class ViewBindingFragmentInjector<T extends ViewBinding> {
  public static <T extends ViewBinding> void injectFactory(BaseFeedFragment<T> instance,
      ShareTracker analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
