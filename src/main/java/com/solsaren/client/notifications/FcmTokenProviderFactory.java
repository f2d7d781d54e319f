/*
 * Supplies FcmTokenProvider instances to the dependency graph. get() asks the held Context
 * provider for a Context on each call and hands it to newInstance, so every call builds a fresh
 * provider object.
 */
package com.solsaren.client.notifications;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates a new FcmTokenProvider over the Context on every get().
 */
public final class FcmTokenProviderFactory implements Factory<FcmTokenProvider> {
  private final Provider<Context> contextProvider;

  public FcmTokenProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FcmTokenProvider get() {
    return newInstance(contextProvider.get());
  }

  public static FcmTokenProviderFactory create(Provider<Context> contextProvider) {
    return new FcmTokenProviderFactory(contextProvider);
  }

  /**
   * Builds the provider directly, for callers that already hold a Context and need no factory.
   */
  public static FcmTokenProvider newInstance(Context context) {
    return new FcmTokenProvider(context);
  }
}
