/*
 * Wraps a list of analytics providers in one open holder class.
 */
package com.solsaren.client.analytics.providers

open class AnalyticsProvidersDAO(val analyticsProviders: List<AnalyticsProvider>)
