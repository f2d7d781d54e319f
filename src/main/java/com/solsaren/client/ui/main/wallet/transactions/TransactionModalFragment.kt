/*
 * Base for wallet transfer modals that share a top bar, a balance label, animated swapping of
 * content views and bottom padding for the on-screen keyboard. Subclasses call
 * animateModalContentHeight with a new content view. Once that view is measured in its pre-draw
 * pass, the slidable layout height is animated from the current modal height toward the new
 * target, the old view fades out and the new one fades in, and currentContentView records which
 * view is showing. Animators and pre-draw listeners are handed to pendingTaskManager.
 * registerForLayoutChanges attaches a global layout listener to the activity's root view that pads
 * the modal by measureKeyboardHeight, and onDestroyView detaches it.
 */
package com.solsaren.client.ui.main.wallet.transactions

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.Observer
import com.solsaren.client.R
import com.solsaren.client.ui.common.DraggableScrollView
import com.solsaren.client.ui.common.extensions.gone
import com.solsaren.client.ui.common.extensions.visible
import com.solsaren.client.ui.common.modals.ModalFragment
import com.solsaren.poweredby.ui.utils.AbstractAnimatorListener
import com.solsaren.client.ui.util.UiUtil

abstract class TransactionModalFragment : ModalFragment() {

    companion object {
        /**
         * Duration in milliseconds assigned to both the fade animators and the height animator.
         */
        private const val CONTENT_CHANGE_DURATION = 350L
    }

    /**
     * The content view now shown, or null before the first swap; its height is the starting point
     * for the next height change.
     */
    protected var currentContentView: View? = null
    /**
     * Child of the activity content frame that layoutListener is attached to, kept so the listener
     * can be removed from that same view.
     */
    private var root: View? = null

    override fun getTopLayout(): Int = R.layout.transaction_modal_top_layout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        draggable = false
        constrainedHeight = true

