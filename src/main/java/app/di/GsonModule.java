/*
 * Adapts ApplicationModule.provideGson to Dagger's Factory interface; get() forwards the held
 * module to the static provideGson.
 */
package app.di;

import com.google.gson.Gson;
import com.solsaren.client.injection.ApplicationModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Gson from ApplicationModule.provideGson.
 */
public final class GsonModule implements Factory<Gson> {
  private final ApplicationModule applicationModule;

  public GsonModule(ApplicationModule applicationModule) {
    this.applicationModule = applicationModule;
  }

  @Override
  public Gson get() {
    return provideGson(applicationModule);
  }

  public static GsonModule create(ApplicationModule applicationModule) {
    return new GsonModule(applicationModule);
  }

  /**
   * Calls the module on each invocation and throws NullPointerException through
   * checkNotNullFromProvides if it returns null.
   */
  public static Gson provideGson(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
