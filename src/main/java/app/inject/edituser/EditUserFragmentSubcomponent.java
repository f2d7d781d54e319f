package app.inject.edituser;

import com.solsaren.client.ui.main.user.edit.EditUserFragment;

import dagger.android.AndroidInjector;

/**
 * Declares no members; it only fixes the AndroidInjector contracts to EditUserFragment.
 */
public interface EditUserFragmentSubcomponent extends AndroidInjector<EditUserFragment> {
  interface Factory extends AndroidInjector.Factory<EditUserFragment> {
  }
}
