/*
 * Declares an AndroidInjector for UnAuthedTravelReviewsFragment, with a nested Builder that
 * creates the injector from a given fragment instance.
 */
package app.analytics.events;

import com.solsaren.client.ui.unauthenticated.travel.reviews.UnAuthedTravelReviewsFragment;

import dagger.android.AndroidInjector;

public interface UnAuthedTravelReviewsSubcomponent extends AndroidInjector<UnAuthedTravelReviewsFragment> {
  
  public interface Builder extends AndroidInjector.Factory<UnAuthedTravelReviewsFragment> {
  }
}
