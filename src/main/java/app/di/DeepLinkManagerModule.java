/*
 * Adapts ApplicationModule's provideDeepLinkManager to Dagger's Factory interface: get() passes
 * the held module to the static provideDeepLinkManager, which calls the module method on every
 * invocation.
 */
package app.di;

import com.solsaren.client.injection.ApplicationModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dosh.core.deeplink.DeepLinkManager;

/**
 * Supplies a DeepLinkManager from ApplicationModule; each get() builds a new one.
 */
public final class DeepLinkManagerModule implements Factory<DeepLinkManager> {
  private final ApplicationModule applicationModule;

  public DeepLinkManagerModule(ApplicationModule applicationModule) {
    this.applicationModule = applicationModule;
  }

  @Override
  public DeepLinkManager get() {
    return provideDeepLinkManager(applicationModule);
  }

  public static DeepLinkManagerModule create(ApplicationModule applicationModule) {
    return new DeepLinkManagerModule(applicationModule);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
   * never yields null.
   */
  public static DeepLinkManager provideDeepLinkManager(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeepLinkManager());
  }
}
