package app.injection.travelmap;

import app.di.factories.ViewModelFactory;

import td.b_2;

public final class DetailMembersInjector implements b_2<InjectedViewModelFragment> {

    /**
     * InjectedViewModelFragment is in this same package, so its field may be package-private.
     */
    public static void injectViewModelFactory(InjectedViewModelFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
