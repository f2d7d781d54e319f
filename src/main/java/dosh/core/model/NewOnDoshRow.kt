package dosh.core.model

/**
 * One row of new offers.
 */
data class NewOnDoshRow(val newOnDoshOffer: List<NewOnDoshOffer>)
