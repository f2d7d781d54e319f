/*
 * Hosts a horizontally scrolling, looping banner pager with a dot indicator, a loading shimmer and
 * an error panel, and switches among them. Each constructor inflates the same layout and wires the
 * pager, adapter, indicator and retry button the same way, so a setup change must be made in all
 * three. Adapter clicks pass through an anonymous BannerListener to the outer listener, which is
 * read at click time and so can be set after construction. Callers feed results through bind or
 * onError and control scrolling with startAutoScroll and stopAutoScroll.
 */
package com.solsaren.client.ui.main.offers.banners

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.solsaren.client.R
import com.solsaren.client.deeplink.DeepLinkAction
import com.solsaren.client.exceptions.BackendBusinessException
import com.solsaren.client.model.FeaturedContent
import com.solsaren.client.ui.common.extensions.gone
import com.solsaren.client.ui.common.extensions.visible

import kotlinx.android.synthetic.main.featured_offers.view.*

class BannersView : ConstraintLayout {

    // Adds a retry callback to the adapter's banner events, so one object receives everything this
    // view emits.
    interface Listener : BannerAdapter.BannerListener {
        fun onRetryClicked()
    }

    // Null until a host assigns it; every forwarding call uses a safe call, so events that occur
    // before assignment are dropped.
    var listener: Listener? = null
    // Assigned in each constructor rather than at declaration, because it captures the anonymous
    // listener that forwards to the listener property.
    private val adapter: BannerAdapter

    constructor(context: Context) : super(context)  {
        inflate(this.context, R.layout.featured_offers, this)
        loopRecyclerViewPager.layoutManager = LinearLayoutManager(this.context, LinearLayout.HORIZONTAL, false)
        adapter = BannerAdapter(this.context, object: BannerAdapter.BannerListener {
            override fun onPromoActionClicked(promo: FeaturedContent.AsPromo, action: DeepLinkAction) {
                listener?.onPromoActionClicked(promo, action)
            }

            override fun onUnlockClicked() {
                listener?.onUnlockClicked()
            }

            override fun onItemClicked(wrapperItem: BannerWrapper) {
                super.onItemClicked(wrapperItem)
            }

            override fun onOfferClicked(offer: FeaturedContent.AsOffer) {
                listener?.onOfferClicked(offer)
            }
        })
        loopRecyclerViewPager.adapter = adapter
        dotsIndicator.attach(loopRecyclerViewPager)
        errorRetryButton.setOnClickListener {
            listener?.onRetryClicked()
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)  {
        inflate(this.context, R.layout.featured_offers, this)
        loopRecyclerViewPager.layoutManager = LinearLayoutManager(this.context, LinearLayout.HORIZONTAL, false)
        adapter = BannerAdapter(this.context, object: BannerAdapter.BannerListener {
            override fun onPromoActionClicked(promo: FeaturedContent.AsPromo, action: DeepLinkAction) {
                listener?.onPromoActionClicked(promo, action)
            }

            override fun onUnlockClicked() {
                listener?.onUnlockClicked()
            }

            // Unlike the other callbacks, this one runs BannerAdapter.BannerListener's own
            // implementation instead of going to listener.
            override fun onItemClicked(wrapperItem: BannerWrapper) {
                super.onItemClicked(wrapperItem)
            }

            override fun onOfferClicked(offer: FeaturedContent.AsOffer) {
                listener?.onOfferClicked(offer)
            }
        })
        loopRecyclerViewPager.adapter = adapter
        dotsIndicator.attach(loopRecyclerViewPager)
        errorRetryButton.setOnClickListener {
            listener?.onRetryClicked()
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(this.context, R.layout.featured_offers, this)
        loopRecyclerViewPager.layoutManager = LinearLayoutManager(this.context, LinearLayout.HORIZONTAL, false)
        adapter = BannerAdapter(this.context, object: BannerAdapter.BannerListener {
            override fun onPromoActionClicked(promo: FeaturedContent.AsPromo, action: DeepLinkAction) {
                listener?.onPromoActionClicked(promo, action)
            }

            override fun onUnlockClicked() {
                listener?.onUnlockClicked()
            }

            override fun onItemClicked(wrapperItem: BannerWrapper) {
                super.onItemClicked(wrapperItem)
            }

            override fun onOfferClicked(offer: FeaturedContent.AsOffer) {
                listener?.onOfferClicked(offer)
            }
        })
        loopRecyclerViewPager.adapter = adapter
        dotsIndicator.attach(loopRecyclerViewPager)
        errorRetryButton.setOnClickListener {
            listener?.onRetryClicked()
        }
    }

    // Ends the loading state and shows the pager; an empty list still hides the error and shimmer,
    // leaving an empty pager.
    fun bind(wrappers: List<BannerWrapper>) {
        loopRecyclerViewPager.visible()
        errorView.gone()
        loadingShimmerLayout.stopShimmerAnimation()
        loadingShimmerLayout.gone()
        adapter.items = wrappers
    }

    // Mirrors bind: it hides the pager and shimmer and shows errorView, but keeps the adapter's
    // old items for a later bind.
    fun onError(error: Throwable) {
        errorView.visible()
        loadingShimmerLayout.stopShimmerAnimation()
        loadingShimmerLayout.gone()
        loopRecyclerViewPager.gone()
        errorMessage.text = extractErrorMessage(error)
    }

    // Only delegates to the pager; nothing in this class calls these two methods, so the host
    // decides when scrolling runs.
    fun startAutoScroll() {
        loopRecyclerViewPager.startAutoScroll()
    }

    fun stopAutoScroll() {
        loopRecyclerViewPager.stopAutoScroll()
    }

    // Uses the backend's display message only for a BackendBusinessException; any other throwable,
    // such as a network timeout, or a null message gets the generic fail_to_load_offers string.
    private fun extractErrorMessage(error: Throwable): String {
        return (error as? BackendBusinessException)?.displayMessage() ?: this.context.getString(R.string.fail_to_load_offers)
    }

}
