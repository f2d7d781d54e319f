/*
 * Holds a payout's currency, amount, scale factor, formatting locale and display text.
 */
package com.solsaren.client.model

data class Payout (val currency: String,
                   val amount: Int,
                   val scaleFactor: Int,
                   val formattingLocale: String,
                   val display: String)
