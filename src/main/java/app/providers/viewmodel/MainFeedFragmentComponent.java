/*
 * Declares an AndroidInjector for MainFeedFragment, with a nested Builder extending
 * AndroidInjector.Factory for that type.
 */
package app.providers.viewmodel;

import com.solsaren.client.ui.main.feed.MainFeedFragment;

import dagger.android.AndroidInjector;

public interface MainFeedFragmentComponent extends AndroidInjector<MainFeedFragment> {
  public interface Builder extends AndroidInjector.Factory<MainFeedFragment> {}
}
