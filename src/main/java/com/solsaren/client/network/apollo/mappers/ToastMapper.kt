/*
 * Turns toast details into a Toast carrying message and duration; the nullable variant returns
 * null for null input.
 */
package com.solsaren.client.network.apollo.mappers

import com.solsaren.client.model.Toast
import app.feed.ToastDetails

object ToastMapper {
    fun from(data: ToastDetails): Toast {
        return Toast(data.message, data.duration)
    }

    fun fromNullable(data: ToastDetails?): Toast? {
        if (data == null) {
            return null
        }
        return from(data)
    }
}
