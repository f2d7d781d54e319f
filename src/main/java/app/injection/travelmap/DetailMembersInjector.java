/*
 * Injects a ViewModelFactory into an InjectedViewModelFragment by assigning it directly to that
 * fragment's viewModelFactory field.
 */
package app.injection.travelmap;

import app.di.factories.ViewModelFactory;

import dagger.MembersInjector;

public final class DetailMembersInjector {

    public static void injectViewModelFactory(InjectedViewModelFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
