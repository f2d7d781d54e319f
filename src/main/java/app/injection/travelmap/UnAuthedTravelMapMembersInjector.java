/*
 * Injects a ViewModelFactory into an UnAuthedTravelPropertyFullScreenMapFragment by writing the
 * given instance straight to the fragment's viewModelFactory field, with no checks on either
 * argument.
 */
package app.injection.travelmap;

import com.solsaren.client.ui.unauthenticated.travel.maps.UnAuthedTravelPropertyFullScreenMapFragment;

import app.di.factories.ViewModelFactory;

import dagger.MembersInjector;

public final class UnAuthedTravelMapMembersInjector {

    public static void injectViewModelFactory(UnAuthedTravelPropertyFullScreenMapFragment instance,
                                              ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
