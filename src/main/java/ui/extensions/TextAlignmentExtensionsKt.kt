/*
 * Maps the text alignment of two alert types to a Gravity value through one shared private
 * mapping.
 */
package ui.extensions

import android.view.Gravity
import app.mapper.ResendEmailVerificationAlert
import dosh.core.model.BasicAlert
import com.solsaren.client.model.TextAlignment

fun BasicAlert.alertGravity(): Int {
    return textAlignmentToGravity(textAlignment)
}

/**
 * Null or any unlisted alignment falls back to Gravity.START, the same as LEFT.
 */
private fun textAlignmentToGravity(textAlignment: TextAlignment?): Int =
    when (textAlignment) {
        TextAlignment.LEFT -> Gravity.START
        TextAlignment.RIGHT -> Gravity.END
        TextAlignment.CENTER -> Gravity.CENTER
        else -> Gravity.START
    }

fun ResendEmailVerificationAlert.gravityOf(): Int = textAlignmentToGravity(textAlignment)
