/*
 * Declares an AndroidInjector for NearbyOffersFeedFragment, with a nested Builder extending
 * AndroidInjector.Factory for the same fragment.
 */
package app.providers.viewmodel;

import com.solsaren.client.ui.main.feed.NearbyOffersFeedFragment;

import dagger.android.AndroidInjector;

public interface NearbyOffersFeedFragmentComponent extends AndroidInjector<NearbyOffersFeedFragment> {
  public interface Builder extends AndroidInjector.Factory<NearbyOffersFeedFragment> {}
}
