/*
 * Supplies the activity feed's view holders. The adapter hands GenericAdapter a map from each
 * ActivityFeedItem subclass to a lambda that builds that subclass's holder from a parent
 * ViewGroup, using the inherited layoutInflater.
 */
package activity

import android.content.Context
import android.view.ViewGroup
import dosh.core.deeplink.DeepLinkManager
import dosh.core.ui.common.adapter.GenericAdapter
import dosh.core.ui.common.adapter.GenericViewHolder
import feed.holders.CaptionedImageViewHolder
import feed.holders.ClassicImageViewHolder
import feed.holders.NotificationRowViewHolder
import feed.holders.ShimmerViewHolder
import java.util.HashMap

class ActivityFeedAdapter(
    context: Context,
    listener: ActivityFeedListener,
    private val deepLinkManager: DeepLinkManager
)
    : GenericAdapter<ActivityFeedItem, ActivityFeedListener>(context, listener) {

    /**
     * A new map is built on each call, with one entry for each of the four ActivityFeedItem
     * subclasses. A subclass added later has no holder creator here until an entry is put for it.
     */
    override fun getViewHolderCreators(): MutableMap<Class<out ActivityFeedItem>, (parent: ViewGroup) -> GenericViewHolder<out ActivityFeedItem, out ActivityFeedListener>> {
        return HashMap<Class<out ActivityFeedItem>, (ViewGroup) -> GenericViewHolder<out ActivityFeedItem, out ActivityFeedListener>>().apply {
            put(ActivityFeedItem.PlaceholderItem::class.java) { parent -> ShimmerViewHolder.create(layoutInflater, parent) }
            // Only the notification holder is given the DeepLinkManager that this adapter holds.
            put(ActivityFeedItem.Notification::class.java) { parent ->
                NotificationRowViewHolder.create(layoutInflater, parent, deepLinkManager)
            }
            put(ActivityFeedItem.ContentCardClassic::class.java) { parent -> ClassicImageViewHolder.create(layoutInflater, parent) }
            put(ActivityFeedItem.ContentCardCaptionedImage::class.java) { parent -> CaptionedImageViewHolder.create(layoutInflater, parent) }
        }
    }

}
