package dosh.core.arch.extensions

import android.content.SharedPreferences

/**
 * Alias function for removing keys from the SharedPreferences.
 */
fun SharedPreferences.remove(func: SharedPreferences.Editor.() -> Unit) {
    // Edits reach memory at once; apply() writes them to disk in the background.
    edit().apply(func).apply()
}

/**
 * Alias function for adding keys to the SharedPreferences.
 */
fun SharedPreferences.save(func: SharedPreferences.Editor.() -> Unit) {
    edit().apply(func).apply()
}
