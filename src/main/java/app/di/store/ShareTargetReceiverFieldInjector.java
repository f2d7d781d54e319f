/*
 * Static helpers that write dependencies straight into the fields of a
 * ShareTargetBroadcastReceiver. injectFactory sets its ShareAnalyticsHandler and injectStore sets
 * the AppState Store. The class keeps no state of its own.
 */
package app.di.store;

import com.solsaren.client.ui.main.ShareTargetBroadcastReceiver;

import analytics.events.ShareAnalyticsHandler;

import dosh.core.redux.appstate.AppState;

import redux.Store;

import dagger.MembersInjector;

public final class ShareTargetReceiverFieldInjector {
  public static void injectFactory(ShareTargetBroadcastReceiver instance,
      ShareAnalyticsHandler analyticsService) {
    instance.shareAnalyticsService = analyticsService;
  }

  public static void injectStore(ShareTargetBroadcastReceiver instance,
      Store<AppState> store) {
    instance.store = store;
  }
}
