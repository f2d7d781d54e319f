package app.analytics.events;

import com.solsaren.client.ui.unauthenticated.travel.maps.UnAuthedTravelPropertyFullScreenMapFragment;

import ud.b_2;

/**
 * The Builder uses the same type argument as this interface:
 * UnAuthedTravelPropertyFullScreenMapFragment.
 */
public interface UnAuthedTravelPropertyMapSubcomponent extends b_2<UnAuthedTravelPropertyFullScreenMapFragment> {
    
    public interface Builder extends b_2.a_2<UnAuthedTravelPropertyFullScreenMapFragment> {
    }
}
