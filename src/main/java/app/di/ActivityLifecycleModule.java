/*
 * A factory for the activity lifecycle callbacks: each get() resolves the CaeEventTracker from its
 * provider and passes it to ApplicationProvidersModule.createActivityLifecycleCallbacks, so the
 * module method runs again on every call.
 */
package app.di;

import analytics.cae.CaeEventTracker;
import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the activity lifecycle callbacks that ApplicationProvidersModule builds over the CAE tracker.
 */
public final class ActivityLifecycleModule implements Factory<Application.ActivityLifecycleCallbacks> {
  private final ApplicationProvidersModule module;

  /**
   * Resolved only when get() runs, not when the factory is built.
   */
  private final Provider<CaeEventTracker> caeProviderProvider;

  public ActivityLifecycleModule(ApplicationProvidersModule module, Provider<CaeEventTracker> caeProviderProvider) {
    this.module = module;
    this.caeProviderProvider = caeProviderProvider;
  }

  @Override
  public Application.ActivityLifecycleCallbacks get() {
    return createActivityLifecycleCallbacks(module, caeProviderProvider.get());
  }

  public static ActivityLifecycleModule create(ApplicationProvidersModule module, Provider<CaeEventTracker> caeProviderProvider) {
    return new ActivityLifecycleModule(module, caeProviderProvider);
  }

  /**
   * Can be called without a factory instance when the tracker is already at hand; a null from the
   * module throws a NullPointerException.
   */
  public static Application.ActivityLifecycleCallbacks createActivityLifecycleCallbacks(ApplicationProvidersModule instance, CaeEventTracker caeProvider) {
    return Preconditions.checkNotNullFromProvides(instance.createActivityLifecycleCallbacks(caeProvider));
  }
}
