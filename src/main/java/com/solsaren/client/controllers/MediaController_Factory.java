/*
 * Builds MediaController by calling its @Inject constructor with the Application from one
 * provider, resolving that provider on every get() so each call returns a new controller;
 * newMediaController does the same from a value already in hand.
 */
package com.solsaren.client.controllers;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaController_Factory implements Factory<MediaController> {
  private final Provider<Application> applicationProvider;

  public MediaController_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MediaController get() {
    return provideInstance(applicationProvider);
  }

  /**
   * No module or null check is involved: the constructor result is returned directly.
   */
  public static MediaController provideInstance(Provider<Application> applicationProvider) {
    return new MediaController(applicationProvider.get());
  }

  public static MediaController_Factory create(Provider<Application> applicationProvider) {
    return new MediaController_Factory(applicationProvider);
  }

  public static MediaController newMediaController(Application application) {
    return new MediaController(application);
  }
}
