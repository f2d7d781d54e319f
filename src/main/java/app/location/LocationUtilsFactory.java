/*
 * Produces LocationUtils by handing a Context and the global preferences to
 * LocationModule.provideLocationUtils. The get method pulls both values from their providers at
 * call time and forwards them to the static provideLocationUtils. That method throws through
 * checkNotNull if the module returns null.
 */
package app.location;

import android.content.Context;

import com.solsaren.client.repositories.IGlobalPreferences;
import dosh.core.arch.utils.LocationUtils;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class LocationUtilsFactory implements Factory<LocationUtils> {
  private final LocationModule module;
  /**
   * Despite its name this holds a provider, and get calls it on each request.
   */
  private final Provider<Context> context;
  private final Provider<IGlobalPreferences> preferences;

  public LocationUtilsFactory(LocationModule module, Provider<Context> context,
                              Provider<IGlobalPreferences> preferences) {
    this.module = module;
    this.context = context;
    this.preferences = preferences;
  }

  @Override
  public LocationUtils get() {
    return provideLocationUtils(module, context.get(), preferences.get());
  }

  public static LocationUtilsFactory create(LocationModule module,
                                            Provider<Context> context,
                                            Provider<IGlobalPreferences> preferences) {
    return new LocationUtilsFactory(module, context, preferences);
  }

  public static LocationUtils provideLocationUtils(LocationModule instance, Context context,
                                                   IGlobalPreferences preferences) {
    // A null from the module fails here rather than reaching the class being injected.
    return Preconditions.checkNotNull(instance.provideLocationUtils(context, preferences));
  }
}
