package app.injection.profile;

import com.solsaren.client.ui.main.user.profile.UserProfileFragment;

import ud.b_2;

/**
 * Targets UserProfileFragment, and its Builder uses the same type argument.
 */
public interface UserProfileSubcomponent extends b_2<UserProfileFragment> {
    
    public interface Builder extends b_2.a_2<UserProfileFragment> {
    }
}
