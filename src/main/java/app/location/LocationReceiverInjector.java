/*
 * Fills the store field of a LocationBroadcastReceiver with the app state store taken from a
 * provider. injectMembers asks the provider for a value on each call and hands it to the static
 * helper, which can also be called directly with a ready store.
 */
package app.location;

import com.solsaren.client.location.LocationBroadcastReceiver;

import dosh.core.redux.appstate.AppState;

import dagger.MembersInjector;

import javax.inject.Provider;

import redux.Store;

public final class LocationReceiverInjector implements MembersInjector<LocationBroadcastReceiver> {
  private final Provider<Store<AppState>> stateProvider;

  public LocationReceiverInjector(Provider<Store<AppState>> stateProvider) {
    this.stateProvider = stateProvider;
  }

  public static MembersInjector<LocationBroadcastReceiver> create(Provider<Store<AppState>> stateProvider) {
    return new LocationReceiverInjector(stateProvider);
  }

  @Override
  public void injectMembers(LocationBroadcastReceiver instance) {
    injectStateProvider(instance, stateProvider.get());
  }

  public static void injectStateProvider(LocationBroadcastReceiver instance,
                                         Store<AppState> stateProvider) {
    // The field is assigned directly, so it must stay accessible from this class.
    instance.store = stateProvider;
  }
}
