package app.analytics.events;

import com.solsaren.client.ui.unauthenticated.travel.rooms.UnAuthedAvailableRoomsFragment;

import ud.b_2;

/**
 * The Builder uses the same type argument as this interface: UnAuthedAvailableRoomsFragment.
 */
public interface UnAuthedAvailableRoomsSubcomponent extends b_2<UnAuthedAvailableRoomsFragment> {
  
  public interface Builder extends b_2.a_2<UnAuthedAvailableRoomsFragment> {
  }
}
