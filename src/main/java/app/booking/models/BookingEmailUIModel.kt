/*
 * Holds the booking email section's loading flag, selected address and any load error.
 */
package app.booking.models

import com.solsaren.client.mvp.UIModel
import dosh.core.model.user.EmailAddress

data class BookingEmailUIModel(
    val loadingEmails: Boolean,
    val selectedEmailAddress: EmailAddress?,
    val error: Throwable?,
) : UIModel
