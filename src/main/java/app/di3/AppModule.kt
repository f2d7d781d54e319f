/*
 * Factory methods that build the analytics and performance objects, with every call constructing
 * new instances from its arguments. The expected chain is a CaeEventTracker built from its
 * collaborators, then an AnalyticsProviderRegistry wrapping it, then BaseAnalytics over that
 * registry. The performance inspector takes the same registry. Nothing is cached here, so
 * instances are shared only when the caller passes the same object.
 */
package app.di3

import analytics.AnalyticsProviderRegistry
import com.solsaren.client.analytics.AnalyticsService
import analytics.BaseAnalytics
import analytics.cae.CaeEventTracker
import analytics.cae.BaseUrlProperties
import analytics.cae.DeviceInfoCollector
import analytics.cae.EventTracker
import analytics.cae.SessionInfo
import android.app.Application
import android.content.Context
import dosh.core.analytics.BrazeClient
import dosh.core.arch.performance.CAEPerformanceDispatcher
import dosh.core.arch.performance.DoshPerformanceMetricsTranslator
import dosh.core.deeplink.DeepLinkManager
import dosh.core.monitors.LifecycleMonitorStore
import dosh.core.performance.PerformanceInspector
import dosh.core.performance.PerformanceInspectorDispatcher
import dosh.core.performance.TimePerformanceInspector
import okhttp3.OkHttpClient

class AppModule {
    /**
     * The registry lists only the CAE tracker, so events built on it reach that one provider.
     */
    fun provideAnalyticsProviderRegistry(
        caeProvider: CaeEventTracker,
    ): AnalyticsProviderRegistry =
        AnalyticsProviderRegistry(
            listOf(
                caeProvider,
            )
        )

    fun provideBaseAnalytics(analyticsProvidersDAO: AnalyticsProviderRegistry): BaseAnalytics =
        BaseAnalytics(analyticsProvidersDAO)

    fun provideBrazeClient(
        context: Context,
        deepLinkManager: DeepLinkManager,
    ): BrazeClient =
        BrazeClient(context, deepLinkManager)

    /**
     * Arguments are passed positionally, so reordering these parameters means reordering the
     * constructor call to match.
     */
    fun provideCaeEventTracker(
        lifecycleMonitorStore: LifecycleMonitorStore,
        application: Application,
        okHttpClient: OkHttpClient,
        caeProperties: BaseUrlProperties,
        caeBaseInfoProvider: SessionInfo,
        caeDeviceProvider: DeviceInfoCollector,
        caeEventProvider: EventTracker,
    ): CaeEventTracker =
        CaeEventTracker(
            lifecycleMonitorStore,
            application,
            okHttpClient,
            caeProperties,
            caeBaseInfoProvider,
            caeDeviceProvider,
            caeEventProvider,
        )

    /**
     * Returns the time-based implementation typed as the PerformanceInspector interface, so
     * callers see only the interface.
     */
    fun providePerformanceInspector(
        context: Context,
        analyticsProvidersDAO: AnalyticsProviderRegistry
    ): PerformanceInspector =
        TimePerformanceInspector(
            arrayListOf<PerformanceInspectorDispatcher>().apply {
                // A fresh BaseAnalytics is built over the same registry passed in. The time
                // inspector wraps this single dispatcher.
                add(CAEPerformanceDispatcher(BaseAnalytics(analyticsProvidersDAO), DoshPerformanceMetricsTranslator()))
            }
        )
}
