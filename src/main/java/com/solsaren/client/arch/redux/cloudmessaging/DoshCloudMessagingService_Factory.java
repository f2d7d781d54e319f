/*
 * Builds DoshCloudMessagingService objects around a CloudMessagingWrapper. The wrapper's provider
 * is held in fcmProvider and read once per get, so each call produces a new service.
 * newDoshCloudMessagingService takes a wrapper directly.
 */
package com.solsaren.client.arch.redux.cloudmessaging;

import com.solsaren.client.notifications.CloudMessagingWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoshCloudMessagingService_Factory implements Factory<DoshCloudMessagingService> {
  private final Provider<CloudMessagingWrapper> fcmProvider;

  public DoshCloudMessagingService_Factory(Provider<CloudMessagingWrapper> fcmProvider) {
    this.fcmProvider = fcmProvider;
  }

  @Override
  public DoshCloudMessagingService get() {
    return provideInstance(fcmProvider);
  }

  public static DoshCloudMessagingService provideInstance(
      Provider<CloudMessagingWrapper> fcmProvider) {
    // A null fcmProvider surfaces here as a NullPointerException, not at construction.
    return new DoshCloudMessagingService(fcmProvider.get());
  }

  public static DoshCloudMessagingService_Factory create(
      Provider<CloudMessagingWrapper> fcmProvider) {
    return new DoshCloudMessagingService_Factory(fcmProvider);
  }

  public static DoshCloudMessagingService newDoshCloudMessagingService(
      CloudMessagingWrapper fcm) {
    return new DoshCloudMessagingService(fcm);
  }
}
