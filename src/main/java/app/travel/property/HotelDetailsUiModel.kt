/*
 * Carries the already formatted texts and lists for the hotel details screen, with separate
 * loading flags for rates and for details plus an optional error.
 */
package app.travel.property

import com.solsaren.client.mvp.UIModel

data class HotelDetailsUiModel(
    val hotelNameText: String,
    val featuredPriceText: String,
    val featuredCashBackText: String,
    val amenities: List<HotelDetailsItem>,
    val reviewImageUrl: String?,
    val reviewCountText: String,
    val addressText: String,
    val phoneNumberText: String,
    val descriptions: List<PropertyDescriptionItem>,
    val loadingRates: Boolean,
    val loadingDetails: Boolean,
    val error: Throwable?
) : UIModel {

    /**
     * Replaces the generated toString. It lists every constructor property in order, so a new
     * property must be added here to appear in the output.
     */
    override fun toString(): String {
        return "HotelDetailsUIModel(hotelNameText=$hotelNameText, featuredPriceText=$featuredPriceText, featuredCashBackText=$featuredCashBackText, amenities=$amenities, reviewImageUrl=$reviewImageUrl, reviewCountText=$reviewCountText, addressText=$addressText, phoneNumberText=$phoneNumberText, descriptions=$descriptions, loadingRates=$loadingRates, loadingDetails=$loadingDetails, error=$error)"
    }
}
