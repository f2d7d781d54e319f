/*
 * Sets the viewModelFactory field of a BookingFormFragment. injectMembers reads the provider once
 * per call, and the static injectPresenter writes a given ViewModelFactory directly onto the
 * fragment, so it can be used without a provider.
 */
package app.booking.models;

import com.solsaren.client.ui.main.travel.booking.form.BookingFormFragment;

import app.di.factories.ViewModelFactory;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BookingFormFragmentInjector implements MembersInjector<BookingFormFragment> {
  private final Provider<ViewModelFactory> presenterProvider;

  public BookingFormFragmentInjector(Provider<ViewModelFactory> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BookingFormFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so the field must be reachable from this package.
   */
  public static void injectPresenter(BookingFormFragment instance, ViewModelFactory presenter) {
    instance.viewModelFactory = presenter;
  }
}
