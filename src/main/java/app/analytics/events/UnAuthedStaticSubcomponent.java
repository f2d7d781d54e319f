package app.analytics.events;

import com.solsaren.client.ui.unauthenticated.UnAuthedStaticFragment;

import dagger.android.AndroidInjector;

/**
 * The Builder uses the same type argument as this interface: UnAuthedStaticFragment.
 */
public interface UnAuthedStaticSubcomponent extends AndroidInjector<UnAuthedStaticFragment> {
    
    public interface Builder extends AndroidInjector.Factory<UnAuthedStaticFragment> {
    }
}
