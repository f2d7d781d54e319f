/*
 * Reducer that stores the zip code input capped at five characters, so "123456" becomes "12345"
 * and shorter input is kept as is.
 */
package com.solsaren.client.arch.redux.cards

import com.solsaren.client.arch.redux.core.AppState

class ZipCodeChanged(private val zipCode: String) : LinkCardAction() {
    override fun reduce(state: AppState) {
        super.reduce(state)
        val linkCardAppState = state.authedAppState.linkCardAppState
        val newZipCode = if (zipCode.length > 5) zipCode.substring(0, 5) else zipCode
        linkCardAppState.cardInfo.zipCode = newZipCode
    }
}
