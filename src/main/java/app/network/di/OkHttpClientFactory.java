/*
 * Turns the OkHttpClient.Builder from its Provider into an OkHttpClient through
 * ApiModule.provideOkHttpClient, fetching the builder again on every get().
 */
package app.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  /**
   * Builder source; OkHttpBuilderFactory supplies this type.
   */
  private final Provider<OkHttpClient.Builder> builderProvider;

  public OkHttpClientFactory(ApiModule module,
      Provider<OkHttpClient.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, builderProvider.get());
  }

  /**
   * Static alternative to the constructor.
   */
  public static OkHttpClientFactory create(ApiModule module,
      Provider<OkHttpClient.Builder> builderProvider) {
    return new OkHttpClientFactory(module, builderProvider);
  }

  public static OkHttpClient provideInstance(ApiModule module, OkHttpClient.Builder builder) {
    // checkNotNullFromProvides throws NullPointerException if provideOkHttpClient returns null, so
    // a null client never reaches consumers.
    return Preconditions.checkNotNullFromProvides(module.provideOkHttpClient(builder));
  }
}
