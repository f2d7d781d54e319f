/*
 * Links a deep link to the content feed navigation it came from and dispatches the trigger to the
 * store. For push-permission links, it also registers a feed refresh that runs once permission is
 * enabled.
 */
package com.solsaren.poweredby.ui.feed

import dosh.core.deeplink.DeepLinkAction
import dosh.core.redux.action.FeedAction

internal class DeepLinkActionTriggeredFunction(
    private val deepLink: DeepLinkAction,
    private val model: FeedViewModel,
) : (DeepLinkAction.FeedNavigation.ContentFeed) -> Unit {
    override fun invoke(feedNavigation: DeepLinkAction.FeedNavigation.ContentFeed) {
        (deepLink as? DeepLinkAction.FeedNavigation)?.parentDeepLinkAction = feedNavigation

        model.store.dispatch(FeedAction.DeepLinkActionTrigger(feedNavigationAction = feedNavigation, deepLinkAction = deepLink))

        if (deepLink is DeepLinkAction.OSPushPermissions) {
            model.feedPushPermissionHelper?.apply {
                setPermissionEnabledCallback {
                    model.store.dispatch(FeedAction.Refresh(feedNavigationAction = feedNavigation))
                }
            }
        }
    }
}
