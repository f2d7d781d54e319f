package app.analytics.events;

import com.solsaren.client.ui.unauthenticated.travel.UnAuthedCalendarFragment;

import ud.b_2;

/**
 * The Builder's type argument must match this interface's: UnAuthedCalendarFragment.
 */
public interface UnAuthedCalendarSubcomponent extends b_2<UnAuthedCalendarFragment> {
  
  public interface Builder extends b_2.a_2<UnAuthedCalendarFragment> {
  }
}
