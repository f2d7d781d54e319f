/*
 * Builds a UrlAction from a URL-action fragment by parsing its URL through the given
 * DeepLinkManager and mapping its analytics. Extension forms on DeepLinkManager delegate to the
 * plain functions.
 */
package app.mapper

import app.feed.UrlActionDetails
import dosh.core.deeplink.DeepLinkManager
import dosh.core.model.UrlAction
import dosh.core.model.UrlActionAnalytics

object DeepLinkActionMapper {
    /**
     * Null action data gives null without calling the manager.
     */
    fun toUrlAction(deepLinkManager: DeepLinkManager, actionData: UrlActionDetails?): UrlAction? {
        if (actionData != null) {
            return buildUrlAction(deepLinkManager, actionData)
        }
        return null
    }

    fun buildUrlAction(deepLinkManager: DeepLinkManager, actionData: UrlActionDetails): UrlAction {
        val deepLinkAction = deepLinkManager.parse(actionData.url)
        val analytics: UrlActionAnalytics? = AnalyticsMapper.toAnalyticsFromUrlAction(actionData.analytic)
        return UrlAction(deepLinkAction = deepLinkAction, analytics = analytics)
    }

    /**
     * The receiver compiles to a first parameter, so without JvmName this extension would clash
     * with the plain function's JVM signature.
     */
    @JvmName("extensionToUrlAction")
    fun DeepLinkManager.toUrlAction(actionData: UrlActionDetails?): UrlAction? = toUrlAction(this, actionData)

    @JvmName("extensionBuildUrlAction")
    fun DeepLinkManager.buildUrlAction(actionData: UrlActionDetails): UrlAction = buildUrlAction(this, actionData)
}
