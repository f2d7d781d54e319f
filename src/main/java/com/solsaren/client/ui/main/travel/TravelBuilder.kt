/*
 * Registers the travel screens' view model classes with Dagger so that each can be found by its
 * class in one multibound map of ViewModel. Each abstract method combines a @ViewModelKey holding
 * a class literal with @Binds and @IntoMap. Together these tell Dagger to put that class's
 * instance, typed as ViewModel, into the map under the class key. Dagger reads these declarations
 * when it generates the component, and no method here runs at runtime. The module has to be
 * included in the component that injects the map, or none of these entries exist.
 */
package com.solsaren.client.ui.main.travel

import androidx.lifecycle.ViewModel
import com.solsaren.client.ui.ViewModelKey
import com.solsaren.client.ui.main.travel.booking.BookingViewModel
import com.solsaren.client.ui.main.travel.booking.cards.SelectPaymentMethodViewModel
import com.solsaren.client.ui.main.travel.booking.confirmation.BookingConfirmationViewModel
import com.solsaren.client.ui.main.travel.booking.details.BookingDetailsViewModel
import com.solsaren.client.ui.main.travel.booking.email.SelectEmailViewModel
import com.solsaren.client.ui.main.travel.booking.fees.BookingFeesViewModel
import com.solsaren.client.ui.main.travel.booking.form.BookingFormViewModel
import com.solsaren.client.ui.main.travel.booking.mybookings.MyBookingsViewModel
import com.solsaren.client.ui.main.travel.booking.policy.BookingPolicyViewModel
import com.solsaren.client.ui.main.travel.booking.terms.TravelTermsViewModel
import com.solsaren.client.ui.main.travel.booking.unavailable.RoomUnavailableViewModel
import com.solsaren.client.ui.main.travel.calendar.CalendarViewModel
import com.solsaren.client.ui.main.travel.details.HotelDetailsViewModel
import com.solsaren.client.ui.main.travel.details.imagegallery.HotelImageGalleryViewModel
import com.solsaren.client.ui.main.travel.details.ratecomparison.RateComparisonViewModel
import com.solsaren.client.ui.main.travel.location.LocationSearchViewModel
import com.solsaren.client.ui.main.travel.main.TravelMainViewModel
import com.solsaren.client.ui.main.travel.maps.TravelPropertyFullScreenMapViewModel
import com.solsaren.client.ui.main.travel.maps.TravelPropertyMapViewModel
import com.solsaren.client.ui.main.travel.results.HotelResultsViewModel
import com.solsaren.client.ui.main.travel.results.map.HotelResultsMapViewModel
import com.solsaren.client.ui.main.travel.reviews.TravelReviewsViewModel
import com.solsaren.client.ui.main.travel.rooms.AvailableRoomsViewModel
import com.solsaren.client.ui.main.travel.sortandfilter.SortAndFilterViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * The methods are abstract and app code never calls them, so the unused warning is suppressed.
 * Dagger only reads their signatures and annotations.
 */
@Suppress("UNUSED")
@Module
abstract class TravelBuilder {
    @ViewModelKey(TravelMainViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindTravelMainViewModel(viewModel: TravelMainViewModel): ViewModel

    @ViewModelKey(LocationSearchViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindLocationSearchViewModel(viewModel: LocationSearchViewModel): ViewModel

    @ViewModelKey(CalendarViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindCalendarViewModel(viewModel: CalendarViewModel): ViewModel

    @ViewModelKey(HotelResultsViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindHotelResultsViewModel(viewModel: HotelResultsViewModel): ViewModel

    @ViewModelKey(SortAndFilterViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindSortAndFilterViewModel(viewModel: SortAndFilterViewModel): ViewModel

    @ViewModelKey(HotelResultsMapViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindHotelResultsMapViewModel(viewModel: HotelResultsMapViewModel): ViewModel

    @ViewModelKey(HotelDetailsViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindHotelDetailsViewModel(viewModel: HotelDetailsViewModel): ViewModel

    @ViewModelKey(HotelImageGalleryViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindHotelImageGalleryViewModel(viewModel: HotelImageGalleryViewModel): ViewModel

    @ViewModelKey(AvailableRoomsViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindAvailableRoomsViewModel(viewModel: AvailableRoomsViewModel): ViewModel

    @ViewModelKey(BookingViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindBookingViewModel(viewModel: BookingViewModel): ViewModel

    @ViewModelKey(BookingDetailsViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindBookingDetailsViewModel(viewModel: BookingDetailsViewModel): ViewModel

    @ViewModelKey(SelectEmailViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindSelectEmailViewModel(viewModel: SelectEmailViewModel): ViewModel

    @ViewModelKey(BookingFormViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindBookingFormViewModel(viewModel: BookingFormViewModel): ViewModel

    @ViewModelKey(BookingFeesViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindBookingFeesViewModel(viewModel: BookingFeesViewModel): ViewModel

    @ViewModelKey(BookingPolicyViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindBookingPolicyViewModel(viewModel: BookingPolicyViewModel): ViewModel

    /**
     * Removing a method drops its key from the map, so any request for that class through the map
     * finds no entry.
     */
    @ViewModelKey(BookingConfirmationViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindBookingConfirmationViewModel(viewModel: BookingConfirmationViewModel): ViewModel

    @ViewModelKey(RoomUnavailableViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindRoomUnavailableViewModel(viewModel: RoomUnavailableViewModel): ViewModel

    @ViewModelKey(RateComparisonViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindRateComparisonViewModel(viewModel: RateComparisonViewModel): ViewModel

    @ViewModelKey(SelectPaymentMethodViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindSelectPaymentMethodViewModel(viewModel: SelectPaymentMethodViewModel): ViewModel

    @ViewModelKey(TravelPropertyMapViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindTravelPropertyMapViewModel(viewModel: TravelPropertyMapViewModel): ViewModel

    @ViewModelKey(TravelPropertyFullScreenMapViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindTravelPropertyFullScreenMapViewModel(viewModel: TravelPropertyFullScreenMapViewModel): ViewModel

    @ViewModelKey(TravelTermsViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindTravelTermsViewModel(viewModel: TravelTermsViewModel): ViewModel

    @ViewModelKey(MyBookingsViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindMyBookingsViewModel(viewModel: MyBookingsViewModel): ViewModel

    @ViewModelKey(TravelReviewsViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindTravelReviewsViewModel(viewModel: TravelReviewsViewModel): ViewModel
}
