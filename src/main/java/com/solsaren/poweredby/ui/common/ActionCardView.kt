/*
 * Card holding a title with an optional icon, formatted body text and up to two action buttons.
 * Each setter shows or hides its own part, and a button click hands that button's UrlAction to the
 * caller's listener. Styling is applied once, at construction.
 */
package com.solsaren.poweredby.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import app.ui.binding.ActionPanelBinding
import com.solsaren.poweredby.ui.common.extensions.addRipple
import com.solsaren.client.extensions.getDp
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.setActionButtonText
import com.solsaren.poweredby.ui.common.extensions.setConstraintMinWidth
import com.solsaren.poweredby.ui.common.extensions.setFormattedText
import com.solsaren.poweredby.ui.common.extensions.setImageBase64
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import dosh.core.model.ActionButton
import dosh.core.model.Base64Image
import dosh.core.model.FormattedText
import dosh.core.model.UrlAction
import dosh.core.theme.PoweredByDoshDimension
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.PoweredByDoshUnit

class ActionCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {
    /**
     * Inside this apply block, cardElevation, radius and setCardBackgroundColor resolve to the
     * card itself, while the named views come from the binding.
     */
    private val binding = ActionPanelBinding.inflate(LayoutInflater.from(context), this).apply {
        primaryActionButton.setConstraintMinWidth(actionCardContainer, .5f, 20.getDp())

        cardElevation = 8.getDp().toFloat()
        radius = 14.getDp().toFloat()

        // Text colors are picked by lambdas and fonts by PoweredByDoshFontStyle weights: bold for
        // the title and buttons, medium for the body.
        messageText.setTextColor { darkText }
        messageText.setTypeface(PoweredByDoshFontStyle.Bold)

        body.setTextColor { mediumGray }
        body.setTypeface(PoweredByDoshFontStyle.Medium)

        primaryActionButton.background = PoweredByDoshIconFactory.getPrimaryButtonBackground(
            context, PoweredByDoshDimension(8f, PoweredByDoshUnit.DP)
        )
        primaryActionButton.setTypeface(PoweredByDoshFontStyle.Bold)

        secondaryActionButton.setTextColor { primary }
        secondaryActionButton.setTypeface(PoweredByDoshFontStyle.Bold)

        setCardBackgroundColor(ContextCompat.getColor(context, android.R.color.white))
    }

    fun setBodyText(body: FormattedText) {
        binding.body.setFormattedText(body)
    }

    /**
     * A null button hides it; a later non-null button makes it visible again.
     */
    fun setPrimaryActionButton(button: ActionButton?, clickListener: (UrlAction) -> Unit) {
        if (button != null) {
            binding.primaryActionButton.visibility = View.VISIBLE
            binding.primaryActionButton.setActionButtonText(button)
            // The lambda captures this button, so a click sends the action of the button passed in
            // the latest call.
            binding.primaryActionButton.setOnClickListener {
                clickListener(button.action)
            }
        } else {
            binding.primaryActionButton.gone()
        }
    }

    /**
     * Same show-or-hide rule as the primary button, but a ripple is also added each time a button
     * is set.
     */
    fun setSecondaryActionButton(button: ActionButton?, clickListener: (UrlAction) -> Unit) {
        if (button != null) {
            binding.secondaryActionButton.visibility = View.VISIBLE
            binding.secondaryActionButton.setActionButtonText(button)
            binding.secondaryActionButton.setOnClickListener {
                clickListener(button.action)
            }
            binding.secondaryActionButton.addRipple()
        } else {
            binding.secondaryActionButton.gone()
        }
    }

    fun setTitleIcon(titleIconBase64: Base64Image?) {
        // A null icon hides the view; a later non-null icon shows it again and replaces the image.
        if (titleIconBase64 != null) {
            binding.titleIcon.visibility = View.VISIBLE
            binding.titleIcon.setImageBase64(titleIconBase64)
        } else {
            binding.titleIcon.gone()
        }
    }

    /**
     * The title is set as plain text; only the body goes through formatted-text handling.
     */
    fun setTitleText(title: String) {
        binding.messageText.text = title
    }
}
