/*
 * A draggable card that renders one toast at a time. All three constructors inflate the same
 * binding, set the drag direction to UP and pass the card to WindowInsetsHelper as the top view.
 * They also give the title and body the medium typeface. bind fills the card: alert toasts get a
 * title colored from the palette, a gray formatted body and a white card. Other toasts follow the
 * light or dark theme, and the icon shows for every type except PLAIN.
 */
package com.solsaren.poweredby.ui.toast

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import app.resources.ColorPalette
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.DraggableScrollView
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.invisible
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.extensions.markOtBold
import com.solsaren.poweredby.ui.common.extensions.setFormattedText
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.utils.WindowInsetsHelper
import dosh.core.model.ToastTheme
import dosh.core.model.ToastType
import dosh.core.model.toast.AlertToastInfo
import dosh.core.model.toast.ToastInfo
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.PoweredByDoshTheme
import ui.binding.ToastViewBinding

class ToastView : DraggableScrollView {

    /**
     * Assigned in every constructor; every view the toast shows is reached through it.
     */
    private val binding: ToastViewBinding

    constructor(context: Context) : super(context) {
        binding = ToastViewBinding.inflate(LayoutInflater.from(context), this)
        // Set in every constructor, so the card drags upward whichever constructor is used.
        direction = Direction.UP

        WindowInsetsHelper().apply {
            topViewForInsets = binding.rootCard
            handleInsets(this@ToastView, false)
        }
        binding.title.setTypeface(PoweredByDoshFontStyle.Medium)
        binding.toastBody.setTypeface(PoweredByDoshFontStyle.Medium)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = ToastViewBinding.inflate(LayoutInflater.from(context), this)
        direction = Direction.UP

        WindowInsetsHelper().apply {
            topViewForInsets = binding.rootCard
            handleInsets(this@ToastView, false)
        }
        binding.title.setTypeface(PoweredByDoshFontStyle.Medium)
        binding.toastBody.setTypeface(PoweredByDoshFontStyle.Medium)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = ToastViewBinding.inflate(LayoutInflater.from(context), this)
        direction = Direction.UP

        WindowInsetsHelper().apply {
            topViewForInsets = binding.rootCard
            handleInsets(this@ToastView, false)
        }
        binding.title.setTypeface(PoweredByDoshFontStyle.Medium)
        binding.toastBody.setTypeface(PoweredByDoshFontStyle.Medium)
    }

    fun bind(toastInfo: ToastInfo, onDismiss: () -> Unit) {
        // Invisible rather than gone keeps the view in layout, so ToastManager's pre-draw listener
        // can still fire before the slide-in.
        invisible()
        with(binding.closeButton) {
            setImageDrawable(
                PoweredByDoshIconFactory.getClose(
                    context,
                    toastInfo.theme == ToastTheme.DARK && toastInfo !is AlertToastInfo
                )
            )
            // Replaces any earlier listener, so the close button always acts on the toast
            // currently bound.
            setOnClickListener { onDismiss() }
        }

        // Alert toasts ignore the theme and take fixed colors.
        if (toastInfo is AlertToastInfo) {
            binding.title.visible()
            binding.title.text = toastInfo.title
            binding.title.markOtBold()
            binding.title.setTextColor(ContextCompat.getColor(context, ColorPalette.alertTitle))

            binding.toastBody.setTextColor { it.mediumGray }
            // Alert bodies come from formattedBody, not body.
            binding.toastBody.setFormattedText(toastInfo.formattedBody)
            binding.rootCard.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    android.R.color.white
                )
            )
        } else {
            // Resets the title typeface on each non-alert bind, because the same view is reused
            // after alert toasts.
            binding.title.setTypeface(PoweredByDoshFontStyle.Medium)
            if (toastInfo.title != null) {
                binding.title.visible()
                binding.title.text = toastInfo.title
            } else {
                binding.title.gone()
            }

            // Set even when null or empty; the body view itself is never hidden.
            binding.toastBody.text = toastInfo.body

            // Theme
            when (toastInfo.theme) {
                ToastTheme.LIGHT -> {
                    binding.toastBody.setTextColor { it.darkText }
                    binding.title.setTextColor { it.darkText }
                    binding.rootCard.setCardBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            android.R.color.white
                        )
                    )
                }
                ToastTheme.DARK -> {
                    binding.toastBody.setTextColor(ContextCompat.getColor(context, android.R.color.white))
                    binding.title.setTextColor(ContextCompat.getColor(context, android.R.color.white))
                    // Dark cards take the header color of the current theme palette, under white
                    // text.
                    binding.rootCard.setCardBackgroundColor(
                        PoweredByDoshTheme.getPoweredByDoshTheme(context)
                            .palette.header.nativeColor
                    )
                }
            }

        }


        // Applies to alerts too: only PLAIN hides the icon.
        when (toastInfo.type) {
            ToastType.PLAIN -> {
                binding.icon.gone()
            }
            else -> {
                binding.icon.visible()
            }
        }
    }

    /**
     * Exposed so ToastManager can set the card's top margin.
     */
    val rootCard: CardView
        get() = binding.rootCard
}
