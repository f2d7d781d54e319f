package app.di.activity;

import permission.location.LocationPermissionFragment;

import injector.Injector;

/**
 * Injects members into LocationPermissionFragment. Builder creates that injector.
 */
public interface FragmentComponent extends Injector<LocationPermissionFragment> {
  interface Builder extends Injector.Creator<LocationPermissionFragment> {
  }
}
