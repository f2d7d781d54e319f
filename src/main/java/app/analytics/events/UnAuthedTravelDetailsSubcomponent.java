/*
 * Declares an AndroidInjector for InjectedViewModelFragment, with a nested Builder that creates it
 * from a fragment instance.
 */
package app.analytics.events;

import app.injection.travelmap.InjectedViewModelFragment;

import dagger.android.AndroidInjector;

public interface UnAuthedTravelDetailsSubcomponent extends AndroidInjector<InjectedViewModelFragment> {
  
  public interface Builder extends AndroidInjector.Factory<InjectedViewModelFragment> {
  }
}
