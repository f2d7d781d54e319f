/*
 * Declares an AndroidInjector for UnAuthedTravelMainFragment, with a nested Builder that creates
 * the injector from a fragment instance.
 */
package app.analytics.events;

import com.solsaren.client.ui.unauthenticated.travel.UnAuthedTravelMainFragment;

import dagger.android.AndroidInjector;

public interface UnAuthedTravelMainSubcomponent extends AndroidInjector<UnAuthedTravelMainFragment> {
    
    public interface Builder extends AndroidInjector.Factory<UnAuthedTravelMainFragment> {
    }
}
