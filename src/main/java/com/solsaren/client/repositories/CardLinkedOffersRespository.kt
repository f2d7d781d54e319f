/*
 * Holds card-linked offers accumulated page by page through PagedDataRepository's state.
 */
package com.solsaren.client.repositories

import com.solsaren.client.model.CardLinkedOffer

import javax.inject.Inject

class CardLinkedOffersRespository @Inject constructor() : PagedDataRepository<CardLinkedOffer>()
