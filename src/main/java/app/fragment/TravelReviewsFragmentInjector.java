/*
 * Sets the view model factory on an existing TravelReviewsFragment from a single Provider, which
 * is read once per injectMembers call.
 */
package app.fragment;

import com.solsaren.client.ui.main.travel.reviews.TravelReviewsFragment;

import app.di.factories.ViewModelFactory;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TravelReviewsFragmentInjector implements MembersInjector<TravelReviewsFragment> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public TravelReviewsFragmentInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(TravelReviewsFragment instance) {
        injectNavigator(instance, viewModelFactoryProvider.get());
    }

    /**
     * Writes the fragment's viewModelFactory field directly, so that field must be accessible from
     * this package; calling this method alone skips the provider.
     */
    public static void injectNavigator(TravelReviewsFragment instance,
                                       ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
