/*
 * Both functions open an editor, run the caller's block on it and then apply the changes
 * asynchronously.
 */
package com.solsaren.client.extensions

import android.content.SharedPreferences

fun SharedPreferences.save(func: SharedPreferences.Editor.() -> Unit) {
    edit().apply {
        func()
        apply()
    }
}

fun SharedPreferences.remove(func: SharedPreferences.Editor.() -> Unit) {
    edit().apply {
        func()
        apply()
    }
}
