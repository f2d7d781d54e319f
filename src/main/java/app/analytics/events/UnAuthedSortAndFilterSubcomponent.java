/*
 * Declares an AndroidInjector for UnAuthedSortAndFilterFragment, with a nested Builder that
 * creates the injector from a fragment instance.
 */
package app.analytics.events;

import com.solsaren.client.ui.unauthenticated.travel.UnAuthedSortAndFilterFragment;

import dagger.android.AndroidInjector;

public interface UnAuthedSortAndFilterSubcomponent extends AndroidInjector<UnAuthedSortAndFilterFragment> {
  
  public interface Builder extends AndroidInjector.Factory<UnAuthedSortAndFilterFragment> {
  }
}
