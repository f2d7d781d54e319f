package com.solsaren.poweredby.ui.common

/**
 * Rules shared by the brand rows for the "N offers" prefix of their details line.
 */
object BrandInfoViewHolderHelperUtil {

    /**
     * The count is shown only when the brand has at least one offer.
     */
    fun shouldShowNumberOfOffers(numberOfOffers: Int): Boolean = numberOfOffers > 0

    /**
     * A delimiter separates the count from the additional info only when both are shown.
     */
    fun shouldDelimiterAfterNumberOfOffers(numberOfOffers: Int, additionalInfo: String?): Boolean =
        shouldShowNumberOfOffers(numberOfOffers) && !additionalInfo.isNullOrBlank()
}
