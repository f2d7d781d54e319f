package app.analytics.events;

import com.solsaren.client.ui.unauthenticated.travel.reviews.UnAuthedTravelReviewsFragment;

import ud.b_2;

/**
 * The Builder uses the same type argument as this interface: UnAuthedTravelReviewsFragment.
 */
public interface UnAuthedTravelReviewsSubcomponent extends b_2<UnAuthedTravelReviewsFragment> {
  
  public interface Builder extends b_2.a_2<UnAuthedTravelReviewsFragment> {
  }
}
