/*
 * Declares an AndroidInjector for UnAuthedHotelResultsFragment, with a nested Builder that creates
 * the injector from a fragment instance.
 */
package app.analytics.events;

import com.solsaren.client.ui.unauthenticated.travel.UnAuthedHotelResultsFragment;

import dagger.android.AndroidInjector;

public interface UnAuthedHotelResultsSubcomponent extends AndroidInjector<UnAuthedHotelResultsFragment> {
  
  public interface Builder extends AndroidInjector.Factory<UnAuthedHotelResultsFragment> {
  }
}
