/*
 * Holds the travel main screen's search form state, including occupant counts, the per-button
 * enabled flags and whether search can run.
 */
package app.base.tracking

import com.solsaren.client.mvp.UIModel
import java.util.Date

data class TravelMainUIModel(
        val locationName: String,
        val selectedDates: List<Date>,
        val datesText: String,
        val adultsCount: Int,
        val childCount: Int,
        val showMaxOccupantsError: Boolean,
        val adultsPlusEnabled: Boolean,
        val adultsMinusEnabled: Boolean,
        val childPlusEnabled: Boolean,
        val childMinusEnabled: Boolean,
        val searchEnabled: Boolean
) : UIModel
