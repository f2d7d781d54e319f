package app.booking.models;

import com.solsaren.client.ui.main.travel.booking.form.BookingFormFragment;

import app.di.factories.ViewModelFactory;

import dagger.MembersInjector;

public final class BookingFormFragmentInjector implements MembersInjector<BookingFormFragment> {
  /**
   * Assigns the factory to viewModelFactory and overwrites any earlier value.
   */
  public static void injectPresenter(BookingFormFragment instance, ViewModelFactory presenter) {
    instance.viewModelFactory = presenter;
  }
}
