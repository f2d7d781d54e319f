package app.location;

import com.solsaren.client.location.LocationBroadcastReceiver;

import dosh.core.redux.appstate.AppState;

import dagger.MembersInjector;

import redux.Store;

public final class LocationReceiverInjector implements MembersInjector<LocationBroadcastReceiver> {
  public static void injectStateProvider(LocationBroadcastReceiver instance,
                                         Store<AppState> stateProvider) {
    // Sets the store field directly, so the receiver must keep that field public.
    instance.store = stateProvider;
  }
}
