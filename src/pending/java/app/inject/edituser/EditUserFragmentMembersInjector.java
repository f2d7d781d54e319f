package app.inject.edituser;

import com.solsaren.client.ui.main.user.edit.EditUserFragment;

import dagger.MembersInjector;

import app.di.factories.ViewModelFactory;

public final class EditUserFragmentMembersInjector implements MembersInjector<EditUserFragment> {
    /**
     * Writes the field directly, so it must stay public across packages.
     */
    public static void injectViewModelFactory(final EditUserFragment instance, final ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
