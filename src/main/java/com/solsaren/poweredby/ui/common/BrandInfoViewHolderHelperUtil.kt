package com.solsaren.poweredby.ui.common

/**
 * Rules for the "N offers" line of a brand info row, shared by the brand info holders.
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
