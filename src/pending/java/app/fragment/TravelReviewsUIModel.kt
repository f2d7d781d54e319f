package app.fragment

import com.solsaren.poweredby.ui.galnerix.UIModel

/**
 * A data class, so copy and equality cover both title and html.
 */
data class TravelReviewsUIModel(
    val titleText: String,
    val html: String
) : UIModel
