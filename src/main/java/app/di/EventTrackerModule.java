/*
 * Adapts ApplicationModule.provideDefaultDependency to Dagger's Factory interface for
 * EventTracker. get() forwards to the static provideDefaultDependency, which wraps the module
 * call.
 */
package app.di;

import analytics.cae.EventTracker;
import com.solsaren.client.injection.ApplicationModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the EventTracker object from ApplicationModule.
 */
public final class EventTrackerModule implements Factory<EventTracker> {
  private final ApplicationModule applicationModule;

  public EventTrackerModule(ApplicationModule applicationModule) {
    this.applicationModule = applicationModule;
  }

  @Override
  public EventTracker get() {
    return provideDefaultDependency(applicationModule);
  }

  public static EventTrackerModule create(ApplicationModule applicationModule) {
    return new EventTrackerModule(applicationModule);
  }

  /**
   * Named after the module method it calls; checkNotNullFromProvides turns a null from that method
   * into a NullPointerException.
   */
  public static EventTracker provideDefaultDependency(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultDependency());
  }
}
