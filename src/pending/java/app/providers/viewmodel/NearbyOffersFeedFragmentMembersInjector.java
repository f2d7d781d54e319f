package app.providers.viewmodel;

import com.solsaren.client.ui.main.feed.NearbyOffersFeedFragment;

import app.ui.dialogs.AppFragmentFactory;

/**
 * Works as for MainFeedFragment: it assigns fragmentFactory directly, which needs that field
 * public.
 */
public final class NearbyOffersFeedFragmentMembersInjector implements dagger.MembersInjector<NearbyOffersFeedFragment> {
  public static void injectImageLoader(NearbyOffersFeedFragment instance,
      AppFragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }
}
