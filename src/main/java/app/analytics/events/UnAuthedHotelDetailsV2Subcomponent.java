/*
 * Declares an AndroidInjector for UnAuthedHotelDetailsV2Fragment, with a nested Builder that
 * creates the injector from a given fragment instance.
 */
package app.analytics.events;

import com.solsaren.client.ui.unauthenticated.travel.detailsv2.UnAuthedHotelDetailsV2Fragment;

import dagger.android.AndroidInjector;

public interface UnAuthedHotelDetailsV2Subcomponent extends AndroidInjector<UnAuthedHotelDetailsV2Fragment> {
  
  public interface Builder extends AndroidInjector.Factory<UnAuthedHotelDetailsV2Fragment> {
  }
}
