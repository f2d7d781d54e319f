/*
 * Supplies TravelCalendarFragment with a StoreCalendarViewModel built by the factory passed to the
 * constructor.
 */
package com.solsaren.client.ui.main.travel.calendar

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.base.viewmodel.StoreCalendarViewModel
import app.base.viewmodel.TravelCalendarFragment

class CalendarFragment(private val viewModelFactory: ViewModelProvider.Factory) : TravelCalendarFragment() {
    override val viewModel by viewModels<StoreCalendarViewModel> { viewModelFactory }
}
