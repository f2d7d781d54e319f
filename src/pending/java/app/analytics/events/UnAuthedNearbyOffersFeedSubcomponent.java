package app.analytics.events;

import com.solsaren.client.ui.unauthenticated.feed.UnAuthedNearbyOffersFeedFragment;

import ud.b_2;

/**
 * The Builder's type argument must match this interface's: UnAuthedNearbyOffersFeedFragment.
 */
public interface UnAuthedNearbyOffersFeedSubcomponent extends b_2<UnAuthedNearbyOffersFeedFragment> {
  
  public interface Builder extends b_2.a_2<UnAuthedNearbyOffersFeedFragment> {
  }
}
