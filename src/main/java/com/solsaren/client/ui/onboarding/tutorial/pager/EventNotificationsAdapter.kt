/*
 * Displays event notifications in a RecyclerView from the adapter's own mutable copy of the list.
 * New rows are inserted through addNotification. Every bind fades the row in and loads its logo
 * with Glide, either from a URL or from an app asset path.
 */
package com.solsaren.client.ui.onboarding.tutorial.pager

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.solsaren.client.R
import dosh.sdk.model.system.EventNotification

class EventNotificationsAdapter(val notifications: List<EventNotification>)
    : RecyclerView.Adapter<EventNotificationsAdapter.EventNotificationViewHolder>() {

    /**
     * Copied so that insertions never change the list passed in, which may be the ViewModel's
     * notificationsList.
     */
    private val eventNotifications = notifications.toMutableList()

    override fun getItemCount(): Int = eventNotifications.size

    override fun onBindViewHolder(holder: EventNotificationViewHolder, position: Int) {
        holder.bind(eventNotifications[position])
        // Runs on every bind, so a recycled row scrolled back into view fades in again.
        holder.itemView.animateIntoView()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventNotificationViewHolder {
        val view = parent.inflate(R.layout.tutorial_event_notification_item, false)
        return EventNotificationViewHolder(view)
    }

    fun addNotification(position: Int, items: List<EventNotification>) {
        eventNotifications.addAll(position, items)
        // Reports the same position and count as addAll, so only the new rows are bound and
        // animated.
        notifyItemRangeInserted(position, items.size)
    }

    private fun View.animateIntoView() {
        val animation = AlphaAnimation(0.0f, 1.0f)
        animation.duration = FADE_DURATION
        startAnimation(animation)
    }

    /**
     * attachToRoot defaults to false because RecyclerView attaches item views itself; the parent
     * is passed only for layout params.
     */
    fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View {
        return LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
    }

    companion object {
        private const val FADE_DURATION = 500L
    }

    class EventNotificationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: EventNotification) {
            itemView.findViewById<TextView>(R.id.price).text = item.cashback

            itemView.findViewById<TextView>(R.id.message).text = item.body
            // Anything that is not a valid URL is treated as a path under the app's assets.
            if(URLUtil.isValidUrl(item.logo)) {
                Glide.with(itemView)
                        .load(item.logo)
                        .into(itemView.findViewById<ImageView>(R.id.event_logo))
            } else {
                Glide.with(itemView)
                        .load(Uri.parse("file:///android_asset/${item.logo}"))
                        .into(itemView.findViewById<ImageView>(R.id.event_logo))
            }
        }
    }
}
