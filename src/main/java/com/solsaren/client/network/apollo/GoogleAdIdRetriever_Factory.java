/*
 * Creates GoogleAdIdRetriever objects from an Application provider; get() builds a new one on each
 * call, and newGoogleAdIdRetriever does the same from an Application the caller already holds.
 */
package com.solsaren.client.network.apollo;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleAdIdRetriever_Factory implements Factory<GoogleAdIdRetriever> {
  private final Provider<Application> appProvider;

  public GoogleAdIdRetriever_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public GoogleAdIdRetriever get() {
    return provideInstance(appProvider);
  }

  public static GoogleAdIdRetriever provideInstance(Provider<Application> appProvider) {
    // The Application is fetched from the provider once per retriever, at construction time.
    return new GoogleAdIdRetriever(appProvider.get());
  }

  public static GoogleAdIdRetriever_Factory create(Provider<Application> appProvider) {
    return new GoogleAdIdRetriever_Factory(appProvider);
  }

  public static GoogleAdIdRetriever newGoogleAdIdRetriever(Application app) {
    return new GoogleAdIdRetriever(app);
  }
}
