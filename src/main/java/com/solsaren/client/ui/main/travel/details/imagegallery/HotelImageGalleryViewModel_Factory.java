/*
 * Produces HotelImageGalleryViewModel instances for Dagger. It keeps a Store<AppState> provider
 * and an Application provider, and each get() goes through the static provideInstance, which pulls
 * one value from each and constructs a new view model. create makes the factory from the two
 * providers, and newHotelImageGalleryViewModel builds the view model directly from values the
 * caller supplies.
 */
package com.solsaren.client.ui.main.travel.details.imagegallery;

import android.app.Application;

import com.solsaren.client.arch.redux.core.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

import redux.api.Store;

public final class HotelImageGalleryViewModel_Factory implements Factory<HotelImageGalleryViewModel> {
  private final Provider<Store<AppState>> storeProvider;

  private final Provider<Application> applicationProvider;

  public HotelImageGalleryViewModel_Factory(Provider<Store<AppState>> storeProvider,
      Provider<Application> applicationProvider) {
    this.storeProvider = storeProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HotelImageGalleryViewModel get() {
    return provideInstance(storeProvider, applicationProvider);
  }

  public static HotelImageGalleryViewModel provideInstance(
      Provider<Store<AppState>> storeProvider, Provider<Application> applicationProvider) {
    // The store provider is queried before the application provider, and no result is cached here,
    // so each call constructs anew.
    return new HotelImageGalleryViewModel(storeProvider.get(), applicationProvider.get());
  }

  public static HotelImageGalleryViewModel_Factory create(
      Provider<Store<AppState>> storeProvider, Provider<Application> applicationProvider) {
    return new HotelImageGalleryViewModel_Factory(storeProvider, applicationProvider);
  }

  public static HotelImageGalleryViewModel newHotelImageGalleryViewModel(Store<AppState> store,
      Application application) {
    return new HotelImageGalleryViewModel(store, application);
  }
}
