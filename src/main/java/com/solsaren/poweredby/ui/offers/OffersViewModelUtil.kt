package com.solsaren.poweredby.ui.offers

/**
 * Lets the host app react when the offers map is opened.
 */
interface OffersViewModelUtil {
    fun offersMapOpened()
}
