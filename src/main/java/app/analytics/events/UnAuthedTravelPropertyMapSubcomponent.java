/*
 * Declares an AndroidInjector for UnAuthedTravelPropertyFullScreenMapFragment, with a nested
 * Builder, an AndroidInjector.Factory, that creates the injector from a given fragment instance.
 */
package app.analytics.events;

import com.solsaren.client.ui.unauthenticated.travel.maps.UnAuthedTravelPropertyFullScreenMapFragment;

import dagger.android.AndroidInjector;

public interface UnAuthedTravelPropertyMapSubcomponent extends AndroidInjector<UnAuthedTravelPropertyFullScreenMapFragment> {
    
    public interface Builder extends AndroidInjector.Factory<UnAuthedTravelPropertyFullScreenMapFragment> {
    }
}
