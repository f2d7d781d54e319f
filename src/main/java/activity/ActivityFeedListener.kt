/*
 * Combines the generic list listener and impression tracking with callbacks for dismissal, email
 * submission and deep link clicks.
 */
package activity

import com.solsaren.poweredby.ui.tracking.ImpressionTrackerListener
import dosh.core.deeplink.DeepLinkAction
import com.solsaren.client.ui.common.genericadapter.GenericListener

interface ActivityFeedListener : GenericListener<ActivityFeedItem>, ImpressionTrackerListener {

    fun onDismissed()

    fun onEmailSubmitted(email: String)

    fun onDeepLinkClicked(action: DeepLinkAction)
}
