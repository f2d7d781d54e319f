/*
 * Holds the providers that BaseAnalytics iterates when it fans out calls.
 */
package analytics

open class AnalyticsProviderRegistry(open val analyticsProviders: List<AnalyticsProvider>)
