/*
 * Email-section state: a loading flag, the selected email address (null if none) and an error
 * (null if none).
 */
package com.solsaren.client.ui.main.travel.booking.form

import com.solsaren.client.model.EmailAddress
import com.solsaren.client.mvp.UIModel

data class BookingEmailUIModel(
        val loadingEmails: Boolean,
        val selectedEmailAddress: EmailAddress?,
        val error: Throwable?
) : UIModel
