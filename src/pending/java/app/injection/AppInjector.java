package app.injection;

import com.solsaren.client.App;

import dosh.core.redux.appstate.AppState;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import redux.Store;

/**
 * Static setters that assign injected values straight to App fields. Each call overwrites the
 * previous value.
 */
public final class AppInjector implements MembersInjector<App> {
  public static void injectDispatcher(App instance, DispatchingAndroidInjector<Object> dispatcher) {
    instance.androidInjector = dispatcher;
  }

  public static void injectFactory(App instance, NoOpHolder factory) {
    instance.appInitializationHandler = factory;
  }

  public static void injectStore(App instance, Store<AppState> store) {
    instance.store = store;
  }
}
