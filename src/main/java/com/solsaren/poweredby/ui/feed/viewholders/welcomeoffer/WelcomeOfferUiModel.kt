/*
 * Holds the data for one welcome offer card: its offers, the selected offer, an optional
 * expiration time, optional button text and action, and optional sub text.
 */
package com.solsaren.poweredby.ui.feed.viewholders.welcomeoffer

import dosh.core.model.FormattedText
import dosh.core.model.UrlAction
import dosh.core.model.feed.WelcomeOfferDetails

import org.joda.time.DateTime

data class WelcomeOfferUiModel(
    val id: String,
    val expiration: DateTime?,
    val offers: List<WelcomeOfferDetails>,
    val buttonText: String?,
    val buttonAction: UrlAction?,
    val selectedOffer: WelcomeOfferDetails?,
    val subText: FormattedText?
)
