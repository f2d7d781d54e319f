/*
 * Immutable display state for one booking's details, with every text already formatted; only the
 * property confirmation code may be null.
 */
package bookingdetails

import com.solsaren.client.mvp.UIModel

data class BookingDetailsUIModel(val propertyName: String,
                                 val bookingInfoText: String,
                                 val confirmationCodeText: String,
                                 val propertyConfirmationCodeText: String?,
                                 val addressText: String,
                                 val phoneNumberText: String,
                                 val confirmed: Boolean) : UIModel
