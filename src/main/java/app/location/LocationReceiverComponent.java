/*
 * Declares a Dagger Android injector for LocationBroadcastReceiver, with a nested Builder acting
 * as its factory.
 */
package app.location;

import com.solsaren.client.location.LocationBroadcastReceiver;

import dagger.android.AndroidInjector;

public interface LocationReceiverComponent extends AndroidInjector<LocationBroadcastReceiver> {
  interface Builder extends AndroidInjector.Factory<LocationBroadcastReceiver> {
  }}
