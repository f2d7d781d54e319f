/*
 * Shows a button made from an inflated image-and-text binding, which every constructor sets up
 * through initialize with a primary button background, bold text and 18 dp side padding. When
 * attributes are passed, three styled values turn on uniform text autosizing if all are positive;
 * otherwise the text is set to 16 sp. Each bind shows the view, sets its label and replaces its
 * click listener. One takes an IconActionButton model, loads its optional icon with Glide, passes
 * the model's action to the callback and hides the whole view for a null model; the other shows
 * text only.
 */
package com.solsaren.poweredby.ui.common

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import app.resources.StyleableIds
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.client.extensions.getDp
import com.solsaren.poweredby.ui.common.extensions.getSp
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.setAccessibilityText
import com.solsaren.poweredby.ui.common.extensions.setScaleMode
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import app.ui.binding.ImageTextItemBinding
import dosh.core.model.IconActionButton
import dosh.core.model.UrlAction
import dosh.core.theme.PoweredByDoshFontStyle

class IconActionButtonView : ConstraintLayout {

    /**
     * Assigned in initialize, which each constructor calls, so both bind methods can use it once
     * construction is done.
     */
    private lateinit var binding: ImageTextItemBinding

    constructor(context: Context) : super(context) {
        initialize(attrs = null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initialize(attrs)
    }

    fun bind(iconActionButton: IconActionButton?, onClickFunction: (UrlAction) -> Unit) {
        if (iconActionButton != null) {
            visible()
            // let yields null only when icon is null, since Glide's into returns its target, so
            // the also block below hides the icon view just for a model without an icon.
            iconActionButton.icon?.let { icon ->
                binding.iconActionButtonIcon.visible()
                // Clearing the drawable first keeps a reused view from showing the previous icon
                // while the new one loads.
                binding.iconActionButtonIcon.setImageDrawable(null)
                binding.iconActionButtonIcon.setAccessibilityText(icon.accessibilityText)
                Glide.with(binding.iconActionButtonIcon)
                    .load(icon.url)
                    .apply(RequestOptions().setScaleMode(icon.scalingMode))
                    .into(binding.iconActionButtonIcon)
            }.also { target ->
                if (target == null) {
                    binding.iconActionButtonIcon.gone()
                }
            }
            binding.iconActionButtonText.text = iconActionButton.title
            // Replaces any listener set by an earlier bind, so a click sends the action of the
            // model from this call.
            setOnClickListener {
                onClickFunction(iconActionButton.action)
            }
        } else {
            gone()
        }
    }

    /**
     * Simpler bind function that handles standard text properties
     */
    fun bind(text: String, onClick: () -> Unit) {
        visible()
        // This form has no image, so an icon left from an earlier model bind is hidden.
        binding.iconActionButtonIcon.gone()
        binding.iconActionButtonText.text = text
        setOnClickListener {
            onClick()
        }
    }

    fun initialize(attrs: AttributeSet?) {
        // Inflating with this view as parent attaches the layout's children directly to this
        // ConstraintLayout.
        binding = ImageTextItemBinding.inflate(LayoutInflater.from(context), this)
        with(binding.iconActionButtonText) {
            setTypeface(PoweredByDoshFontStyle.Bold)
        }
        background = PoweredByDoshIconFactory.getPrimaryButtonBackground(context)
        setPadding(18.getDp(), 0, 18.getDp(), 0)
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.IconActionButtonView)
            val autofitGranularity =
                typedArray.getInt(
                    StyleableIds.IconActionButtonView_textSizeUniformGranularity,
                    -1
                )
            val autofitMinTextSize =
                typedArray.getDimensionPixelSize(
                    StyleableIds.IconActionButtonView_textSizeUniformMinSize,
                    -1
                )
            val autofitMaxTextSize =
                typedArray.getDimensionPixelSize(
                    StyleableIds.IconActionButtonView_textSizeUniformMaxSize,
                    -1
                )
            // All three values default to -1, so autosizing turns on only when granularity, min
            // and max are each set to a positive value. The step size passed is one sp converted
            // to pixels.
            if (autofitGranularity > 0 && autofitMinTextSize > 0 && autofitMaxTextSize > 0) {
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                    binding.iconActionButtonText,
                    autofitMinTextSize,
                    autofitMaxTextSize,
                    1.getSp().toInt(),
                    TypedValue.COMPLEX_UNIT_PX
                )
            } else {
                binding.iconActionButtonText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            }
            // Recycling releases the TypedArray, so all attribute reads must come before this
            // line.
            typedArray.recycle()
        }
    }

}
