/*
 * Shows a loading placeholder row whose shimmer animates only while it is in use: the animation
 * starts when the view is attached to the window and stops when the holder is recycled.
 */
package feed.holders

import activity.ActivityFeedItem
import activity.ActivityFeedListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.ActivityNotificationLoadingItemBinding
import com.solsaren.client.R
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import dosh.cae.event.ImpressionMetadata

class ShimmerViewHolder(itemView: View) : ImpressionTrackingViewHolder<ActivityFeedItem.PlaceholderItem, ActivityFeedListener>(itemView) {

  /**
   * Placeholders report no impressions.
   */
  override fun getVisibleImpressions(): List<ImpressionMetadata>? = null

  private val binding = ActivityNotificationLoadingItemBinding.bind(itemView)
  private val shimmerLayout = binding.shimmerLayout

  override fun onViewAttachedToWindow(wrapperItem: ActivityFeedItem.PlaceholderItem) {
    super.onViewAttachedToWindow(wrapperItem)
    shimmerLayout.startShimmerAnimation()
  }

  override fun recycle() {
    super.recycle()
    // Stopping here means a recycled placeholder no longer animates until it is attached again.
    shimmerLayout.stopShimmerAnimation()
  }

  companion object {
    fun create(layoutInflater: LayoutInflater, parent: ViewGroup): ShimmerViewHolder {
      val view = layoutInflater.inflate(R.layout.activity_notification_loading_item, parent, false)
      return ShimmerViewHolder(view)
    }
  }
}
