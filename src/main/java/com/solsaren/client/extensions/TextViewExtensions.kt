/*
 * Adds, removes or clears a text view's input filters, each time by assigning a new filter array.
 */
package com.solsaren.client.extensions

import android.text.InputFilter
import android.widget.TextView

fun TextView.addInputFilter(filter: InputFilter?) {
    // Null or already present filters are ignored, so the same filter is never added twice.
    if (filter != null && !filters.contains(filter)) {
        val currentFilters = filters
        filters = currentFilters.plus(filter)
    }
}

fun TextView.removeInputFilter(filter: InputFilter?) {
    if (filter == null) return
    val newFilters = mutableListOf<InputFilter>()
    // Comparison uses equals, and every matching entry is dropped.
    filters.forEach {
        if (filter != it) {
            newFilters.add(it)
        }
    }
    filters = newFilters.toTypedArray()
}

/**
 * Leaves the view with an empty filter array.
 */
fun TextView.removeInputFilters() {
    filters = arrayOf()
}
