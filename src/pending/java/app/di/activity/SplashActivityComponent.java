package app.di.activity;

import com.solsaren.client.ui.onboarding.SplashActivity;

import injector.Injector;

/**
 * Injects members into SplashActivity. Builder creates that injector.
 */
public interface SplashActivityComponent extends Injector<SplashActivity> {
  interface Builder extends Injector.Creator<SplashActivity> {
  }
}
