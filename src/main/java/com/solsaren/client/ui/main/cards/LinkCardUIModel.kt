/*
 * Holds the mutable state of a card-linking form as one UIModel: the card details and the text
 * shown for its number, which field has focus, flags for whether each field is valid or in error,
 * a loading flag, and the response or error from linking.
 */
package com.solsaren.client.ui.main.cards

import com.solsaren.client.model.CardModel
import com.solsaren.client.model.LinkCardResponse
import com.solsaren.client.model.PlaidFinancialAccount
import com.solsaren.client.mvp.UIModel
import com.solsaren.client.ui.common.creditcard.CreditCardField

/**
 * The default maxCardLength adds the type's maxCardLength to the size of its spaceIndices, so a
 * 16-digit limit with 3 space indices allows 19 characters. It is computed only at construction,
 * so it does not follow later changes to cardInfo. isValidCardType starts true, while the other
 * valid flags start false.
 */
data class LinkCardUIModel(var cardInfo: CardModel = CardModel(),
                           var maxCardLength: Int = cardInfo.type.maxCardLength + cardInfo.type.spaceIndices.size,
                           var validNumber: Boolean = false,
                           var hasNumberError: Boolean = false,
                           var validExpirationDate: Boolean = false,
                           var hasExpirationError: Boolean = false,
                           var validCVV: Boolean = false,
                           var validZipCode: Boolean = false,
                           var isValidCardType: Boolean = true,
                           var linkCardResponse : LinkCardResponse? = null,
                           var error: Throwable? = null,
                           var focusedField: CreditCardField = CreditCardField.NUMBER,
                           var loading: Boolean = false,
                           var displayNumber: String = "",
                           var plaidAccount: PlaidFinancialAccount? = null): UIModel
