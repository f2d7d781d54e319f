/*
 * Dagger factory that produces a ViewModel by calling create on a CardsTabViewModelFactory module
 * with the Application, the store and a CardsTabTranslator, and rejects a null result.
 */
package app.di.fragments;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.solsaren.poweredby.ui.cards.CardsTabTranslator;

import dosh.core.redux.appstate.AppState;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardsTabViewModelFactory_CreateFactory implements Factory<ViewModel> {

    /**
     * The module is held as an instance, not a Provider, so every get() reuses the same module
     * object.
     */
    private final CardsTabViewModelFactory cardsTabModule;

    private final Provider<Application> applicationProvider;

    private final Provider<redux.Store<AppState>> storeProvider;

    private final Provider<CardsTabTranslator> translatorProvider;

    public CardsTabViewModelFactory_CreateFactory(
            final CardsTabViewModelFactory cardsTabModule,
            final Provider<Application> applicationProvider,
            final Provider<redux.Store<AppState>> storeProvider,
            final Provider<CardsTabTranslator> translatorProvider
    ) {
        this.cardsTabModule = cardsTabModule;
        this.applicationProvider = applicationProvider;
        this.storeProvider = storeProvider;
        this.translatorProvider = translatorProvider;
    }

    public static CardsTabViewModelFactory_CreateFactory create(
            final CardsTabViewModelFactory cardsTabModule,
            final Provider<Application> applicationProvider,
            final Provider<redux.Store<AppState>> storeProvider,
            final Provider<CardsTabTranslator> translatorProvider
    ) {
        return new CardsTabViewModelFactory_CreateFactory(cardsTabModule, applicationProvider, storeProvider, translatorProvider);
    }

    public static ViewModel createInstance(
            final CardsTabViewModelFactory cardsTabModule,
            final Application application,
            final redux.Store<AppState> store,
            final CardsTabTranslator translator
    ) {
        // checkNotNullFromProvides throws NullPointerException if the module's create returns
        // null, so callers never receive a null ViewModel.
        return Preconditions.checkNotNullFromProvides(cardsTabModule.create(application, store, translator));
    }

    @Override
    public ViewModel get() {
        // Providers are queried in argument order, application then store then translator, and the
        // module is called anew each time; the result is typed only as ViewModel.
        return createInstance(cardsTabModule, applicationProvider.get(), storeProvider.get(), translatorProvider.get());
    }

}
