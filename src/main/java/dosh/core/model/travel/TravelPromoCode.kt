package dosh.core.model.travel

import dosh.core.model.Validity

/**
 * State of the booking form's promo code field: shown only with the promo code feature on, the
 * check in progress, the checked code's validity (null before any check) and whether it can be
 * edited.
 */
data class TravelPromoCode(
    val enabled: Boolean,
    val checking: Boolean,
    val validity: Validity?,
    val editable: Boolean
)
