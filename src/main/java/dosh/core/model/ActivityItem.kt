/*
 * Models an activity entry as either a line item with optional metadata or a content card. A
 * content card records impressions in private state until a caller asks it for an updated copy.
 */
package dosh.core.model

import com.solsaren.client.model.Metadata
import dosh.core.deeplink.DeepLinkAction

sealed class ActivityItem(open val id: String) {

    data class LineItem(
        override val id: String,
        val metadata: Metadata?
    ) : ActivityItem(id)

    data class ContentCard(
        override val id: String,
        val type: ContentCardType,
        val timestamp: Long,
        val title: String,
        val description: String,
        val imageUrl: String,
        val extras: Map<String, String>,
        val viewed: Boolean,
        val action: DeepLinkAction?,
        internal val logImpression: () -> Unit,
        val logClick: () -> Unit
    ) : ActivityItem(id) {

        // Starts as the viewed state the card was created with and turns true once an impression is logged.
        private var viewedAfterCreated: Boolean = viewed

        /**
         * Runs the impression callback on every call but sets only the private flag, so viewed
         * keeps its constructed value.
         */
        fun onImpression() {
            logImpression()
            viewedAfterCreated = true
        }

        /**
         * For example, a card built with viewed false returns a copy with viewed true after
         * onImpression; if nothing changed, the same instance comes back.
         */
        fun updatedCardIfChanged(): ContentCard {
            return if (viewed != viewedAfterCreated) {
                this.copy(viewed = viewedAfterCreated)
            } else {
                this
            }
        }
    }

}
