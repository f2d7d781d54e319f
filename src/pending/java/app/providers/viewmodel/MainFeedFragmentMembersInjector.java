package app.providers.viewmodel;

import com.solsaren.client.ui.main.feed.MainFeedFragment;

import app.ui.dialogs.AppFragmentFactory;

/**
 * Writes the fragment's fragmentFactory field directly from another package, so that field must
 * stay public.
 */
public final class MainFeedFragmentMembersInjector implements dagger.MembersInjector<MainFeedFragment> {
  public static void injectImageLoader(MainFeedFragment instance,
      AppFragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }
}
