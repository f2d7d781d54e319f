/*
 * Declares an AndroidInjector for UnAuthedMainFeedFragment, with a nested Builder that creates it
 * from a fragment instance.
 */
package app.analytics.events;

import com.solsaren.client.ui.unauthenticated.feed.UnAuthedMainFeedFragment;

import dagger.android.AndroidInjector;

public interface UnAuthedMainFeedSubcomponent extends AndroidInjector<UnAuthedMainFeedFragment> {
  
  public interface Builder extends AndroidInjector.Factory<UnAuthedMainFeedFragment> {
  }
}
