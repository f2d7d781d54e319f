/*
 * Builds an AccountsTracker from two dependencies, an AnalyticsProviderRegistry and an AWS
 * CognitoCachingCredentialsProvider. The constructor or create() stores one Provider for each.
 * get() resolves both and hands them to the static provide(), which constructs a new tracker on
 * every call.
 */
package analytics.events;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;

import analytics.AnalyticsProviderRegistry;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CredentialsFactory implements Factory<AccountsTracker> {
  private final Provider<AnalyticsProviderRegistry> dependencyProvider;

  private final Provider<CognitoCachingCredentialsProvider> credentialsProviderSource;

  public CredentialsFactory(Provider<AnalyticsProviderRegistry> dependencyProvider,
      Provider<CognitoCachingCredentialsProvider> credentialsProviderSource) {
    this.dependencyProvider = dependencyProvider;
    this.credentialsProviderSource = credentialsProviderSource;
  }

  @Override
  public AccountsTracker get() {
    // The registry is requested before the credentials provider, matching provide()'s parameter
    // order. Whether repeated calls share those instances depends on the bound Providers, not on
    // this class.
    return provide(dependencyProvider.get(), credentialsProviderSource.get());
  }

  public static CredentialsFactory create(
      Provider<AnalyticsProviderRegistry> dependencyProvider,
      Provider<CognitoCachingCredentialsProvider> credentialsProviderSource) {
    return new CredentialsFactory(dependencyProvider, credentialsProviderSource);
  }

  public static AccountsTracker provide(AnalyticsProviderRegistry dependency,
      CognitoCachingCredentialsProvider credentialsProvider) {
    return new AccountsTracker(dependency, credentialsProvider);
  }
}
