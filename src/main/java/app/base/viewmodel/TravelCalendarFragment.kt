/*
 * Shows a modal date-range calendar whose data comes from an abstract view model supplied by
 * subclasses, and writes the picked range back to it. onViewCreated styles the texts, adds a
 * one-time height check on the top container, observes the view model's UI state and sets up the
 * calendar, restoring any already selected dates from the current state value. Each UI model then
 * fills the info texts, the dates label, the tooltip texts, the calendar bounds and the done
 * button. Range selections go to the view model as they happen, and the done button asks it to
 * apply them before the modal closes.
 */
package app.base.viewmodel

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.textstyles.MediumGrayMediumCenteredStyle
import app.textstyles.PrimaryButtonTextStyle
import app.textstyles.WhiteMediumLargeTextStyle
import app.textstyles.WhiteMediumTextStyle
import app.ui.binding.CalendarBinding
import com.solsaren.calendarview.CalendarDay
import com.solsaren.calendarview.DayViewDecorator
import com.solsaren.calendarview.DayViewFacade
import com.solsaren.calendarview.MaterialCalendarView
import com.solsaren.calendarview.OnRangeSelectedListener
import com.solsaren.client.R
import com.solsaren.client.ui.main.travel.calendar.CalendarUIModel
import com.solsaren.client.ui.main.travel.calendar.TravelTooltipView
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.getDp
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.modals.ModalFragment

abstract class TravelCalendarFragment : ModalFragment<CalendarBinding>() {

    protected abstract val viewModel: TravelCalendarViewModel

    private lateinit var travelTooltipView: TravelTooltipView
    /**
     * Lazy initializer: the value getDp returns for 48 is computed on the first getTooltipHeight
     * call and reused afterwards.
     */
    private val tooltipHeightLazy = lazy(TooltipHeightProvider())

    override fun getTopLayout(): Int {
        return R.layout.travel_calendar_top
    }

    override fun getContentLayout(): Int {
        return R.layout.travel_calendar
    }

