/*
 * Fills a table with one row of day and hours per entry, and sets today's row in a bold font. Rows
 * are added on the first call only; later calls change nothing.
 */
package com.solsaren.client.ui.common

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TableLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.solsaren.client.R
import com.solsaren.client.model.HoursOfOperation
import java.util.Calendar

class HoursOfOperationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TableLayout(context, attrs) {

    private var isInitialized = false

    fun loadHoursOfOperation(hours: List<HoursOfOperation>) {
        if (isInitialized) {
            // Rows are only added once
            return
        }
        isInitialized = true

        val inflater = LayoutInflater.from(context)
        val calendar = Calendar.getInstance()
        // Calendar.getInstance uses the default time zone and locale, so "today" follows the
        // device settings.
        val currentDay = calendar.get(Calendar.DAY_OF_WEEK)
        // The bold font is loaded once and shared by every matching row.
        val boldTypeface: Typeface? = ResourcesCompat.getFont(context, R.font.mark_ot_bold)

        hours.forEach { hoursOfOperation ->
            val row = inflater.inflate(R.layout.hours_of_operation_row, this, false)
            val dayView = row.findViewById<TextView>(R.id.day)
            dayView.text = hoursOfOperation.displayDay
            val hoursView = row.findViewById<TextView>(R.id.hours)
            hoursView.text = hoursOfOperation.displayHours
            // More than one row can be bold if several entries share the current day's value.
            if (currentDay == hoursOfOperation.calendarDayOfWeek) {
                dayView.typeface = boldTypeface
                hoursView.typeface = boldTypeface
            }
            addView(row)
        }
    }
}
