/*
 * Adapts ApplicationProvidersModule.createGlobalPreferences to Dagger's Factory interface. Each
 * get() first resolves a Context from contextProvider, then hands it with the held module to the
 * static createGlobalPreferences.
 */
package app.di;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.solsaren.client.repositories.IGlobalPreferences;
import javax.inject.Provider;

/**
 * Supplies the global preferences that ApplicationProvidersModule builds over the Context.
 */
public final class GlobalPreferencesModule implements Factory<IGlobalPreferences> {
  private final ApplicationProvidersModule module;

  private final Provider<Context> contextProvider;

  public GlobalPreferencesModule(ApplicationProvidersModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IGlobalPreferences get() {
    return createGlobalPreferences(module, contextProvider.get());
  }

  public static GlobalPreferencesModule create(ApplicationProvidersModule module, Provider<Context> contextProvider) {
    return new GlobalPreferencesModule(module, contextProvider);
  }

  /**
   * The module's result is cast to com.solsaren.client.repositories.IGlobalPreferences, so an
   * object of another type throws ClassCastException here; a null passes the cast and then fails
   * checkNotNullFromProvides with NullPointerException.
   */
  public static IGlobalPreferences createGlobalPreferences(ApplicationProvidersModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides((IGlobalPreferences) instance.createGlobalPreferences(context));
  }
}
