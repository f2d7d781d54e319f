/*
 * A small rounded text badge for a feed section. Each constructor sets the same padding, a rounded
 * GradientDrawable background, a medium typeface and the text size. bind shows the badge with the
 * pill's text and colors, or hides it when there is no pill. updateStyle recolors the drawable
 * created in the constructor rather than replacing it.
 */
package com.solsaren.poweredby.ui.feed.contentfeed.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.solsaren.poweredby.ui.common.extensions.getDp
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import dosh.core.model.feed.ContentFeedSectionPill
import dosh.core.theme.PoweredByDoshFontStyle

class ContentFeedSectionPillView : AppCompatTextView {
    constructor(context: Context) : super(context) {
        // 6 dp on the left and right, 2 dp on the top and bottom.
        setPadding(getDp(6), getDp(2), getDp(6), getDp(2))
        background = GradientDrawable().apply {
            cornerRadius = CORNER_RADIUS
        }

        setTypeface(PoweredByDoshFontStyle.Medium)
        // TextView.setTextSize(float) reads the value as sp, so this gives 10 sp.
        setTextSize(TEXT_SIZE)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setPadding(getDp(6), getDp(2), getDp(6), getDp(2))
        background = GradientDrawable().apply {
            cornerRadius = CORNER_RADIUS
        }

        setTypeface(PoweredByDoshFontStyle.Medium)
        setTextSize(TEXT_SIZE)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setPadding(getDp(6), getDp(2), getDp(6), getDp(2))
        background = GradientDrawable().apply {
            cornerRadius = CORNER_RADIUS
        }
        setTypeface(PoweredByDoshFontStyle.Medium)
        setTextSize(TEXT_SIZE)
    }

    private fun updateStyle(pill: ContentFeedSectionPill) {
        // A null color leaves the previous text color in place, so a reused view can keep an
        // earlier pill's color.
        pill.textColor?.let { textColor ->
            setTextColor(textColor.color(context))
        }

        pill.backgroundColor?.let { bgColor ->
            (background as? GradientDrawable)?.setColor(bgColor.color(context))
        }
    }

    fun bind(pill: ContentFeedSectionPill?) {
        if (pill != null) {
            visible()
            text = pill.text
            updateStyle(pill)
        } else {
            // With no pill, only gone() is called; the text and colors are left as they were.
            gone()
        }
    }

    companion object {
        private val CORNER_RADIUS = getDp(5).toFloat()
        private const val TEXT_SIZE = 10.0f
    }
}
