package app.travel.inject;

import com.solsaren.client.ui.unauthenticated.travel.details.UnAuthedHotelDetailsFragment;

import app.di.factories.ViewModelFactory;
import dagger.MembersInjector;

public final class UnAuthedHotelDetailsMembersInjector implements MembersInjector<UnAuthedHotelDetailsFragment> {

    /**
     * Despite the method name, this sets viewModelFactory. The fragment is in another package, so
     * that field must be public.
     */
    public static void injectHotelDetailsPresenter(UnAuthedHotelDetailsFragment unAuthedHotelDetailsFragment, ViewModelFactory viewModelFactory) {
        unAuthedHotelDetailsFragment.viewModelFactory = viewModelFactory;
    }

}
