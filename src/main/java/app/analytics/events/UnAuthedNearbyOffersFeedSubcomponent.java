/*
 * Declares an AndroidInjector for UnAuthedNearbyOffersFeedFragment, with a nested Builder that
 * creates the injector from a given fragment instance.
 */
package app.analytics.events;

import com.solsaren.client.ui.unauthenticated.feed.UnAuthedNearbyOffersFeedFragment;

import dagger.android.AndroidInjector;

public interface UnAuthedNearbyOffersFeedSubcomponent extends AndroidInjector<UnAuthedNearbyOffersFeedFragment> {
  
  public interface Builder extends AndroidInjector.Factory<UnAuthedNearbyOffersFeedFragment> {
  }
}
