/*
 * Holds the screen state for linking a payment card. It tracks validity and error flags for each
 * field, the focused field, loading flags, and the results or errors of both the link request and
 * the configuration fetch.
 */
package com.solsaren.poweredby.ui.galnerix

import com.solsaren.client.model.Alert
import dosh.core.model.CardLinkConfiguration
import dosh.core.model.CardModel
import dosh.core.model.LinkCardResponse
import dosh.core.model.UrlActionAnalytics
import com.solsaren.client.ui.common.creditcard.CreditCardField
import com.solsaren.client.mvp.UIModel

/**
 * maxCardLength defaults to the card's maximum digit count plus one per space index, so 16 digits
 * with 3 spaces gives 19. It is computed once at construction, so reassigning cardInfo later does
 * not update it.
 */
data class LinkCardUIModel(
    var cardInfo: CardModel = CardModel(),
    var maxCardLength: Int =
        cardInfo.match.maxCardLength + cardInfo.match.spaceIndices.size,
    var validNumber: Boolean = false,
    var hasNumberError: Boolean = false,
    var validExpirationDate: Boolean = false,
    var hasExpirationError: Boolean = false,
    var validCVV: Boolean = false,
    var validZipCode: Boolean = false,
    var isValidCardType: Boolean = true,
    var rejectionAlert: Alert? = null,
    var rejectionAnalytics: UrlActionAnalytics? = null,
    var linkCardResponse: LinkCardResponse? = null,
    var error: Throwable? = null,
    var focusedField: CreditCardField? = CreditCardField.NUMBER,
    var loading: Boolean = false,
    var displayNumber: String = "",
    var cardLinkConfiguration: CardLinkConfiguration? = null,
    var isLoadingCardLinkConfiguration: Boolean = false,
    var cardLinkConfigurationError: Throwable? = null
) : UIModel
