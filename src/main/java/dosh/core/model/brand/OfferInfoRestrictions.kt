/*
 * Pairs a restrictions title with its formatted body text.
 */
package dosh.core.model.brand

import dosh.core.model.FormattedText

data class OfferInfoRestrictions(
  val title: String,
  val body: FormattedText
)
