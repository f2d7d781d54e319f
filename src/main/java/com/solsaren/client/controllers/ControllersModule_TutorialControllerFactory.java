/*
 * Supplies TutorialController through ControllersModule.tutorialController, which needs the
 * Application and a Gson instance. get() resolves both providers and passes them through
 * proxyTutorialController. That method runs the module method and throws a NullPointerException
 * with the given message if it returns null.
 */
package com.solsaren.client.controllers;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ControllersModule_TutorialControllerFactory implements Factory<TutorialController> {
  private final ControllersModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Gson provider; like the application provider, it is only read inside provideInstance.
   */
  private final Provider<Gson> gsonProvider;

  public ControllersModule_TutorialControllerFactory(ControllersModule module,
      Provider<Application> applicationProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TutorialController get() {
    return provideInstance(module, applicationProvider, gsonProvider);
  }

  public static TutorialController provideInstance(ControllersModule module,
      Provider<Application> applicationProvider, Provider<Gson> gsonProvider) {
    // The application is resolved before Gson because Java evaluates arguments left to right.
    return proxyTutorialController(module, applicationProvider.get(), gsonProvider.get());
  }

  public static ControllersModule_TutorialControllerFactory create(ControllersModule module,
      Provider<Application> applicationProvider, Provider<Gson> gsonProvider) {
    return new ControllersModule_TutorialControllerFactory(module, applicationProvider, gsonProvider);
  }

  /**
   * Accepts already-resolved values, letting callers bypass providers while keeping the null
   * check.
   */
  public static TutorialController proxyTutorialController(ControllersModule instance, Application app,
      Gson gson) {
    return Preconditions.checkNotNull(instance.tutorialController(app, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
