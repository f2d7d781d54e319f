package app.di.activity;

import onboarding.permission.PermissionFragment;

import injector.Injector;

/**
 * Injects members into PermissionFragment. Builder creates that injector.
 */
public interface ScreenComponent extends Injector<PermissionFragment> {
  interface Builder extends Injector.Creator<PermissionFragment> {
  }
}
