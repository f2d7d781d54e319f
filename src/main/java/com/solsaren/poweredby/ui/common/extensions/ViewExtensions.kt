/*
 * Kotlin extension helpers for views cover dp/sp conversion, margins and padding, visibility,
 * palette-based colours, measure-time callbacks, short slide and fade animations, keyboard hiding
 * and bitmap capture. The animation helpers default to the shared 200 ms duration. Some set
 * visibility before starting; others set it in an end listener, so the final visibility is only
 * reached when the animation finishes. setConstraintMinWidth and afterMeasured postpone their work
 * through layout or pre-draw listeners until sizes exist, while toBitmap reads the current
 * measured size directly. Each palette-based colour helper resolves the theme from the view's
 * context on every call.
 */
package com.solsaren.poweredby.ui.common.extensions

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import androidx.annotation.Px
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import app.resources.AppResources
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.styles.ViewGroupStyle
import dosh.core.model.DynamicColor
import dosh.core.model.feed.ContentFeedSeparator
import dosh.core.theme.PoweredByDoshColor
import dosh.core.theme.PoweredByDoshPalette
import dosh.core.theme.PoweredByDoshTheme
import dosh.core.utils.noOp

private const val ZERO = 0f
/**
 * Default duration in milliseconds for the slide, fade and padding animations; the slide helpers
 * use 0 instead when animated is false.
 */
private const val ANIMATION_DURATION = 200L

/**
 * Only isFocusable is set, while makeItUnfocusable also clears focusable-in-touch-mode; the
 * outline drawable replaces any existing background.
 */
internal fun View.makeItFocusable(includeOutlineBackground: Boolean = true) {
    isFocusable = true
    if (includeOutlineBackground) {
        background = PoweredByDoshIconFactory.getFocusedOutlineBackground(context)
    }
}

internal fun View.makeItUnfocusable() {
    isFocusableInTouchMode = false
    isFocusable = false
}

internal val Int.dp: Int
    get() {
        // Uses the system display density rather than the view's context and truncates, e.g. 5 at
        // density 2.75 is 13.75, which becomes 13 px.
        return (this * Resources.getSystem().displayMetrics.density).toInt()
    }


@JvmName("getDpOf")
fun Int.getDp(): Int = dp

internal val Int.sp: Float
    get() {
        // scaledDensity includes the user's font-size setting, and the result is not rounded.
        return this * Resources.getSystem().displayMetrics.scaledDensity
    }

@JvmName("getSpOf")
fun Int.getSp(): Float = sp

/**
 * Defaults read the current margins, so callers can pass only the sides they want to change; if
 * the params are not MarginLayoutParams, nothing is changed.
 */
