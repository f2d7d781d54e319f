package app.inject.edituser;

import com.solsaren.client.ui.main.user.edit.EditUserFragment;

import ud.b_2;

/**
 * Declares no members; it only fixes the b_2 contracts to EditUserFragment.
 */
public interface EditUserFragmentSubcomponent extends b_2<EditUserFragment> {
  interface Factory extends b_2.a_2<EditUserFragment> {
  }
}
