/*
 * Builds a table with one row per hours entry, each inflated from a row layout whose day and hours
 * text views get the regular font and the model's strings. Both cells are passed to markOtBold
 * when the entry's bold flag is set. Rows are built only on the first bind call, because a flag
 * kept on the view makes every later call return at once.
 */
package com.solsaren.poweredby.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TableLayout
import android.widget.TextView
import app.resources.LayoutIds
import app.resources.ResourceIds
import com.solsaren.poweredby.ui.brand.participating.locations.LocationHoursUiModel
import com.solsaren.poweredby.ui.common.extensions.markOtBold
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import dosh.core.theme.PoweredByDoshFontStyle

/**
 * Reusable table view for hours of operation.
 * Generates the table from the [LocationHoursUiModel] list provided.
 */
class HoursOfOperationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : TableLayout(context, attrs) {

    /**
     * Set by the first bind. Once it is true, bind leaves the table as it is, so rows are never
     * added twice.
     */
    private var isInitialized: Boolean = false

    /**
     * Binds the hours of operation to the view. Safe for repeated calls
     * @param hours a list of hours of operation
     */
    fun bind(hours: List<LocationHoursUiModel>) {
        // Any later call returns here even when it gets a different list, so the table keeps the
        // rows built from the first list.
        if (isInitialized) return
        else isInitialized = true

        LayoutInflater.from(context).apply {
            // Each row is inflated with attachToRoot false and added with addView only after its
            // cells are filled, so rows appear in the list's order. An empty list adds no rows but
            // still sets the flag.
            hours.forEach { hoursModel ->
                inflate(LayoutIds.hours_of_operation_row, this@HoursOfOperationView, false)
                    .also { row ->
                        row.findViewById<TextView>(ResourceIds.dayText).apply {
                            setTypeface(PoweredByDoshFontStyle.Regular)
                            text = hoursModel.day
                        }.also { day ->
                            row.findViewById<TextView>(ResourceIds.hoursText)
                                .apply {
                                    setTypeface(PoweredByDoshFontStyle.Regular)
                                    text = hoursModel.hours
                                }.also { hoursText ->
                                    if (hoursModel.bold) {
                                        day.markOtBold()
                                        hoursText.markOtBold()
                                    }
                                }
                        }
                    }.also { addView(it) }
            }
        }
    }

}
