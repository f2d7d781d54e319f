package app.di.store;

import com.solsaren.client.ui.main.ShareTargetBroadcastReceiver;

import analytics.events.ShareAnalyticsHandler;

import dosh.core.redux.appstate.AppState;

import th.g_2;

import td.b_2;

/**
 * Each method sets one field on the receiver. The two calls are independent of each other.
 */
public final class ShareTargetReceiverFieldInjector implements b_2<ShareTargetBroadcastReceiver> {
  public static void injectFactory(ShareTargetBroadcastReceiver instance,
      ShareAnalyticsHandler analyticsService) {
    instance.shareAnalyticsService = analyticsService;
  }

  public static void injectStore(ShareTargetBroadcastReceiver instance,
      g_2<AppState> store) {
    instance.store = store;
  }
}
