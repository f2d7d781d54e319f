/*
 * Holds the brand-message section state for the travel main screen.
 */
package app.base.tracking

import com.solsaren.client.mvp.UIModel
import dosh.core.model.travel.TravelBrandMessage

data class TravelMainMessageUIModel(
        val loading: Boolean,
        val shouldHideSection: Boolean,
        val message: TravelBrandMessage?
) : UIModel
