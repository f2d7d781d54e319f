/*
 * Declares an AndroidInjector for UnAuthedCalendarFragment, with a nested Builder that creates the
 * injector from a fragment instance.
 */
package app.analytics.events;

import com.solsaren.client.ui.unauthenticated.travel.UnAuthedCalendarFragment;

import dagger.android.AndroidInjector;

public interface UnAuthedCalendarSubcomponent extends AndroidInjector<UnAuthedCalendarFragment> {
  
  public interface Builder extends AndroidInjector.Factory<UnAuthedCalendarFragment> {
  }
}
