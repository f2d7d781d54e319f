/*
 * Adapts ApplicationModule's provideCountDownNotifierManager to Dagger's Factory interface. get()
 * passes the held module to the static provideCountDownNotifierManager, which calls the module and
 * rejects a null result; create is a static shortcut for the constructor.
 */
package app.di;

import com.solsaren.client.injection.ApplicationModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dosh.core.arch.ui.utils.CountDownNotifierManager;

/**
 * Supplies a CountDownNotifierManager from ApplicationModule; each get() builds a new one.
 */
public final class CountDownModule implements Factory<CountDownNotifierManager> {
  private final ApplicationModule applicationModule;

  public CountDownModule(ApplicationModule applicationModule) {
    this.applicationModule = applicationModule;
  }

  @Override
  public CountDownNotifierManager get() {
    return provideCountDownNotifierManager(applicationModule);
  }

  public static CountDownModule create(ApplicationModule applicationModule) {
    return new CountDownModule(applicationModule);
  }

  /**
   * Callable without a factory instance; checkNotNullFromProvides throws NullPointerException when
   * the module returns null.
   */
  public static CountDownNotifierManager provideCountDownNotifierManager(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCountDownNotifierManager());
  }
}
