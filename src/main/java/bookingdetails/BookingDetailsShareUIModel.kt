/*
 * Immutable UI state for a share request: loading, error and text.
 */
package bookingdetails

import com.solsaren.client.mvp.UIModel

data class BookingDetailsShareUIModel(val loading: Boolean, val error: Throwable?, val shareText: String?) : UIModel
