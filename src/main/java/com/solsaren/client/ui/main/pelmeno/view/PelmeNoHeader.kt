/*
 * Custom header view that shows a cash-back progress summary from a PelmeNoHeaderUiModel. The init
 * block sets the text colors, fonts and sizes once, and bind only replaces the texts and the
 * progress weight, so any restyling belongs in init. A null model hides the whole view, and a
 * non-null one makes it visible again, so the same instance can be rebound as data changes.
 */
package com.solsaren.client.ui.main.pelmeno.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintLayout
import app.renlario.PelmeNoHeaderUiModel
import app.theme.colors.ColorPalette
import app.ui.binding.CashBackProgressBinding
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.setBackgroundColor
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import dosh.core.theme.PoweredByDoshFontStyle

class PelmeNoHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Public only for tests. It is inflated with attach set to true, so the layout's views become
     * direct children of this ConstraintLayout.
     */
    @VisibleForTesting
    val binding = CashBackProgressBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.title.apply {
            setTextColor { it.header }
            setTypeface(PoweredByDoshFontStyle.Bold)
            // The textSize setter takes scaled pixels, so these sizes follow the user's font
            // scale.
            textSize = 16f
        }

        binding.step.apply {
            setTextColor { it.darkText }
            setTypeface(PoweredByDoshFontStyle.Medium)
            textSize = 12f
        }

        binding.complete.apply {
            setTextColor { it.header }
            setTypeface(PoweredByDoshFontStyle.Bold)
            textSize = 24f
        }

        binding.description.apply {
            setTextColor { it.darkText }
            setTypeface(PoweredByDoshFontStyle.Medium)
            textSize = 12f
        }

        binding.separator.setBackgroundColor(ColorPalette.silver)
    }

    fun bind(uiModel: PelmeNoHeaderUiModel?) {
        if (uiModel == null) {
            gone()
            return
        }

        visible()
        binding.apply {
            title.text = uiModel.titleText
            step.text = uiModel.stepText
            complete.text = uiModel.completeText
            (progress.layoutParams as? LinearLayout.LayoutParams)?.weight = uiModel.progress.toFloat()
            // Needed because changing layoutParams in place does not start a new layout pass by
            // itself.
            progress.requestLayout()
            description.text = uiModel.descriptionText
        }
    }
}
