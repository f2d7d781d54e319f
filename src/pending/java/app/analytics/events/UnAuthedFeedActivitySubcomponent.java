package app.analytics.events;

import com.solsaren.client.ui.unauthenticated.UnAuthenticatedFeedActivity;

import ud.b_2;

/**
 * The Builder's type argument must match this interface's: UnAuthenticatedFeedActivity.
 */
public interface UnAuthedFeedActivitySubcomponent extends b_2<UnAuthenticatedFeedActivity> {
    
    public interface Builder extends b_2.a_2<UnAuthenticatedFeedActivity> {
    }
}
