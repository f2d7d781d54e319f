/*
 * Holds the immutable state the hotel results list is drawn from: the error, empty and list
 * visibility flags, plus the hotel rows.
 */
package com.solsaren.client.ui.main.travel.results

import com.solsaren.client.mvp.UIModel

data class HotelResultsListUIModel(val showError: Boolean,
                                            val showEmpty: Boolean,
                                            val showList: Boolean,
                                            val hotels: List<HotelResultsWrapper>)
    : UIModel
