/*
 * Writes a ViewModelFactory into ForgotPasswordEnterCodeFragment's field; that fragment is not
 * imported, so it resolves from this package.
 */
package app.di.viewmodels;

import app.di.factories.ViewModelFactory;

public final class FragmentMembersInjector {

    public static void injectViewModelFactory(
            final ForgotPasswordEnterCodeFragment forgotPasswordEnterCodeFragment,
            final ViewModelFactory viewModelFactory) {
        forgotPasswordEnterCodeFragment.viewModelFactory = viewModelFactory;
    }

}
