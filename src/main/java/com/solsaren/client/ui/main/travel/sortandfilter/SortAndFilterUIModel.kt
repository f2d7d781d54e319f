/*
 * Immutable snapshot of the sort type, rating, chosen amenities and name shown by the
 * sort-and-filter screen.
 */
package com.solsaren.client.ui.main.travel.sortandfilter

import com.solsaren.client.model.travel.TravelPropertyAmenity
import com.solsaren.client.model.travel.TravelSortByType
import com.solsaren.client.mvp.UIModel

data class SortAndFilterUIModel(
		val sortBy: TravelSortByType,
		val rating: Int,
		val selectedAmenities: List<TravelPropertyAmenity?>,
		val name: String) : UIModel
