package app.analytics.events;

import com.solsaren.client.ui.unauthenticated.travel.UnAuthedSortAndFilterFragment;

import ud.b_2;

/**
 * The Builder's type argument must match this interface's: UnAuthedSortAndFilterFragment.
 */
public interface UnAuthedSortAndFilterSubcomponent extends b_2<UnAuthedSortAndFilterFragment> {
  
  public interface Builder extends b_2.a_2<UnAuthedSortAndFilterFragment> {
  }
}
