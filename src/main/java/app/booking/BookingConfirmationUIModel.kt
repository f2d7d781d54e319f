/*
 * Carries a single description string as a UIModel for booking confirmation.
 */
package app.booking

import com.solsaren.client.mvp.UIModel

data class BookingConfirmationUIModel(
    val description: String,
) : UIModel
