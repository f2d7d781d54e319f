/*
 * Shows a share panel with a green button frame, label and icon, plus an optional title and
 * description with a divider. The init block styles each view from the common theme colors and
 * fonts. After that, callers toggle the two visibility groups through the boolean properties and
 * set the label text, its color and the click action.
 */
package com.solsaren.poweredby.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.makeItFocusable
import com.solsaren.poweredby.ui.common.extensions.setColorFilter
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle
import ui.binding.ShareButtonBinding

/**
 * Share button with an optional title and description.
 */
class ShareButton
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = ShareButtonBinding.inflate(LayoutInflater.from(context), this)

    // Shows or hides the frame, label and icon as one group.
    var isShareButtonVisible: Boolean = true
        set(value) {
            field = value

            if (value) {
                binding.shareButtonFrame.visible()
                binding.shareButtonText.visible()
                binding.shareButtonIcon.visible()
            } else {
                binding.shareButtonFrame.gone()
                binding.shareButtonText.gone()
                binding.shareButtonIcon.gone()
            }
        }
    // The initial value does not run the setter, so the divider, title and description keep the
    // visibility from the inflated layout until this property is assigned.
    var isShareDescriptionVisible: Boolean = false
        set(value) {
            field = value

            if (value) {
                binding.shareBottomDivider.visible()
                binding.shareTitle.visible()
                binding.shareDescription.visible()
            } else {
                binding.shareBottomDivider.gone()
                binding.shareTitle.gone()
                binding.shareDescription.gone()
            }
        }

    init {
        binding.shareButtonFrame.makeItFocusable(false)
        // The background comes from the factory in the common green, built with the inflated
        // root's context.
        binding.shareButtonFrame.background = PoweredByDoshIconFactory.getButtonBackground(
            binding.root.context, color = PoweredByDoshCommonColors.GREEN
        )

        // Each color lambda picks one entry from the color set the extension supplies, so the
        // view's color follows that set rather than a fixed value.
        binding.shareButtonIcon.setColorFilter { colors ->
            colors.darkText
        }
        binding.shareTitle.setTextColor {
            it.header
        }
        binding.shareTitle.setTypeface(PoweredByDoshFontStyle.Bold)

        binding.shareButtonText.setTextColor {
            it.darkText
        }
        binding.shareButtonText.setTypeface(PoweredByDoshFontStyle.Medium)

        binding.shareDescription.setTextColor {
            it.mediumGray
        }
        binding.shareDescription.setTypeface(PoweredByDoshFontStyle.Regular)
    }

    // Only the icon is hidden; a later assignment of true to isShareButtonVisible shows it again.
    fun hideShareIcon() {
        binding.shareButtonIcon.gone()
    }

    // Replaces any earlier listener; clicks are taken on the frame, not on the label or the icon.
    fun setOnShareButtonClickListener(onClick: () -> Unit) {
        binding.shareButtonFrame.setOnClickListener { onClick() }
    }

    fun updateShareButtonText(shareText: String) {
        binding.shareButtonText.text = shareText
    }

    // Takes a color resource id, not a color value, and resolves it against this view's context;
    // the result overrides the themed color set in init.
    fun updateShareButtonTextColor(@ColorRes colorRes: Int) {
        val replaceOfferColor = ContextCompat.getColor(context, colorRes)
        binding.shareButtonText.setTextColor(replaceOfferColor)
    }
}
