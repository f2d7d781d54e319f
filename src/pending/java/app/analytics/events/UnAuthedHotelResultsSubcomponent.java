package app.analytics.events;

import com.solsaren.client.ui.unauthenticated.travel.UnAuthedHotelResultsFragment;

import ud.b_2;

/**
 * The Builder uses the same type argument as this interface: UnAuthedHotelResultsFragment.
 */
public interface UnAuthedHotelResultsSubcomponent extends b_2<UnAuthedHotelResultsFragment> {
  
  public interface Builder extends b_2.a_2<UnAuthedHotelResultsFragment> {
  }
}
