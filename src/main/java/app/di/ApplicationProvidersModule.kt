/*
 * Factory methods that build app-wide services: preferences, two registries, the flag loader,
 * lifecycle callbacks, encryption, affiliate handling, capability reporting and push messaging.
 * Each method only constructs from its arguments and caches nothing, so having one shared instance
 * per app depends on the caller keeping the result.
 */
package app.di

import android.app.Application
import android.content.Context
import app.factory2.CloudMessagingService
import app.factory2.CloudMessagingServiceImpl
import app.network.ListenerRegistry
import app.network2.CallbackRegistry
import app.network2.ClientCapabilities
import app.network2.DeviceCapabilities
import app.network.di.PermissionStatusReporter
import app.support.AppLifecycleObserver
import app.support.AsyncFlagLoader
import app.support.NotificationHelper
import analytics.cae.CaeEventTracker
import com.solsaren.client.notifications.FcmTokenProvider
import dosh.core.arch.utils.AffiliateManager
import dosh.core.arch.utils.GlobalPreferencesImpl
import dosh.core.arch.utils.IGlobalPreferences
import dosh.core.arch.utils.LocationUtils
import dosh.core.encryption.Encryption
import dosh.core.encryption.EncryptionHelper
import dosh.core.monitors.LifecycleMonitorStore
import rx.Scheduler

class ApplicationProvidersModule {
    fun createGlobalPreferences(context: Context): IGlobalPreferences = GlobalPreferencesImpl(context)

    /**
     * Returns a new, empty registry on every call, as does createConnectivityMonitor.
     */
    fun createDataStore(): ListenerRegistry = ListenerRegistry()

    fun createConnectivityMonitor(): CallbackRegistry = CallbackRegistry()

    fun createApplicationLifecycle(
        context: Context,
        mainScheduler: Scheduler,
        computationScheduler: Scheduler,
    ): AsyncFlagLoader = AsyncFlagLoader(context, mainScheduler, computationScheduler)

    fun createActivityLifecycleCallbacks(caeProvider: CaeEventTracker): Application.ActivityLifecycleCallbacks = AppLifecycleObserver(caeProvider)

    /**
     * Returns EncryptionHelper itself rather than constructing one, so every call yields the same
     * instance.
     */
    fun createEncryption(): Encryption = EncryptionHelper

    /**
     * The return type is inferred as AffiliateManager, built over the given preferences.
     */
    fun createAffiliateManager(iGlobalPreferences: IGlobalPreferences) = AffiliateManager(iGlobalPreferences)

    fun createTrackingRepository(): ClientCapabilities = ClientCapabilities()

    /**
     * Builds a PermissionStatusReporter from the lifecycle store, NotificationHelper and location
     * utils, and returns it typed as DeviceCapabilities.
     */
    fun createLocationTracker(
        lifecycleMonitorStore: LifecycleMonitorStore,
        permissionUtils: NotificationHelper,
        locationUtils: LocationUtils,
    ): DeviceCapabilities = PermissionStatusReporter(lifecycleMonitorStore, permissionUtils, locationUtils)

    fun createPushNotificationService(fcm: FcmTokenProvider): CloudMessagingService = CloudMessagingServiceImpl(fcm)
}
