/*
 * Static setters for an UnAuthenticatedActivity. injectTracker stores a ListenerRegistry in
 * authServiceHooks, and injectAuthenticator stores a BrowserAnalyticsTracker in factory, so the
 * parameter names don't match the target fields.
 */
package app.di.activity;

import com.solsaren.client.ui.onboarding.UnAuthenticatedActivity;

import analytics.BrowserAnalyticsTracker;

import app.network.ListenerRegistry;

import dagger.MembersInjector;

public final class UnAuthenticatedActivityInjector {
  public static void injectTracker(UnAuthenticatedActivity instance, ListenerRegistry tracker) {
    instance.authServiceHooks = tracker;
  }

  public static void injectAuthenticator(UnAuthenticatedActivity instance,
      BrowserAnalyticsTracker authenticator) {
    instance.factory = authenticator;
  }
}
