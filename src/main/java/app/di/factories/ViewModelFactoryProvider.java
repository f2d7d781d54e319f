/*
 * Dagger factory that builds a ViewModelFactory from a map keyed by ViewModel class, whose values
 * are Providers that create view models of that class.
 */
package app.di.factories;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ViewModelFactoryProvider implements Factory<ViewModelFactory> {

    /**
     * A Provider of the map, so the map itself is fetched only when get() runs.
     */
    private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersProvider;

    public ViewModelFactoryProvider(final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersProvider) {
        this.viewModelProvidersProvider = viewModelProvidersProvider;
    }

    public static ViewModelFactoryProvider create(final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersProvider) {
        return new ViewModelFactoryProvider(viewModelProvidersProvider);
    }

    public static ViewModelFactory createInstance(final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders) {
        return new ViewModelFactory(viewModelProviders);
    }

    @Override
    public ViewModelFactory get() {
        // Each call wraps the currently provided map in a new ViewModelFactory.
        return createInstance(viewModelProvidersProvider.get());
    }
}