internal fun View.updateMargin(
    @Px left: Int =
        (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
    @Px top: Int =
        (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
    @Px right: Int =
        (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
    @Px bottom: Int =
        (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
        leftMargin = left
        topMargin = top
        rightMargin = right
        bottomMargin = bottom
    }
}

internal val View.marginVertical: Int
    get() {
        // Views without MarginLayoutParams count as 0.
        return ((layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) +
            ((layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
    }

internal val View.paddingVertical: Int
    get() {
        return paddingTop + paddingBottom
    }

internal val View.marginTopIfVisible: Int
    get() {
        // INVISIBLE and GONE views both contribute 0, although an INVISIBLE view still keeps its
        // margin in layout.
        return if (visibility == View.VISIBLE) {
            (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        } else {
            0
        }
    }

// Walks up the parents while the height is wrap_content and returns the first fixed height found
internal fun View.getFirstFixedHeight(): Int {
    // MATCH_PARENT and exact sizes both stop the walk. Example: a wrap child in a wrap parent in a
    // 400 px grandparent returns 400. If a non-View parent is reached, the result is 0, and a view
    // not yet laid out reports a height of 0.
    val height = if (this.layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
        (parent as? View)?.getFirstFixedHeight() ?: 0
    } else {
        this.height
    }

    return height
}

internal fun View.setConstraintMinWidth(
    container: ConstraintLayout,
    percent: Float,
    subtractPadding: Int = 0
) {
    // The width is computed at once only when the container has a finished layout with nothing
    // pending; otherwise the work waits for the container's next layout change.
    if (ViewCompat.isLaidOut(container) && !container.isLayoutRequested) {
        if (layoutParams is ConstraintLayout.LayoutParams) {
            (layoutParams as ConstraintLayout.LayoutParams).apply {
                // Example: a 1000 px container, percent 0.4 and subtractPadding 32 give a minimum
                // width of 368 px.
                matchConstraintMinWidth = (container.measuredWidth * percent).toInt() - subtractPadding
                // Reassigning the view's layoutParams makes the view request a new layout, so the
                // minimum width takes effect.
                layoutParams = this
            }
        } else {
            throw IllegalArgumentException("This extension is only applicable for children of a ConstraintLayout")
        }
    } else {
        // The listener is attached to the container, so view in the callback is the container and
        // its measured width is used.
        container.addOnLayoutChangeListener(
            object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself first so it fires only once; a wrong parent type
                    // throws during that layout pass rather than at the call site.
                    view.removeOnLayoutChangeListener(this)
                    if (layoutParams is ConstraintLayout.LayoutParams) {
                        (layoutParams as ConstraintLayout.LayoutParams).apply {
                            matchConstraintMinWidth =
                                (view.measuredWidth * percent).toInt() - subtractPadding
                            layoutParams = this
                        }
                    } else {
                        throw IllegalArgumentException("This extension is only applicable for children of a ConstraintLayout")
                    }
                }
            }
        )
    }
}

internal fun View.setEvenScale(scale: Float) {
    scaleX = scale
    scaleY = scale
}

/**
 * The palette is passed both as the receiver and as the argument, so the lambda may use either
 * this or it.
 */
internal fun View.setBackgroundColor(paletteColorDelegate: PoweredByDoshPalette.(PoweredByDoshPalette) -> PoweredByDoshColor) {
    val palette = PoweredByDoshTheme.getPoweredByDoshTheme(context).palette
    setBackgroundColor(palette.paletteColorDelegate(palette))
}

/**
 * Takes a plain selector that receives the palette as its only argument; the JvmName gives this
 * overload its own name on the JVM.
 */
@JvmName("setBackgroundColorWithSelector")
internal fun <S : (PoweredByDoshPalette) -> PoweredByDoshColor> View.setBackgroundColor(paletteColorDelegate: S) {
    setBackgroundColor(paletteColorDelegate(PoweredByDoshTheme.getPoweredByDoshTheme(context).palette))
}

internal fun View.setBackgroundColor(color: PoweredByDoshColor) {
    setBackgroundColor(color.nativeColor)
}

internal fun View.setBackgroundTintWith(paletteColorDelegate: (PoweredByDoshPalette) -> PoweredByDoshColor) {
    setBackgroundTintWith(paletteColorDelegate(PoweredByDoshTheme.getPoweredByDoshTheme(context).palette))
}

internal fun View.setBackgroundTintWith(color: PoweredByDoshColor) {
    // ColorStateList.valueOf gives the same tint for every state.
    backgroundTintList = ColorStateList.valueOf(color.nativeColor)
}

internal fun View.setBackgroundTintWith(backgroundColor: DynamicColor) {
    // The dynamic colour is resolved against this view's context.
    backgroundTintList = ColorStateList.valueOf(backgroundColor.color(context))
}

internal fun View.visible() {
    visibility = View.VISIBLE
}

internal fun View.invisible() {
    visibility = View.INVISIBLE
}

internal fun View.gone() {
    visibility = View.GONE
}

/**
 * The listener is returned so callers can remove it before it fires.
 */
internal fun View.afterMeasured(
    proceedWithCurrentFrame: Boolean = true,
    delegate: (width: Int, height: Int) -> Unit
): ViewTreeObserver.OnPreDrawListener {
    val listener = object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            // While either measured size is 0, the listener stays registered and the frame draws
            // normally. On the first frame where both sizes are positive, it removes itself and
            // calls the delegate once. Returning false there skips that frame, so changes made by
            // the delegate appear in the next one.
            if (measuredWidth > 0 && measuredHeight > 0) {
                viewTreeObserver.removeOnPreDrawListener(this)
                delegate(measuredWidth, measuredHeight)
                return proceedWithCurrentFrame
            }
            return true
        }
    }
    viewTreeObserver.addOnPreDrawListener(listener)
    return listener
}

internal fun View.slideDownToBottom(animated: Boolean = true) {
    // Only GONE returns early; an INVISIBLE view is made visible so it can slide out.
    if (visibility == View.GONE) {
        return
    }

    visibility = View.VISIBLE
    // Moves the view from its place down by its own height; a view with height 0 does not move.
    TranslateAnimation(0f, 0f, ZERO, height.toFloat()).apply {
        duration = if (animated) ANIMATION_DURATION else 0
        interpolator = AccelerateInterpolator()
        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                // The translation has no fill-after, so the view would snap back without being
                // hidden here.
                visibility = View.GONE
            }
        })
    }.run { startAnimation(this) }
}

internal fun View.slideUpFromBottom(animated: Boolean = true) {
    // INVISIBLE and GONE views both slide in from one height below.
    if (visibility == View.VISIBLE) {
        return
    }

    visibility = View.VISIBLE
    TranslateAnimation(0f, 0f, height.toFloat(), ZERO).apply {
        duration = if (animated) ANIMATION_DURATION else 0
        interpolator = DecelerateInterpolator()
    }.run { startAnimation(this) }
}

