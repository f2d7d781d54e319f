/*
 * Shows or hides a border decoration for a pair of views. With a BorderStyle it sets a rounded,
 * stroked outline on borderView and a filled label behind borderText, both in the border color,
 * and makes them visible; with a null border both are set gone. Either view may be null and is
 * then skipped.
 */
package com.solsaren.poweredby.ui.utils

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.getDp
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import dosh.core.model.feed.BorderStyle
import dosh.core.theme.PoweredByDoshFontStyle

internal object BorderUtil {

    fun bindBorder(border: BorderStyle?, borderView: View?, borderText: TextView?, radius: Int) {
        if (border != null) {
            // Half the stroke width is taken off the radius, e.g. getDp values 16 for the radius
            // and 4 for the thickness give 14.
            val corners: Float = getDp(radius) - getDp(border.thickness).toFloat() / 2
            borderView?.let { view ->
                val shape = GradientDrawable()
                shape.cornerRadius = corners
                shape.setStroke(getDp(border.thickness), border.color.color(view.getContext()))
                view.background = shape
                view.visible()
            }
            borderText?.let { textView ->
                textView.text = border.text
                textView.setTypeface(PoweredByDoshFontStyle.Bold)
                textView.setTextColor(border.textColor.color(textView.getContext()))
                val shape = GradientDrawable()
                shape.setColor(border.color.color(textView.getContext()))
                // Radii come as x,y pairs for top-left, top-right, bottom-right and bottom-left,
                // so only the top-left and bottom-right corners of the label are rounded.
                shape.cornerRadii = floatArrayOf(corners, corners, 0f, 0f, corners, corners, 0f, 0f)
                textView.background = shape
                textView.visible()
            }
        } else {
            // A null border hides both views, whatever an earlier bind had shown.
            borderView?.gone()
            borderText?.gone()
        }
    }
}
