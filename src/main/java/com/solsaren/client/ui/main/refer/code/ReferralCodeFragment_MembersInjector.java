/*
 * Injects a GlobalPreferencesImpl into a ReferralCodeFragment's field, pulling it from the
 * provider captured at construction each time injectMembers runs. create and the public
 * constructor build the same injector.
 */
package com.solsaren.client.ui.main.refer.code;

import com.solsaren.client.repositories.GlobalPreferencesImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReferralCodeFragment_MembersInjector
    implements MembersInjector<ReferralCodeFragment> {
  private final Provider<GlobalPreferencesImpl> globalPreferencesImplProvider;

  public ReferralCodeFragment_MembersInjector(
      Provider<GlobalPreferencesImpl> globalPreferencesImplProvider) {
    this.globalPreferencesImplProvider = globalPreferencesImplProvider;
  }

  public static MembersInjector<ReferralCodeFragment> create(
      Provider<GlobalPreferencesImpl> globalPreferencesImplProvider) {
    return new ReferralCodeFragment_MembersInjector(globalPreferencesImplProvider);
  }

  @Override
  public void injectMembers(ReferralCodeFragment instance) {
    // The provider is resolved once per injection, so whether fragments share one preferences
    // object depends on how the provider is bound.
    injectGlobalPreferencesImpl(instance, globalPreferencesImplProvider.get());
  }

  /**
   * Typed to the concrete GlobalPreferencesImpl class, so the provider must supply that class.
   */
  public static void injectGlobalPreferencesImpl(
      ReferralCodeFragment instance, GlobalPreferencesImpl globalPreferencesImpl) {
    instance.globalPreferencesImpl = globalPreferencesImpl;
  }
}
