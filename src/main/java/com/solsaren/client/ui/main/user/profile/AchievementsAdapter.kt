/*
 * Shows a user's achievements in a RecyclerView by supplying the create and bind hooks that the
 * loading adapter base class calls for its loading, item and empty rows. Each hook inflates its
 * own layout, and the holders look up their views once when they are built. Loading rows start a
 * shimmer when bound and stop it when recycled. Item rows show the title, the description and an
 * icon loaded with Glide, with a bundled placeholder when the achievement has no icon.
 */
package com.solsaren.client.ui.main.user.profile

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.solsaren.client.R
import com.solsaren.client.extensions.setScaleMode
import com.solsaren.client.model.Achievements
import com.solsaren.client.ui.common.loadingadapter.LoadingAdapter

import io.supercharge.shimmerlayout.ShimmerLayout

class AchievementsAdapter(context: Context) : LoadingAdapter<Achievements.Result, AchievementsAdapter.LoadingViewHolder, AchievementsAdapter.ItemViewHolder>(context, 1, false, true, null) {

    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Nullable because findViewById returns null when the inflated layout lacks this id, so
         * every use goes through a safe call.
         */
        val shimmerLayout: ShimmerLayout? = itemView.findViewById(R.id.shimmerLayout)
    }

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView? = itemView.findViewById(R.id.image)
        val title: TextView? = itemView.findViewById(R.id.title)
        val message: TextView? = itemView.findViewById(R.id.message)
    }

    class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun createLoadingViewHolder(parent: ViewGroup): LoadingViewHolder {
        /**
         * attachToRoot is false because RecyclerView adds the row view to the parent itself.
         */
        val view: View = layoutInflater.inflate(R.layout.user_profile_achievement_item_loading, parent, false)
        return LoadingViewHolder(view)
    }

    override fun createItemViewHolder(parent: ViewGroup): ItemViewHolder {
        val view: View = layoutInflater.inflate(R.layout.user_profile_achievement_item, parent, false)
        return ItemViewHolder(view)
    }

    override fun createEmptyViewHolder(parent: ViewGroup): RecyclerView.ViewHolder? {
        val view: View = layoutInflater.inflate(R.layout.user_profile_empty_item, parent, false)
        return EmptyViewHolder(view)
    }

    override fun bindLoadingViewHolder(viewHolder: LoadingViewHolder, position: Int) {
        // Started on every bind and stopped in onViewRecycled, so a reused loading holder does not
        // keep animating after it leaves the screen.
        viewHolder.shimmerLayout?.startShimmerAnimation()
    }

    /**
     * super runs first, then only loading holders are handled; item and empty holders get nothing
     * extra here.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is LoadingViewHolder) {
            holder.shimmerLayout?.stopShimmerAnimation()
        }
    }

    override fun bindItemViewHolder(viewHolder: ItemViewHolder, item: Achievements.Result, position: Int) {
        viewHolder.title?.text = item.title
        viewHolder.message?.text = item.description
        val image = item.icon
        if (image == null) {
            // No icon: show the local placeholder centered
            viewHolder.image?.let { Glide.with(it).clear(it) }
            // CENTER draws the placeholder at its own size without scaling it.
            viewHolder.image?.scaleType = ImageView.ScaleType.CENTER
            viewHolder.image?.setImageResource(R.drawable.achievement_place_holder)
        } else {
            // The placeholder stays visible until the URL loads, and the icon's own scalingMode is
            // turned into request options through setScaleMode.
            Glide.with(viewHolder.image!!)
                .load(image.url)
                .apply(RequestOptions
                    .placeholderOf(R.drawable.achievement_place_holder)
                    .setScaleMode(image.scalingMode))
                .into(viewHolder.image)
        }
    }
}
