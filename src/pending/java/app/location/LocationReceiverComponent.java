package app.location;

import com.solsaren.client.location.LocationBroadcastReceiver;

import inject.android.MembersInjector;

/**
 * Injects a LocationBroadcastReceiver's members. Builder is the factory type that creates it.
 */
public interface LocationReceiverComponent extends MembersInjector<LocationBroadcastReceiver> {
  interface Builder extends MembersInjector.Factory<LocationBroadcastReceiver> {
  }}
