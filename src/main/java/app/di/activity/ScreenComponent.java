/*
 * Lets the dependency-injection framework inject a PermissionFragment, through the nested Builder
 * factory.
 */
package app.di.activity;

import onboarding.permission.PermissionFragment;

import dagger.android.AndroidInjector;

public interface ScreenComponent extends AndroidInjector<PermissionFragment> {
  interface Builder extends AndroidInjector.Factory<PermissionFragment> {
  }
}
