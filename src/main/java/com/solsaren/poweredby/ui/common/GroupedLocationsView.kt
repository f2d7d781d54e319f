package com.solsaren.poweredby.ui.common

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import app.resources.LayoutIds
import com.solsaren.poweredby.ui.brand.participating.locations.ParticipatingLocationsUiModel
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.makeItFocusable
import com.solsaren.poweredby.ui.events.DialPhone

/**
 * A [LinearLayout] that displays grouped locations
 * for a brand.
 */
class GroupedLocationsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The last list bound. The new entries that equal this list's, up to the first that differs,
     * keep their views; the views from there on are removed and built again.
     */
    private var locationsInfo: List<ParticipatingLocationsUiModel.LocationInfo>? = null

    init {
        orientation = VERTICAL
        // The layout takes focus itself only when none of its children wants it.
        descendantFocusability = FOCUS_AFTER_DESCENDANTS
    }

    /**
     * Binds locations data to [GroupedLocationsView]
     * @param locationsInfo a list of parsable location data
     * @param callback called with the index of the location and the phone action
     * when a location's phone action is triggered
     * @param instantOffersIconFeatureAllowed when true, instant offers are
     * displayed
     * @param isAuthenticated when false, a different button is shown as a call
     * to action.
     * @param showSupportedCards When true, show supported cards for locations instead of amount back per item
     * @return the number of bound locations
     */
    fun bind(
        locationsInfo: List<ParticipatingLocationsUiModel.LocationInfo>,
        callback: (index: Int, phoneAction: DialPhone) -> Unit,
        instantOffersIconFeatureAllowed: Boolean,
        isAuthenticated: Boolean,
        showSupportedCards: Boolean
    ) = locationsInfo.let { locationsInfos ->
        if (locationsInfos.isEmpty()) {
            // An empty list hides the view and returns 0. The stored list is left as it was.
            gone()
            0
        } else {
            val kept = locationsInfos.zip(this.locationsInfo.orEmpty()).takeWhile { (new, old) -> new == old }.size
            // Each kept entry after the first has its divider above it.
            val firstRemoved = maxOf(2 * kept - 1, 0)
            removeViews(firstRemoved, childCount - firstRemoved)
            locationsInfos.forEachIndexed { index, locationInfo ->
                if (index >= kept) {
                    val view = BusinessInformationView(context)
                    view.run {
                        // The divider is inflated straight into this layout just before the
                        // location view is added, so it sits above every location except the
                        // first.
                        if (index != 0) {
                            // Only inflate a divider between each set of locations
                            View.inflate(
                                this@GroupedLocationsView.context,
                                LayoutIds.grouped_locations_divider,
                                this@GroupedLocationsView
                            )
                        }

                        // Disable the disappearing and change-appearing animations
                        layoutTransition = LayoutTransition().apply {
                            // Only the appearing and change-disappearing animations remain active.
                            disableTransitionType(LayoutTransition.DISAPPEARING)
                            disableTransitionType(LayoutTransition.CHANGE_APPEARING)
                        }

                        makeItFocusable(false)
                        this@GroupedLocationsView.addView(
                            this,
                            LayoutParams(
                                LayoutParams.MATCH_PARENT,
                                LayoutParams.WRAP_CONTENT
                            )
                        )
                        // Binding runs after addView, so the view is already attached when it is
                        // filled.
                        bind(
                            locationInfo,
                            instantOffersIconFeatureAllowed,
                            isAuthenticated,
                            showSupportedCards,
                        ) {
                            // Adds the position in the list, so the caller can tell which
                            // location's phone action fired.
                            callback(index, it)
                        }
                    }
                }
            }
            // Kept so the next bind can skip unchanged entries.
            this.locationsInfo = locationsInfos
            // Counts every entry in the list, including those skipped as unchanged.
            locationsInfos.size
        }
    }

}
