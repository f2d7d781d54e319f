/*
 * Declares the Dagger Android injector for ShareTargetBroadcastReceiver, plus the nested factory
 * type that creates it for a given receiver.
 */
package app.di.store;

import com.solsaren.client.ui.main.ShareTargetBroadcastReceiver;

import dagger.android.AndroidInjector;

public interface ShareTargetReceiverMembersInjector extends AndroidInjector<ShareTargetBroadcastReceiver> {
  interface ShareTargetReceiverInjectorFactory extends AndroidInjector.Factory<ShareTargetBroadcastReceiver> {
  }
}
