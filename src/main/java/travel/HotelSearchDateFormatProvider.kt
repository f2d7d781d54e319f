/*
 * Supplies the hotel search DateFormat by asking DateFormatter for the HOTEL_SEARCH pattern on
 * every call.
 */
package travel

import app.deeplink2.DateFormatter
import app.deeplink2.DateFormatter.DatePattern
import java.text.DateFormat

object HotelSearchDateFormatProvider : () -> DateFormat
    by { DateFormatter.formatDate(DatePattern.HOTEL_SEARCH) }
