/*
 * Supplies the HeaderInterceptor by handing four sources to ApiModule.provideDeviceInfo: a
 * GoogleAdIdRetriever, a DeviceIdRetriever, ClientCapabilities and DeviceCapabilities. get()
 * fetches all four from their Providers on every call, in constructor order, then lets the module
 * assemble the interceptor and rejects a null result.
 */
package app.network.di;

import dosh.core.DeviceIdRetriever;
import dosh.core.GoogleAdIdRetriever;

import app.network2.ClientCapabilities;
import app.network2.DeviceCapabilities;
import app.network2.HeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceInfoFactory implements Factory<HeaderInterceptor> {
  private final ApiModule module;

  private final Provider<GoogleAdIdRetriever> googleAdIdRetrieverProvider;

  private final Provider<DeviceIdRetriever> deviceIdRetrieverProvider;

  /**
   * Supplies the ClientCapabilities given third to provideDeviceInfo.
   */
  private final Provider<ClientCapabilities> deviceIdSourceProvider;

  /**
   * Supplies the DeviceCapabilities given fourth and last to provideDeviceInfo.
   */
  private final Provider<DeviceCapabilities> appInfoSourceProvider;

  public DeviceInfoFactory(ApiModule module,
      Provider<GoogleAdIdRetriever> googleAdIdRetrieverProvider,
      Provider<DeviceIdRetriever> deviceIdRetrieverProvider,
      Provider<ClientCapabilities> deviceIdSourceProvider,
      Provider<DeviceCapabilities> appInfoSourceProvider) {
    this.module = module;
    this.googleAdIdRetrieverProvider = googleAdIdRetrieverProvider;
    this.deviceIdRetrieverProvider = deviceIdRetrieverProvider;
    this.deviceIdSourceProvider = deviceIdSourceProvider;
    this.appInfoSourceProvider = appInfoSourceProvider;
  }

  @Override
  public HeaderInterceptor get() {
    // If any Provider throws, the exception leaves get() before the module is called, and the
    // Providers after it are not asked.
    return provideInstance(module, googleAdIdRetrieverProvider.get(), deviceIdRetrieverProvider.get(), deviceIdSourceProvider.get(), appInfoSourceProvider.get());
  }

  public static DeviceInfoFactory create(ApiModule module,
      Provider<GoogleAdIdRetriever> googleAdIdRetrieverProvider,
      Provider<DeviceIdRetriever> deviceIdRetrieverProvider,
      Provider<ClientCapabilities> deviceIdSourceProvider,
      Provider<DeviceCapabilities> appInfoSourceProvider) {
    return new DeviceInfoFactory(module, googleAdIdRetrieverProvider, deviceIdRetrieverProvider, deviceIdSourceProvider, appInfoSourceProvider);
  }

  /**
   * Static variant taking ready instances, for callers outside the Provider graph.
   */
  public static HeaderInterceptor provideInstance(ApiModule module,
      GoogleAdIdRetriever googleAdIdRetriever, DeviceIdRetriever deviceIdRetriever,
      ClientCapabilities deviceIdSource, DeviceCapabilities appInfoSource) {
    // Throws NullPointerException when provideDeviceInfo returns null.
    return Preconditions.checkNotNullFromProvides(module.provideDeviceInfo(googleAdIdRetriever, deviceIdRetriever, deviceIdSource, appInfoSource));
  }
}
