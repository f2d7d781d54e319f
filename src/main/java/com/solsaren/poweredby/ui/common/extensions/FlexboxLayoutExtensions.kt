/*
 * Fills a flex layout with one text view per descriptor. It can clear the existing children first
 * and sets a transparent 4dp-high divider. Each view is built in a fixed order: the pre-decorator
 * runs, then the descriptor is applied, then a 2dp right margin is set, then the post-decorator
 * runs. So the pre-decorator's settings can be overridden by the descriptor, and the
 * post-decorator has the last word.
 */
package com.solsaren.poweredby.ui.common.extensions

import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.flexbox.FlexboxLayout
import dosh.core.model.feed.Descriptor

internal fun FlexboxLayout.applyDescriptors(
    descriptors: List<Descriptor>?,
    cleanBeforeApply: Boolean = false,
    preDescriptorDecorator: (TextView) -> Unit = {},
    postDescriptorDecorator: (TextView) -> Unit = {}
) {
    if (cleanBeforeApply) {
        removeAllViews()
    }

    ShapeDrawable().apply {
        // The paint is transparent, so the divider only adds space and draws nothing visible.
        intrinsicHeight = 4.dp
        paint.color = Color.TRANSPARENT
    }.let(::setDividerDrawable)


    // A null list adds no views, but the divider is still set and any clearing has already
    // happened.
    descriptors?.map { descriptor ->
        AppCompatTextView(context).apply {
            preDescriptorDecorator(this)
            applyDescriptor(descriptor)
            updateMargin(right = 2.dp)
            postDescriptorDecorator(this)
        }
    }?.forEachIndexed { index, view ->
        ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
            marginEnd = 4.dp
        }.let { layoutParams ->
            addView(view, index, layoutParams)
        }
    }
}
