/*
 * Static setters that assign a DeepLinkManager and a ViewModelProvider.Factory to fields of a
 * UserProfileFragment.
 */
package app.injection.profile;

import androidx.lifecycle.ViewModelProvider;

import com.solsaren.client.ui.main.user.profile.UserProfileFragment;

import dosh.core.deeplink.DeepLinkManager;

import dagger.MembersInjector;

public final class UserProfileFragmentMembersInjector {

  public static void injectDeepLinkManager(UserProfileFragment instance, DeepLinkManager deepLinkManager) {
    instance.deepLinkManager = deepLinkManager;
  }

  /**
   * Assigns the given factory to the fragment's field named factory.
   */
  public static void injectViewModelFactory(UserProfileFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
