package app.analytics.events;

import app.injection.travelmap.InjectedViewModelFragment;

import ud.b_2;

/**
 * The Builder's type argument must match this interface's: InjectedViewModelFragment.
 */
public interface UnAuthedTravelDetailsSubcomponent extends b_2<InjectedViewModelFragment> {
  
  public interface Builder extends b_2.a_2<InjectedViewModelFragment> {
  }
}
