/*
 * A Field holding a String whose serialized form is the raw value, or null when the value is null.
 * It also carries an input type, a limit and an enabled flag.
 */
package com.solsaren.client.model.support

import com.solsaren.client.model.support.Field

open class TextField(
    override val id: Long,
    override val title: String,
    override val description: String,
    override var required: Boolean,
    val type: TextType,
    val limit: Int = -1,
    val enabled: Boolean = true
) : Field<String>() {
    override fun serializedValue(): String? {
        return value
    }
}
