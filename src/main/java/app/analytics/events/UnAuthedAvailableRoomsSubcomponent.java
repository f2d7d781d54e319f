/*
 * Declares an AndroidInjector for UnAuthedAvailableRoomsFragment, with a nested Builder that
 * creates the injector from a fragment instance.
 */
package app.analytics.events;

import com.solsaren.client.ui.unauthenticated.travel.rooms.UnAuthedAvailableRoomsFragment;

import dagger.android.AndroidInjector;

public interface UnAuthedAvailableRoomsSubcomponent extends AndroidInjector<UnAuthedAvailableRoomsFragment> {
  
  public interface Builder extends AndroidInjector.Factory<UnAuthedAvailableRoomsFragment> {
  }
}
