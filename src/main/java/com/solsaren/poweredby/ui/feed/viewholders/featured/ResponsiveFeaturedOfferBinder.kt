/*
 * Binder for the responsive callout: it runs the parent's setup, then recolors the callout and
 * offer texts with lambda-selected colors.
 */
package com.solsaren.poweredby.ui.feed.viewholders.featured

import android.view.View
import com.solsaren.poweredby.ui.common.extensions.setTextColor

internal class ResponsiveFeaturedOfferBinder(itemView: View, calloutType: FeaturedItemCalloutViewHolder.CalloutType) : DefaultFeaturedOfferBinder(itemView, calloutType) {

    override fun initialize() {
        // The super call comes first so these colors replace the ones the parent sets.
        super.initialize()
        calloutTitle.setTextColor { header }
        calloutPreface.setTextColor { darkText }
        calloutSubtitle.setTextColor { darkText }
        offerTitle.setTextColor { darkText }
        offerSubtitle.setTextColor { mediumGray }
    }
}
