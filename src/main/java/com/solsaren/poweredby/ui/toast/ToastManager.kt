/*
 * Queues toasts and shows them one at a time in one ToastView. The head of the queue is the toast
 * on screen. When the queue is empty, a new toast is bound and slides in on the next pre-draw
 * pass. The end of the slide-in schedules a slide-out delayed by the toast's duration. The view's
 * slide-out callback then drops the head and prepares the next entry. Animators and pre-draw
 * listeners are tracked so clear() can cancel them.
 */
package com.solsaren.poweredby.ui.toast

import android.animation.Animator
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.solsaren.poweredby.ui.common.DraggableScrollView
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.utils.AbstractAnimatorListener
import com.solsaren.poweredby.ui.utils.PendingTaskManager
import dosh.core.model.Toast
import dosh.core.model.toast.ToastInfo
import java.util.LinkedList

class ToastManager(private val toastView: ToastView) : DraggableScrollView.SlideListener {

    /**
     * The head is the toast currently shown and later entries wait their turn; every access is
     * guarded by lock.
     */
    private val entriesQueue = LinkedList<ToastInfo>()
    /**
     * Set in prepareToShowToast before any animation starts; hideToast and onSlideOutFinished read
     * it, so neither may run before a toast has been prepared.
     */
    private lateinit var currentToastInfo: ToastInfo

    private val lock = Object()

    private val pendingTaskManager = PendingTaskManager()

    /**
     * The value reaches the card only when its layout params are MarginLayoutParams; otherwise
     * only the field changes.
     */
    var topMargin: Int = 0
        set(value) {
            field = value
            (toastView.rootCard.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin =
                field
        }

    private var currentSlideInAnimator: Animator? = null
    private var currentSlideOutAnimator: Animator? = null

    init {
        toastView.gone()
    }

    internal fun animateShowToast() {
        val animator = toastView.slideInAnimator()
        animator.addListener(object : AbstractAnimatorListener() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Chains the delayed slide-out as soon as the slide-in ends.
                hideToast()
            }
        })
        pendingTaskManager.addPendingAnimator(animator)
        currentSlideInAnimator = animator
        animator.start()
    }

    private fun dismiss() {
        toastView.slideOutAnimator().start()
    }

    private fun hideToast() {
        val animator = toastView.slideOutAnimator()
        pendingTaskManager.addPendingAnimator(animator)
        currentSlideOutAnimator = animator
        with(animator) {
            // Better way to add delay?
            startDelay = currentToastInfo.duration
            start()
        }
    }

    private fun prepareToShowToast(toastInfo: ToastInfo) {
        currentToastInfo = toastInfo
        toastView.slideListener = this
        toastView.bind(toastInfo, ::dismiss)
        // Start the slide-in once the toast has been measured
        val listener = object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Removed first so the slide-in starts once for this toast, not on every later
                // redraw.
                toastView.viewTreeObserver.removeOnPreDrawListener(this)
                animateShowToast()
                return true
            }
        }
        toastView.viewTreeObserver.addOnPreDrawListener(listener)
        // Tracked with the pending tasks so clear() can cancel it if the toast never draws.
        pendingTaskManager.addPendingPreDrawListener(toastView, listener)
    }

    fun clear() {
        synchronized(lock) {
            // Cancels tracked animators and listeners, then drops every queued toast, including
            // the one on screen.
            pendingTaskManager.cancelPendingTasks()
            entriesQueue.clear()
        }
    }

    override fun onSlideInFinished() {
        // nop
    }

    override fun onSlideOutFinished() {
        toastView.slideListener = null

        // Stops a slide-in or delayed slide-out still pending for the outgoing toast, so it cannot
        // act on the next one.
        currentSlideInAnimator?.cancel()
        currentSlideOutAnimator?.cancel()

        synchronized(lock) {
            // Matches by equals; since the current toast is the head, the first occurrence found
            // is the head.
            entriesQueue.removeFirstOccurrence(currentToastInfo)
            entriesQueue.firstOrNull()?.also {
                prepareToShowToast(it)
            }
        }
    }

    /**
     * Show the [toast]
     */
    fun showToast(toast: Toast) {
        // Converts the model toast, widening its duration to Long for the animator delay.
        showToast(ToastInfo(
            title = toast.title,
            body = toast.message,
            duration = toast.duration.toLong(),
            theme = toast.theme,
            type = toast.type
        ))
    }


    /**
     * Show the toast [toastInfo]
     */
    fun showToast(toastInfo: ToastInfo) {
        synchronized(lock) {
            // An empty queue means nothing is showing; otherwise the toast waits until
            // onSlideOutFinished reaches it.
            if (entriesQueue.isEmpty()) {
                prepareToShowToast(toastInfo)
            }
            // Appended even when shown at once, so the head stays equal to currentToastInfo.
            entriesQueue.addLast(toastInfo)
        }
    }
}
