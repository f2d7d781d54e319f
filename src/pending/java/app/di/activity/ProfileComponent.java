package app.di.activity;

import app.login2.TwoFactorAuthFragment;

import injector.Injector;

/**
 * Injects members into TwoFactorAuthFragment. Builder creates that injector.
 */
public interface ProfileComponent extends Injector<TwoFactorAuthFragment> {
  interface Builder extends Injector.Creator<TwoFactorAuthFragment> {
  }
}
