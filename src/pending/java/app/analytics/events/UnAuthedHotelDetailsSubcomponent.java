package app.analytics.events;

import com.solsaren.client.ui.unauthenticated.travel.details.UnAuthedHotelDetailsFragment;

import ud.b_2;

/**
 * The Builder uses the same type argument as this interface: UnAuthedHotelDetailsFragment.
 */
public interface UnAuthedHotelDetailsSubcomponent extends b_2<UnAuthedHotelDetailsFragment> {
  
  public interface Builder extends b_2.a_2<UnAuthedHotelDetailsFragment> {
  }
}
