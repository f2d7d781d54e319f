/*
 * Declares an AndroidInjector for UnAuthedLocationSearchFragment, with a nested Builder that
 * creates the injector from a given fragment instance.
 */
package app.analytics.events;

import com.solsaren.client.ui.unauthenticated.travel.UnAuthedLocationSearchFragment;

import dagger.android.AndroidInjector;

public interface UnAuthedLocationSearchSubcomponent extends AndroidInjector<UnAuthedLocationSearchFragment> {
  
  public interface Builder extends AndroidInjector.Factory<UnAuthedLocationSearchFragment> {
  }
}
