/*
 * Fills three fields of a BookingDetailsFragment with values taken from Providers: the
 * AppFragmentFactory, the ImpressionTrackerManagerFactory and the ViewModelProvider.Factory.
 * injectMembers resolves each Provider and delegates to one static setter per field, and each
 * setter can also be called on its own to set a single field.
 */
package bookingdetails;

import androidx.lifecycle.ViewModelProvider;

import com.solsaren.client.ui.main.travel.booking.details.BookingDetailsFragment;
import com.solsaren.poweredby.ui.tracking.ImpressionTrackerManagerFactory;

import app.ui.dialogs.AppFragmentFactory;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BookingDetailsFragmentInjector implements MembersInjector<BookingDetailsFragment> {
  private final Provider<AppFragmentFactory> argumentsProvider;
  private final Provider<ImpressionTrackerManagerFactory> argumentsProvider2;
  private final Provider<ViewModelProvider.Factory> argumentsProvider22;

  public BookingDetailsFragmentInjector(Provider<AppFragmentFactory> doshFragmentFactoryProvider, Provider<ImpressionTrackerManagerFactory> impressionTrackerManagerFactoryProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.argumentsProvider = doshFragmentFactoryProvider;
    this.argumentsProvider2 = impressionTrackerManagerFactoryProvider;
    this.argumentsProvider22 = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(BookingDetailsFragment instance) {
    // The setters write straight into the fragment's fields, so injection has to finish before the
    // fragment reads any of them. Each Provider is queried at the moment its setter runs.
    injectNavigator(instance, argumentsProvider.get());
    injectImpressionTrackerManagerFactory(instance, argumentsProvider2.get());
    injectViewModelFactory(instance, argumentsProvider22.get());
  }

  /**
   * Despite its name, this method sets the fragment's doshFragmentFactory field.
   */
  public static void injectNavigator(BookingDetailsFragment instance, AppFragmentFactory doshFragmentFactory) {
    instance.doshFragmentFactory = doshFragmentFactory;
  }

  public static void injectImpressionTrackerManagerFactory(BookingDetailsFragment instance,
      ImpressionTrackerManagerFactory impressionTrackerManagerFactory) {
    instance.impressionTrackerManagerFactory = impressionTrackerManagerFactory;
  }

  public static void injectViewModelFactory(BookingDetailsFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
