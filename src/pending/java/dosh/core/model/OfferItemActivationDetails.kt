package dosh.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Activation state of an offer item. before is the cash back shown before a boost (null when the
 * offer has no boost), analyticEvent the event sent when the item is activated.
 */
@Parcelize
data class OfferItemActivationDetails(
    val activated: Boolean,
    val activationContext: String,
    val activationId: String,
    val before: CashBackRepresentableDetails?,
    val analyticEvent: UrlActionAnalytics?
) : Parcelable, PerformsDeepCopy<OfferItemActivationDetails> {
    override fun deepCopy(): OfferItemActivationDetails = copy(before = before?.copy())
}
