/*
 * Renders a list of participating locations, or an empty state with a title and message when the
 * list is empty, plus a load-more button. The constructor inflates the layout and styles the empty
 * state and the button once. After that, bind can be called repeatedly with new models. The click
 * callback for the button is stored by onLoadMore and read at click time, so it can be set before
 * or after bind.
 */
package com.solsaren.poweredby.ui.brand.participating.locations

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.makeItFocusable
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.events.DialPhone
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.ui.binding.GroupedLocationsBinding
import dosh.core.BuildConfig
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle

class ParticipatingLocationsView(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * The layout is inflated into this FrameLayout, so the binding is built from child 0. That is
     * the inflated root.
     */
    private val binding = run {
        inflate(context, LayoutIds.participatingLocations, this)
        GroupedLocationsBinding.bind(getChildAt(0))
    }

    /**
     * Stays null until onLoadMore is called. Clicks made before then do nothing.
     */
    private var onLoadMoreCallback: (() -> Unit)? = null

    init {
        setupEmptyState()
        setupLoadMoreButton()
        // This view takes focus only if none of its descendants, such as the focusable load-more
        // button, want it.
        descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
    }

    private fun setupEmptyState() {
        with(binding.emptyState) {
            emptyStateImage.setImageResource(DrawableIds.emptyStateIcon)
            emptyStateTitle.setTextColor { header }
            emptyStateTitle.setTypeface(PoweredByDoshFontStyle.Medium)
            emptyStateMessage.setTextColor { mediumGray }
            emptyStateMessage.setTypeface(PoweredByDoshFontStyle.Regular)
        }
    }

    private fun setupLoadMoreButton() {
        with(binding.loadMoreButton) {
            makeItFocusable()
            setOnClickListener { onLoadMoreCallback?.invoke() }
            // SDK builds use the theme's primary colour. Other builds use a fixed blue.
            if (BuildConfig.IS_SDK)
                setTextColor { primary }
            else
                setTextColor(PoweredByDoshCommonColors.BLUE)

            setTypeface(PoweredByDoshFontStyle.Medium)
        }
    }

    /**
     * Returns the value from the locations view's bind, or 0 when the list is empty. The
     * per-location callback is passed straight through to that view.
     */
    fun bind(
        uiModel: ParticipatingLocationsUiModel,
        callback: (locationPosition: Int, dialPhone: DialPhone) -> Unit
    ): Int {
        var locationLastPos = 0
        when {
            uiModel.locationsInfo.isEmpty() -> {
                with(binding.emptyState.root) { visible() }
                // The first element of the pair is the title resource and the second is the
                // message resource.
                uiModel.emptyStatusMessage.let { (titleResId, messageResId) ->
                    with(binding) {
                        emptyState.emptyStateTitle.setText(titleResId)
                        emptyState.emptyStateMessage.setText(messageResId)
                    }
                }

                binding.locations.gone()
            }
            else -> {
                with(binding.emptyState.root) { gone() }
                with(binding.locations) {
                    visible()
                    locationLastPos = bind(
                        uiModel.locationsInfo,
                        callback,
                        uiModel.instantOffersIconFeatureAllowed,
                        uiModel.isAuthenticated,
                        uiModel.showSupportedCards
                    )
                }
            }
        }

        // The button's visibility depends only on loadMoreButtonEnabled. It can therefore show
        // alongside the empty state.
        if (uiModel.loadMoreButtonEnabled)
            with(binding.loadMoreButton) { visible() }
        else
            with(binding.loadMoreButton) { gone() }
        return locationLastPos
    }

    fun onLoadMore(callback: () -> Unit) {
        onLoadMoreCallback = callback
    }
}
