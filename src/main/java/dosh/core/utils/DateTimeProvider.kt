/*
 * Supplies the current time, with a getter that Java code calls as currentDateTime.
 */
package dosh.core.utils

import org.joda.time.DateTime

object DateTimeProvider {
    fun getCurrentDateTime(): DateTime = DateTime.now()

    val currentDateTime: DateTime
        @JvmName("currentDateTime") get() = getCurrentDateTime()
}
