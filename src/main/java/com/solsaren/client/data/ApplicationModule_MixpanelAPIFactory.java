/*
 * Gives Dagger a MixpanelAPI by resolving MixpanelProperties and passing them to
 * ApplicationModule.mixpanelAPI. The chain runs get(), then provideInstance, then
 * proxyMixpanelAPI, which null-checks what the module returns.
 */
package com.solsaren.client.data;

import com.solsaren.client.configuration.MixpanelProperties;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_MixpanelAPIFactory implements Factory<MixpanelAPI> {
  /**
   * Receiver for mixpanelAPI; reused on every get().
   */
  private final ApplicationModule module;
  private final Provider<MixpanelProperties> mixpanelPropertiesProvider;

  /**
   * Providers are kept unresolved until get().
   */
  public ApplicationModule_MixpanelAPIFactory(
      ApplicationModule module,
      Provider<MixpanelProperties> mixpanelPropertiesProvider) {
    this.module = module;
    this.mixpanelPropertiesProvider = mixpanelPropertiesProvider;
  }

  @Override
  public MixpanelAPI get() {
    // The module method runs again on each call; this factory keeps nothing between calls.
    return provideInstance(module, mixpanelPropertiesProvider);
  }

  public static MixpanelAPI provideInstance(ApplicationModule module,
      Provider<MixpanelProperties> mixpanelPropertiesProvider) {
    // The properties provider is queried anew on every call.
    return proxyMixpanelAPI(module, mixpanelPropertiesProvider.get());
  }

  public static ApplicationModule_MixpanelAPIFactory create(ApplicationModule module,
      Provider<MixpanelProperties> mixpanelPropertiesProvider) {
    return new ApplicationModule_MixpanelAPIFactory(module, mixpanelPropertiesProvider);
  }

  public static MixpanelAPI proxyMixpanelAPI(ApplicationModule instance,
      MixpanelProperties mixpanelProperties) {
    // Throws a NullPointerException with this message if mixpanelAPI returns null.
    return Preconditions.checkNotNull(instance.mixpanelAPI(mixpanelProperties), "Cannot return null from a non-@Nullable @Provides method");
  }
}
