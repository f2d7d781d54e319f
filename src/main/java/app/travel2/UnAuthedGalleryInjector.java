/*
 * Fills the viewModelFactory field of an UnAuthedHotelImageGalleryActivity, taking a
 * ViewModelFactory from its Provider on each inject call.
 */
package app.travel2;

import app.di.factories.ViewModelFactory;

import com.solsaren.client.ui.unauthenticated.travel.details.imagegallery.UnAuthedHotelImageGalleryActivity;

import dagger.android.AndroidInjector;
import javax.inject.Provider;

public final class UnAuthedGalleryInjector implements AndroidInjector<UnAuthedHotelImageGalleryActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public UnAuthedGalleryInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void inject(UnAuthedHotelImageGalleryActivity instance) {
    // The Provider is asked once per inject call.
    injectImageLoader(instance, viewModelFactoryProvider.get());
  }

  public static void injectImageLoader(UnAuthedHotelImageGalleryActivity instance,
      ViewModelFactory viewModelFactory) {
    // The field is assigned directly from another package, so the activity's field must stay
    // public.
    instance.viewModelFactory = viewModelFactory;
  }
}
