/*
 * A zero-argument function that returns DateFormatter's hotel search formatter each time it is
 * invoked.
 */
package com.solsaren.client.arch.redux.travel

import com.solsaren.client.ui.utils.DateFormatter

import java.text.DateFormat

internal object HotelSearchDateFormatter: () -> DateFormat {
    override fun invoke(): DateFormat {
        return DateFormatter.getFormatter(DateFormatter.FormatType.HOTEL_SEARCH)
    }
}
