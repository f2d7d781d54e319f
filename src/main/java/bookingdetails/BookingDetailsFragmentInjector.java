package bookingdetails;

import androidx.lifecycle.ViewModelProvider;

import com.solsaren.client.ui.main.travel.booking.details.BookingDetailsFragment;
import com.solsaren.poweredby.ui.tracking.ImpressionTrackerManagerFactory;

import app.ui.dialogs.AppFragmentFactory;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Writes the given objects straight into the fragment's fields, replacing any earlier value.
 */
public final class BookingDetailsFragmentInjector implements MembersInjector<BookingDetailsFragment> {
  private final Provider<AppFragmentFactory> argumentsProvider;
  private final Provider<ImpressionTrackerManagerFactory> argumentsProvider2;
  private final Provider<ViewModelProvider.Factory> argumentsProvider22;

  public BookingDetailsFragmentInjector(Provider<AppFragmentFactory> argumentsProvider, Provider<ImpressionTrackerManagerFactory> argumentsProvider2, Provider<ViewModelProvider.Factory> argumentsProvider22) {
    this.argumentsProvider = argumentsProvider;
    this.argumentsProvider2 = argumentsProvider2;
    this.argumentsProvider22 = argumentsProvider22;
  }

  @Override
  public void injectMembers(BookingDetailsFragment instance) {
    injectNavigator(instance, argumentsProvider.get());
    injectImpressionTrackerManagerFactory(instance, argumentsProvider2.get());
    injectViewModelFactory(instance, argumentsProvider22.get());
  }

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
