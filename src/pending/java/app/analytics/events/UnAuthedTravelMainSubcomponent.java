package app.analytics.events;

import com.solsaren.client.ui.unauthenticated.travel.UnAuthedTravelMainFragment;

import ud.b_2;

/**
 * The Builder's type argument must match this interface's: UnAuthedTravelMainFragment.
 */
public interface UnAuthedTravelMainSubcomponent extends b_2<UnAuthedTravelMainFragment> {
    
    public interface Builder extends b_2.a_2<UnAuthedTravelMainFragment> {
    }
}
