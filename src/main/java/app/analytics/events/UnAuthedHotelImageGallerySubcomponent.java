/*
 * Declares an AndroidInjector for UnAuthedHotelImageGalleryActivity, with a nested Builder, an
 * AndroidInjector.Factory, that creates the injector from an activity instance.
 */
package app.analytics.events;

import com.solsaren.client.ui.unauthenticated.travel.details.imagegallery.UnAuthedHotelImageGalleryActivity;

import dagger.android.AndroidInjector;

public interface UnAuthedHotelImageGallerySubcomponent extends AndroidInjector<UnAuthedHotelImageGalleryActivity> {
  
  public interface Builder extends AndroidInjector.Factory<UnAuthedHotelImageGalleryActivity> {
  }
}
