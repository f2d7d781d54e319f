/*
 * Lets ApplicationModule's Application be injected as a Dagger Factory. get passes the held module
 * to the static getApplication, which checks that the value is not null.
 */
package app.di;

import android.app.Application;
import com.solsaren.client.injection.ApplicationModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Application held by ApplicationModule.
 */
public final class ApplicationProvider implements Factory<Application> {
  private final ApplicationModule applicationModule;

  public ApplicationProvider(ApplicationModule applicationModule) {
    this.applicationModule = applicationModule;
  }

  @Override
  public Application get() {
    return getApplication(applicationModule);
  }

  public static ApplicationProvider create(ApplicationModule applicationModule) {
    return new ApplicationProvider(applicationModule);
  }

  /**
   * Throws NullPointerException when the module returns null, so a missing Application fails when
   * it is requested rather than later.
   */
  public static Application getApplication(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getApplication());
  }
}