        // Override standard title text in super view
        view.findViewById<TextView>(R.id.topContentTitle).setText(R.string.available_to_transfer)
    }

    override fun getTopLeftLabelString() = getString(R.string.cancel)

    override fun onDismissed() {
        super.onDismissed()
        // The keyboard is hidden only while an activity is still attached; otherwise this step is
        // skipped.
        activity?.let { UiUtil.hideKeyboard(it) }
    }

    /**
     * Without delay, alpha is zeroed along with gone(), matching the state a fade-out leaves
     * behind.
     */
    protected fun hideView(view: View, withDelay: Boolean) {
        if (withDelay) {
            changeVisibility(view, false)
        } else {
            view.alpha = 0f
            view.gone()
        }
    }

    /**
     * Without delay, alpha is forced to 1 so a view left transparent by an earlier fade-out shows
     * at once.
     */
    protected fun showView(view: View, withDelay: Boolean) {
        if (withDelay) {
            changeVisibility(view, true)
        } else {
            view.alpha = 1f
            view.visible()
        }
    }

    /**
     * Fades alpha from 0 to 1 or from 1 to 0. On a fade-out the view is made gone only when the
     * animation ends, so it stays laid out while fading. A fade-in never calls visible(), so the
     * caller must make the view visible first, as animateModalContentHeight does.
     */
    private fun changeVisibility(view: View, visible: Boolean) {
        val start = if (visible) 0f else 1f
        val end = if (visible) 1f else 0f

        val animator = ObjectAnimator.ofFloat(view, View.ALPHA, start, end).apply {
            addListener(object : AbstractAnimatorListener() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)

                    if (!visible) {
                        view.gone()
                    }
                }
            })
            duration = CONTENT_CHANGE_DURATION
            interpolator = FastOutSlowInInterpolator()
        }
        animator.start()
        pendingTaskManager.addPendingAnimator(animator)
    }

    /**
     * Once the new content view is measured, animates the modal height to fit it and fades it in
     * in place of the current content view.
     */
    protected fun animateModalContentHeight(
            contentView: View,
            animationEndDelegate: (() -> Unit) = { }
    ) {
        // view!! throws if this runs while the fragment has no view.
        val modalContainer = view!!.findViewById<LinearLayout>(R.id.modalContainer)
        val slidableLayout = view!!.findViewById<DraggableScrollView>(R.id.slidableLayout)
        // Current modal height: container height plus the slidable layout's vertical padding, or 0
        // if either view is missing, in which case the animation starts from 0.
        val modalContentHeight = if (modalContainer != null && slidableLayout != null) {
            modalContainer.height + slidableLayout.paddingTop + slidableLayout.paddingBottom
        } else {
            0
        }

        // Height of the view being replaced, read before the swap; 0 on the first call.
        val oldHeight = currentContentView?.height ?: 0

        // Made visible before measuring so it joins the next layout pass and has a real size in
        // onPreDraw.
        contentView.visible()

        val preDrawListener = object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Remove the listener so it runs only once
                contentView.viewTreeObserver.removeOnPreDrawListener(this)

                val desiredWidth = contentView.width
                val desiredHeight = contentView.height

                // Example: an 800 px container with 16 px top and bottom padding gives 832;
                // replacing a 300 px view with a 500 px one yields 500 + 832 - 300 = 1032.
                val calculatedHeight = desiredHeight + modalContentHeight - oldHeight

                // Cap at the maximum height available for content
                val finalHeight = calculatedHeight.coerceAtMost(calculateMaxAvailableHeightForContent())

                // Each animation frame writes the animated height into the slidable layout's
                // layout params, and animationEndDelegate runs when the animator ends.
                ValueAnimator.ofInt(modalContentHeight, finalHeight).apply {
                    addUpdateListener {
                        val height = it.animatedValue as Int
                        UiUtil.setLayoutParamHeight(slidableLayout, height)
                    }
                    start()
                    duration = CONTENT_CHANGE_DURATION
                    interpolator = FastOutSlowInInterpolator()
                    pendingTaskManager.addPendingAnimator(this)
                    addListener(object : AbstractAnimatorListener() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            animationEndDelegate()
                        }
                    })
                }

                // Swap the old content view for the new one
                if (currentContentView != contentView) {
                    // The swap happens only when a different view is passed; passing the view
                    // already shown only re-animates the height.
                    currentContentView?.let { hideView(it, true) }
                    showView(contentView, true)
                    currentContentView = contentView
                }

                // Returning true lets the current frame draw.
                return true
            }
        }

        contentView.viewTreeObserver.addOnPreDrawListener(preDrawListener)
        // The listener is also registered with pendingTaskManager together with the view it is
        // attached to.
        pendingTaskManager.addPendingPreDrawListener(contentView, preDrawListener)
    }

    /**
     * Writes each amount into the walletAmount label; null values and a missing view are ignored.
     */
    protected val amountObserver = Observer<String> { amount ->
        if (amount == null) return@Observer
        view?.findViewById<TextView>(R.id.walletAmount)?.text = amount
    }

    /*
    / Keyboard analysis
     */
    private val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        // Runs on every global layout of root and sets the bottom padding of modalConstraintLayout
        // to the value from measureKeyboardHeight.
        override fun onGlobalLayout() {
            view?.findViewById<ConstraintLayout>(R.id.modalConstraintLayout)?.setPadding(0, 0, 0, measureKeyboardHeight())
        }
    }

    protected fun registerForLayoutChanges() {
        // Any earlier registration is removed first, so repeated calls don't stack listeners.
        // Nothing happens without an activity, and an empty content frame returns early with root
        // left unchanged.
        activity?.let { activity ->
            unregisterForLayoutChanges()
            val container = activity.findViewById<ViewGroup>(android.R.id.content)
            container?.let {
                if (it.childCount == 0) return
                root = it.getChildAt(0)
                root?.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
            }
        }
    }

    protected fun unregisterForLayoutChanges() {
        root?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
    }

    override fun onDestroyView() {
        // root belongs to the activity, so the listener is detached here before the fragment's
        // view goes away.
        unregisterForLayoutChanges()
        super.onDestroyView()
    }
}
