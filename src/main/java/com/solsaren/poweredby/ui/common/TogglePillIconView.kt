/*
 * Renders a rounded pill that holds an optional icon and a label from a TogglePillIcon model. The
 * constructors set horizontal padding, inflate the layout into the view itself and give the label
 * a medium font. bind then restyles the background, the icon and the text in turn, so one view can
 * be rebound with new data. The icon and the label share the model's current tint.
 */
package com.solsaren.poweredby.ui.common

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.setAccessibleText
import com.solsaren.poweredby.ui.common.extensions.setColor
import com.solsaren.poweredby.ui.common.extensions.setColorFilter
import com.solsaren.poweredby.ui.common.extensions.setImageBase64
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import dosh.core.model.feed.TogglePillIcon
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.dp
import ui.binding.TogglePillIconBinding

class TogglePillIconView : ConstraintLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Both shorter constructors delegate here, so padding, layout inflation and the font are
     * always set up before bind can be called.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val padding = 12.dp.toPixels(context).toInt()
        setPadding(padding, 0, padding, 0)
        binding = TogglePillIconBinding.inflate(LayoutInflater.from(context), this)
        binding.text.setTypeface(PoweredByDoshFontStyle.Medium)
    }

    val binding: TogglePillIconBinding

    private fun bindBackground(data: TogglePillIcon) {
        background = GradientDrawable().apply {
            setColor(context, data.currentBackground)
            cornerRadius = 6.dp.toPixels(context)
        }
    }

    private fun bindIcon(data: TogglePillIcon) {
        // A null icon hides the image view. Otherwise the view is made visible again, since an
        // earlier bind may have hidden it, and the icon is decoded from Base64 and tinted.
        data.icon?.let { icon ->
            binding.icon.visible()
            binding.icon.setImageBase64(icon)
            binding.icon.setColorFilter(data.currentTint)
        } ?: binding.icon.gone()
    }

    private fun bindText(data: TogglePillIcon) {
        binding.text.setAccessibleText(data.text)
        binding.text.setTextColor(data.currentTint)
    }

    fun bind(data: TogglePillIcon) {
        bindBackground(data)
        bindIcon(data)
        bindText(data)
    }
}
