package app.analytics.events;

import app.factory.unauthed.TravelPropertyFragment;

import ud.b_2;

/**
 * The Builder's type argument must match this interface's: TravelPropertyFragment.
 */
public interface UnAuthedFragmentSubcomponent extends b_2<TravelPropertyFragment> {
    
    public interface Builder extends b_2.a_2<TravelPropertyFragment> {
    }
}
