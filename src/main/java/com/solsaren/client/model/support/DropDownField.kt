/*
 * A drop-down field whose Int value is the index of the selected option. It serializes to that
 * option's id string.
 */
package com.solsaren.client.model.support

import com.solsaren.client.model.support.Field

open class DropDownField(override val id: Long, override val title: String, override val description: String, override var required: Boolean, options: List<Option>)
    : Field<Int>() {

    var options = options

    override fun serializedValue(): String? {
        return value?.let {
            // A missing selection, or an index such as -1 or options.size, serializes to null.
            if (it >= 0 && it < options.size) {
                options[it].id
            } else null
        }
    }

    data class Option(val label: String, val id: String)
}
