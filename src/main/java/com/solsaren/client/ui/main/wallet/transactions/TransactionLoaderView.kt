/*
 * Shows a progress icon whose "loader" path is trimmed in a repeating animation. On completion it
 * fills the background, draws a check and then calls back. show() sizes the view, rebuilds the
 * animators, resets the paths and reports the view's height through a PreDrawListener.
 * startLooping() then runs the loop, and complete() stops it and plays the check followed by a 700
 * ms pause before invoking the callback. The looping and completing flags keep repeated calls from
 * starting the loop or the completion twice, and detaching cancels the tracked tasks and drops the
 * animator listeners.
 */
package com.solsaren.client.ui.main.wallet.transactions

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.core.view.animation.PathInterpolatorCompat
import app.ui.binding.TransferLoaderBinding
import app.deeplink2.ViewHeightHelper
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.utils.AbstractAnimatorListener
import com.solsaren.poweredby.ui.utils.PendingTaskManager
import com.solsaren.poweredby.vector.models.PathModel
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.PoweredByDoshTheme

internal class TransactionLoaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The set's end listener restarts the loop while looping is true. completing makes complete()
     * run only once until resetState clears it.
     */
    private var looping = false
    private var completing = false

    private var animatorSet: AnimatorSet? = null
    private var checkAnimator: ValueAnimator? = null
    private val pendingTaskManager = PendingTaskManager()

    private val interactiveColor =
        PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.interactive.nativeColor

    private val binding = TransferLoaderBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Each path is looked up by name in the vector on first access. A missing name leaves it null,
     * and every ?. update on that path is then skipped.
     */
    private val loaderPath: PathModel? by lazy { binding.loaderIconView["loader"] }
    private val backgroundPath: PathModel? by lazy { binding.loaderIconView["background"] }
    private val checkPath: PathModel? by lazy { binding.loaderIconView["check"] }

    private var loadingMessage: Int = 0

    /**
     * Returns the icon to its start state: the loader is fully trimmed away (start = end = 1), the
     * check is hidden, the background is white and the loading message is shown.
     */
    private fun resetState() {
        looping = false
        completing = false

        loaderPath?.trimPathStart = 1f
        loaderPath?.trimPathEnd = 1f
        checkPath?.trimPathEnd = 0f
        backgroundPath?.fillColor = Color.WHITE
        binding.loaderIconView.update()
        binding.message.setText(loadingMessage)
    }

    /**
     * These are cubic Bézier curves with the standard ease-out control points (0, 0, 0.58, 1) and
     * ease-in control points (0.42, 0, 1, 1).
     */
    private fun easeOut() = PathInterpolatorCompat.create(0f, 0f, 0.58f, 1f)

    private fun easeIn() = PathInterpolatorCompat.create(0.42f, 0f, 1f, 1f)

    /**
     * Runs on every show() and replaces any earlier animator instances.
     */
    private fun setUpAnimators() {

        val trimPathStartAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
            addUpdateListener {
                loaderPath?.trimPathStart = it.animatedValue as Float
                binding.loaderIconView.update()
            }
            interpolator = easeIn()
            duration = 1200L
        }

        // The end trim starts 480 ms after the start trim. The arc first grows as start falls from
        // 1, then shrinks as end follows, and both reach 0 at 1680 ms, when one loop ends.
        val trimPathEndAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
            addUpdateListener {
                loaderPath?.trimPathEnd = it.animatedValue as Float
                binding.loaderIconView.update()
            }
            interpolator = easeOut()
            duration = 1200L
            startDelay = 480L
        }

        AnimatorSet().apply {
            playTogether(trimPathStartAnimator, trimPathEndAnimator)
            addListener(object : AbstractAnimatorListener() {
                override fun onAnimationEnd(animation: Animator) {
                    // Keep repeating the loader animation until looping stops
                    if (looping) {
                        animation.start()
                    }
                }
            })
            animatorSet = this
        }

        // Over 200 ms this draws the check path from 0 to 1 and blends the background from white
        // to the theme's interactive color by the same fraction.
        checkAnimator = ValueAnimator.ofFloat(0f, 1f).also {
            val evaluator = ArgbEvaluator()
            it.addUpdateListener { animation ->
                val fractionValue = animation.animatedValue as Float
                checkPath?.trimPathEnd = fractionValue
                backgroundPath?.fillColor = evaluator.evaluate(animation.animatedFraction, Color.WHITE, interactiveColor) as Int
                binding.loaderIconView.update()
            }

            it.interpolator = easeIn()
            it.duration = 200L

            it.addListener(object : AbstractAnimatorListener() {
                override fun onAnimationEnd(animation: Animator) {
                    // Ends the loader set once the check finishes. looping is already false by
                    // then, so the set does not restart.
                    animatorSet?.end()
                }
            })
        }
    }

    fun complete(callback: () -> Unit) {
        if (completing) {
            return
        }
        completing = true
        // looping is cleared before animatorSet.end(), so the set's end listener does not restart
        // the loop.
        looping = false

        animatorSet?.end()

        // Pins the loader as a full ring (start 0, end 1) under the check.
        loaderPath?.trimPathStart = 0f
        loaderPath?.trimPathEnd = 1f

        AnimatorSet().apply {
            val transitionAnimator = ValueAnimator.ofFloat(1f, 0f).also {
                it.addListener(CompletionListener(callback))
                it.duration = 700
            }
            // checkAnimator plays first, then the 700 ms transition, whose end invokes callback.
            // The transition has no update listener and serves only as a timed pause, so the
            // callback comes about 900 ms after the start.
            play(transitionAnimator).after(checkAnimator)
            start()
            // Registered with pendingTaskManager, whose cancelPendingTasks runs when the view is
            // detached.
            pendingTaskManager.addPendingAnimator(this)
        }

        binding.message.setText(R.string.transfer_completed_message)
    }

    /**
     * Does nothing while already looping, or before show() has built animatorSet.
     */
    fun startLooping() {
        if (looping) {
            return
        }

        looping = true
        animatorSet?.let {
            it.start()
            pendingTaskManager.addPendingAnimator(it)
        }
    }

    fun show(rootHeight: Int, @StringRes loadingMessage: Int, delegate: (height: Int) -> Unit) {
        this.loadingMessage = loadingMessage
        visibility = VISIBLE

        // The view's height is 38% of the root height, so a 1000 px root gives 380 px.
        ViewHeightHelper.setViewHeight(this, (rootHeight * .38).toInt())
        setUpAnimators()
        resetState()
        // Passing true lets the frame draw. The delegate receives this view's height on the first
        // pre-draw after show().
        PreDrawListener(this, true, delegate).also {
            viewTreeObserver.addOnPreDrawListener(it)
            pendingTaskManager.addPendingPreDrawListener(this, it)
        }
    }

    /**
     * Listeners are removed and the references set to null, so a later startLooping() finds no
     * animator set until show() builds a new one.
     */
    override fun onDetachedFromWindow() {
        pendingTaskManager.cancelPendingTasks()
        animatorSet?.removeAllListeners()
        animatorSet = null
        checkAnimator?.removeAllListeners()
        checkAnimator = null
        super.onDetachedFromWindow()
    }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL

        binding.message.setTextColor { primary }
        binding.message.setTypeface(PoweredByDoshFontStyle.Medium)
        binding.message.setTextSize(20f)
    }
}
