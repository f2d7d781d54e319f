/*
 * Lets the dependency-injection framework inject a TwoFactorAuthFragment, through the nested
 * Builder factory.
 */
package app.di.activity;

import app.login2.TwoFactorAuthFragment;

import dagger.android.AndroidInjector;

public interface ProfileComponent extends AndroidInjector<TwoFactorAuthFragment> {
  interface Builder extends AndroidInjector.Factory<TwoFactorAuthFragment> {
  }
}
