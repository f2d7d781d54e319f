/*
 * Action wrapping URL analytics data for tracking; it overrides no reduce.
 */
package dosh.core.redux.action

import dosh.core.model.UrlActionAnalytics

sealed class UrlAnalyticsAction : BaseDoshAction() {
  data class Track(val analytics: UrlActionAnalytics) : UrlAnalyticsAction()
}
