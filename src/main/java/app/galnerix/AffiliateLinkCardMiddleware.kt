/*
 * Specializes LinkCardMiddleware for the app's types. It passes its four dependencies unchanged to
 * the base constructor and adds no behaviour of its own.
 */
package app.galnerix

import analytics.LinkCardAnalytics
import app.gateway.AccountApi
import dosh.core.arch.redux.middleware.LinkCardMiddleware
import dosh.core.arch.utils.AffiliateManager

class AffiliateLinkCardMiddleware(
    private val networkAPI: AccountApi,
    private val linkCardAnalyticsService: LinkCardAnalytics,
    private val affiliateManager: AffiliateManager,
    private val linkCardTranslator: LinkCardTranslatorImpl
) : LinkCardMiddleware(
    networkAPI,
    linkCardAnalyticsService,
    affiliateManager,
    linkCardTranslator
)
