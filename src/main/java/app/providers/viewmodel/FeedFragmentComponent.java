/*
 * Declares an AndroidInjector for FeedFragment, with a nested Builder extending
 * AndroidInjector.Factory for that fragment.
 */
package app.providers.viewmodel;

import com.solsaren.poweredby.ui.feed.FeedFragment;

import dagger.android.AndroidInjector;

public interface FeedFragmentComponent extends AndroidInjector<FeedFragment> {
  public interface Builder extends AndroidInjector.Factory<FeedFragment> {}
}
