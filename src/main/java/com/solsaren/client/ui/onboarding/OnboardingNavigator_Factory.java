/*
 * Supplies OnboardingNavigator objects, which need no dependencies. A single shared factory
 * instance serves all callers, while each get() still builds a new navigator.
 */
package com.solsaren.client.ui.onboarding;

import dagger.internal.Factory;

public final class OnboardingNavigator_Factory implements Factory<OnboardingNavigator> {
  /**
   * Holds no state, so create() always hands out this one object.
   */
  private static final OnboardingNavigator_Factory INSTANCE = new OnboardingNavigator_Factory();

  @Override
  public OnboardingNavigator get() {
    return provideInstance();
  }

  public static OnboardingNavigator provideInstance() {
    return new OnboardingNavigator();
  }

  public static OnboardingNavigator_Factory create() {
    return INSTANCE;
  }

  public static OnboardingNavigator newOnboardingNavigator() {
    return new OnboardingNavigator();
  }
}
