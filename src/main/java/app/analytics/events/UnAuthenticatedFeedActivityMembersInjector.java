/*
 * Holds static setters, each assigning one dependency to a field of an
 * UnAuthenticatedFeedActivity. The class keeps no state and has no injectMembers method, so the
 * caller decides which setters run and in what order. Each setter writes exactly one field and
 * none reads another, so their order does not change the result.
 */
package app.analytics.events;

import analytics.BrowserAnalyticsTracker;
import analytics.events.UnauthedOnboardingTracker;

import app.location.LocationPermissionHelper;
import app.location2.LocationClient;

import com.solsaren.client.notifications.NotificationPermissionHelper;
import com.solsaren.client.ui.unauthenticated.UnAuthenticatedFeedActivity;

import com.solsaren.client.repositories.IGlobalPreferences;
import dosh.core.deeplink.DeepLinkManager;

import dagger.MembersInjector;

public final class UnAuthenticatedFeedActivityMembersInjector {

    public static void injectDeepLinkManager(UnAuthenticatedFeedActivity instance,
        DeepLinkManager deepLinkManager) {
        instance.deepLinkManager = deepLinkManager;
    }

    /**
     * Stores the BrowserAnalyticsTracker in generalAnalyticsService; no view model factory is
     * involved.
     */
    public static void injectViewModelFactory(UnAuthenticatedFeedActivity instance,
        BrowserAnalyticsTracker generalAnalyticsService) {
        instance.generalAnalyticsService = generalAnalyticsService;
    }

    public static void injectPreferences(UnAuthenticatedFeedActivity instance,
        IGlobalPreferences globalPreferences) {
        instance.globalPreferences = globalPreferences;
    }

    /**
     * Takes a LocationPermissionHelper and assigns it to locationPermissionHelper.
     */
    public static void injectTracker(UnAuthenticatedFeedActivity instance,
        LocationPermissionHelper locationPermissionHelper) {
        instance.locationPermissionHelper = locationPermissionHelper;
    }

    /**
     * Assigns the LocationClient to the locationProvider field.
     */
    public static void injectAnalytics(UnAuthenticatedFeedActivity instance,
        LocationClient locationProvider) {
        instance.locationProvider = locationProvider;
    }

    /**
     * Assigns the NotificationPermissionHelper to the field of the same name.
     */
    public static void injectNotificationManager(UnAuthenticatedFeedActivity instance,
        NotificationPermissionHelper notificationPermissionHelper) {
        instance.notificationPermissionHelper = notificationPermissionHelper;
    }

    /**
     * Assigns the UnauthedOnboardingTracker to the sessionManager field.
     */
    public static void injectUserRepository(UnAuthenticatedFeedActivity instance,
        UnauthedOnboardingTracker sessionManager) {
        instance.sessionManager = sessionManager;
    }
}
