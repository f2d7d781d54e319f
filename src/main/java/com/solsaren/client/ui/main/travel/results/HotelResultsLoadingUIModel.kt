/*
 * Pairs the current hotel loading stage with a numeric progress value for rendering.
 */
package com.solsaren.client.ui.main.travel.results

import com.solsaren.client.mvp.UIModel

data class HotelResultsLoadingUIModel(val loadingState: HotelResultsLoadingState,
                                               val progress: Float)
    : UIModel
