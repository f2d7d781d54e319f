/*
 * Supplies MediaController through ControllersModule.mediaController. get() asks the application
 * provider for the Application and passes it to the module method via proxyMediaController, which
 * fails with a NullPointerException if that method returns null.
 */
package com.solsaren.client.controllers;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ControllersModule_MediaControllerFactory implements Factory<MediaController> {
  private final ControllersModule module;

  private final Provider<Application> applicationProvider;

  public ControllersModule_MediaControllerFactory(ControllersModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MediaController get() {
    return provideInstance(module, applicationProvider);
  }

  public static MediaController provideInstance(ControllersModule module,
      Provider<Application> applicationProvider) {
    // The Application is fetched afresh on each call, right before the module method runs.
    return proxyMediaController(module, applicationProvider.get());
  }

  public static ControllersModule_MediaControllerFactory create(ControllersModule module,
      Provider<Application> applicationProvider) {
    return new ControllersModule_MediaControllerFactory(module, applicationProvider);
  }

  public static MediaController proxyMediaController(ControllersModule instance,
      Application app) {
    // Preconditions.checkNotNull returns its argument unchanged when it is non-null, so callers
    // receive the module's controller as is.
    return Preconditions.checkNotNull(instance.mediaController(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
