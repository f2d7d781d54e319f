package app.analytics.events;

import com.solsaren.client.ui.unauthenticated.UnAuthedStaticFragment;

import ud.b_2;

/**
 * The Builder uses the same type argument as this interface: UnAuthedStaticFragment.
 */
public interface UnAuthedStaticSubcomponent extends b_2<UnAuthedStaticFragment> {
    
    public interface Builder extends b_2.a_2<UnAuthedStaticFragment> {
    }
}
