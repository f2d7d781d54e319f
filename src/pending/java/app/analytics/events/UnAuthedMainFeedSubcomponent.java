package app.analytics.events;

import com.solsaren.client.ui.unauthenticated.feed.UnAuthedMainFeedFragment;

import ud.b_2;

/**
 * The Builder uses the same type argument as this interface: UnAuthedMainFeedFragment.
 */
public interface UnAuthedMainFeedSubcomponent extends b_2<UnAuthedMainFeedFragment> {
  
  public interface Builder extends b_2.a_2<UnAuthedMainFeedFragment> {
  }
}
