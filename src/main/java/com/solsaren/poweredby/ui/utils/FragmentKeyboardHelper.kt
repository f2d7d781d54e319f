/*
 * Tracks whether the soft keyboard is open over one fragment's view and reports each change to an
 * optional listener. Registration goes through the parent fragment's child FragmentManager. Once a
 * view is created for a fragment of the same class, the first window insets are cached and a
 * global layout listener measures the keyboard on each layout pass, calling back only when
 * visibility flips. Detaching the view undoes all of this.
 */
package com.solsaren.poweredby.ui.utils

import android.app.Activity
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowInsets
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.solsaren.poweredby.ui.common.extensions.getDp
import com.solsaren.poweredby.ui.common.extensions.hideKeyboard

internal class FragmentKeyboardHelper(private val fragment: Fragment, private val keyboardListener : ((visible: Boolean, heightDiff: Int) -> Unit)? = null)
    : FragmentManager.FragmentLifecycleCallbacks() {

    private lateinit var cachedInsets: WindowInsets
    internal var fragmentView: View? = null
    private val fragmentClass = fragment::class.java

    init {
        // With no parent fragment nothing is registered, so the helper never gets a view and the
        // keyboard state stays false.
        fragment.parentFragment?.childFragmentManager?.registerFragmentLifecycleCallbacks(this, false)
    }

    override fun onFragmentViewCreated(fm: FragmentManager, fragment: Fragment, view: View, savedInstanceState: Bundle?) {
        // Matching is by class, not instance, so any fragment of the same class whose view is
        // created in that manager is tracked.
        if(fragmentClass == fragment::class.java) {
            onViewCreated(view)
        }
    }

    private fun onViewCreated(view: View) {
        fragmentView = view

        // The layout listener is attached only after insets arrive, because keyboardHeight reads
        // cachedInsets. The insets listener removes itself, so later inset changes are not picked
        // up.
        view.setOnApplyWindowInsetsListener { _, insets ->
            cachedInsets = insets
            view.setOnApplyWindowInsetsListener(null)
            view.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
            insets
        }

        // The view is torn down when it detaches, removing the callbacks and the layout listener.
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
                view.removeOnAttachStateChangeListener(this)
                fragment.parentFragment?.childFragmentManager?.unregisterFragmentLifecycleCallbacks(this@FragmentKeyboardHelper)
                fragmentView?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
                fragmentView = null
            }
        })
    }

    val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        fragmentView?.context?.takeIf { it is Activity }?.let {
            val activity = it as Activity
            val diff = keyboardHeight(activity, cachedInsets) ?: return@let
            if (keyboardVisible != diff.first) {
                keyboardVisible = diff.first
                keyboardListener?.let { listener -> listener.invoke(diff.first, diff.second) }
            }
        }
    }


    /**
     * Returns true only when the keyboard was last reported open; keyboardVisible itself changes
     * only when the layout listener sees the new state.
     */
    fun hideKeyboard(): Boolean {
        if (keyboardVisible) {
            fragment.hideKeyboard(fragmentView)
            return true
        }
        return false
    }

    private var keyboardVisible = false

    val isKeyboardVisible: Boolean
        get() = keyboardVisible
}

private fun getRootView(activity: Activity): View {
    return activity.findViewById(android.R.id.content)
}

/**
 * Returns a pair containing a boolean (true for keyboard visible, false for hidden) and an integer representing the keyboard's height in pixels.
 */
private fun keyboardHeight(activity: Activity, cachedInsets: WindowInsets): Pair<Boolean, Int>? {
    val contentView = getRootView(activity)
    val r = Rect()
    contentView.getWindowVisibleDisplayFrame(r)
    val totalHeight: Int = contentView.height

    val bottomAndTop = cachedInsets.systemWindowInsetTop + cachedInsets.systemWindowInsetBottom
    // Example: a content height of 2000, a top inset of 80, a bottom inset of 120 and a visible
    // frame of 1000 give 2000 - 200 - 1000 = 800, which counts as visible when above getDp(100).
    val keypadHeight = totalHeight - bottomAndTop - r.height()
    return (keypadHeight > getDp(100)) to keypadHeight
}
