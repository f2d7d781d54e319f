/*
 * Kotlin extensions on FragmentManager that commit transactions, find the top back-stack fragment,
 * reach into the primary navigation fragment's children and run a one-shot callback when a
 * destination leaves its container.
 */
package com.solsaren.poweredby.ui.utils

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import dosh.core.extensions.secondLastOrNull
import com.bumptech.glide.manager.SupportRequestManagerFragment

inline fun FragmentManager.inTransaction(
    func: FragmentTransaction.() -> FragmentTransaction
): Int {
        val fragmentTransaction = beginTransaction()
            .func()
        return fragmentTransaction.commit()
}

/**
 * Assumes each back-stack entry was named with its fragment's tag; returns null for an empty back
 * stack or when no fragment has that tag.
 */
fun FragmentManager.lastFragmentOrNullInBackStack(): Fragment? {
    return when {
        backStackEntryCount != 0 -> {
            val entry = getBackStackEntryAt(backStackEntryCount - 1)
            findFragmentByTag(entry.name)
        }
        else -> null
    }
}

/**
 * Last child of the primary navigation fragment, skipping SupportRequestManagerFragment instances.
 */
val FragmentManager.currentNavigationFragment: Fragment?
    get() = this.primaryNavigationFragment?.childFragmentManager?.fragments?.filter { it !is SupportRequestManagerFragment }?.lastOrNull()

/**
 * Uses the same filtering as currentNavigationFragment but takes the second-to-last child instead.
 */
val FragmentManager.previousFragment: Fragment?
    get() = this.primaryNavigationFragment?.childFragmentManager?.fragments?.filter { it !is SupportRequestManagerFragment }?.secondLastOrNull()

fun FragmentManager.popCurrentNavigationFragment() {
    this.primaryNavigationFragment?.childFragmentManager?.popBackStack()
}

fun FragmentManager.addReturnCallback(destinationFragment: Fragment, @IdRes containerId: Int, callback: () -> Unit) {
    // The listener removes itself before invoking the callback, so the callback runs once, on the
    // first back-stack change where the container is empty or destinationFragment is no longer in
    // fragments.
    addOnBackStackChangedListener(object : FragmentManager.OnBackStackChangedListener {
        override fun onBackStackChanged() {
            if (findFragmentById(containerId) == null || !fragments.contains(destinationFragment)) {
                removeOnBackStackChangedListener(this)
                callback.invoke()
            }
        }
    })
}
