/*
 * Sets a NearbyOffersFeedFragment's doshFragmentFactory from an AppFragmentFactory provider during
 * Dagger member injection, the same way the main feed fragment's injector does.
 */
package app.providers.viewmodel;

import com.solsaren.client.ui.main.feed.NearbyOffersFeedFragment;
import javax.inject.Provider;

import app.ui.dialogs.AppFragmentFactory;

public final class NearbyOffersFeedFragmentMembersInjector implements dagger.MembersInjector<NearbyOffersFeedFragment> {
  private final Provider<AppFragmentFactory> fragmentFactoryProvider;

  public NearbyOffersFeedFragmentMembersInjector(Provider<AppFragmentFactory> fragmentFactoryProvider) {
    this.fragmentFactoryProvider = fragmentFactoryProvider;
  }

  @Override
  public void injectMembers(NearbyOffersFeedFragment instance) {
    // The provider is resolved again for each fragment injected.
    injectImageLoader(instance, fragmentFactoryProvider.get());
  }

  public static void injectImageLoader(NearbyOffersFeedFragment instance,
      AppFragmentFactory fragmentFactory) {
    // Writes the field from this package, so the field must be reachable here. Any earlier value
    // is replaced.
    instance.doshFragmentFactory = fragmentFactory;
  }
}
