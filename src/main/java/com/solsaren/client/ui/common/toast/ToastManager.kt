/*
 * Shows queued toasts one at a time on a single ToastView. The head of the queue is always the
 * toast on screen: showToast starts a toast only when the queue is empty, and onSlideOutFinished
 * removes the head and starts the next one. Each toast waits for a pre-draw pass, slides in, then
 * slides out after its duration. Pre-draw listeners and animators are registered with
 * PendingTaskManager so that clear can cancel them.
 */
package com.solsaren.client.ui.common.toast

import android.animation.Animator
import android.view.ViewTreeObserver

import com.solsaren.client.ui.common.DraggableScrollView
import com.solsaren.client.ui.common.extensions.gone
import com.solsaren.poweredby.ui.utils.AbstractAnimatorListener
import com.solsaren.client.ui.utils.PendingTaskManager

import java.util.LinkedList

class ToastManager(private val toastView: ToastView) : DraggableScrollView.SlideListener {

    private val lock = Any()
    /**
     * Guarded by lock. ToastInfo is a plain class, so removal matches by identity: two toasts with
     * the same body stay separate entries.
     */
    private val entriesQueue = LinkedList<ToastInfo>()
    private val pendingTaskManager = PendingTaskManager()

    /**
     * Set by prepareToShowToast before any animator that reads it is created.
     */
    private lateinit var currentToastInfo: ToastInfo
    private var currentSlideInAnimator: Animator? = null
    private var currentSlideOutAnimator: Animator? = null

    init {
        toastView.gone()
    }

    fun showToast(toastInfo: ToastInfo) {
        synchronized(lock) {
            // Start showing before adding, so an empty queue means nothing is on screen and the
            // new entry becomes the head.
            if (entriesQueue.isEmpty()) {
                prepareToShowToast(toastInfo)
            }

            entriesQueue.addLast(toastInfo)
        }
    }

    fun clear() {
        synchronized(lock) {
            // Cancels the pre-draw wait and animators of the current toast; the next showToast
            // then starts fresh because the queue is empty.
            pendingTaskManager.cancelPendingTasks()
            entriesQueue.clear()
        }
    }

    override fun onSlideInFinished() {

    }

    override fun onSlideOutFinished() {
        toastView.slideListener = null

        // Stops both animators of the finished toast so they cannot act on the view once the next
        // toast is set up.
        currentSlideInAnimator?.cancel()
        currentSlideOutAnimator?.cancel()

        synchronized(lock) {
            // Drops the finished toast, then shows whatever is now at the head, if anything.
            entriesQueue.removeFirstOccurrence(currentToastInfo)

            entriesQueue.firstOrNull()?.let {
                prepareToShowToast(it)
            }
        }
    }

    private fun prepareToShowToast(toastInfo: ToastInfo) {
        currentToastInfo = toastInfo

        toastView.slideListener = this
        toastView.setup(toastInfo)

        val onPreDrawListener = object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Removed first so the slide-in is started only once per toast, even if more draws
                // follow.
                toastView.viewTreeObserver.removeOnPreDrawListener(this)

                // The toast view is measured at this point; read its size before animating it in.
                val width = toastView.width
                val height = toastView.height

                animateShowToast()

                // Returning true lets the current frame draw.
                return true
            }
        }

        toastView.viewTreeObserver.addOnPreDrawListener(onPreDrawListener)

        pendingTaskManager.addPendingPreDrawListener(toastView, onPreDrawListener)
    }

    internal fun animateShowToast() {
        val slideInAnimator = toastView.slideInAnimator()

        slideInAnimator.addListener(object : AbstractAnimatorListener() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)

                // The slide-out is chained to the end of the slide-in, so every toast goes through
                // both.
                hideToast()
            }
        })

        pendingTaskManager.addPendingAnimator(slideInAnimator)

        currentSlideInAnimator = slideInAnimator

        slideInAnimator.start()
    }

    private fun hideToast() {
        val slideOutAnimator = toastView.slideOutAnimator()

        pendingTaskManager.addPendingAnimator(slideOutAnimator)

        currentSlideOutAnimator = slideOutAnimator

        // Delay starts after the slide-in ends: with a duration of 3000, the toast stays fully
        // shown for 3000 ms before sliding out.
        slideOutAnimator.startDelay = currentToastInfo.duration
        slideOutAnimator.start()
    }
}
