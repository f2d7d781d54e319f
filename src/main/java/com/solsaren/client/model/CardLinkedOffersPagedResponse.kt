/*
 * One page of card-linked offers with its pagination data; unlike the offers, this wrapper isn't
 * parcelable.
 */
package com.solsaren.client.model

data class CardLinkedOffersPagedResponse(
    val offers: List<CardLinkedOffer>,
    val pagination: Pagination
)
