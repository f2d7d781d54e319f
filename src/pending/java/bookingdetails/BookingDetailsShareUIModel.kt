package bookingdetails

import com.solsaren.poweredby.ui.galnerix.UIModel

/**
 * Copies TravelShareAppState's loading, error and shareText one to one.
 */
data class BookingDetailsShareUIModel(val loading: Boolean, val error: Throwable?, val shareText: String?) : UIModel
