/*
 * Static setters that write a DeepLinkManager and a PerformanceInspector onto a SplashActivity's
 * fields. There is no provider-based injectMembers here, so callers must invoke both setters
 * themselves.
 */
package app.di.activity;

import com.solsaren.client.ui.onboarding.SplashActivity;

import dosh.core.deeplink.DeepLinkManager;
import dosh.core.performance.PerformanceInspector;

import dagger.MembersInjector;

public final class SplashActivityInjector {
  public static void injectDeepLinkManager(SplashActivity instance,
      DeepLinkManager deepLinkManager) {
    instance.deepLinkManager = deepLinkManager;
  }

  public static void injectPerformanceInspector(SplashActivity instance,
      PerformanceInspector performanceInspector) {
    instance.performanceInspector = performanceInspector;
  }
}
