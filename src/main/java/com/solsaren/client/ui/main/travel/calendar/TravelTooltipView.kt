/*
 * Shows a tooltip above a calendar day. It inflates its own layout and places itself in doLayout.
 * The box centres on the day but is clamped inside the calendar's padded edges, and its pointer is
 * then shifted so it still points at the day's centre. setTexts fills in the title and body.
 */
package com.solsaren.client.ui.main.travel.calendar

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solsaren.calendarview.DayView
import com.solsaren.calendarview.MaterialCalendarView
import com.solsaren.calendarview.TooltipView
import com.solsaren.client.R
import com.solsaren.client.ui.util.UiUtil

class TravelTooltipView(mcv: MaterialCalendarView) : TooltipView(mcv) {
    private val tooltipPointerSize: Int by lazy { context.resources.getDimension(R.dimen.travel_tooltip_pointer_size).toInt() }

    init {
        View.inflate(context, R.layout.travel_calendar_tooltip, this as ViewGroup)
    }

    override fun doLayout(dayView: DayView) {
        val width = measuredWidth
        val height = measuredHeight
        val mcvWidth = mcv.width
        val centerX = dayView.left + dayView.width / 2
        val halfWidth = width / 2
        val leftX = centerX - halfWidth
        // A box of width 100 over a day centred at 20 gives leftX -30, so it is pinned to the left
        // padding instead.
        val finalLeftX: Int = if (leftX < 0) {
            0 + mcv.paddingLeft
        } else if (centerX + halfWidth > mcvWidth - mcv.paddingLeft - mcv.paddingRight) {
            mcvWidth - width - mcv.paddingRight
        } else {
            leftX + mcv.paddingLeft
        }
        // Sits directly above the day, offset by the top bar and padding and lifted by
        // BOTTOM_MARGIN.
        val finalTop = dayView.top - height + topbarHeight - BOTTOM_MARGIN + mcv.paddingTop
        layout(finalLeftX, finalTop, finalLeftX + width, finalTop + height)
        // Measured from the box's final left edge, so after clamping the pointer still lines up
        // with the day's centre.
        val deltaX = (centerX - finalLeftX - tooltipPointerSize / 2 + mcv.paddingLeft).toFloat()
        findViewById<View>(R.id.tooltipPointer).translationX = deltaX

        //Pivot at the bottom center of the pointer
        pivotX = deltaX + tooltipPointerSize / 2
        pivotY = height.toFloat()
    }

    fun setTexts(title: String, body: String){
        findViewById<TextView>(R.id.tooltipTitle).apply {
            text = title
        }
        findViewById<TextView>(R.id.tooltipBody).apply {
            text = body
        }
    }

    companion object {
        private val BOTTOM_MARGIN = UiUtil.dpToPx(3f)
    }
}
