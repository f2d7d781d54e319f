/*
 * Declares an AndroidInjector for UnAuthedHotelDetailsFragment, with a nested Builder that creates
 * the injector from a given fragment instance.
 */
package app.analytics.events;

import com.solsaren.client.ui.unauthenticated.travel.details.UnAuthedHotelDetailsFragment;

import dagger.android.AndroidInjector;

public interface UnAuthedHotelDetailsSubcomponent extends AndroidInjector<UnAuthedHotelDetailsFragment> {
  
  public interface Builder extends AndroidInjector.Factory<UnAuthedHotelDetailsFragment> {
  }
}
