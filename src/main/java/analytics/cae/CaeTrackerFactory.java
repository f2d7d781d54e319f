/*
 * Dagger factory for CaeTracker. Each get() asks the injected provider for a CaeEventTracker and
 * passes it to newInstance, so this class caches no tracker.
 */
package analytics.cae;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates a new CaeTracker over the CAE event tracker on every get().
 */
public final class CaeTrackerFactory implements Factory<CaeTracker> {
  private final Provider<CaeEventTracker> caeProviderProvider;

  public CaeTrackerFactory(Provider<CaeEventTracker> caeProviderProvider) {
    this.caeProviderProvider = caeProviderProvider;
  }

  @Override
  public CaeTracker get() {
    return newInstance(caeProviderProvider.get());
  }

  public static CaeTrackerFactory create(Provider<CaeEventTracker> caeProviderProvider) {
    return new CaeTrackerFactory(caeProviderProvider);
  }

  /**
   * Static, so a caller that already holds an event tracker can build a CaeTracker without a
   * provider.
   */
  public static CaeTracker newInstance(CaeEventTracker caeProvider) {
    return new CaeTracker(caeProvider);
  }
}
