/*
 * Fans analytics calls out to the providers held by AnalyticsProvidersDAO. Each public method
 * wraps one provider call in a lambda and hands it to forEachProvider, which runs it on each
 * selected provider in turn. One track overload also takes a Provider filter. forEachProvider
 * resolves each filter entry to the first registered provider of the matching class, so an event
 * can reach only a subset of providers.
 */
package com.solsaren.client.analytics

import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.solsaren.client.analytics.providers.AnalyticsProvider
import com.solsaren.client.analytics.providers.AnalyticsProvidersDAO
import analytics.cae.CaeEventTracker
import com.solsaren.client.analytics.providers.LeanplumProvider
import com.solsaren.client.analytics.providers.MixPanelProvider
import com.solsaren.client.location.model.Location
import com.solsaren.client.log.providers.Provider
import com.google.common.base.Strings

open class AnalyticsService(
    private val credentialsProvider: CognitoCachingCredentialsProvider?,
    private val analyticsProviderDAO: AnalyticsProvidersDAO
) {

    open fun identifyUser(userId: String?) {
        // Null or empty IDs are dropped before any provider is called. The null check inside the
        // lambda is still needed because the compiler cannot smart-cast userId to non-null after
        // the Guava call.
        if (Strings.isNullOrEmpty(userId)) return
        forEachProvider(analyticsProviderDAO, op = { if (userId != null) it.identifyUser(userId) })
    }

    fun clearUser() {
        forEachProvider(analyticsProviderDAO, op = { it.clearUser() })
    }

    open fun updateLocation(location: Location?) {
        forEachProvider(analyticsProviderDAO, op = { it.updateLocation(location) })
    }

    fun log(event: String, parameters: Pair<String, Any?>) {
        forEachProvider(analyticsProviderDAO, op = { it.log(event, parameters) })
    }

    /**
     * Because eventName follows the vararg, it can only be passed by name; a null filter sends to
     * all providers, and leaving eventName out sends an empty name.
     */
    open fun track(
        filter: Array<Provider>? = null,
        vararg attributes: Pair<String, Any?>,
        eventName: String = ""
    ) {
        forEachProvider(analyticsProviderDAO, providers = filter, op = { it.track(eventName, *attributes) })
    }

    open fun track(eventName: String, vararg attributes: Pair<String, Any?>) {
        forEachProvider(analyticsProviderDAO, op = { it.track(eventName, *attributes) })
    }

    fun track(screen: Screen) {
        forEachProvider(analyticsProviderDAO, op = { it.track(screen) })
    }

    open fun setUserAttribute(emailAddress: String) {
        // The verified flag is always sent as false here, and the same array instance is passed to
        // every provider.
        val pairs = arrayOf<Pair<String, Any?>>(
            "primaryEmailAddress" to emailAddress,
            "primaryEmailVerified" to false
        )
        forEachProvider(
            analyticsProviderDAO,
            op = {
                it.setUserAttribute(pairs)
            }
        )
    }

    // Runs op on every provider, or only on the ones named in providers when given.
    internal fun forEachProvider(
        analyticsProviderDAO: AnalyticsProvidersDAO,
        providers: Array<Provider>? = null,
        op: (AnalyticsProvider) -> Unit
    ) {

        // A filter that is given but empty yields an empty list, so op never runs; a null filter
        // runs op on every provider instead.
        val list = if (providers != null) {
            providers.map {
                when (it) {
                    // Each Provider maps to the first registered instance of its class, or to null
                    // when none is registered; a Provider repeated in the filter runs op twice on
                    // that same instance.
                    Provider.CAE -> {
                        analyticsProviderDAO.analyticsProviders.firstOrNull { provider -> provider is CaeEventTracker  }
                    }
                    Provider.LEANPLUM -> {
                        analyticsProviderDAO.analyticsProviders.firstOrNull { provider -> provider is LeanplumProvider  }
                    }
                    Provider.MIXPANEL -> {
                        analyticsProviderDAO.analyticsProviders.firstOrNull { provider -> provider  is MixPanelProvider }
                    }
                }
            }
        } else {
            analyticsProviderDAO.analyticsProviders
        }

        // Nulls from unmatched filter entries are dropped; op runs in filter order when a filter
        // is given, otherwise in the DAO's list order.
        return list.filterNotNull().forEach(op)
    }
}
