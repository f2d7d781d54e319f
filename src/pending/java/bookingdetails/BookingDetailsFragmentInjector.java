package bookingdetails;

import androidx.lifecycle.ViewModelProvider;

import com.solsaren.client.ui.main.travel.booking.details.BookingDetailsFragment;
import com.solsaren.poweredby.ui.tracking.ImpressionTrackerManagerFactory;

import app.ui.dialogs.AppFragmentFactory;

import dagger.MembersInjector;

/**
 * Writes the given objects straight into the fragment's fields, replacing any earlier value.
 */
public final class BookingDetailsFragmentInjector implements MembersInjector<BookingDetailsFragment> {
  /**
   * This sets fragmentFactory, not a field named navigator.
   */
  public static void injectNavigator(BookingDetailsFragment instance, AppFragmentFactory arguments) {
    instance.doshFragmentFactory = arguments;
  }

  public static void injectImpressionTrackerManagerFactory(BookingDetailsFragment instance,
      ImpressionTrackerManagerFactory arguments) {
    instance.impressionTrackerManagerFactory = arguments;
  }

  public static void injectViewModelFactory(BookingDetailsFragment instance, ViewModelProvider.Factory arguments) {
    instance.viewModelFactory = arguments;
  }
}
