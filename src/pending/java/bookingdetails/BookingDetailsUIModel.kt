package bookingdetails

import com.solsaren.poweredby.ui.galnerix.UIModel

/**
 * With no selected booking, every text is empty, propertyConfirmationCodeText is null and
 * confirmed is true.
 */
data class BookingDetailsUIModel(val propertyName: String,
                                 val bookingInfoText: String,
                                 val confirmationCodeText: String,
                                 val propertyConfirmationCodeText: String?,
                                 val addressText: String,
                                 val phoneNumberText: String,
                                 val confirmed: Boolean) : UIModel
