/*
 * Models an offers widget as either an empty-state message with a button or a list of offer items,
 * each able to deep-copy itself.
 */
package dosh.core.model

sealed class OffersWidgetDetails: PerformsDeepCopy<OffersWidgetDetails> {
    abstract val sessionId: String?
    data class OffersWidgetEmpty(
        override val sessionId: String?,
        val title: String?,
        val description: String?,
        val button: ActionButton?
    ): OffersWidgetDetails() {
        override fun deepCopy(): OffersWidgetDetails = copy()
    }
    data class OffersWidget(
        override val sessionId: String?,
        val offerItems: List<OffersWidgetItem>?,
        val button: ActionButton?
    ) : OffersWidgetDetails() {
        override fun deepCopy(): OffersWidgetDetails {
            // copy() alone would share the item objects; a null list stays null.
            val items = offerItems?.map { it.deepCopy() }
            return copy(offerItems = items)
        }
    }
}
