/*
 * Base for wallet transfer modals: sets up a top bar showing the wallet amount, reports errors
 * through a navigator-driven error modal, and swaps content panels inside the modal's scroll view.
 * Subclasses feed amounts through walletAmountObserver, may turn on keyboardPaddingEnabled to lift
 * the container above the keyboard, and call animateModalContentHeight to switch panels. That
 * method waits for the new panel's layout pass, then animates the scroll view from its present
 * height toward one that fits the new panel and cross-fades the old and new panels. The panel on
 * screen is tracked in currentContentView, and every animator and pre-draw listener created here
 * is handed to pendingTaskManager.
 */
package com.solsaren.client.ui.main.wallet.transactions

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.hideKeyboard
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.modals.ErrorAlertData
import com.solsaren.poweredby.ui.common.modals.ModalFragment
import com.solsaren.poweredby.ui.utils.AbstractAnimatorListener
import errors.ErrorMessageMapper
import kotlin.math.min
import app.navigation2.Destination
import app.navigation2.DestinationNavigator
import app.textstyles.MediumWhite24Style
import app.textstyles.WhiteMediumBodyStyle
import app.deeplink2.ViewHeightHelper

abstract class TransactionModal<T : ViewBinding> : ModalFragment<T>() {

    /**
     * When true, each keyboard visibility change sets the modal container's bottom padding to the
     * reported keyboard height; when false that padding is left untouched.
     */
    protected var keyboardPaddingEnabled = false

    /**
     * Panel currently shown in the content area; animateModalContentHeight reads its height to
     * compute the next target height and replaces it after a switch. Null until the first switch.
     */
    protected var currentContentView: View? = null

    /**
     * A null emission returns early, so the amount already on screen is kept.
     */
    protected val walletAmountObserver = Observer<String> { walletAmount ->
        view?.findViewById<TextView>(R.id.walletAmount)?.text = walletAmount ?: return@Observer
    }

    override fun getTopLayout(): Int = R.layout.transaction_modal_top_layout

    override fun onDismissed() {
        super.onDismissed()

        hideKeyboard()
    }

    override fun onKeyboardVisibilityChanged(visible: Boolean, keyboardHeight: Int) {
        super.onKeyboardVisibilityChanged(visible, keyboardHeight)

        if (keyboardPaddingEnabled) {
            rootBinding.modalContainer.setPadding(0, 0, 0, keyboardHeight)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        draggable = false
        constrainedHeight = true

        view.findViewById<TextView>(R.id.walletAmount).applyStyle(MediumWhite24Style)

        with(view.findViewById<TextView>(R.id.topContentTitle)) {
            applyStyle(WhiteMediumBodyStyle)
            setText(R.string.dosh_transfer_amount_available_title)
        }
    }

    override fun getTopLeftLabelString(): String {
        return getString(R.string.dosh_cancel)
    }

    protected fun showErrorOnModal(error: Throwable) {
        // Without an attached context the mapper is skipped and the alert carries an empty
        // message.
        val errorMessage = context?.let { ErrorMessageMapper.getErrorMessage(it, error) } ?: ""
        val alertData = ErrorAlertData(
            true,
            null,
            errorMessage,
            R.drawable.dosh_alert_octagon,
            null,
            getString(R.string.dosh_ok),
            null
        )

        // If the navigator has no instance, nothing is shown.
        DestinationNavigator.getInstance()?.navigate(Destination.ErrorModal(alertData))
    }

    /**
     * Fades from the opposite end (0 to 1 to show, 1 to 0 to hide) over 350 ms; only the hide path
     * changes visibility, marking the view gone once the fade ends.
     */
    private fun animateContentAlpha(view: View?, visible: Boolean) {
        val alpha = if (visible) 1f else 0f
        val startAlpha = if (alpha == 0f) 1f else 0f

        with(ObjectAnimator.ofFloat(view, View.ALPHA, startAlpha, alpha)) {
            addListener(object : AbstractAnimatorListener() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)

                    if (!visible) {
                        view?.gone()
                    }
                }
            })

            duration = 350
            interpolator = FastOutSlowInInterpolator()
            start()

            pendingTaskManager.addPendingAnimator(this)
        }
    }

    protected fun hideContent(view: View?, animated: Boolean) {
        if (animated) {
            animateContentAlpha(view, false)
        } else {
            view?.alpha = 0f
            view?.gone()
        }
    }

    protected fun showContent(view: View?, animated: Boolean) {
        if (animated) {
            animateContentAlpha(view, true)
        } else {
            view?.alpha = 1f
            view?.visible()
        }
    }

    protected fun animateModalContentHeight(
        contentView: View,
        animationEndDelegate: () -> Unit = {}
    ) {
        // Height the scroll view occupies now: its content container plus its vertical padding.
        // Example: a container of 360 with 20 top and 20 bottom padding gives 400.
        val startHeight = rootBinding.contentContainer.height + rootBinding.contentScrollView.paddingTop + rootBinding.contentScrollView.paddingBottom
        val currentHeight = currentContentView?.height ?: 0


        // Made visible before the pre-draw pass so the panel is laid out and has a real height to
        // read.
        contentView.visible()

        // Once the new content is laid out, resize the scroll view to fit it and cross-fade the contents.
        val preDrawListener = object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Removed at once so the resize and cross-fade run for this one layout pass, not
                // on every frame.
                contentView.viewTreeObserver.removeOnPreDrawListener(this)

                val desiredHeight = with(contentView) {
                    // Swaps the old panel's height for the new one, capped at the space available.
                    // Example: start 400, old panel 300, new panel 500 gives 600, or 550 if that
                    // is the most available.
                    min(startHeight + height - currentHeight, calculateMaxAvailableHeightForContent())
                }

                with(ValueAnimator.ofInt(startHeight, desiredHeight)) {
                    addUpdateListener {
                        ViewHeightHelper.setViewHeight(rootBinding.contentScrollView, it.animatedValue as Int)
                    }

                    start()
                    duration = 350
                    interpolator = FastOutSlowInInterpolator()

                    pendingTaskManager.addPendingAnimator(this)

                    addListener(object : AbstractAnimatorListener() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)

                            // Runs after the height animation ends, independent of the fades.
                            animationEndDelegate()
                        }
                    })
                }


                // Calling again with the panel already shown only resizes; no cross-fade happens.
                if (currentContentView != contentView) {
                    currentContentView?.let {
                        hideContent(it, true)
                    }
                    showContent(contentView, true)

                    currentContentView = contentView
                }

                // Returning true lets the current frame draw.
                return true
            }
        }

        contentView.viewTreeObserver.addOnPreDrawListener(preDrawListener)
        pendingTaskManager.addPendingPreDrawListener(contentView, preDrawListener)
    }

    companion object
}
