/*
 * Maps the text alignment of two alert types to an Android gravity constant through one shared
 * private helper.
 */
package com.solsaren.client.extensions

import android.view.Gravity
import com.solsaren.client.model.BasicAlert
import com.solsaren.client.model.ResendEmailVerificationAlert
import com.solsaren.client.model.TextAlignment

val BasicAlert.gravity: Int get() = getGravity(textAlignment)

val ResendEmailVerificationAlert.gravity: Int get() = getGravity(textAlignment)

/**
 * A null alignment falls back to START, the same as LEFT, and RIGHT maps to END, which flips in
 * right-to-left layouts.
 */
private fun getGravity(textAlignment: TextAlignment?) = when(textAlignment) {
    TextAlignment.CENTER -> Gravity.CENTER
    TextAlignment.RIGHT  -> Gravity.END
    TextAlignment.LEFT, null -> Gravity.START
}
