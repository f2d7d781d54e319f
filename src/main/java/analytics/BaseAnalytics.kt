/*
 * Fans each analytics call out to the providers held by the registry given at construction,
 * routing every call through forEachProvider. Most methods target every provider.
 * trackEventFiltered can narrow delivery to chosen provider types. setUserId drops null or empty
 * ids before any provider is called.
 */
package analytics

import analytics.cae.CaeEventTracker
import cae.CaeType
import dosh.core.Location

open class BaseAnalytics constructor(
    private val analyticsProviderDAO: AnalyticsProviderRegistry
) {

    fun resetProviders() = forEachProvider(analyticsProviderDAO) {
        it.reset()
    }

    /**
     * When providers is null, every registered provider is used. Otherwise each CAE entry resolves
     * to the first CaeEventTracker in the registry and unresolved entries are dropped, so an empty
     * array reaches no provider and a repeated CAE calls the same tracker twice.
     */
    fun forEachProvider(
        analyticsProviderDAO: AnalyticsProviderRegistry,
        providers: Array<CaeType>? = null,
        op:(provider:AnalyticsProvider) -> Unit
    ) {
        val targetProviders = providers?.mapNotNull {
            when (it) {
                CaeType.CAE -> analyticsProviderDAO.analyticsProviders.firstOrNull { it is CaeEventTracker }
            }
        } ?: analyticsProviderDAO.analyticsProviders

        // Iterate over a copy of the targetProviders list
        val targetProvidersCopy = targetProviders.toList()

        targetProvidersCopy.forEach {
            op(it!!)
        }
    }

    open fun setUserId(userId: String?) {
        if(userId == null) {
            return
        }
        if(userId.isEmpty()) {
            return
        }
        forEachProvider(analyticsProviderDAO) {
            it.setUserId(userId)
        }

    }

    /**
     * The verified flag is always sent as false, together with the given address, as user
     * attributes on every provider.
     */
    open fun setPrimaryEmail(emailAddress: String) {
        val props = arrayOf(
            Pair("primaryEmailAddress", emailAddress),
            Pair("primaryEmailVerified", false)
        )
        forEachProvider(analyticsProviderDAO) {
            it.setUserAttributes(*props)
        }
    }

    open fun trackEvent(eventName: String, vararg attributes: Pair<String, Any?>) = forEachProvider(analyticsProviderDAO) {
        it.trackEvent(eventName, *attributes)
    }

    open fun trackScreen(screen: ScreenEvent) = forEachProvider(analyticsProviderDAO) {
        it.trackScreen(screen)
    }

    /**
     * Because the vararg attributes comes before it, eventName must be passed by name at call
     * sites.
     */
    open fun trackEventFiltered(filter: Array<CaeType>?, vararg attributes: Pair<String, Any?>, eventName: String) = forEachProvider(analyticsProviderDAO, filter) {
        it.trackEvent(eventName, *attributes)
    }

    open fun logError(message: String, code: String, severity: String, vararg attributes: Pair<String, Any?>) = forEachProvider(analyticsProviderDAO) {
        it.logError(message, code, severity, *attributes)
    }

    open fun setLocation(location: Location?) = forEachProvider(analyticsProviderDAO) {
        it.setLocation(location)
    }

    companion object
}
