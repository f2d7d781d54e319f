package app.di.store;

import androidx.viewbinding.ViewBinding;

import analytics.events.ShareTracker;

import td.b_2;

public final class ViewBindingFragmentInjector<T extends ViewBinding> implements b_2<BaseFeedFragment<T>> {
  /**
   * Sets the field directly, so analyticsService must not be private.
   */
  public static <T extends ViewBinding> void injectFactory(BaseFeedFragment<T> instance,
      ShareTracker analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
