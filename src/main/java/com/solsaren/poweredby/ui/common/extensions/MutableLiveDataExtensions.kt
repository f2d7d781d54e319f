/*
 * Assigns a MutableLiveData value only when it differs by equals, and returns whether it changed.
 */
package com.solsaren.poweredby.ui.common.extensions

import androidx.lifecycle.MutableLiveData

internal fun <T> MutableLiveData<T>.update(newValue: T): Boolean {
    if (newValue != value) {
        value = newValue
        return true
    }
    return false
}
