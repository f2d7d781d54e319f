/*
 * Lets the AppsFlyerLib instance from ApplicationModule be injected as a Dagger Factory. get asks
 * the module again on every call, so whatever sharing of one instance exists comes from
 * provideAppsFlyerLib.
 */
package app.di;

import com.appsflyer.AppsFlyerLib;
import com.solsaren.client.injection.ApplicationModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the AppsFlyerLib singleton through ApplicationModule.
 */
public final class AppsFlyerModule implements Factory<AppsFlyerLib> {
  private final ApplicationModule applicationModule;

  public AppsFlyerModule(ApplicationModule applicationModule) {
    this.applicationModule = applicationModule;
  }

  @Override
  public AppsFlyerLib get() {
    return provideAppsFlyerLib(applicationModule);
  }

  public static AppsFlyerModule create(ApplicationModule applicationModule) {
    return new AppsFlyerModule(applicationModule);
  }

  /**
   * A null from the module becomes a NullPointerException here.
   */
  public static AppsFlyerLib provideAppsFlyerLib(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppsFlyerLib());
  }
}
