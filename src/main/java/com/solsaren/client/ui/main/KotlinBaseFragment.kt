/*
 * Base fragment that tracks whether the soft keyboard is visible and ties Rx subscriptions and
 * pending tasks to the lifecycle. onViewCreated picks the activity content view as the view to
 * measure, or the fragment's own view if there is none. onResume registers a keyboard listener
 * that feeds onKeyboardToggled, and onPause clears subscriptions and unregisters that listener.
 * onGlobalLayout makes a separate height-based check against the same flag, and onDestroy removes
 * this fragment as a global layout listener.
 */
package com.solsaren.client.ui.main

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import com.solsaren.client.ui.util.UiUtil
import com.solsaren.client.ui.utils.PendingTaskManager
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar
import rx.subscriptions.CompositeSubscription

abstract class KotlinBaseFragment : Fragment(), ViewTreeObserver.OnGlobalLayoutListener {
    private var contentView: View? = null

    private var keyboardVisibilityEventListener: Unregistrar? = null

    /**
     * Cleared rather than unsubscribed in onPause, so after a resume it can still accept new
     * subscriptions.
     */
    protected val compositeSubscription = CompositeSubscription()
    protected val pendingTaskManager = PendingTaskManager()

    /**
     * Written both by the registered keyboard listener and by onGlobalLayout, and readable by
     * subclasses.
     */
    protected var keyboardVisible: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Make sure touches inside the view don't propagate down
        view.isClickable = true

        contentView = activity?.findViewById(android.R.id.content)

        if (null == contentView) {
            //fallback to this fragments own view
            contentView = view
        }
    }

    override fun onResume() {
        super.onResume()

        if (contentView != null) {
            keyboardVisibilityEventListener = KeyboardVisibilityEvent.registerEventListener(activity as Activity,
                KeyboardVisibilityEventListener { visible ->
                    onKeyboardToggled(visible)
                })
        }
    }

    override fun onPause() {
        compositeSubscription.clear()

        super.onPause()
        if (keyboardVisibilityEventListener != null) {
            keyboardVisibilityEventListener?.unregister()
        }
    }

    /**
     * Overrides should call super, or keyboardVisible goes stale and onGlobalLayout compares
     * against the wrong value.
     */
    protected open fun onKeyboardToggled(visible: Boolean) {
        keyboardVisible = visible
    }

    override fun onGlobalLayout() {
        if (contentView == null) {
            return
        }

        val rootView = contentView!!.rootView
        // Example: a root of 1920px and content of 1100px give 820px, which is above a 600px
        // threshold (200dp at 3x density), so the keyboard counts as visible.
        val heightDiff = rootView.height - contentView!!.height

        val visible = heightDiff > KEYBOARD_HEIGHT_THRESHOLD

        // Fires only on a change, so repeated layouts in the same state do not call
        // onKeyboardToggled again.
        if (keyboardVisible != visible) {
            keyboardVisible = visible
            onKeyboardToggled(keyboardVisible)
        }
    }

    override fun onDestroyView() {
        //cancel all pending tasks
        //prevents potential postponed refs to view being called after view is already gone
        pendingTaskManager.cancelPendingTasks()

        super.onDestroyView()
    }

    override fun onDestroy() {
        if (contentView != null) {
            contentView!!.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        }

        super.onDestroy()
    }

    /**
     * Manage back key clicked on the activity
     *
     * @return true if the key is managed, false if not
     */
    open fun manageBackButtonClick(): Boolean {
        return false
    }

    companion object {
        /**
         * 200dp converted to pixels once, when the companion object is first loaded.
         */
        private val KEYBOARD_HEIGHT_THRESHOLD = UiUtil.dpToPx(200f)
    }
}
