package com.solsaren.client.ui.utils

import android.view.WindowInsets

/**
 * This class is a Singleton holder for last obtained Android WindowInsets
 */
object WindowInsetHelper {

    fun setLastWindowInset(lastWindowInset: WindowInsets?) {
        this.lastWindowInset = lastWindowInset
    }

    fun getLastWindowInset(): WindowInsets? {
        return lastWindowInset
    }

    /**
     * Null until first set, and callers may store null again.
     */
    private var lastWindowInset: WindowInsets? = null
}
