/*
 * Injects a ViewModelProvider.Factory into a MyBookingsFragment by assigning it directly to the
 * fragment's viewModelFactory field.
 */
package app.injection.bookings;

import androidx.lifecycle.ViewModelProvider;

import com.solsaren.client.ui.main.travel.booking.mybookings.MyBookingsFragment;

import dagger.MembersInjector;

public final class MyBookingsFragmentMembersInjector {

    public static void injectViewModelFactory(MyBookingsFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
