/*
 * Supplies an OkHttpClient.Builder made by ApiModule.provideClientBuilder from AppProperties and
 * BaseUrlProperties. The builder is the input that both OkHttpClient factories in this package
 * take, and each get() asks the module for a builder again.
 */
package app.network.di;

import analytics.cae.BaseUrlProperties;

import app.config.AppProperties;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OkHttpBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final ApiModule module;

  /**
   * Supplies the AppProperties passed first to provideClientBuilder.
   */
  private final Provider<AppProperties> loggerConfigProvider;

  /**
   * Supplies the BaseUrlProperties passed second.
   */
  private final Provider<BaseUrlProperties> loggingConfigProvider;

  public OkHttpBuilderFactory(ApiModule module, Provider<AppProperties> loggerConfigProvider,
      Provider<BaseUrlProperties> loggingConfigProvider) {
    this.module = module;
    this.loggerConfigProvider = loggerConfigProvider;
    this.loggingConfigProvider = loggingConfigProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provideInstance(module, loggerConfigProvider.get(), loggingConfigProvider.get());
  }

  public static OkHttpBuilderFactory create(ApiModule module,
      Provider<AppProperties> loggerConfigProvider,
      Provider<BaseUrlProperties> loggingConfigProvider) {
    return new OkHttpBuilderFactory(module, loggerConfigProvider, loggingConfigProvider);
  }

  public static OkHttpClient.Builder provideInstance(ApiModule module,
      AppProperties loggerConfig, BaseUrlProperties loggingConfig) {
    // A null from the module turns into a NullPointerException here rather than a null builder.
    return Preconditions.checkNotNullFromProvides(module.provideClientBuilder(loggerConfig, loggingConfig));
  }
}
