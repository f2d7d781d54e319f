/*
 * Shows a list of achievement results in a RecyclerView on top of LoadingAdapter, which picks
 * item, loading or empty rows through the create and bind hooks overridden here. Item rows show a
 * title, a description and an icon that Glide loads from a URL, or a local placeholder when there
 * is no icon. Loading rows run a shimmer animation that starts on bind and stops when the row is
 * recycled, so those two hooks must stay paired.
 */
package app.injection.profile

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DividerImageMessageBinding
import app.ui.binding.MessageTitleBinding
import app.ui.binding.ShimmerPlaceholderBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.setScaleMode
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import dosh.core.deeplink.DeepLinkManager
import dosh.core.model.user.Achievements
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.ui.loadingadapter.LoadingAdapter
import io.supercharge.shimmerlayout.ShimmerLayout

class AchievementsAdapter(
    context: Context,
    private val deepLinkManager: DeepLinkManager
) : LoadingAdapter<Achievements.Result, AchievementsAdapter.ShimmerViewHolder, AchievementsAdapter.ItemViewHolder>(
    context,
    1,
    false,
    true,
    null,
    deepLinkManager
) {
    /**
     * Loading row; bindLoadingViewHolder calls startShimmerAnimation() on its shimmer and onViewRecycled calls stopShimmerAnimation().
     */
    class ShimmerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ShimmerPlaceholderBinding.bind(itemView)

        val shimmerLayout: ShimmerLayout = binding.shimmerLayout
    }

    /**
     * Holds the achievement row views. Text color, font and size are set once in init, so binding
     * only has to set content.
     */
    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = DividerImageMessageBinding.bind(itemView)

        val image = binding.image
        val title = binding.title
        val message = binding.message

        init {
            title.setTextColor { primary }
            title.setTypeface(PoweredByDoshFontStyle.Medium)
            title.textSize = 14f

            message.setTextColor { darkGray }
            message.setTypeface(PoweredByDoshFontStyle.Regular)
            message.textSize = 13f
        }
    }

    /**
     * Empty-state row. Its title and message are private and only styled here, and nothing in this
     * adapter sets their text.
     */
    internal class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = MessageTitleBinding.bind(itemView)

        private val title = binding.title
        private val message = binding.message

        init {
            title.setTextColor { header }
            title.setTypeface(PoweredByDoshFontStyle.Medium)
            title.textSize = 18f

            message.setTextColor { mediumGray }
            message.setTypeface(PoweredByDoshFontStyle.Regular)
            message.textSize = 15f
        }
    }

    override fun createItemViewHolder(parent: ViewGroup): ItemViewHolder =
        ItemViewHolder(layoutInflater.inflate(R.layout.user_profile_achievement_item, parent, false))

    override fun createLoadingViewHolder(parent: ViewGroup): ShimmerViewHolder =
        ShimmerViewHolder(
            layoutInflater.inflate(R.layout.user_profile_achievement_item_loading, parent, false)
        )

    override fun createEmptyViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        EmptyViewHolder(layoutInflater.inflate(R.layout.user_profile_empty_item, parent, false))

    override fun bindItemViewHolder(
        deepLinkManager: DeepLinkManager,
        viewHolder: ItemViewHolder,
        item: Achievements.Result,
        position: Int
    ) {
        viewHolder.title.text = item.title
        viewHolder.message.text = item.description

        // A row may be reused from one that had a remote icon. Clearing its pending Glide request
        // first stops a late load from overwriting the placeholder set below.
        if (item.icon == null) {
            Glide.with(viewHolder.image).clear(viewHolder.image)
            // CENTER shows the placeholder drawable at its own size, because a missing icon brings
            // no scaling mode.
            viewHolder.image.scaleType = ImageView.ScaleType.CENTER
            viewHolder.image.setImageResource(R.drawable.achievement_place_holder)
        } else {
            // Glide shows the placeholder until the URL loads, then applies the icon's scalingMode
            // through setScaleMode.
            Glide.with(viewHolder.image)
                .load(item.icon?.url)
                .apply(
                    RequestOptions
                        .placeholderOf(R.drawable.achievement_place_holder)
                        .setScaleMode(item.icon?.scalingMode)
                )
                .into(viewHolder.image)
        }
    }

    /**
     * Runs for each loading row shown, and the animation keeps running until onViewRecycled stops
     * it.
     */
    override fun bindLoadingViewHolder(viewHolder: ShimmerViewHolder, position: Int) {
        viewHolder.shimmerLayout.startShimmerAnimation()
    }

    /**
     * Base handling runs first. Only shimmer rows get their animation stopped; item and empty rows are
     * left as they are.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is ShimmerViewHolder) holder.shimmerLayout.stopShimmerAnimation()
    }
}
