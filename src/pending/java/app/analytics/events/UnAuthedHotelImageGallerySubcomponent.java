package app.analytics.events;

import com.solsaren.client.ui.unauthenticated.travel.details.imagegallery.UnAuthedHotelImageGalleryActivity;

import ud.b_2;

/**
 * The Builder's type argument must match this interface's: UnAuthedHotelImageGalleryActivity.
 */
public interface UnAuthedHotelImageGallerySubcomponent extends b_2<UnAuthedHotelImageGalleryActivity> {
  
  public interface Builder extends b_2.a_2<UnAuthedHotelImageGalleryActivity> {
  }
}
