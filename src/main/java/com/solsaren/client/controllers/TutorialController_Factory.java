/*
 * Builds TutorialController objects by pulling an Application and a Gson from their providers on
 * each get(), so each call yields a new controller; create() and the constructor only store the
 * providers.
 */
package com.solsaren.client.controllers;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorialController_Factory implements Factory<TutorialController> {
  private final Provider<Application> contextProvider;

  private final Provider<Gson> gsonProvider;

  public TutorialController_Factory(
      Provider<Application> contextProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TutorialController get() {
    return provideInstance(contextProvider, gsonProvider);
  }

  public static TutorialController provideInstance(
      Provider<Application> contextProvider, Provider<Gson> gsonProvider) {
    return new TutorialController(contextProvider.get(), gsonProvider.get());
  }

  public static TutorialController_Factory create(
      Provider<Application> contextProvider, Provider<Gson> gsonProvider) {
    return new TutorialController_Factory(contextProvider, gsonProvider);
  }

  /**
   * Takes the values directly, with no providers; the Application fills the parameter named
   * context.
   */
  public static TutorialController newTutorialController(Application context, Gson gson) {
    return new TutorialController(context, gson);
  }
}
