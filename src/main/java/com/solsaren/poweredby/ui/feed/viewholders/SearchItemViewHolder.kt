/*
 * Renders the feed's search bar header and animates it on every bind. The init block applies the
 * icon, colors and fonts once per holder, since they do not depend on the bound item. bind picks
 * one of three states from the search text and placeholder, and hides the one view that the chosen
 * branch returns. It then sets the card shadow and click handlers, and plays a 300 ms
 * fade-and-slide of the search card whose direction follows animateExit. getVisibleImpressions
 * reads lastWrapperItem from the base class and reports one impression for the search.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.animation.Animator
import android.animation.AnimatorSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.resources.LayoutIds2
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.client.extensions.getDp
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.makeItFocusable
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import com.solsaren.poweredby.ui.feed.search.SearchAnimatorHelper
import dosh.cae.event.ImpressionMetadata
import dosh.core.theme.PoweredByDoshFontStyle
import app.ui.binding.SearchItemBinding

/**
 * View holder for displaying the feed's search bar.
 */
internal class SearchItemViewHolder(itemView: View) :
        ImpressionTrackingViewHolder<FeedItemWrapper.HeaderItem.SearchBarItem, FeedListener>(itemView) {

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): SearchItemViewHolder {
            // The parent is passed only so that layout params are built; attachToRoot is false
            // because the RecyclerView attaches the row itself.
            val view = layoutInflater.inflate(LayoutIds2.searchItem, parent, false)
            return SearchItemViewHolder(view)
        }
    }

    private val binding: SearchItemBinding = SearchItemBinding.bind(itemView)

    private val searchValueTitle = binding.searchValueTitle
    private val searchValueText = binding.searchValueText
    private val searchValueClearButton = binding.searchValueClearButton
    private val searchPlaceHolder = binding.searchPlaceHolder
    private val searchCriteriaContainer = binding.searchCriteriaContainer
    private val searchView = binding.searchView
    private val searchIcon = binding.searchIcon

    init {
        itemView.makeItFocusable()

        searchIcon.setImageDrawable(PoweredByDoshIconFactory.getFeedSearchIcon(searchIcon.context))
        searchPlaceHolder.setTextColor { palette -> palette.lightGray }
        searchPlaceHolder.setTypeface(PoweredByDoshFontStyle.Regular)
        searchValueTitle.setTextColor { palette -> palette.mediumGray }
        searchValueTitle.setTypeface(PoweredByDoshFontStyle.Medium)
        searchValueText.setTextColor { palette -> palette.header }
        searchValueText.setTypeface(PoweredByDoshFontStyle.Medium)
    }

    /**
     * The outer set's 300 ms duration is applied to every child animator, so the helper's own
     * durations do not decide the timing.
     */
    private fun animateSearch(exit: Boolean) {
        val animatorSet = AnimatorSet()
        val animators = mutableListOf<Animator>()

        animators.add(searchIconAnimator(exit))

        animatorSet.playTogether(animators)
        animatorSet.duration = 300
        animatorSet.start()
    }

    /**
     * Despite its name, this animates searchView, the whole card: an alpha change plus a -10dp X
     * translation, driven by the inverted exit flag.
     */
    private fun searchIconAnimator(exit: Boolean): Animator {
        val animatorSet = AnimatorSet()
        val helper = SearchAnimatorHelper
        animatorSet.playTogether(
                helper.createAlphaAnimator(searchView, exit),
                helper.createTranslateAnimatorX(searchView, (-10).getDp(), !exit)
        )

        return animatorSet
    }

    override fun bind(wrapperItem: FeedItemWrapper.HeaderItem.SearchBarItem, listener: FeedListener) {
        super.bind(wrapperItem, listener)

        val search = wrapperItem.headerItem.search
        val searchText = wrapperItem.searchText

        // Show the value state of the search bar when search text is present: a title,
        // the value and a clear button. Otherwise show the placeholder text if there is one,
        // or hide the search criteria entirely.


        val viewList = when {
            // Text such as "pizza" takes this branch, but null or "" fall through. Each branch
            // returns the single view to hide; here that view is the placeholder.
            searchText.isNullOrEmpty().not() -> {
                searchValueTitle.text = search.feedValueTitle

                searchCriteriaContainer.visible()
                searchValueText.text = searchText
                searchValueClearButton.visible()
                searchValueTitle.visible()
                searchValueText.visible()
                searchPlaceHolder
            }
            // Reached only when there is no search text. The value views are hidden here because a
            // recycled holder may still show them from an earlier bind. The clear button is
            // returned, so it gets hidden.
            search.feedPlaceholder != null -> {
                searchCriteriaContainer.visible()
                searchPlaceHolder.text = search.feedPlaceholder
                searchPlaceHolder.visible()
                searchValueTitle.gone()
                searchValueText.gone()
                searchValueClearButton
            }
            else -> {
                // With no text and no placeholder, the whole criteria container is returned and
                // hidden.
                searchPlaceHolder.gone()
                searchCriteriaContainer
            }
        }

        // Hiding happens after the when, so each branch states its hidden view as its result
        // instead of hiding it inline.
        viewList.gone()

        // elevate the search card when a shadow is requested

        searchView.cardElevation = (if (wrapperItem.hasShadow) 15 else 0).getDp().toFloat()

        // Open the search deep link on tap, and clear the search criteria via the clear button.
        itemView.setOnClickListener { listener.onDeepLinkAction(search.urlAction) }
        // This handler is set on the button itself, apart from the deep-link handler on itemView.
        searchValueClearButton.setOnClickListener { listener.onClearSearch() }
        searchValueClearButton.makeItFocusable()

        // animate state change
        animateSearch(wrapperItem.animateExit)
    }

    /**
     * Returns null until an item with a search is bound; otherwise returns one impression carrying
     * the search's id and analytics.
     */
    override fun getVisibleImpressions(): List<ImpressionMetadata>? {
        return lastWrapperItem?.headerItem?.search?.let {
            listOf(ImpressionMetadata(it.id, CONTENT_FEED_ITEM_VIEW_EVENT_NAME, null, it.analytics))
        }
    }
}
