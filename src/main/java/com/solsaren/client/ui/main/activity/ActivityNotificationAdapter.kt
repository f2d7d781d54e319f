/*
 * Feeds a RecyclerView list of activity notifications on top of LoadingAdapter, which chooses
 * between shimmering loading rows and real item rows. Each item row is bound by assigning its
 * Activity.Item to the holder's model, which fills the icon, title, description and timestamp and
 * hides the action button. bindItemViewHolder then checks the metadata subtype. Only link-card and
 * verify-email items show the button again, with a handler that calls the matching Listener
 * method. Both row kinds get the same bottom margin adjustment for the navigation bar, based on
 * their position.
 */
package com.solsaren.client.ui.main.activity

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.solsaren.client.R
import ui.extensions.setImageScaleType
import com.solsaren.client.model.Activity
import com.solsaren.client.model.LinkCardItemMetadata
import com.solsaren.client.model.ShareActivityItemMetadata
import com.solsaren.client.model.ShareMultiplierItemMetadata
import com.solsaren.client.model.VerifyEmailItemMetadata
import com.solsaren.client.ui.common.loadingadapter.LoadingAdapter
import com.solsaren.client.ui.util.StringUtils

import io.supercharge.shimmerlayout.ShimmerLayout

class ActivityNotificationAdapter(context: Context, private val listener: Listener) :
    LoadingAdapter<Activity.Item, ActivityNotificationAdapter.LoadingViewHolder, ActivityNotificationAdapter.ItemViewHolder>(context, 5) {

    class LoadingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val shimmerLayout: ShimmerLayout = view.findViewById(R.id.shimmerLayout)
    }

    override fun createLoadingViewHolder(parent: ViewGroup): LoadingViewHolder {
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.activity_notification_loading_item, parent, false)
        return LoadingViewHolder(view)
    }

    override fun bindLoadingViewHolder(viewHolder: LoadingViewHolder, position: Int) {
        // The extra padding comes from an integer resource and is applied the same way for loading
        // rows and item rows.
        setItemMarginForNavbar(viewHolder, position, viewHolder.itemView.resources.getInteger(R.integer.navigation_bar_bottom_padding_for_layout))
        // Started on every bind, so a recycled loading row shimmers again.
        viewHolder.shimmerLayout.startShimmerAnimation()
    }

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val icon: ImageView = itemView.findViewById(R.id.icon)
        private val title: TextView = itemView.findViewById(R.id.title)
        private val description: TextView = itemView.findViewById(R.id.description)
        private val timestamp: TextView = itemView.findViewById(R.id.timestamp)
        private var actionButton: TextView = itemView.findViewById(R.id.button)

        private fun hide(view: View) {
            view.visibility = View.GONE
        }

        private fun show(view: View) {
            view.visibility = View.VISIBLE
        }

        /**
         * The setter does all the view binding. If the value or its metadata is null, nothing is
         * touched, and a recycled holder keeps the previous row's content.
         */
        internal var model: Activity.Item? = null
            set(value) {
                field = value
                value?.metadata?.let {
                    val image = it.icon
                    // Without an icon the view is set to GONE, so the row collapses instead of
                    // leaving an empty gap.
                    if (image != null) {
                        show(icon)
                        // The scale type comes from the metadata before Glide loads the URL, so
                        // the image is drawn with it from the start.
                        icon.setImageScaleType(image.scalingMode)
                        Glide.with(icon.context)
                            .load(image.url)
                            .apply(RequestOptions().dontAnimate())
                            .into(icon)
                            ?: hide(icon)
                    } else {
                        hide(icon)
                    }

                    val titleString = it.title
                    if (titleString != null) {
                        title.text = titleString
                        show(title)
                    } else {
                        hide(title)
                    }

                    description.text = it.description
                    timestamp.text = StringUtils.formatDate(it.timestamp, itemView.context)
                    // The button is always hidden here, so a recycled row never keeps another
                    // item's button; bindItemViewHolder shows it again where needed.
                    hide(actionButton)
                }
            }

        /**
         * Each call replaces the click listener, so a reused holder's button only runs the current
         * item's handler.
         */
        internal fun setButtonAction(title: String,
                            listener: () -> Unit
        ) {
            actionButton.text = title
            actionButton.setOnClickListener { listener() }
            show(actionButton)
        }
    }

    override fun createItemViewHolder(parent: ViewGroup): ItemViewHolder {
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.activity_notification_row_item, parent, false)
        return ItemViewHolder(view)
    }

    override fun bindItemViewHolder(viewHolder: ItemViewHolder, item: Activity.Item, position: Int) {
        setItemMarginForNavbar(viewHolder, position, viewHolder.itemView.resources.getInteger(R.integer.navigation_bar_bottom_padding_for_layout))
        // This must come before setButtonAction, because the model setter hides the button; in the
        // reverse order the button would stay hidden.
        viewHolder.model = item
        item.metadata?.let {
            // ShareMultiplier and ShareActivity metadata, and any other subtype, leave the button
            // hidden.
            when (it) {
                is LinkCardItemMetadata -> {
                    viewHolder.setButtonAction(it.buttonTitle) { listener.showLinkCard() }
                }
                is VerifyEmailItemMetadata -> {
                    // The verify-email row passes its own emailId, so each row resends for its own
                    // address.
                    viewHolder.setButtonAction(it.buttonTitle) { listener.resendEmailVerification(it.emailId) }
                }
                is ShareMultiplierItemMetadata -> {
                }
                is ShareActivityItemMetadata -> {
                }
            }
        }
    }

    /**
     * Implemented by the screen that owns the list; the button handlers here call showLinkCard and
     * resendEmailVerification.
     */
    interface Listener {
        fun showLinkCard()
        fun resendEmailVerification(email: String)
        fun cashBackMultiplier()
        fun shareActivity()
    }
}
