/*
 * Lets the dependency-injection framework inject an UnAuthenticatedActivity, and supplies a
 * Builder factory that creates such injectors.
 */
package app.di.activity;

import com.solsaren.client.ui.onboarding.UnAuthenticatedActivity;

import dagger.android.AndroidInjector;

public interface UnAuthenticatedActivityComponent extends AndroidInjector<UnAuthenticatedActivity> {
  interface Builder extends AndroidInjector.Factory<UnAuthenticatedActivity> {
  }
}
