/*
 * Adapts ApplicationProvidersModule.createDataStore, which returns a ListenerRegistry, to Dagger's
 * Factory interface; get() forwards the held module to the static createDataStore.
 */
package app.di;

import app.network.ListenerRegistry;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ListenerRegistry that ApplicationProvidersModule builds.
 */
public final class SessionManagerModule implements Factory<ListenerRegistry> {
  private final ApplicationProvidersModule module;

  public SessionManagerModule(ApplicationProvidersModule module) {
    this.module = module;
  }

  @Override
  public ListenerRegistry get() {
    return createDataStore(module);
  }

  public static SessionManagerModule create(ApplicationProvidersModule module) {
    return new SessionManagerModule(module);
  }

  /**
   * Invokes the module on each call; a null result throws NullPointerException from
   * checkNotNullFromProvides.
   */
  public static ListenerRegistry createDataStore(ApplicationProvidersModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createDataStore());
  }
}
