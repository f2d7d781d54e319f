/*
 * Declares an AndroidInjector for UnAuthedCreateWalletFragment, with a nested Builder that creates
 * the injector from a fragment instance.
 */
package app.analytics.events;

import com.solsaren.client.ui.unauthenticated.travel.UnAuthedCreateWalletFragment;

import dagger.android.AndroidInjector;

public interface UnAuthedCreateWalletSubcomponent extends AndroidInjector<UnAuthedCreateWalletFragment> {
  
  public interface Builder extends AndroidInjector.Factory<UnAuthedCreateWalletFragment> {
  }
}
