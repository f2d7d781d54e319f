/*
 * Collects animators and pre-draw listeners behind one cancel interface, so a caller can stop all
 * of them with a single call.
 */
package com.solsaren.poweredby.ui.utils

import android.animation.Animator
import android.view.View
import android.view.ViewTreeObserver

class PendingTaskManager {
    // Keeps track of pending Animators and OnPreDrawListeners so they can all be cancelled at once.
    private val pendingTasks = mutableListOf<CancelableTask>()

    fun addPendingAnimator(animator: Animator) {
        pendingTasks.add(CancelableAnimatorTask(animator))
    }

    fun addPendingPreDrawListener(view: View, listener: ViewTreeObserver.OnPreDrawListener) {
        pendingTasks.add(CancelableOnPreDrawListenerTask(view, listener))
    }

    /**
     * Each task is cancelled in the order it was added, then the list is emptied. Tasks that
     * already finished stay listed until this runs, and a task added twice is cancelled twice.
     */
    fun cancelPendingTasks() {
        pendingTasks.forEach { it.cancel() }
        pendingTasks.clear()
    }

    private interface CancelableTask {
        fun cancel()
    }

    private class CancelableAnimatorTask(private val animator: Animator) : CancelableTask {
        override fun cancel() {
            animator.cancel()
        }
    }

    private class CancelableOnPreDrawListenerTask(private val view: View, private val listener: ViewTreeObserver.OnPreDrawListener) : CancelableTask {

        override fun cancel() {
            // Removal goes through the view's current ViewTreeObserver at cancel time.
            view.viewTreeObserver.removeOnPreDrawListener(listener)
        }
    }
}
