/*
 * Carries one boolean navigation argument, openedFromBookingForm, in a raw HashMap keyed by its
 * name. Instances come either from fromBundle, which requires the key in the Bundle, or from
 * Builder, which takes the value in its constructor. toBundle writes the value back under the same
 * key, and equals, hashCode and toString all read it through getOpenedFromBookingForm.
 */
package bookingdetails;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BookingDetailsFragmentArgs implements NavArgs {
  private final HashMap values = new HashMap();

  private BookingDetailsFragmentArgs() {
  }

  private BookingDetailsFragmentArgs(HashMap argumentsMap) {
    this.values.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BookingDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BookingDetailsFragmentArgs __result = new BookingDetailsFragmentArgs();
    // The class loader is set before any read so that the Bundle can unparcel values whose classes
    // belong to this app.
    bundle.setClassLoader(BookingDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("openedFromBookingForm")) {
      boolean openedFromBookingForm;
      openedFromBookingForm = bundle.getBoolean("openedFromBookingForm");
      __result.values.put("openedFromBookingForm", openedFromBookingForm);
    } else {
      // There is no default value, so a Bundle without the key fails here with
      // IllegalArgumentException instead of yielding false. A key that is present with the value
      // false is accepted.
      throw new IllegalArgumentException("Required argument \"openedFromBookingForm\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getOpenedFromBookingForm() {
    // The cast unboxes the stored Boolean. fromBundle either stores the key or throws, and Builder
    // always stores it, so instances built either way always have a value to return.
    return (boolean) values.get("openedFromBookingForm");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (values.containsKey("openedFromBookingForm")) {
      boolean openedFromBookingForm = (boolean) values.get("openedFromBookingForm");
      __result.putBoolean("openedFromBookingForm", openedFromBookingForm);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    BookingDetailsFragmentArgs that = (BookingDetailsFragmentArgs) object;
    if (this.values.containsKey("openedFromBookingForm") != that.values.containsKey("openedFromBookingForm")) {
      return false;
    }
    if (getOpenedFromBookingForm() != that.getOpenedFromBookingForm()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With one boolean field, the result is 31 * 1 + 1 = 32 for true and 31 for false, which stays
    // consistent with equals because both compare only that value.
    result = 31 * result + (getOpenedFromBookingForm() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BookingDetailsFragmentArgs{"
        + "openedFromBookingForm=" + getOpenedFromBookingForm()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap values = new HashMap();

    /**
     * The builder requires the value up front, so build() always yields an instance whose map
     * contains the key.
     */
    public Builder(boolean openedFromBookingForm) {
      this.values.put("openedFromBookingForm", openedFromBookingForm);
    }

    @NonNull
    public BookingDetailsFragmentArgs build() {
      return new BookingDetailsFragmentArgs(values);
    }
  }
}
