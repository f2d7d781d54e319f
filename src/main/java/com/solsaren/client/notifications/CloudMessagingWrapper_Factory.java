/*
 * Creates CloudMessagingWrapper objects from a Context provider; get() builds a new wrapper on
 * each call, and newCloudMessagingWrapper does the same from a Context the caller already holds.
 */
package com.solsaren.client.notifications;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloudMessagingWrapper_Factory implements Factory<CloudMessagingWrapper> {
  private final Provider<Context> contextProvider;

  public CloudMessagingWrapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CloudMessagingWrapper get() {
    return provideInstance(contextProvider);
  }

  public static CloudMessagingWrapper provideInstance(Provider<Context> contextProvider) {
    // The Context is read from the provider once per wrapper, at construction time.
    return new CloudMessagingWrapper(contextProvider.get());
  }

  public static CloudMessagingWrapper_Factory create(Provider<Context> contextProvider) {
    return new CloudMessagingWrapper_Factory(contextProvider);
  }

  public static CloudMessagingWrapper newCloudMessagingWrapper(Context context) {
    return new CloudMessagingWrapper(context);
  }
}
