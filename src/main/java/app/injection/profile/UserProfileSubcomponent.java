/*
 * Declares an AndroidInjector for UserProfileFragment, with a nested Builder that creates it from
 * a fragment instance.
 */
package app.injection.profile;

import com.solsaren.client.ui.main.user.profile.UserProfileFragment;

import dagger.android.AndroidInjector;

public interface UserProfileSubcomponent extends AndroidInjector<UserProfileFragment> {
    
    public interface Builder extends AndroidInjector.Factory<UserProfileFragment> {
    }
}
