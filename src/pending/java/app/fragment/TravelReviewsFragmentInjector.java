package app.fragment;

import com.solsaren.client.ui.main.travel.reviews.TravelReviewsFragment;

import app.di.factories.ViewModelFactory;

import dagger.MembersInjector;

public final class TravelReviewsFragmentInjector implements MembersInjector<TravelReviewsFragment> {
    /**
     * Sets only the fragment's viewModelFactory field, replacing any earlier value.
     */
    public static void injectNavigator(TravelReviewsFragment instance,
                                       ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
