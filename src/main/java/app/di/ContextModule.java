/*
 * Lets the Context from ApplicationModule.provideContext be injected as a Dagger Factory. Each get
 * call asks the module again, and a null result is rejected before anything receives it.
 */
package app.di;

import android.content.Context;
import com.solsaren.client.injection.ApplicationModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the application Context from ApplicationModule.provideContext.
 */
public final class ContextModule implements Factory<Context> {
  private final ApplicationModule applicationModule;

  public ContextModule(ApplicationModule applicationModule) {
    this.applicationModule = applicationModule;
  }

  @Override
  public Context get() {
    return provideContext(applicationModule);
  }

  public static ContextModule create(ApplicationModule applicationModule) {
    return new ContextModule(applicationModule);
  }

  /**
   * Throws NullPointerException when provideContext returns null, so any class that takes a
   * Context never gets null.
   */
  public static Context provideContext(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
