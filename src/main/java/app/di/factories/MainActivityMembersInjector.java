/*
 * Static setters that write dependencies straight into MainActivity's fields, one field per
 * method, with the activity passed first and the value second. The fields must be visible outside
 * the activity's package because they are assigned directly. Nothing is checked, so a null
 * argument leaves a null field, and a repeated call simply overwrites the earlier value. Read each
 * method by the type it takes and the field it sets.
 */
package app.di.factories;

import analytics.BrowserAnalyticsTracker;
import analytics.FeedAnalyticsTracker;

import analytics.events.LocationPermissionAnalytics;
import analytics.events.NotificationTracker;
import analytics.events.OnboardingAuthAnalytics;
import analytics.events.PushNotificationAnalytics;
import analytics.events.ReferAnalytics;

import app.location.LocationPermissionHelper;
import app.location2.LocationClient;
import app.network.ListenerRegistry;
import app.network2.CallbackRegistry;
import app.support.NotificationHelper;
import app.ui.dialogs.ErrorMessageHandler;

import com.solsaren.client.notifications.NotificationPermissionHelper;
import com.solsaren.client.ui.MainActivity;

import com.solsaren.client.repositories.IGlobalPreferences;
import dosh.core.arch.utils.LocationUtils;
import dosh.core.deeplink.DeepLinkManager;

public final class MainActivityMembersInjector {

    /**
     * Stores the CallbackRegistry in the activity's apolloUtilityHooks field.
     */
    public static void injectFragmentHelper(
            final MainActivity rootActivity,
            final CallbackRegistry apolloUtilityHooks
    ) {
        rootActivity.apolloUtilityHooks = apolloUtilityHooks;
    }

    /**
     * Stores the ListenerRegistry in the authServiceHooks field.
     */
    public static void injectSessionHelper(
            final MainActivity rootActivity,
            final ListenerRegistry authServiceHooks
    ) {
        rootActivity.authServiceHooks = authServiceHooks;
    }

    /**
     * Sets deepLinkManager; the activity keeps this exact DeepLinkManager reference.
     */
    public static void injectDeepLinkManager(
            final MainActivity rootActivity,
            final DeepLinkManager deepLinkManager
    ) {
        rootActivity.deepLinkManager = deepLinkManager;
    }

    /**
     * Writes the FeedAnalyticsTracker into the feedAnalyticsService field.
     */
    public static void injectNavigationHelper(
            final MainActivity rootActivity,
            final FeedAnalyticsTracker feedAnalyticsService
    ) {
        rootActivity.feedAnalyticsService = feedAnalyticsService;
    }

    /**
     * Writes the BrowserAnalyticsTracker into the generalAnalyticsService field.
     */
    public static void injectRouterHelper(
            final MainActivity rootActivity,
            final BrowserAnalyticsTracker generalAnalyticsService
    ) {
        rootActivity.generalAnalyticsService = generalAnalyticsService;
    }

    /**
     * Writes the IGlobalPreferences implementation into globalPreferences.
     */
    public static void injectGlobalPreferences(
            final MainActivity rootActivity,
            final IGlobalPreferences iGlobalPreferences
    ) {
        rootActivity.globalPreferences = iGlobalPreferences;
    }

    /**
     * Writes the LocationPermissionHelper into locationPermissionHelper.
     */
    public static void injectDialogHelper(
            final MainActivity rootActivity,
            final LocationPermissionHelper locationPermissionHelper
    ) {
        rootActivity.locationPermissionHelper = locationPermissionHelper;
    }

    /**
     * Writes the LocationClient into the locationProvider field.
     */
    public static void injectAccountHelper(
            final MainActivity rootActivity,
            final LocationClient locationProvider
    ) {
        rootActivity.locationProvider = locationProvider;
    }

    /**
     * Writes the LocationUtils instance into locationUtils.
     */
    public static void injectLocationUtils(
            final MainActivity rootActivity,
            final LocationUtils locationUtils
    ) {
        rootActivity.locationUtils = locationUtils;
    }

    /**
     * Writes the NotificationPermissionHelper into notificationPermissionHelper.
     */
    public static void injectNotificationManager(
            final MainActivity rootActivity,
            final NotificationPermissionHelper notificationPermissionHelper
    ) {
        rootActivity.notificationPermissionHelper = notificationPermissionHelper;
    }

    /**
     * Writes the NotificationTracker into the notificationsEventLogger field.
     */
    public static void injectBillingHelper(
            final MainActivity rootActivity,
            final NotificationTracker notificationsEventLogger
    ) {
        rootActivity.notificationsEventLogger = notificationsEventLogger;
    }

    /**
     * Writes the OnboardingAuthAnalytics object into the field named reduxStore.
     */
    public static void injectCardHelper(
            final MainActivity rootActivity,
            final OnboardingAuthAnalytics reduxStore
    ) {
        rootActivity.reduxStore = reduxStore;
    }

    /**
     * Writes the LocationPermissionAnalytics into permissionRequestAnalyticsService.
     */
    public static void injectLinkHelper(
            final MainActivity rootActivity,
            final LocationPermissionAnalytics permissionRequestAnalyticsService
    ) {
        rootActivity.permissionRequestAnalyticsService = permissionRequestAnalyticsService;
    }

    /**
     * Writes the NotificationHelper into the field named permissionUtils.
     */
    public static void injectAnalyticsHelper(
            final MainActivity rootActivity,
            final NotificationHelper permissionUtils
    ) {
        rootActivity.permissionUtils = permissionUtils;
    }

    /**
     * Writes the PushNotificationAnalytics into pushNotificationEventLogger.
     */
    public static void injectTrackingHelper(
            final MainActivity rootActivity,
            final PushNotificationAnalytics pushNotificationEventLogger
    ) {
        rootActivity.pushNotificationEventLogger = pushNotificationEventLogger;
    }

    /**
     * Writes the ReferAnalytics into the analyticsLogger field.
     */
    public static void injectConfigHelper(
            final MainActivity rootActivity,
            final ReferAnalytics analyticsLogger
    ) {
        rootActivity.analyticsLogger = analyticsLogger;
    }

    /**
     * Writes the ErrorMessageHandler into the field named eventBus.
     */
    public static void injectPreferenceHelper(
            final MainActivity rootActivity,
            final ErrorMessageHandler eventBus
    ) {
        rootActivity.eventBus = eventBus;
    }

}
