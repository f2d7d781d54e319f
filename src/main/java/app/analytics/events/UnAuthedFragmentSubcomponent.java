/*
 * Declares an AndroidInjector for TravelPropertyFragment, with a nested Builder that creates it
 * from a fragment instance.
 */
package app.analytics.events;

import app.factory.unauthed.TravelPropertyFragment;

import dagger.android.AndroidInjector;

public interface UnAuthedFragmentSubcomponent extends AndroidInjector<TravelPropertyFragment> {
    
    public interface Builder extends AndroidInjector.Factory<TravelPropertyFragment> {
    }
}
