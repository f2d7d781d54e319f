/*
 * A centred horizontal row with a text label followed by an arrow icon. The arrow rotates between
 * 0 and -90 degrees to show the collapsed and expanded states. Each expand or collapse call
 * cancels any running rotation, sets the arrow drawable again, and animates from a fixed start
 * angle. BuildConfig.IS_SDK decides which arrow drawable is used.
 */
package com.solsaren.poweredby.ui.common

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.makeItFocusable
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import dosh.core.BuildConfig
import dosh.core.theme.PoweredByDoshFontStyle
import com.solsaren.poweredby.ui.common.extensions.getDp

class ExpandableHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    companion object {
        private const val ANIMATION_DURATION = 300L
    }

    /**
     * Kept so a new rotation can cancel the previous one, which means only one runs at a time.
     */
    private var currentAnimator: Animator? = null
    private val imageView: ImageView = ImageView(context)
    /**
     * Public so callers can style the label directly, and setText writes to it as well.
     */
    val textView = AppCompatTextView(context)

    init {
        with(textView) {
            textSize = 12f
            makeItFocusable()
            setTextColor { interactive }
            setTypeface(PoweredByDoshFontStyle.Medium)
        }
        addView(textView)

        imageView.layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            // Puts 3 dp of space between the label and the arrow.
            marginStart = getDp(3)
        }
        addView(imageView)
        gravity = Gravity.CENTER
        imageView.setImageDrawable(
            if (BuildConfig.IS_SDK) PoweredByDoshIconFactory.getCollapseArrow(context) else PoweredByDoshIconFactory.getCollapseArrowAlt(context)
        )
    }

    /**
     * The rotation snaps to start before animating. So calling expand while a collapse is still
     * running jumps to 0 rather than reversing from the current angle.
     */
    private fun animateRotation(start: Float, end: Float) {
        currentAnimator?.cancel()
        val imgDrawable =
            if (BuildConfig.IS_SDK) PoweredByDoshIconFactory.getCollapseArrow(context) else PoweredByDoshIconFactory.getCollapseArrowAlt(context)
        imageView.setImageDrawable(imgDrawable)

        imageView.rotation = start
        currentAnimator = ValueAnimator.ofFloat(start, end).apply {
            addUpdateListener {
                imageView.rotation = it.animatedValue as Float
            }

            interpolator = FastOutSlowInInterpolator()
            duration = ANIMATION_DURATION
        }.also {
            it.start()
        }
    }

    fun collapse() {
        // Collapsed is the arrow's unrotated pose, at 0 degrees.
        animateRotation(-90f, 0f)
    }

    fun expand() {
        // Expanded turns the arrow 90 degrees counter-clockwise.
        animateRotation(0f, -90f)
    }

    fun setText(s: CharSequence) {
        textView.text = s
    }
}
