/*
 * Holds the reviews screen's title text and the HTML it renders.
 */
package com.solsaren.client.ui.main.travel.reviews

import com.solsaren.client.mvp.UIModel

data class TravelReviewsUIModel(
    val titleText: String,
    val html: String
) : UIModel