internal fun View.slideDownShow(useFillToSetInitialConditions: Boolean) {
    // Starts one height above the view's place. With the flag set, visibility is left to the
    // caller and fillBefore is turned on; without it, the view is made visible as the animation
    // starts.
    TranslateAnimation(0f, 0f, -height.toFloat(), ZERO).apply {
        if (useFillToSetInitialConditions) {
            fillBefore = true
        } else {
            setAnimationListener(
                object : ProxyAnimationListener() {
                    override fun onAnimationStart(animation: Animation?) {
                        visible()
                    }
                }
            )
        }

        duration = ANIMATION_DURATION
        setInterpolator(AccelerateInterpolator())
    }.run { startAnimation(this) }
}

internal fun View.slideUpHide(useFillToSetInitialConditions: Boolean) {
    // With the flag set, fillAfter keeps the view drawn one height above its place, while its
    // layout slot and visibility stay as they were; otherwise it becomes GONE at the end.
    TranslateAnimation(ZERO, 0f, ZERO, -height.toFloat()).apply {
        if (useFillToSetInitialConditions) {
            fillAfter = true
        } else {
            setAnimationListener(
                object : ProxyAnimationListener() {
                    override fun onAnimationEnd(animation: Animation?) {
                        gone()
                    }
                }
            )
        }

        duration = ANIMATION_DURATION
        setInterpolator(AccelerateInterpolator())
    }.run { startAnimation(this) }
}

internal fun View.animateTopPaddingTo(padding: Int) {
    // Animates from the current top padding, and the other three paddings are re-read on every
    // frame.
    ValueAnimator.ofInt(paddingTop, padding).apply {
        addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Int
            setPadding(paddingLeft, value, paddingRight, paddingBottom)
        }

        duration = ANIMATION_DURATION
        start()
    }
}

internal fun View.hideKeyboard(viewToClearFocus: View? = null) {
    // Only the given view loses focus. The keyboard is hidden for the window that owns this view's
    // window token.
    viewToClearFocus?.clearFocus()

    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(this.windowToken, 0)
}

internal fun View.addRipple() {
    val outValue = TypedValue()
    // Resolves the theme's selectable-item background to a resource id, which replaces the current
    // background.
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
    setBackgroundResource(outValue.resourceId)
}

internal fun View.addCircleRipple() {
    val outValue = TypedValue()
    // The borderless variant lets the ripple draw beyond the view's bounds.
    context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true)
    setBackgroundResource(outValue.resourceId)
}

internal fun View.fadeIn(
    fadeDuration: Long = ANIMATION_DURATION,
    delay: Long = 0L
): Animation {
    // The view is made visible before starting so the fade can be seen. fillAfter keeps it fully
    // opaque afterwards, and the animation is returned so callers can add listeners or cancel it.
    visibility = View.VISIBLE
    val animation = AlphaAnimation(0f, 1f).apply {
        duration = fadeDuration
        startOffset = delay
        fillAfter = true
    }

    startAnimation(animation)
    return animation
}

internal fun View.fadeOut(fadeDuration: Long = ANIMATION_DURATION, endVisibility: Int = View.GONE) {
    // fillAfter keeps the view transparent until the end listener applies endVisibility, which is
    // GONE by default or INVISIBLE to keep its space.
    val animation = AlphaAnimation(1f, 0f).apply {
        duration = fadeDuration
        fillAfter = true
    }

    animation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
            noOp()
        }

        override fun onAnimationRepeat(animation: Animation?) {
            noOp()
        }

        override fun onAnimationEnd(animation: Animation?) {
            visibility = endVisibility
        }
    })

    startAnimation(animation)
}

internal fun View.bindSeparator(separator: ContentFeedSeparator) {
    // A null colour leaves the current background untouched.
    separator.color?.run {
        setBackgroundColor(color(context))
    }

    // Separator sizes are in dp and converted with Int.dp, e.g. a height of 1 at density 3 becomes
    // 3 px.
    layoutParams.height = separator.height.dp

    (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
        leftMargin = separator.insets.left.dp
        rightMargin = separator.insets.right.dp
        topMargin = separator.insets.top.dp
        bottomMargin = separator.insets.bottom.dp
    }
}

internal fun ViewGroup.applyStyle(style: ViewGroupStyle) {
    style.apply(this)
}

internal fun View.toBitmap(): Bitmap {
    // Uses the measured size, so the view must already be measured; Bitmap.createBitmap throws
    // when the width or height is 0.
    val b = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
    val c = Canvas(b)
    // Sets the view's own bounds to start at the origin before drawing it into the bitmap canvas.
    layout(0, 0, measuredWidth, measuredHeight)
    draw(c)
    return b
}

internal fun View.addCancelButtonContentDescription() {
    // The description string comes from AppResources.
    contentDescription = context.getString(AppResources.cancelButtonDescription)
}
