/*
 * Title and HTML page shown together on the reviews screen.
 */
package app.fragment

import com.solsaren.client.mvp.UIModel

data class TravelReviewsUIModel(
    val titleText: String,
    val html: String
) : UIModel
