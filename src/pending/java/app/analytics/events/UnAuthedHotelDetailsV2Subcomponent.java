package app.analytics.events;

import com.solsaren.client.ui.unauthenticated.travel.detailsv2.UnAuthedHotelDetailsV2Fragment;

import ud.b_2;

/**
 * The Builder's type argument must match this interface's: UnAuthedHotelDetailsV2Fragment.
 */
public interface UnAuthedHotelDetailsV2Subcomponent extends b_2<UnAuthedHotelDetailsV2Fragment> {
  
  public interface Builder extends b_2.a_2<UnAuthedHotelDetailsV2Fragment> {
  }
}
