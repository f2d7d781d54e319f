/*
 * Pairs one page of charities with the pagination data for that page.
 */
package com.solsaren.client.model

data class SearchCharitiesResult(val charities: List<Charity>, val pagination: Pagination)
