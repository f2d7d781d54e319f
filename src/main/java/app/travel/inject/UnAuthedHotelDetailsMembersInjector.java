/*
 * Sets the viewModelFactory field of an UnAuthedHotelDetailsFragment to a value taken from a
 * provider.
 */
package app.travel.inject;

import com.solsaren.client.ui.unauthenticated.travel.details.UnAuthedHotelDetailsFragment;

import app.di.factories.ViewModelFactory;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class UnAuthedHotelDetailsMembersInjector implements MembersInjector<UnAuthedHotelDetailsFragment> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public UnAuthedHotelDetailsMembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(UnAuthedHotelDetailsFragment instance) {
        // Asks the provider on each call, so every injected fragment gets whatever instance the
        // provider returns at that moment.
        injectHotelDetailsPresenter(instance, viewModelFactoryProvider.get());
    }


    /**
     * Despite its name, this sets only the fragment's viewModelFactory field. Because it is
     * static, it can be called with a ready factory and no provider.
     */
    public static void injectHotelDetailsPresenter(UnAuthedHotelDetailsFragment unAuthedHotelDetailsFragment, ViewModelFactory viewModelFactory) {
        unAuthedHotelDetailsFragment.viewModelFactory = viewModelFactory;
    }

}
