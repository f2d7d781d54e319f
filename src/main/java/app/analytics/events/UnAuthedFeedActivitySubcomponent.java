/*
 * Declares an AndroidInjector for UnAuthenticatedFeedActivity, with a nested Builder that creates
 * the injector from an activity instance.
 */
package app.analytics.events;

import com.solsaren.client.ui.unauthenticated.UnAuthenticatedFeedActivity;

import dagger.android.AndroidInjector;

public interface UnAuthedFeedActivitySubcomponent extends AndroidInjector<UnAuthenticatedFeedActivity> {
    
    public interface Builder extends AndroidInjector.Factory<UnAuthenticatedFeedActivity> {
    }
}