    override fun getTopLeftLabelString(): String {
        return getString(R.string.dosh_cancel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists; bindUiModel later checks isCalendarVisible() and calls
        // show() itself, which decides how the calendar bounds are set.
        viewModel.hide()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyTextStyles()

        // Hide the info layout once the top container turns out too short, see [InfoLayoutPreDrawListener].
        rootBinding.topContainer.apply {
            // true is passed as keepListening, so the frame that triggers the check is still
            // drawn; the listener removes itself on that first pass, so the check runs once per
            // view creation.
            viewTreeObserver.addOnPreDrawListener(InfoLayoutPreDrawListener(this, true, this@TravelCalendarFragment))
        }

        // LiveData delivers to an observer only once viewLifecycleOwner is started, so the first
        // observeUiModel call comes after the calendar and travelTooltipView below are set up.
        viewModel.uiState.observe(viewLifecycleOwner) { model: CalendarUIModel? -> observeUiModel(model) }

        // Build calendar
        setupCalendarDecorators()

        binding.calendar.apply {
            // set selectionMode then registing listener
            selectionMode = 3
            setOnRangeSelectedListener(object : OnRangeSelectedListener {
                override fun onRangeSelected(widget: MaterialCalendarView, dates: List<CalendarDay>) {
                    // Every range selection is handed to the view model as the full list of
                    // selected days.
                    viewModel.onDatesSelected(dates)
                }
            })
            // load Tooltip view
            travelTooltipView = TravelTooltipView(this)
            // The instance kept in travelTooltipView is the one the calendar shows, and
            // bindUiModel writes its texts; being lateinit, it has to be assigned here before any
            // UI model is bound.
            tooltipView = travelTooltipView
            // Each call in this chain is null-safe, so position caching is skipped when state()
            // returns null.
            state()?.edit()?.isCacheCalendarPositionEnabled(true)?.commit()
            // Reads the current value directly because the observer has not delivered yet; null or
            // empty dates leave the calendar unselected and skip the tooltip. For dates [3rd, 4th,
            // 5th], all three are marked selected and the calendar moves to the 5th.
            viewModel.uiState.value?.dates?.let { selectedDay ->
                if (!selectedDay.isEmpty()) {
                    selectedDay.forEach { setDateSelected(it, true) } // restore the selected days
                    setCurrentDate(selectedDay.last(), false) // cal move to last selected date
                    showTooltipView() // show the tooltip for the selected days
                }
            }
        }

        binding.doneButton.setOnClickListener { onDoneClicked(it) }

        onContentSetupFinished(view)
    }

    override fun bindView(view: View): CalendarBinding {
        return CalendarBinding.bind(view)
    }

    private fun observeUiModel(uiModel: CalendarUIModel?) {
        // A null model is ignored, leaving the views as they were.
        uiModel ?: return
        bindUiModel(uiModel)
    }

    private fun bindUiModel(uiModel: CalendarUIModel) {
        // The info views are looked up on each bind and may be absent, in which case these
        // assignments are skipped.
        findInfoTitleView()?.text = uiModel.infoTitle
        findInfoSubtitleView()?.text = uiModel.infoSubtitle

        binding.dates.text = uiModel.datesText
        travelTooltipView.apply {
            setTexts(uiModel.tooltipTitleText, uiModel.tooltipBodyText)
        }

        binding.calendar.apply {
            // While isCalendarVisible() is false, show() is called and minDate and maxDate are
            // committed through the state editor; otherwise setRangeDates updates the bounds.
            if (!viewModel.isCalendarVisible()) {
                viewModel.show()
                state()?.edit()?.setMinimumDate(uiModel.minDate)?.setMaximumDate(uiModel.maxDate)?.commit()
            } else {
                setRangeDates(uiModel.minDate, uiModel.maxDate)
            }
        }

        with(binding.doneButton) {
            text = uiModel.buttonText
            // The button follows buttonEnabled from each model, so onDoneClicked only fires while
            // the model allows it.
            isEnabled = uiModel.buttonEnabled
        }
    }

    private fun onDoneClicked(view: View) {
        // The dates already reached the view model through onDatesSelected; this only asks it to
        // apply them, then closes the modal.
        viewModel.applySearchDates()
        dismiss()
    }

    private fun setupCalendarDecorators() {
        binding.calendar.apply {
            // Clearing first keeps repeated calls from stacking a second selection decorator.
            removeDecorators()
            val selectionDecor = object : DayViewDecorator {
                // Returning true applies the selection drawable to every day.
                override fun shouldDecorate(day: CalendarDay): Boolean {
                    return true
                }

                override fun decorate(view: DayViewFacade) {
                    val drawable = ContextCompat.getDrawable(requireContext(),
                        R.drawable.travel_calendar_date_selector
                    )
                    view.setSelectionDrawable(drawable!!)
                }
            }
            addDecorator(selectionDecor)
        }
    }

    private fun applyTextStyles() {
        findInfoTitleView()?.let { it.applyStyle(WhiteMediumLargeTextStyle) }
        findInfoSubtitleView()?.let { it.applyStyle(WhiteMediumTextStyle) }
        binding.dates.let { it.applyStyle(MediumGrayMediumCenteredStyle) }
        binding.doneButton.let { it.applyStyle(PrimaryButtonTextStyle) }
    }

    /**
     * Each of these lookups returns null when the fragment has no view or the id is absent from
     * the inflated layouts.
     */
    private fun findCalendarInfoLayout() = view?.findViewById<View?>(R.id.calendarInfoLayout)

    private fun findInfoTitleView() = view?.findViewById<TextView>(R.id.infoTitle)

    private fun findInfoSubtitleView() = view?.findViewById<TextView>(R.id.infoSubtitle)

    private fun getTooltipHeight() = tooltipHeightLazy.value

    private class TooltipHeightProvider : Function0<Int> {
        override fun invoke(): Int = getDp(48)
    }

    private class InfoLayoutPreDrawListener(
        private val view: View,
        private val keepListening: Boolean,
        private val fragment: TravelCalendarFragment
    ) : ViewTreeObserver.OnPreDrawListener {
        /**
         * Hiding the calendar info layout if this [view] height is less than the tooltip height.
         */
        override fun onPreDraw(): Boolean {
            // Removing itself first means the height is compared only on the first pre-draw pass
            // after registration.
            view.viewTreeObserver.removeOnPreDrawListener(this)

            // For example, a top container shorter than the value from getDp(48) gets its info
            // layout set to gone; at or above that height it stays visible.
            if (view.height < fragment.getTooltipHeight()) {
                fragment.findCalendarInfoLayout()?.gone()
            }

            return keepListening // if true, draws the frame normally if false, cancels the current pass
        }
    }
}
