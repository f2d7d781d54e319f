/*
 * Sets the viewModelFactory field of an EditUserFragment from a provider. injectMembers fetches a
 * value on each call and passes it to the static setter, which callers can also use directly.
 */
package app.inject.edituser;

import com.solsaren.client.ui.main.user.edit.EditUserFragment;

import dagger.MembersInjector;
import javax.inject.Provider;

import app.di.factories.ViewModelFactory;

public final class EditUserFragmentMembersInjector implements MembersInjector<EditUserFragment> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public EditUserFragmentMembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(EditUserFragment instance) {
        // A fresh provider value is read for every injection and is never kept by this class.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(final EditUserFragment instance, final ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
