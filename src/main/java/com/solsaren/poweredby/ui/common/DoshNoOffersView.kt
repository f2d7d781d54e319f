/*
 * Vertical, centred empty-state layout that inflates an image, title, subtitle and retry button
 * from a layout resource, then styles them from the theme. The four children are looked up by id
 * right after inflation, so the layout resource must contain all four ids. Styling runs only after
 * every field is assigned. The image and the click handling of the retry button are left to
 * callers.
 */
package com.solsaren.poweredby.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.resources.LayoutIds2
import app.resources.ResourceIds
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import dosh.core.theme.PoweredByDoshFontStyle

class DoshNoOffersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val emptyImage: ImageView
    val emptyTitle: TextView
    val emptySubtitle: TextView
    val emptyRetryButton: TextView

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // Inflates with this view as the parent, so the views found below are this layout's own
        // content.
        inflate(context, LayoutIds2.no_offers_view, this)
        emptyImage = findViewById(ResourceIds.emptyImage)
        emptyTitle = findViewById(ResourceIds.emptyTitle)
        emptySubtitle = findViewById(ResourceIds.emptySubtitle)
        emptyRetryButton = findViewById(ResourceIds.emptyRetryButton)

        setupViews()
    }

    private fun setupViews() {
        // Text colours come from theme palette lambdas; the retry button keeps its layout text
        // colour and only gets a font and a background here.
        emptyTitle.setTextColor { primary }
        emptyTitle.setTypeface(PoweredByDoshFontStyle.Medium)
        emptySubtitle.setTextColor { header }
        emptySubtitle.setTypeface(PoweredByDoshFontStyle.Regular)

        emptyRetryButton.setTypeface(PoweredByDoshFontStyle.Medium)
        emptyRetryButton.background = PoweredByDoshIconFactory.getPrimaryButtonBackground(emptyRetryButton.context)
    }
}
