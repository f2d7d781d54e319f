/*
 * A Joda LocalDate field, serialized as hyphenated year-month-day. It has optional bounds: maxDate
 * in epoch milliseconds, which defaults to today's midnight in the default zone when the field is
 * constructed, and links to other DateFields.
 */
package com.solsaren.client.model.support

import com.solsaren.client.model.support.Field
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

open class DateField(override val id: Long, override val title: String, override val description: String, override var required: Boolean, var maxDate: Long? = LocalDate.now().toDate().time,
                     var shouldBeBeforeDateField: DateField? = null, var shouldBeAfterDateField: DateField? = null)
    : Field<LocalDate>() {

    companion object {
        /**
         * Joda formatters are immutable and thread-safe, so all fields share one instance.
         */
        private val FORMATTER = DateTimeFormat.forPattern("yyyy-MM-dd")
    }

    override fun serializedValue(): String? {
        return value?.let {
            FORMATTER.print(it)
        }
    }
}
