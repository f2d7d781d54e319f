/*
 * Adapts ApplicationProvidersModule.createPushNotificationService to Dagger's Factory interface
 * for CloudMessagingService. get() resolves an FcmTokenProvider from fcmProvider and passes it,
 * with the held module, to the static createPushNotificationService.
 */
package app.di;

import app.factory2.CloudMessagingService;
import com.solsaren.client.notifications.FcmTokenProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the CloudMessagingService that ApplicationProvidersModule builds over the FCM token provider.
 */
public final class PushTokenModule implements Factory<CloudMessagingService> {
  private final ApplicationProvidersModule module;

  private final Provider<FcmTokenProvider> fcmProvider;

  public PushTokenModule(ApplicationProvidersModule module, Provider<FcmTokenProvider> fcmProvider) {
    this.module = module;
    this.fcmProvider = fcmProvider;
  }

  @Override
  public CloudMessagingService get() {
    // Each call asks fcmProvider again rather than keeping an earlier value.
    return createPushNotificationService(module, fcmProvider.get());
  }

  public static PushTokenModule create(ApplicationProvidersModule module, Provider<FcmTokenProvider> fcmProvider) {
    return new PushTokenModule(module, fcmProvider);
  }

  /**
   * The module builds the service from the given token provider; checkNotNullFromProvides throws
   * NullPointerException on a null result.
   */
  public static CloudMessagingService createPushNotificationService(ApplicationProvidersModule instance, FcmTokenProvider fcm) {
    return Preconditions.checkNotNullFromProvides(instance.createPushNotificationService(fcm));
  }
}
