/*
 * Converts linked-card fragments from the accounts-and-cards query, the cards query and the
 * link-card mutation into core Card models. All three entry points unwrap the same
 * LinkedCardDetails fragment and pass it to one private builder, so the field mapping is defined
 * once.
 */
package app.mapper

import app.feed.LinkedCardDetails
import app.graphql.GetAccountsAndCardsQuery
import app.graphql.GetCardsQuery
import app.graphql.LinkCardMutation
import dosh.core.model.Card

object CardMapper {

    /**
     * The card network and thumbnail image are converted by their own mappers, and the thumbnail
     * chain is read without null checks.
     */
    private fun mapCardDetails(data: LinkedCardDetails) = Card(
        cardId = data.cardId,
        cardName = data.cardName,
        cardNetwork = CardNetworkMapper.toDoshCardNetwork(data.network),
        cardImageBase64 = Base64ImageMapper.toBase64Image(data.thumbnailImage.fragments.base64ImageDetails),
        last4 = data.last4,
        description = data.description
    )

    fun mapCards(data: List<GetAccountsAndCardsQuery.LinkedCard>) = data.map { mapCardDetails(it.fragments.linkedCardDetails) }

    fun mapLinkedCards(data: GetCardsQuery.Data) = data.linkedCards.cards.map {
        it.fragments.linkedCardDetails.let { data ->
            mapCardDetails(data)
        }
    }

    fun mapCard(data: LinkCardMutation.Card2) = data.fragments().linkedCardDetails().let {
        mapCardDetails(it)
    }

}
