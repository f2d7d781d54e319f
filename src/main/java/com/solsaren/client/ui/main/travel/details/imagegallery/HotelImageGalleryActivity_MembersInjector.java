/*
 * Fills the viewModelFactory field of a HotelImageGalleryActivity, using a provider of the
 * ViewModelFactory type from app.di.factories. injectMembers reads the provider once per call and
 * passes the value to the static injectViewModelFactory. That method also works on its own when a
 * factory is already at hand.
 */
package com.solsaren.client.ui.main.travel.details.imagegallery;

import app.di.factories.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotelImageGalleryActivity_MembersInjector implements MembersInjector<HotelImageGalleryActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public HotelImageGalleryActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HotelImageGalleryActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new HotelImageGalleryActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HotelImageGalleryActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(HotelImageGalleryActivity instance,
      ViewModelFactory viewModelFactory) {
    // This assigns the field directly, so the field needs package or wider access, and any value
    // set before is overwritten.
    instance.viewModelFactory = viewModelFactory;
  }
}
