/*
 * Pairs one form field with its changeable idle, valid or invalid status.
 */
package com.solsaren.client.ui.main.support.form

import com.solsaren.client.model.support.Field

data class StateFieldWrapper(
    val field: Field<Any>,
    var status: Status
) {
    enum class Status {
        IDLE,
        VALID,
        INVALID
    }
}
