/*
 * Dagger factory for DeviceInfoCollector. The constructor stores three providers. Each get() asks
 * all three for a value and hands them to newInstance, which calls the collector's constructor. No
 * collector is cached, so each get() builds a new one and queries every provider again.
 */
package analytics.cae;

import android.content.Context;
import dagger.internal.Factory;
import dosh.core.DeviceIdRetriever;
import dosh.core.GoogleAdIdRetriever;
import javax.inject.Provider;

/**
 * Creates a new DeviceInfoCollector on every get().
 */
public final class DeviceInfoCollectorFactory implements Factory<DeviceInfoCollector> {
  private final Provider<Context> contextProvider;

  private final Provider<GoogleAdIdRetriever> adIdRetrieverProvider;

  private final Provider<DeviceIdRetriever> deviceIdRetrieverProvider;

  public DeviceInfoCollectorFactory(Provider<Context> contextProvider, Provider<GoogleAdIdRetriever> adIdRetrieverProvider, Provider<DeviceIdRetriever> deviceIdRetrieverProvider) {
    this.contextProvider = contextProvider;
    this.adIdRetrieverProvider = adIdRetrieverProvider;
    this.deviceIdRetrieverProvider = deviceIdRetrieverProvider;
  }

  @Override
  public DeviceInfoCollector get() {
    // Values are fetched in constructor order: context, then ad-id retriever, then device-id
    // retriever.
    return newInstance(contextProvider.get(), adIdRetrieverProvider.get(), deviceIdRetrieverProvider.get());
  }

  /**
   * Static entry point that takes the same three providers as the constructor.
   */
  public static DeviceInfoCollectorFactory create(Provider<Context> contextProvider, Provider<GoogleAdIdRetriever> adIdRetrieverProvider, Provider<DeviceIdRetriever> deviceIdRetrieverProvider) {
    return new DeviceInfoCollectorFactory(contextProvider, adIdRetrieverProvider, deviceIdRetrieverProvider);
  }

  public static DeviceInfoCollector newInstance(Context context, GoogleAdIdRetriever adIdRetriever, DeviceIdRetriever deviceIdRetriever) {
    return new DeviceInfoCollector(context, adIdRetriever, deviceIdRetriever);
  }
}
