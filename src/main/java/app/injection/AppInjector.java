/*
 * Sets three fields of App: androidInjector to a DispatchingAndroidInjector,
 * appInitializationHandler to a NoOpHolder, and store to the AppState store. injectMembers reads
 * each provider once and calls the three static setters in order: dispatcher, factory, store. The
 * static setters can also be called on their own with values already resolved.
 */
package app.injection;

import com.solsaren.client.App;

import dosh.core.redux.appstate.AppState;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;
import javax.inject.Provider;


import redux.Store;

public final class AppInjector implements MembersInjector<App> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatcherProvider;

  private final Provider<NoOpHolder> factoryProvider;

  private final Provider<Store<AppState>> storeProvider;

  public AppInjector(Provider<DispatchingAndroidInjector<Object>> dispatcherProvider,
      Provider<NoOpHolder> factoryProvider, Provider<Store<AppState>> storeProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.factoryProvider = factoryProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public void injectMembers(App instance) {
    injectDispatcher(instance, dispatcherProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectStore(instance, storeProvider.get());
  }

  public static void injectDispatcher(App instance, DispatchingAndroidInjector<Object> dispatcher) {
    instance.androidInjector = dispatcher;
  }

  /**
   * The parameter is named factory, but it fills the appInitializationHandler field.
   */
  public static void injectFactory(App instance, NoOpHolder factory) {
    instance.appInitializationHandler = factory;
  }

  public static void injectStore(App instance, Store<AppState> store) {
    instance.store = store;
  }
}
