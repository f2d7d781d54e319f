/*
 * Declares the lower-level services one component supplies to another: Android handles, network
 * and auth clients, Rx schedulers, storage registries, encryption, third-party SDK clients,
 * analytics and lifecycle hooks. AppInitializer hands the built AppComponentImpl to
 * SupportComponentImpl's serviceDependencies setter, so this is the set of objects that layer can
 * draw from. Many accessors repeat ones in AppDependencies with the same types. The rest, such as
 * encryption, appsFlyer and cognitoCredentialsProvider, appear only here.
 */
package app.di

import android.app.Application
import android.content.Context
import analytics.AnalyticsProviderRegistry
import analytics.BaseAnalytics
import analytics.cae.CaeEventTracker
import analytics.cae.EventTracker
import app.factory2.CloudMessagingService
import app.gateway.AccountApi
import app.injection.NoOpHolder
import app.location2.LocationClient
import app.network.ApiService
import app.network.ListenerRegistry
import app.network2.CallbackRegistry
import app.support.AsyncFlagLoader
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.appsflyer.AppsFlyerLib
import com.google.gson.Gson
import dosh.core.analytics.BrazeClient
import dosh.core.arch.ui.utils.CountDownNotifierManager
import dosh.core.arch.utils.AffiliateManager
import com.solsaren.client.repositories.IGlobalPreferences
import dosh.core.arch.utils.LocationUtils
import dosh.core.authentication.AuthService
import dosh.core.deeplink.DeepLinkManager
import dosh.core.encryption.Encryption
import dosh.core.monitors.LifecycleMonitorStore
import dosh.core.performance.PerformanceInspector
import rx.Scheduler

interface ServiceDependencies {
    fun analyticsService(): AnalyticsProviderRegistry

    fun context(): Context

    fun application(): Application

    fun sharedStorage(): NoOpHolder

    fun apiClient(): LocationClient

    fun gson(): Gson

    fun authService(): AuthService<*>

    fun ioScheduler(): Scheduler

    fun mainScheduler(): Scheduler

    fun computationScheduler(): Scheduler

    fun globalPreferences(): IGlobalPreferences

    fun dataStore(): ListenerRegistry

    fun connectivityMonitor(): CallbackRegistry

    fun applicationLifecycle(): AsyncFlagLoader

    fun deepLinkManager(): DeepLinkManager

    fun permissionsProvider(): EventTracker

    fun pushNotificationService(): CloudMessagingService

    fun appsFlyer(): AppsFlyerLib

    fun encryption(): Encryption

    fun cognitoCredentialsProvider(): CognitoCachingCredentialsProvider

    fun locationUtils(): LocationUtils

    /**
     * EngagementAlertMiddleware takes this AccountApi as its constructor argument.
     */
    fun threadRepository(): AccountApi

    fun deeplinkAnalyticsService(): BaseAnalytics

    fun caeProvider(): CaeEventTracker

    fun countDownNotifierManager(): CountDownNotifierManager

    fun brazeClient(): BrazeClient

    fun performanceInspector(): PerformanceInspector

    fun lifecycleMonitorStore(): LifecycleMonitorStore

    /**
     * Has the type that ApplicationProvidersModule builds as an AppLifecycleObserver around the
     * CAE tracker.
     */
    fun activityLifecycleCallbacks(): Application.ActivityLifecycleCallbacks

    fun affiliateManager(): AffiliateManager

    fun sessionTracker(): ApiService
}
