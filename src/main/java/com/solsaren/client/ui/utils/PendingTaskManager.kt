/*
 * Keeps running animators and pre-draw listeners behind one cancel interface so a caller can stop
 * them all at once. Each add wraps the item. cancelPendingTasks cancels the items in the order
 * they were added and then empties the list, so calling it again does nothing until more are
 * added.
 */
package com.solsaren.client.ui.utils

import android.animation.Animator
import android.view.View
import android.view.ViewTreeObserver

/**
 * Helper for tracking and cancelling asynchronous tasks.
 */
class PendingTaskManager {

    private interface CancelableTask {
        fun cancel()
    }

    private class CancelableAnimatorTask(private val animator: Animator) : CancelableTask {
        override fun cancel() {
            animator.cancel()
        }
    }

    private class CancelableOnPreDrawListenerTask(
        private val view: View,
        private val listener: ViewTreeObserver.OnPreDrawListener
    ) : CancelableTask {

        override fun cancel() {
            // Detaches the listener from the view's current tree observer.
            view.viewTreeObserver.removeOnPreDrawListener(listener)
        }
    }

    private val pendingTasks = mutableListOf<CancelableTask>()

    fun addPendingAnimator(animator: Animator) {
        pendingTasks.add(CancelableAnimatorTask(animator))
    }

    fun addPendingPreDrawListener(view: View, listener: ViewTreeObserver.OnPreDrawListener) {
        pendingTasks.add(CancelableOnPreDrawListenerTask(view, listener))
    }

    fun cancelPendingTasks() {
        pendingTasks.forEach(CancelableTask::cancel)
        pendingTasks.clear()
    }
}
