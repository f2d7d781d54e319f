package app.booking

import com.solsaren.poweredby.ui.galnerix.UIModel

/**
 * Holds a single description string for the booking confirmation.
 */
data class BookingConfirmationUIModel(
    val description: String,
) : UIModel
