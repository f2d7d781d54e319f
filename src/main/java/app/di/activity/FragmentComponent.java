/*
 * Lets the dependency-injection framework inject a LocationPermissionFragment, and supplies a
 * Builder factory that creates such injectors.
 */
package app.di.activity;

import permission.location.LocationPermissionFragment;

import dagger.android.AndroidInjector;

public interface FragmentComponent extends AndroidInjector<LocationPermissionFragment> {
  interface Builder extends AndroidInjector.Factory<LocationPermissionFragment> {
  }
}
