/*
 * Drives a collapsing header's look from AppBarLayout scroll offsets: the brand image shrinks, the
 * navigation bar slides in, and past the top inset the status bar icons, back button and tooltip
 * switch to a collapsed style. Each offset change runs scaleBrandLogo then translateNavBar with
 * sizes measured from the current views. A flag remembers which style is applied, so the style
 * animations fire once per crossing. Views are looked up through findViewById on every access.
 */
package com.solsaren.poweredby.ui.feed.contentfeed.util

import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.math.MathUtils
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.setPadding
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import app.resources.DimenRes
import app.resources.ResourceIds
import com.solsaren.poweredby.ui.common.NavigationBarLayout
import com.solsaren.poweredby.ui.common.extensions.actualAlpha
import com.solsaren.client.extensions.getDp
import com.solsaren.poweredby.ui.utils.WindowInsetCache
import com.google.android.material.appbar.AppBarLayout
import dosh.core.extensions.isSDK
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshTheme
import kotlin.math.floor
import kotlin.math.min
import statusbar.StatusBarStyler

class HeaderLogoScrollUtil(
    private val view: View,
    private val staticHeader: View,
    private val systemUiHelper: StatusBarStyler?,
    private val defaultDarkIcons: Boolean,
    private val staticHeaderDarkIcons: Boolean
) : AppBarLayout.OnOffsetChangedListener {

    /**
     * True once the nav bar has slid past the top inset and the collapsed style is applied.
     */
    private var lightNavBarSet = false

    private val navBarInterpolator = LinearOutSlowInInterpolator()
    private val argbEvaluator = ArgbEvaluator()

    private val backButton: ImageView
        get() = staticHeader.findViewById(ResourceIds.backButton)
    private val navBarLayout: NavigationBarLayout
        get() = staticHeader.findViewById(ResourceIds.navBarLayout)
    private val image: View
        get() = view.findViewById(ResourceIds.image)

    private val tooltip: TextView
        get() = staticHeader.findViewById(ResourceIds.tooltip)
    private val offerDetailCutout: View get() = view.findViewById(ResourceIds.offerDetailCutout)

    /**
     * Read once, before init runs, so later fades scale from the background's starting alpha even
     * after it has been animated to zero.
     */
    private val currentBackButtonBackgroundAlpha: Int = backButton.background?.actualAlpha ?: 0

    /**
     * A zero duration applies the expanded back button style with no visible animation.
     */
    init {
        // Update with current state
        animateBackButton(false, 0)
    }

    /**
     * Maps input linearly so min gives 0 and max gives 1, and values outside the range fall below
     * 0 or above 1.
     */
    private fun getPercentage(
        input: Int,
        min: Float,
        max: Float
    ): Float = (input.toFloat() - min) / (max - min)

    /**
     * Scaling starts at three quarters of the cutout's y. Example: cutOffPoint 400 and imageHeight
     * 200 give a 300 to 500 range, so offset 400 scales to 0.5 and offset 250 gives 1.25, clamped
     * to 1.
     */
    private fun scaleBrandLogo(scrollOffset: Int, cutOffPoint: Int, imageHeight: Int) {
        val from = cutOffPoint * 0.75f
        val to = from + imageHeight
        val percent = getPercentage(scrollOffset, from, to)
        val scale = (1 - percent).let { MathUtils.clamp(it, 0.0f, 1.0f) }
        image.scaleX = scale
        image.scaleY = scale
    }

    /**
     * The slide starts at cutOffPoint and spans maxScrollAvailable pixels, eased by the
     * interpolator, then floored and clamped to 0..viewHeight. Example: cutOffPoint 400, span 100
     * and offset 450 give 0.5 before easing.
     */
    private fun translateNavBar(scrollOffset: Int, cutOffPoint: Int, maxScrollAvailable: Int, viewHeight: Int, topInsets: Int) {
        val from = cutOffPoint.toFloat()
        val currentPercent =
            getPercentage(scrollOffset, from, from + maxScrollAvailable)
                .let { navBarInterpolator.getInterpolation(it) }

        val translationY = MathUtils.clamp(
            floor(currentPercent * viewHeight),
            0f,
            viewHeight.toFloat()
        )

        navBarLayout.translationY = translationY - 1.getDp()

        // The flag gives each crossing of topInsets a single switch; without it every scroll event
        // would restart the status bar, back button and tooltip animations.
        if (navBarLayout.translationY >= topInsets && !lightNavBarSet) {
            lightNavBarSet = true
            systemUiHelper?.applyStatusBarColor(Color.TRANSPARENT, staticHeaderDarkIcons)
            animateBackButton(true)
            animateToolTipOut()
        } else if (navBarLayout.translationY <= topInsets && lightNavBarSet) {
            lightNavBarSet = false
            systemUiHelper?.applyStatusBarColor(Color.TRANSPARENT, defaultDarkIcons)
            animateBackButton(false)
            animateToolTipIn()
        }
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // AppBarLayout reports collapse as a negative offset, so negating gives scrolled pixels
        // counting up from 0.
        val scrollOffset = -verticalOffset
        // Falls back to 0 when no window inset has been cached.
        val topInsets = WindowInsetCache.lastWindowInset?.let { WindowInsetsCompat.toWindowInsetsCompat(it).systemWindowInsetTop }
            ?: 0
        val layoutParams = navBarLayout.layoutParams as ConstraintLayout.LayoutParams
        val navBarHeight = navBarLayout.height + layoutParams.bottomMargin
        // viewHeight becomes the nav bar's slide span and navBarHeight its maximum translation,
        // following translateNavBar's parameter order.
        val viewHeight = min(appBarLayout.height, navBarHeight)
        val cutOffPoint = offerDetailCutout.y.toInt()
        val maxScrollAvailable = min(appBarLayout.height, image.height)

        scaleBrandLogo(scrollOffset, cutOffPoint, maxScrollAvailable)
        translateNavBar(scrollOffset, cutOffPoint, viewHeight, navBarHeight, topInsets)
    }

    private fun animateToolTipIn() {
        // Starting only from a fully hidden tooltip keeps the fade from restarting while the
        // tooltip is already showing.
        if (tooltip.alpha == 0.0f) {
            ObjectAnimator.ofFloat(
                tooltip,
                "alpha",
                0.0f,
                1.0f
            ).start()
        }
    }

    private fun animateToolTipOut() {
        // Any nonzero alpha triggers the fade, which always starts from 1 even if the tooltip is
        // partly faded.
        if (tooltip.alpha != 0.0f) {
            ObjectAnimator.ofFloat(
                tooltip,
                "alpha",
                1.0f,
                0.0f
            ).start()
        }
    }

    /**
     * Collapsing fades the background out, moves the tint from white to color2 and shrinks padding
     * from the dimension resource to 6dp; expanding runs each in reverse.
     */
    private fun animateBackButton(isNavBarCollapsed: Boolean, animationDuration: Long = 300L) {
        val context = staticHeader.context ?: return
        val color1 = PoweredByDoshCommonColors.WHITE.nativeColor
        // When isSDK() is true the tint target is transparent, otherwise the theme's primary
        // colour.
        val color2 = if (isSDK()) {
            PoweredByDoshCommonColors.TRANSPARENT
        } else {
            PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.primary
        }.nativeColor

        val backButtonAlpha = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener {
                var fraction = it.animatedFraction
                if (isNavBarCollapsed) {
                    fraction = 1.0f - fraction
                }
                backButton.background?.actualAlpha = (fraction * currentBackButtonBackgroundAlpha).toInt()

                val t = if (isNavBarCollapsed) it.animatedFraction else (1f - it.animatedFraction)
                val color = argbEvaluator.evaluate(t, color1, color2) as Int
                backButton.setColorFilter(color)
            }
        }

        val screenPadding = ValueAnimator.ofInt(
            if (isNavBarCollapsed) context.resources.getDimensionPixelSize(DimenRes.backButtonPadding) else 6.getDp(),
            if (isNavBarCollapsed) 6.getDp() else context.resources.getDimensionPixelSize(DimenRes.backButtonPadding)
        ).apply {
            addUpdateListener { backButton.setPadding(it.animatedValue as Int) }
        }

        AnimatorSet().apply {
            duration = animationDuration
            playTogether(backButtonAlpha, screenPadding)
            start()
        }
    }
}
