/*
 * Lets the dependency-injection framework inject a SplashActivity, through the nested Builder
 * factory.
 */
package app.di.activity;

import com.solsaren.client.ui.onboarding.SplashActivity;

import dagger.android.AndroidInjector;

public interface SplashActivityComponent extends AndroidInjector<SplashActivity> {
  interface Builder extends AndroidInjector.Factory<SplashActivity> {
  }
}
