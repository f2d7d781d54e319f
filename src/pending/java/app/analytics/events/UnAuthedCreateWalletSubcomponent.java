package app.analytics.events;

import com.solsaren.client.ui.unauthenticated.travel.UnAuthedCreateWalletFragment;

import ud.b_2;

/**
 * The Builder's type argument must match this interface's: UnAuthedCreateWalletFragment.
 */
public interface UnAuthedCreateWalletSubcomponent extends b_2<UnAuthedCreateWalletFragment> {
  
  public interface Builder extends b_2.a_2<UnAuthedCreateWalletFragment> {
  }
}
