/*
 * Sets a MainFeedFragment's doshFragmentFactory to an AppFragmentFactory taken from a provider
 * during Dagger member injection.
 */
package app.providers.viewmodel;

import com.solsaren.client.ui.main.feed.MainFeedFragment;
import javax.inject.Provider;

import app.ui.dialogs.AppFragmentFactory;

/**
 * Writes the fragment's doshFragmentFactory field directly from another package, so that field must
 * stay public.
 */
public final class MainFeedFragmentMembersInjector implements dagger.MembersInjector<MainFeedFragment> {
  private final Provider<AppFragmentFactory> fragmentFactoryProvider;

  public MainFeedFragmentMembersInjector(Provider<AppFragmentFactory> fragmentFactoryProvider) {
    this.fragmentFactoryProvider = fragmentFactoryProvider;
  }

  @Override
  public void injectMembers(MainFeedFragment instance) {
    // The provider is asked once for every injected fragment.
    injectImageLoader(instance, fragmentFactoryProvider.get());
  }

  /**
   * Because this method is static, it can set the field without a provider, and a plain assignment
   * replaces any earlier value.
   */
  public static void injectImageLoader(MainFeedFragment instance,
      AppFragmentFactory fragmentFactory) {
    instance.doshFragmentFactory = fragmentFactory;
  }
}
