/*
 * Builds an OkHttpClient as OkHttpClientFactory does, but also hands a PerformanceInspector to
 * ApiModule.provideInstrumentedClient along with the builder. Both are fetched from their
 * Providers on each get(), the builder first.
 */
package app.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dosh.core.performance.PerformanceInspector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class PerformanceOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  private final Provider<OkHttpClient.Builder> builderProvider;

  /**
   * Supplies the PerformanceInspector passed with the builder to provideInstrumentedClient.
   */
  private final Provider<PerformanceInspector> performanceInspectorProvider;

  public PerformanceOkHttpClientFactory(ApiModule module,
      Provider<OkHttpClient.Builder> builderProvider,
      Provider<PerformanceInspector> performanceInspectorProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.performanceInspectorProvider = performanceInspectorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, builderProvider.get(), performanceInspectorProvider.get());
  }

  public static PerformanceOkHttpClientFactory create(ApiModule module,
      Provider<OkHttpClient.Builder> builderProvider,
      Provider<PerformanceInspector> performanceInspectorProvider) {
    return new PerformanceOkHttpClientFactory(module, builderProvider, performanceInspectorProvider);
  }

  /**
   * Static path that uses ready instances and still delegates construction to the module.
   */
  public static OkHttpClient provideInstance(ApiModule module, OkHttpClient.Builder builder,
      PerformanceInspector performanceInspector) {
    // A null client from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideInstrumentedClient(builder, performanceInspector));
  }
}
