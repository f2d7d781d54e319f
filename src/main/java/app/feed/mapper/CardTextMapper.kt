/*
 * Wraps the text of optional card-text details in a CardText, and returns null for null input.
 */
package app.feed.mapper

import app.feed.ContentFeedItemImageCardDetails
import dosh.core.model.feed.CardText

internal object CardTextMapper {
    fun toCardText(data: ContentFeedItemImageCardDetails.CardText2?): CardText? = data?.let {
        CardText(it.text())
    }
}
