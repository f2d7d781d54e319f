package app.analytics.events;

import com.solsaren.client.ui.unauthenticated.travel.UnAuthedLocationSearchFragment;

import ud.b_2;

/**
 * The Builder uses the same type argument as this interface: UnAuthedLocationSearchFragment.
 */
public interface UnAuthedLocationSearchSubcomponent extends b_2<UnAuthedLocationSearchFragment> {
  
  public interface Builder extends b_2.a_2<UnAuthedLocationSearchFragment> {
  }
}
